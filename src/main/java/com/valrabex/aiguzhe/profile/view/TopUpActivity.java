/*
 * Screen for buying PA. It loads a rate and a list of fixed quantities from
 * api/member_assets/paRecharge and shows the quantities as tags. It recomputes the amount to pay
 * whenever the quantity field changes, and tapping a tag fills that field. The go_top_up button
 * posts the quantity to sales/rechargeOrder/generate, and the order reply opens TopUpPayActivity.
 * The text watcher writes mPaNum and onClick reads it, so the watcher must have run on the current
 * text before a valid order is sent.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.TopUpOrderVo;
import com.valrabex.aiguzhe.profile.vo.TopUpVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;

/**
 * PA充值
 */
public class TopUpActivity extends MvpActivity<MvpBasePresenter> {

    @Bind(R.id.flow_layout)
    TagFlowLayout flowLayout;
    @Bind(R.id.amount_tv)
    TextView amountTv;
    @Bind(R.id.top_up_num_et)
    EditText topUpNumEt;

    /**
     * Null until the paRecharge reply arrives; while null, editing still updates mPaNum but leaves
     * amountTv unchanged.
     */
    private TopUpVo topUpVo;
    /**
     * Last quantity parsed from non-empty text. Clearing the field does not reset it, so onClick
     * checks the field for emptiness before trusting this value.
     */
    private int mPaNum;
    /**
     * Fixed quantities as strings, indexed like the tags so the tag listener can map a position
     * back to its quantity.
     */
    private String[] mList;
    /**
     * Only passed on to TopUpPayActivity with the order id.
     */
    private int mType;
    private LinearLayout.LayoutParams layoutParams;

    public static final int USERPROFILE_TOP_UP = 1;
    public static final int PAY_TOP_UP = 2;
    public static final int PA_ACCOUNT_TOP_UP = 3;

    @Override
    public int getViewLayout() {
        return R.layout.activity_topup;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle("充值PA");
        // Defaults to USERPROFILE_TOP_UP when the caller sets no "type" extra.
        mType = intent.getIntExtra("type", USERPROFILE_TOP_UP);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tags exist only after setData, which runs after mList is filled, so the lookup
                // has data. Setting the text fires afterTextChanged, so tag taps and typing update
                // mPaNum and the amount by the same path. Returning true marks the click handled.
                topUpNumEt.setText(String.valueOf(mList[position]));
                return true;
            }
        });
        topUpNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Reads the field again rather than s; both hold the same text here.
                    mPaNum = Integer.parseInt(topUpNumEt.getText().toString());
                    if (topUpVo != null) {
                        amountTv.setText(String.format("需支付金额: %s", DoubleUtil.mul(mPaNum, topUpVo.getPaToMoneyRate())));
                    }
                } else {
                    // With no arguments only the label remains, so clearing the field blanks the
                    // shown amount.
                    amountTv.setText(String.format("需支付金额: "));
                }
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The reply comes back through showContentView as a TopUpVo.
        presenter.getData("api/member_assets/paRecharge", TopUpVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Both replies, the paRecharge data and the created order, arrive here; the runtime type
        // of dataVo picks the branch.
        if (dataVo instanceof TopUpVo) {
            topUpVo = (TopUpVo) dataVo;
            mList = new String[topUpVo.getFixedQty().size()];
            // toArray fills the array sized to the list, keeping list order so tag positions
            // match.
            mList = topUpVo.getFixedQty().toArray(mList);
            // Tag size, 180 by 74 in AutoUtils units; getView copies it into new params for each
            // tag and sets that tag's margins.
            layoutParams = new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(180), AutoUtils.getPercentHeightSize(74));
            // 显示可选的充值数量
            setData();
        } else if (dataVo instanceof TopUpOrderVo) {
            TopUpOrderVo orderVo = (TopUpOrderVo) dataVo;
            // finish removes this screen, so leaving the payment screen does not return here.
            startActivity(new Intent(this, TopUpPayActivity.class).putExtra("orderId", orderVo.getOrderId()).putExtra("type", mType));
            finish();
        }
    }

    // 填充充值数量标签
    private void setData() {
        flowLayout.setAdapter(new TagAdapter<String>(mList) {

            @Override
            public View getView(FlowLayout parent, int position, final String bean) {
                TextView textView = new TextView(TopUpActivity.this);
                LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(layoutParams.width, layoutParams.height);
                // Every fourth tag gets no right margin, e.g. position 3 gives (3+1)%4 == 0, and
                // so does 7; the others get 16 on the right. All tags get 16 at the bottom. Each
                // tag gets its own params, so one tag's margins never change another's.
                if ((position + 1) % 4 == 0) {
                    tagParams.setMargins(0, 0, AutoUtils.getPercentWidthSize(0), AutoUtils.getPercentWidthSize(16));
                } else {
                    tagParams.setMargins(0, 0, AutoUtils.getPercentWidthSize(16), AutoUtils.getPercentWidthSize(16));
                }
                textView.setLayoutParams(tagParams);
                // Shows the quantity with a 个 suffix, e.g. "50" becomes "50个".
                textView.setText(String.format("%s个", bean.toString()));
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(10), AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(10));
                textView.setBackgroundResource(R.drawable.top_tg_selector);
                textView.setTextColor(getResources().getColor(R.color.top_tag_color));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(28));
                AutoUtils.autoTextSize(textView);
                return textView;
            }
        });
    }

    @OnClick(R.id.go_top_up)
    void onClick() {
        // An empty field and a too-small value get the same toast. Values below 10 are rejected: 9
        // shows the toast, while 10 posts an order.
        if (!TextUtils.isEmpty(topUpNumEt.getText().toString())) {
            if(mPaNum < 10){
                ToastUtil.showShort("请输入大于10的整数");
            }else {
                ArrayMap<String, Serializable> params = new ArrayMap<>();
                // money carries the PA quantity as a boxed Integer, not the computed amount shown
                // in amountTv.
                params.put("money",mPaNum);
                params.put("type","MALL_PA_RECHARGE");
                presenter.postData("sales/rechargeOrder/generate", params, TopUpOrderVo.class);
            }
        } else {
            ToastUtil.showShort("请输入大于10的整数");
        }
    }
}
