/*
 * Supplies a ViewPager with one commodity-list fragment per store category, every page sharing the
 * same store id and myCate flag.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valrabex.aiguzhe.store.bean.CateBean;
import com.valrabex.aiguzhe.store.view.StoreCommodityListFragment;

import java.util.List;

/**
 * 店铺商品分类标签页：每个分类一页，以分类名为标题
 */
public class StoreCateTabAdapter extends FragmentStatePagerAdapter {
    private int storeId;
    /**
     * Kept by reference; after the list changes, the pager has to be told through
     * notifyDataSetChanged before the new count takes effect.
     */
    private List<CateBean> cateList;
    private boolean myCate;

    public StoreCateTabAdapter(FragmentManager fm, int storeId, List<CateBean> cateList, boolean myCate) {
        super(fm);
        this.storeId = storeId;
        this.cateList = cateList;
        this.myCate = myCate;
    }

    @Override
    public int getCount() {
        return cateList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return cateList.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        // Each page takes the category id from the same position as its title, so for a given
        // list, title and content match.
        return StoreCommodityListFragment.newInstance(storeId, cateList.get(position).getId(), myCate);
    }
}
