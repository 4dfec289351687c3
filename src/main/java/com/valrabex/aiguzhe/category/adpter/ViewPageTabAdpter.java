/*
 * Feeds fragments and tab titles to a ViewPager in one of two modes, set by the constructor. In
 * list mode (CateGotyAndBand true), pages and titles come straight from a given fragment list and
 * title array. In tag mode, each page is a new SupplierFragment built from a tag's id and the
 * shared SmallParameter, and titled by the tag's name. getItemPosition marks SupplierFragment
 * pages as changed, so after notifyDataSetChanged the pager rebuilds them.
 */
package com.valrabex.aiguzhe.category.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.valrabex.aiguzhe.category.entity.GoodListVo;
import com.valrabex.aiguzhe.category.entity.SmallParameter;
import com.valrabex.aiguzhe.subject.view.SupplierFragment;
import com.valrabex.aiguzhe.subject.vo.SmallForestVo;
import com.valrabex.aiguzhe.subject.vo.TimeToBuyVo;

import java.util.List;

public class ViewPageTabAdpter extends FragmentStatePagerAdapter {
    private static final int SUPPLIE_FRAGMENT = 0;
    private String[] list_title;
    private List<Fragment> FragmentList;
    List<SmallForestVo.TagBean> list;
    private int type = -1;
    /**
     * True selects list mode; false selects tag mode in getItem, getPageTitle and getCount.
     */
    private boolean CateGotyAndBand;
    private SmallParameter mSmallParameter;
    private GoodListVo mGoodListVo;
    private List<TimeToBuyVo.ListBean> mTimeToBuyTitle;
    private static final int TIME_TO_BUY_ACTIVITY = 1;

    /**
     * Tag mode: type is set to SUPPLIE_FRAGMENT, so getCount uses the tag list size.
     */
    public ViewPageTabAdpter(FragmentManager fm, List<SmallForestVo.TagBean> list_title, SmallParameter mSmallParameter) {
        super(fm);
        this.list = list_title;
        this.CateGotyAndBand = false;
        this.mSmallParameter = mSmallParameter;
        this.type = SUPPLIE_FRAGMENT;
    }

    /**
     * List mode: the fragment list and title array are expected to have the same length, since
     * getCount uses the titles but getItem indexes the fragments.
     */
    public ViewPageTabAdpter(FragmentManager fm, List<Fragment> fragmentList, String[] list_title) {
        super(fm);
        this.FragmentList = fragmentList;
        this.list_title = list_title;
        CateGotyAndBand = true;
    }

    /**
     * Stores the new list and calls notifyDataSetChanged so the pager asks for its count and pages
     * again.
     */
    public void setList(List<TimeToBuyVo.ListBean> list_title) {
        this.mTimeToBuyTitle = list_title;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate a SupplierFragment page; other fragments
        // keep the default position.
        if (object.getClass().getName().equals(SupplierFragment.class.getName())) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int postion) {
        // A tag-mode call creates a new SupplierFragment for that position's tag id.
        return CateGotyAndBand ? FragmentList.get(postion) : SupplierFragment.getInstance(postion, list.get(postion).getId(), mSmallParameter);
    }

    // ViewPager中的tab标题
    @Override
    public CharSequence getPageTitle(int postion) {
        return CateGotyAndBand ? list_title[postion] : list.get(postion).getName();
    }

    @Override
    public int getCount() {
        // With 4 tags in tag mode, type is 0, so the count is list.size() = 4.
        return CateGotyAndBand ? list_title.length : type == SUPPLIE_FRAGMENT ? list.size() : mTimeToBuyTitle.size();
    }
}
