/*
 * Screen for withdrawing money. It fetches the member's withdrawable wallet and commission
 * amounts, the minimum and a default bank card, and shows them. It then checks the wallet amount
 * the user enters, posts a withdrawal request and opens the result screen. Replies to both
 * requests come back through showContentView, told apart by url. withdrdwalVo holds the last
 * fetched info and must be set before the fill-all links or submit do anything. mBankId and
 * mBankName start from the server's default card, a BankVoEvent from the bank picker replaces
 * them, and a BindBankEvent refetches the info.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.BankVoEvent;
import com.valrabex.aiguzhe.profile.event.BindBankEvent;
import com.valrabex.aiguzhe.profile.vo.WithdrdwalVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.NumberUtils;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;

public class WithdrawalActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.editCashMoney)
    EditText editCashMoney;
    @Bind(R.id.tvCashMoney)
    TextView tvCashMoney;
    @Bind(R.id.tvCashAll)
    TextView tvCashAll;
    @Bind(R.id.editMoney)
    EditText editMoney;
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.tvAll)
    TextView tvAll;
    @Bind(R.id.tvBank)
    TextView tvBank;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    private WithdrdwalVo withdrdwalVo;
    private StringBuilder mAmount = new StringBuilder();
    private String mCashMoney;
    private String mMoney;
    /**
     * Request body for the submit, created in loadData and reused, so each submit overwrites the
     * same three keys.
     */
    private ArrayMap<String, Serializable> mParams;
    /**
     * Zero means no card is chosen, and submit refuses to send while it is zero.
     */
    private int mBankId;
    /**
     * The name of the bank of mBankId, which the result screen shows.
     */
    private String mBankName;

    @Override
    public int getViewLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mParams = new ArrayMap<String, Serializable>();
        // Posts with no body; the reply arrives in showContentView under this url.
        presenter.postData("api/member_assets/withdraw", WithdrdwalVo.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.withdrawal_amount));
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.equals("api/member_assets/withdraw")) {
            withdrdwalVo = (WithdrdwalVo) dataVo;
            if (withdrdwalVo != null) {
                // One builder serves both labels, so it is emptied first each time; without that
                // the commission label would also contain the wallet text. Each label is the
                // resource text, then the currency symbol and the amount inside a red font tag
                // that Html.fromHtml renders as colored text.
                mAmount.setLength(0);
                mAmount.append(getString(R.string.yes_withdrawal_amount) + ": <font color=\"#D21529\">");
                mAmount.append(getString(R.string.t_symbol_a));
                mAmount.append(DoubleUtil.decimalToString(withdrdwalVo.getWalletAvailableAmount()));
                mAmount.append("</font>");
                tvCashMoney.setText(Html.fromHtml(mAmount.toString()));
                mAmount.setLength(0);
                mAmount.append(getString(R.string.yes_withdrawal_amount) + ": <font color=\"#D21529\">");
                mAmount.append(getString(R.string.t_symbol_a));
                mAmount.append(DoubleUtil.decimalToString(withdrdwalVo.getCommissionAvailableAmount()));
                mAmount.append("</font>");
                tvMoney.setText(Html.fromHtml(mAmount.toString()));
                // Both fields share one minimum, so a minimum of 100 gives both the min_withdrawal
                // text, then 100, then text_yuan.
                editCashMoney.setHint(getString(R.string.min_withdrawal) + withdrdwalVo.getWithdrawMinMoney() + getString(R.string.text_yuan));
                editMoney.setHint(getString(R.string.min_withdrawal) + withdrdwalVo.getWithdrawMinMoney() + getString(R.string.text_yuan));
                // A bank id of 0 means no default card. The previous choice is then kept, so a
                // refetch does not clear a card picked earlier.
                if (withdrdwalVo.getBankId() != 0) {
                    tvBank.setText(withdrdwalVo.getBankName());
                    mBankId = withdrdwalVo.getBankId();
                    mBankName = withdrdwalVo.getBankName();
                }
            }
        }
        // Success reply to the submit. The result screen reads these three extras by these exact
        // keys. The holder is the member's own, the same on each of the member's cards.
        if (url.equals("customer/withdraw/group")) {
            Intent intent = new Intent(this, WithdrawalResultActivity.class);
            // mCashMoney is the text captured at submit, parsed and reformatted through DoubleUtil
            // before it is shown.
            intent.putExtra("cashAmount", getString(R.string.t_symbol_a) +
                    DoubleUtil.decimalToString(NumberUtils.parseDouble(mCashMoney, 0.0)));
            intent.putExtra("bankName", mBankName);
            // withdrdwalVo is non-null here because submit only posts when it is set.
            intent.putExtra("cardName", withdrdwalVo.getHolder());
            startActivity(intent);
            // Finishing removes the form, so going back from the result does not return to a
            // screen that could submit again.
            finish();
        }
    }

    @OnClick({R.id.tvBank, R.id.tvCashAll, R.id.tvAll, R.id.btn_submit})
    void onClick(View view) {
        switch (view.getId()) {
            //选择银行卡
            case R.id.tvBank:
                startActivity(new Intent(this, UserBankActivity.class).putExtra("isWithdrdwal", true));
                break;
            //提现余额全部
            case R.id.tvCashAll:
                // Fills only when the whole wallet balance meets the minimum. With 80 available
                // and a minimum of 100 the tap does nothing, since that amount would fail the
                // submit check anyway.
                if (withdrdwalVo != null && withdrdwalVo.getWalletAvailableAmount() >= withdrdwalVo.getWithdrawMinMoney()) {
                    editCashMoney.setText(DoubleUtil.formatTwo(withdrdwalVo.getWalletAvailableAmount()));
                }
                break;
            //收益金额全部
            case R.id.tvAll:
                // Same rule for the commission balance, filling the second field.
                if (withdrdwalVo != null && withdrdwalVo.getCommissionAvailableAmount() >= withdrdwalVo.getWithdrawMinMoney()) {
                    editMoney.setText(DoubleUtil.formatTwo(withdrdwalVo.getCommissionAvailableAmount()));
                }
                break;
            //提交
            case R.id.btn_submit:
                if (withdrdwalVo != null) {
                    // Kept in a field because the success branch of showContentView formats this
                    // same text for the result screen.
                    mCashMoney = editCashMoney.getText().toString();
                    //提现余额非空
                    if (TextUtils.isEmpty(mCashMoney)) {
                        ToastUtil.showShort(getString(R.string.hint_withdrawal_amount));
                        break;
                    }

                    // An entry of 50 against a minimum of 100 stops here with a toast and sends
                    // nothing.
                    if (!TextUtils.isEmpty(mCashMoney) && NumberUtils.parseDouble(mCashMoney, 0.0) < withdrdwalVo.getWithdrawMinMoney()) {
                        ToastUtil.showShort(getString(R.string.withdrawal_amount_min));
                        break;
                    }

                    // Checked after the amount, so with an empty amount and no card the amount
                    // message shows first.
                    if (mBankId == 0) {
                        ToastUtil.showShort(getString(R.string.hint_no_bank));
                        break;
                    }

                    mParams.put("isApp", 1);
                    mParams.put("bank_id", mBankId);
                    // The amount is sent as the raw text entered, not the parsed number.
                    mParams.put("wallet_amount", mCashMoney);
                    presenter.postData("customer/withdraw/group", mParams, BaseVo.class);
                }
                break;
        }
    }

    /**
     * The bank chosen in the picker replaces the server default. This is the card sent on the next
     * submit and shown on the result.
     */
    @Subscribe
    public void onEvent(BankVoEvent event) {
        // The id and name come from the picker's item. The row also shows the account number in
        // brackets, while the result screen gets only the bank name.
        mBankId = event.listBean.getAccId();
        mBankName = event.listBean.getBankName();
        tvBank.setText(event.listBean.getBankName() + "(" + event.listBean.getAccountNo() + ")");
    }

    @Subscribe
    public void onEvent(BindBankEvent event) {
        // A newly bound card may change the default bank, so the fetch from loadData runs again
        // and showContentView redraws from the new reply.
        presenter.postData("api/member_assets/withdraw", WithdrdwalVo.class);
    }
}
