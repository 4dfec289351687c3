/*
 * Builds one drink-order list fragment per title for a ViewPager, passing the page position as the
 * order-type argument.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valrabex.aiguzhe.store.view.DrinkOrderListFragmnt;

/**
 * 饮品订单的标签页：每个标题一页，第 i 页按 stype "i" 取订单（0 未消费，1 已消费）
 */
public class DrinkOrderListTabAdapter extends FragmentStatePagerAdapter {
    private String[] mTitleList;

    public DrinkOrderListTabAdapter(FragmentManager fm, String[] mTitleList) {
        super(fm);
        this.mTitleList = mTitleList;
    }

    @Override
    public int getCount() {
        // Page count is the title array's length; the array is kept by reference, not copied.
        return mTitleList.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList[position];
    }

    @Override
    public Fragment getItem(int position) {
        // The position becomes the type string, so page 1 asks for "1"; reordering the titles
        // changes which orders each tab shows.
        return DrinkOrderListFragmnt.newInstance(String.valueOf(position));
    }
}
