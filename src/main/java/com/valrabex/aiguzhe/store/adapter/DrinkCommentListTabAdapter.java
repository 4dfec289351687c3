/*
 * Pages the comment lists of one drink id, one page per entry in mTitleList. Titles are parsed as
 * HTML, with the legacy mode flag from Android N onward and the single-argument call before it.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.Html;
import android.text.Spanned;
import android.view.ViewGroup;

import com.valrabex.aiguzhe.store.view.DrinkCommentListFragmnt;

public class DrinkCommentListTabAdapter extends FragmentStatePagerAdapter {
    private String[] mTitleList;
    private int id;

    public DrinkCommentListTabAdapter(FragmentManager fm, String[] mTitleList, int id) {
        super(fm);
        this.mTitleList = mTitleList;
        this.id = id;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // Page count is the title array length.
        return mTitleList.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //noinspection deprecation
        Spanned html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            html = Html.fromHtml(mTitleList[position], Html.FROM_HTML_MODE_LEGACY);
        else
            html = Html.fromHtml(mTitleList[position]);
        return html;
    }


    @Override
    public Fragment getItem(int position) {
        // Page 0 passes an empty second argument. Every other page passes its position as text, so
        // position 2 passes "2".
        return position == 0 ? DrinkCommentListFragmnt.newInstance(String.valueOf(id), "") : DrinkCommentListFragmnt.newInstance(String.valueOf(id), String.valueOf(position));
    }
}
