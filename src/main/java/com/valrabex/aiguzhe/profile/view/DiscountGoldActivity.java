/*
 * Shows the user's discount balance and opens detail and red-packet list screens. It also creates
 * red packets through a dialog. The balance is fetched through the presenter on load and again
 * when a DisCountEvent arrives. showContentView handles both kinds of response: a MoneyVo
 * refreshes the balance and prebuilds the HTML "available" line, and any other result is taken as
 * the ImageVo from the generate request, which closes the dialog and opens SendRedActivity. Inside
 * the dialog, the text watchers and radio group update the shared fields redNum, redMoney and
 * redType. sendRed then checks the resulting total against the last MoneyVo received.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.DisCountEvent;
import com.valrabex.aiguzhe.profile.event.ProfileEvent;
import com.valrabex.aiguzhe.profile.vo.ImageVo;
import com.valrabex.aiguzhe.profile.vo.MoneyVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.NumberUtils;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DiscountGoldActivity extends MvpActivity<MvpBasePresenter> {

    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.btnSendRed)
    Button btnSendRed;
    @Bind(R.id.lay_detail)
    LinearLayout layDetail;
    @Bind(R.id.lay_send_red)
    LinearLayout laySendRed;
    @Bind(R.id.lay_receive_red)
    LinearLayout layReceiveRed;
    /**
     * Rebuilt on each showNewRed call, and dismissed when the generate response arrives.
     */
    private MaterialDialog deleteDialog;
    /**
     * These belong to the most recent dialog and are reassigned by showNewRed; sendRed writes to
     * them, and it is reached only from that dialog's listeners.
     */
    private TextView tvMessage, tvRedMoney, tvRed, tvAmount;
    /**
     * Holds HTML for the dialog's available-amount line; it stays empty until a MoneyVo arrives.
     */
    private StringBuilder amountBuilder = new StringBuilder();
    /**
     * Created on the first submit and reused; each submit overwrites the same three keys.
     */
    private ArrayMap<String, Serializable> mParams;
    /**
     * "lucky" treats redMoney as the total; "fix" treats it as a per-packet amount multiplied by
     * redNum. It also picks the SendRedActivity title.
     */
    private String redType = "lucky";
    private int redNum;
    private double redMoney;

    private MoneyVo moneyVo;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The response reaches showContentView's MoneyVo branch.
        presenter.postData("api/member_assets/zhekou", MoneyVo.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.my_discount_money));
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_discount_gold;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof MoneyVo) {
            moneyVo = (MoneyVo) dataVo;
            if (moneyVo != null) {
                tvMoney.setText(getString(R.string.t_symbol_a) + DoubleUtil.decimalToString(moneyVo.getAvailableAmount()));
                if (!moneyVo.isShareAble()) {
                    btnSendRed.setVisibility(View.GONE);
                    laySendRed.setVisibility(View.GONE);
                }
                // Clearing before appending keeps repeated balance refreshes from stacking
                // duplicate text.
                amountBuilder.setLength(0);
                // The balance value is wrapped in a red font tag, which Html.fromHtml renders when
                // the dialog opens.
                amountBuilder.append(getString(R.string.available_discount_money) + "<font color=\"#D21529\">");
                amountBuilder.append(getString(R.string.t_symbol_a));
                amountBuilder.append(DoubleUtil.decimalToString(moneyVo.getAvailableAmount()));
                amountBuilder.append("</font>");
            }
        } else {
            // Any non-MoneyVo response is handled here as the generate result.
            if (deleteDialog != null)
                deleteDialog.dismiss();
            ImageVo imageVo = (ImageVo) dataVo;
            if (imageVo != null) {
                // The title follows redType as it stands when the response arrives, which is the
                // type selected in the dialog at submit time.
                startActivity(new Intent(this, SendRedActivity.class).putExtra("id", imageVo.getId())
                        .putExtra("title", redType.equals("lucky") ? getString(R.string.add_luck_red) : getString(R.string.add_ordinary_red)));
            }


        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // ProfileEvent is posted only on the back button, not on other ways of leaving.
        EventBus.getDefault().post(new ProfileEvent());
    }

    @OnClick({R.id.btnSendRed, R.id.lay_detail, R.id.lay_send_red, R.id.lay_receive_red})
    void onClick(View view) {
        // The intent stays null for btnSendRed, which opens the dialog instead; only the three
        // layout rows start an activity.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btnSendRed:
                showNewRed();
                break;
            case R.id.lay_detail:
                intent = new Intent(this, BalanceDetailActivity.class);
                intent.putExtra("isDiscount", true);
                break;
            case R.id.lay_send_red:
                intent = new Intent(this, RedListActivity.class);
                // RedListActivity gets type 1 from the sent row and type 2 from the received row.
                intent.putExtra("type", 1);
                break;
            case R.id.lay_receive_red:
                intent = new Intent(this, RedListActivity.class);
                intent.putExtra("type", 2);
                break;
        }
        if (intent != null)
            startActivity(intent);
    }

    @Subscribe
    public void onEvent(DisCountEvent event) {
        // Refetches the balance; the response rebuilds amountBuilder and the balance text through
        // showContentView.
        presenter.postData("api/member_assets/zhekou", MoneyVo.class);
    }

    private void showNewRed() {
        deleteDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_sendred, false)
                .cancelable(true)
                .build();
        // The window is configured before show() is called at the end.
        Window window = deleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.trance);
        RadioGroup radioGroup = (RadioGroup) deleteDialog.findViewById(R.id.radioGroup);
        tvMessage = (TextView) deleteDialog.findViewById(R.id.tvMessage);
        tvRedMoney = (TextView) deleteDialog.findViewById(R.id.tvRedMoney);
        tvRed = (TextView) deleteDialog.findViewById(R.id.tvRed);
        tvAmount = (TextView) deleteDialog.findViewById(R.id.tvAmount);
        tvAmount.setText(Html.fromHtml(amountBuilder.toString()));
        EditText editNum = (EditText) deleteDialog.findViewById(R.id.editRedNum);
        EditText editMoney = (EditText) deleteDialog.findViewById(R.id.editRedMoney);
        // redMoney, the preview and redType are reset to match the fresh dialog. redNum is not
        // reset, so it keeps the previous value until the count field changes.
        redMoney = 0.00;
        tvRedMoney.setText(getString(R.string.t_symbol_a) + "0.00");
        redType = "lucky";
        editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text counts as 0; "3" gives redNum 3.
                if (!TextUtils.isEmpty(s.toString()))
                    redNum = Integer.parseInt(s.toString());
                else
                    redNum = 0;
                sendRed();
            }
        });
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unparsable text falls back to 0.00 before DoubleUtil.format; for example, "12.5"
                // gives redMoney 12.5.
                if (!TextUtils.isEmpty(s.toString()))
                    redMoney = DoubleUtil.format(NumberUtils.parseDouble(s.toString(), 0.00));
                else
                    redMoney = 0.00;
                sendRed();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // btnLucky selects "lucky" with the total label, and any other checked id selects
                // "fix". Both branches recompute the preview and the warning.
                if (checkedId == R.id.btnLucky) {
                    redType = "lucky";
                    tvRed.setText(R.string.red_sum_money);
                    sendRed();
                } else {
                    redType = "fix";
                    tvRed.setText(R.string.red_money);
                    sendRed();
                }

            }
        });
        ButterKnife.findById(deleteDialog, R.id.btnNewRed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mParams == null)
                    mParams = new ArrayMap<>();
                mParams.put("amount", redMoney);
                mParams.put("number", redNum);
                mParams.put("redType", redType);
                // The ImageVo response goes to showContentView's else branch, which dismisses this
                // dialog.
                presenter.postData("api/member_zhekoured/generate", mParams, ImageVo.class);
            }
        });
        deleteDialog.show();
    }

    /**
     * For "lucky", redMoney is the total: 50.00 against a 40.00 balance
     * shows the warning. For "fix", the total is count times amount: 3 × 12.50 = 37.50, which fits
     * in 40.00. INVISIBLE keeps the message's space, so the dialog layout does not shift.
     */
    private void sendRed() {
        if (redType.equals("lucky")) {
            // Before any MoneyVo arrives, moneyVo is null and the warning stays hidden.
            if (moneyVo != null && redMoney > moneyVo.getAvailableAmount())
                tvMessage.setVisibility(View.VISIBLE);
            else
                tvMessage.setVisibility(View.INVISIBLE);
            tvRedMoney.setText(getString(R.string.t_symbol_a) + DoubleUtil.decimalToString(redMoney));
        } else {
            if (moneyVo != null && DoubleUtil.mul(redNum, redMoney) > moneyVo.getAvailableAmount())
                tvMessage.setVisibility(View.VISIBLE);
            else
                tvMessage.setVisibility(View.INVISIBLE);
            tvRedMoney.setText(getString(R.string.t_symbol_a) + DoubleUtil.decimalToString(DoubleUtil.mul(redNum, redMoney)));
        }
    }

}
