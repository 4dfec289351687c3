/*
 * Shows an account score passed in by the caller and hosts a balance-detail list in a fragment
 * container. initView copies the "amount" string extra into tvScore. It then reuses a fragment
 * already attached to R.id.fl_detail, such as one restored by the fragment manager. Otherwise it
 * creates a BalanceDetailFragment with "type" 3 and adds it.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.mvp.view.BaseFragmentActivity;

public class PaiAccountActivity extends BaseFragmentActivity {
    @Bind(R.id.tvScore)
    TextView tvScore;
    @Bind(R.id.fl_detail)
    FrameLayout fl_detail;
    private FragmentTransaction fragmentTransaction;
    private Fragment balanceDetail;

    @Override
    public int getViewLayout() {
        return R.layout.activity_pai_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.pai_account));
        // Without an "amount" extra, getStringExtra returns null and the text view shows empty
        // text.
        tvScore.setText(intent.getStringExtra("amount"));
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (balanceDetail == null) {
            balanceDetail = getSupportFragmentManager().findFragmentById(R.id.fl_detail);
        }
        if (balanceDetail == null) {
            balanceDetail = new BalanceDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            balanceDetail.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_detail, balanceDetail);
        } else {
            fragmentTransaction.show(balanceDetail);
        }
        fragmentTransaction.commit();
    }

}
