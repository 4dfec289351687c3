/*
 * Shows one transaction's details as a vertical stack of text rows. initView reads the "type"
 * extra (default 1) to pick the title and, for type 1, the load URL. loadData sends the "id" extra
 * through the presenter. showContentView turns the returned PayMentItemVo into labelled strings in
 * mList, and setData draws every entry of mList into linearTrading. loadData depends on initView
 * having already created mParams and set mLoadUrl.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.PayMentItemVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：交易详情(收款详情和清算详情)
 */
public class TradingDetailActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.linear_trading)
    LinearLayout linearTrading;
    private ArrayMap<String, Serializable> mParams;
    private int mType;
    /**
     * Rows to draw; entries added in initView stay ahead of those that showContentView appends.
     */
    private List<String> mList;
    private String mLoadUrl;

    @Override
    public int getViewLayout() {
        return R.layout.activity_trading_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        mType = intent.getIntExtra("type", 1);
        mList = new ArrayList<>();
        mParams = new ArrayMap<>();
        if (mType == 1) {
            setTitle("收款详情");
            mLoadUrl = "api/member_pipay/logInfo";
        } else {
            setTitle("清算详情");
            mList.add("活动名称:  会议报单抽奖活动");
            mList.add("活动名称:  会议报单抽奖活动");
            mList.add("活动名称:  会议报单抽奖活动");
            mList.add("活动名称:  会议报单抽奖活动");
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // A missing "id" extra is sent as 0.
        mParams.put("id", intent.getIntExtra("id", 0));
        presenter.getData(mLoadUrl, mParams, PayMentItemVo.class);
    }

    private void setData() {
        // Each call adds a new TextView for every entry currently in mList, below any children the
        // layout already holds.
        for (String content : mList) {
            TextView textView = new TextView(this);
            textView.setText(content);
            textView.setTextColor(UIUtils.getColor(R.color.textPrimaryBlack));
            // AutoUtils scales the base sizes 22 and 20 to pixel values, so the size unit here
            // must be COMPLEX_UNIT_PX.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(22));
            textView.setPadding(0, 0, 0, AutoUtils.getPercentHeightSize(20));
            linearTrading.addView(textView);
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses of any other type are ignored and nothing is drawn.
        if (dataVo instanceof PayMentItemVo) {
            PayMentItemVo itemVo = (PayMentItemVo) dataVo;
            mList.add(String.format("活动名称：%s", itemVo.getName()));
            mList.add(String.format("收款金额：￥%s", itemVo.getAmount()));
            mList.add(String.format("当前状态：%s", itemVo.getPayStatusName()));
            mList.add(String.format("交易时间：%s", itemVo.getFinishTime()));
            mList.add(String.format("支付方式：%s", itemVo.getPaymentType()));
            mList.add(String.format("交易单号：%s", itemVo.getPaymentTradeNo()));
            mList.add(String.format("商户号：    %s", "没有字段"));
            setData();
        }
    }
}
