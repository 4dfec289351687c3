/*
 * Shows balance details by placing one BalanceDetailFragment in the fl_detail container. The
 * fragment gets a "type" argument of 1, or 4 when the "isDiscount" extra is true. initView reuses
 * a fragment that the manager already holds in that container, creates one otherwise, and then
 * commits the transaction.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.mvp.view.BaseFragmentActivity;

public class BalanceDetailActivity extends BaseFragmentActivity{

    private FragmentTransaction fragmentTransaction;
    private Fragment balanceDetail;

    @Bind(R.id.fl_detail) FrameLayout fl_detail;
    private int mType = 1;




    @Override
    public int getViewLayout() {
        return R.layout.activity_balance_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.balance_detail));
        boolean discount = intent.getBooleanExtra("isDiscount",false);
        if(discount)
            mType = 4;//折扣权益
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment is created and added only while neither the field nor fl_detail holds it.
        if (balanceDetail == null) {
            balanceDetail = getSupportFragmentManager().findFragmentById(R.id.fl_detail);
        }
        if (balanceDetail == null) {
            balanceDetail = new BalanceDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", mType);
            balanceDetail.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_detail, balanceDetail);

        }else {
            fragmentTransaction.show(balanceDetail);
        }
        fragmentTransaction.commit();


    }



}
