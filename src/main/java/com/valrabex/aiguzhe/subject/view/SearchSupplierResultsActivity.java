/*
 * Hosts one SupplierFragment that lists the suppliers matching a keyword passed in the intent
 * extra "keyword". initView shows that keyword as the screen title, passes it to
 * SupplierFragment.getInstanceTwo, and places the resulting fragment in the frame layout.
 */
package com.valrabex.aiguzhe.subject.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.SmallParameter;
import com.valrabex.mvp.view.BaseFragmentActivity;

public class SearchSupplierResultsActivity extends BaseFragmentActivity {

    private FragmentTransaction fragmentTransaction;
    String keyword;
    SmallParameter smallParameter=new SmallParameter();

    @Override
    public int getViewLayout() {
        return R.layout.search_supplier_results_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {

        keyword=getIntent().getStringExtra("keyword");
        setTitle(keyword);
        smallParameter.setKeyword(keyword);
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        SupplierFragment mSupplierFragment = (SupplierFragment) SupplierFragment.getInstanceTwo(keyword);
        fragmentTransaction.replace(R.id.Search_supplier_results_framelayout, mSupplierFragment);
        fragmentTransaction.show(mSupplierFragment);
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved, at the cost that the change may not be restored.
        fragmentTransaction.commitAllowingStateLoss();
    }


}
