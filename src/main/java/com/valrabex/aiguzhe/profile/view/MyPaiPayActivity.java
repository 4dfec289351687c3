/*
 * Shows a merchant payment summary built from the PipayBean passed in the "piPay" intent extra.
 * Nothing is requested from the network, so showContentView is empty. initView reads the bean and
 * shows the trading-detail entry only when financing is on. loadData then fills in the avatar,
 * merchant name and type, rate and validity date. onClick maps each of five entry layouts to the
 * screen it opens.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.UserInfoVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.CommonUtil;
import com.valrabex.mvp.view.MvpActivity;
import com.joooonho.SelectableRoundedImageView;

public class MyPaiPayActivity extends MvpActivity<MvpBasePresenter> {

    @Bind(R.id.user_head)
    SelectableRoundedImageView userHead;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.tv_percentage)
    TextView tvPercentage;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.user_trading_detail_layout)
    RelativeLayout userTradingDetailLayout;

    /**
     * Set in initView from the intent extra and read in loadData, so loadData depends on initView
     * having run first. If the extra is missing, it stays null and the first dereference throws.
     */
    private UserInfoVo.PipayBean mPiPay;

    @Override
    public int getViewLayout() {
        return R.layout.activity_my_pai_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.my_pai_pay));
        mPiPay = (UserInfoVo.PipayBean) intent.getSerializableExtra("piPay");
        if (mPiPay.isIsFinancing()) {
            userTradingDetailLayout.setVisibility(View.VISIBLE);
        } else {
            userTradingDetailLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        ImageManager.load(this, mPiPay.getShopAvatar(), userHead);
        // The merchant name and type string are joined with no separator between them.
        tvPayType.setText(mPiPay.getMerchantName() + mPiPay.getMerchantTypeStr());
        // The rate goes into the text_rate format string. The line below formats the end time as
        // yyyy-MM-dd for text_validity.
        tvPercentage.setText(String.format(getString(R.string.text_rate), mPiPay.getMerchantRate()));
        tvTime.setText(String.format(getString(R.string.text_validity), CommonUtil.formatTime(mPiPay.getMerchantEndTime(), "yyyy-MM-dd")));
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @OnClick({R.id.user_qrcode_layout, R.id.user_detail_layout,R.id.user_trading_detail_layout, R.id.user_record_layout, R.id.user_info_layout})
    public void onClick(View view) {
        // Stays null for any id not handled in the switch, and the null check at the end then
        // starts nothing.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.user_qrcode_layout:
                intent = new Intent(this, MyQrCodeActivity.class);
                break;
            case R.id.user_detail_layout:
                intent = new Intent(this,PaymentDetailsActivity.class);
                // Both detail entries open PaymentDetailsActivity and differ only in the "type"
                // extra, PAYMENT_DETAIL or TEAM_RETURN_DETIAL.
                intent.putExtra("type",PaymentDetailsActivity.PAYMENT_DETAIL);
                break;
            case R.id.user_trading_detail_layout:
                intent = new Intent(this,PaymentDetailsActivity.class);
                intent.putExtra("type",PaymentDetailsActivity.TEAM_RETURN_DETIAL);
                break;
            case R.id.user_record_layout:
                intent = new Intent(this, MySettlementActivity.class);
                break;
            case R.id.user_info_layout:
                intent = new Intent(this, CompanyInfoActivity.class);
                break;
        }
        if (intent != null)
            startActivity(intent);
    }
}
