/*
 * Result screen shown after a successful withdrawal: it fills three labels from the extras
 * WithdrawalActivity puts on the intent and posts a CashEvent on the default EventBus.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.CashEvent;
import com.valrabex.mvp.view.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class WithdrawalResultActivity extends BaseActivity {
    @Bind(R.id.tvCashMoney)
    TextView tvCashMoney;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.bankName)
    TextView bankName;

    @Override
    public int getViewLayout() {
        return R.layout.activity_withdrawal_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.withdrawal_result));
        // The extras arrive already formatted, so they are shown as they are; a missing extra
        // gives null, which setText shows as empty.
        tvCashMoney.setText(intent.getStringExtra("cashAmount"));
        bankName.setText(intent.getStringExtra("bankName"));
        tvName.setText(intent.getStringExtra("cardName"));
        // Posted each time initView runs, so any subscriber registered on the default bus can
        // react to the finished withdrawal.
        EventBus.getDefault().post(new CashEvent(0));
    }
}
