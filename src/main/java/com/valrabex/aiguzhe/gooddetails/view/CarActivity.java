/*
 * Hosts a CartFragment in rl_caractivity and passes it a boolean read from the launching intent.
 * On back, when that flag is false, the activity also brings MainActivity forward and asks it to
 * switch to the home fragment before finishing.
 */
package com.valrabex.aiguzhe.gooddetails.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.valrabex.aiguzhe.MainActivity;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.cart.view.CartFragment;
import com.valrabex.mvp.view.BaseFragmentActivity;

/**
 * 购物车页面
 */
public class CarActivity extends BaseFragmentActivity {
    private FragmentTransaction fragmentTransaction;
    private boolean misgoodsdetails;

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // The value is false when the extra is missing, so the back button then leads to the home
        // screen.
        misgoodsdetails=getIntent().getBooleanExtra("misgoodsdetails", false);//判断是否为商品详情返回
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        CartFragment cartFragment = new CartFragment();
        cartFragment.setIsReturn(misgoodsdetails);
        fragmentTransaction.add(R.id.rl_caractivity, cartFragment);
        fragmentTransaction.show(cartFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public int getViewLayout() {
        return R.layout.car_activity;
    }

    @Override
    protected int getTitleViewLayout() {
        return -1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!misgoodsdetails){
            Intent intent = new Intent(this, MainActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is brought
            // forward and receives this intent, instead of a new instance being created.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // These extras tell MainActivity which fragment to switch to.
            intent.putExtra("flag", MainActivity.FLAG_SWITCH_FRAGMENT);
            intent.putExtra("fragmentId", R.id.home_layout);
            startActivity(intent);
        }
        finish();
    }
}
