/*
 * Screen for one drink's comments. initView builds one title per tab, made of a label, "<br/>" and
 * a count from the matching extra. It passes the titles and the drink id from extra "id" to
 * DrinkCommentListTabAdapter, and setupWithViewPager then makes the tabs from the pager. The
 * screen fetches nothing itself, so loadData and showContentView are empty.
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.adapter.DrinkCommentListTabAdapter;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragmentActivity;

/**
 * 饮品（id）的全部评价：全部/好评/中评/差评/有图五页，标签下带各自条数
 */
public class DrinkCommentActivity extends MvpFragmentActivity<MvpBasePresenter> {
    @Bind(R.id.tabComment)
    TabLayout tabComment;
    @Bind(R.id.viewpagerComment)
    ViewPager viewpagerComment;

    @Override
    public int getViewLayout() {
        return R.layout.activity_drink_comment;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.good_comment));
        int[] names = {R.string.text_all, R.string.text_good, R.string.text_general, R.string.text_poor, R.string.text_print};
        // Must stay parallel to names, because the same index pairs a label with the extra holding
        // its count. For example, index 3 pairs text_poor with "low". A missing extra shows 0.
        String[] keys = {"all", "good", "normal", "low", "haspics"};
        String[] titles = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            titles[i] = getString(names[i]) + "<br/>" + intent.getIntExtra(keys[i], 0);
        }
        viewpagerComment.setAdapter(new DrinkCommentListTabAdapter(getSupportFragmentManager(), titles, intent.getIntExtra("id", 0)));
        // Called after setAdapter so the tabs can be built from the adapter's pages and titles.
        tabComment.setupWithViewPager(viewpagerComment);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
    }
}
