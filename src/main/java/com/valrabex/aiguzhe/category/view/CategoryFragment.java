/*
 * Hosts three tabbed pages (classification, countries, brand) in a ViewPager. The pages come from
 * a ViewPageTabAdpter in list mode, and the TabLayout shows their titles. It loads no data itself;
 * each page fetches its own. Tapping the search bar opens SearchTwoActivity. The back image goes
 * to MainActivity with extras that select the home layout.
 */
package com.valrabex.aiguzhe.category.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.valrabex.aiguzhe.MainActivity;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.adpter.ViewPageTabAdpter;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 分类模块
 */
public class CategoryFragment extends MvpFragment<MvpBasePresenter> {
    @Bind(R.id.ima_return)
    ImageView mImagReturn;
    @Bind(R.id.img_category_search)
    ImageView imgCategorySearch;
    @Bind(R.id.rl_category_fragment)
    RelativeLayout rlCategoryFragment;
    @Bind(R.id.class_decorator)
    ViewPager classDecorator;
    @Bind(R.id.stl_title)
    TabLayout stlTitle;

    private ViewPageTabAdpter viewpagetabadpter;
    /**
     * The order here must match the order of mFragmentList in initView, because titles and pages
     * are matched by index.
     */
    private String[] list_title = {UIUtils.getString(R.string.tab_category), UIUtils.getString(R.string.cate_countries), UIUtils.getString(R.string.cate_brank)};
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * A temporary reused while filling mFragmentList.
     */
    private Fragment mFragment;

    @Override
    public int getViewLayout() {
        return R.layout.fragment_category;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Added in title order: classification, countries, brand.
        mFragment = new ClassificationFragment();
        mFragmentList.add(mFragment);
        mFragment = new CountriesFragment();
        mFragmentList.add(mFragment);
        mFragment = new BrandFragment();
        mFragmentList.add(mFragment);
        // The pages are managed by this fragment's child fragment manager.
        viewpagetabadpter = new ViewPageTabAdpter(getChildFragmentManager(), mFragmentList, list_title);
        classDecorator.setAdapter(viewpagetabadpter);
        // The tabs get their labels from the adapter's getPageTitle, which means list_title.
        stlTitle.setupWithViewPager(classDecorator);
        rlCategoryFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SearchTwoActivity.class);
                startActivity(intent);
            }
        });
        mImagReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task.
                // Activities above it are finished, and it receives this intent through
                // onNewIntent instead of being recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The extras tell MainActivity to switch fragments and give R.id.home_layout as
                // the target.
                intent.putExtra("flag", MainActivity.FLAG_SWITCH_FRAGMENT);
                intent.putExtra("fragmentId", R.id.home_layout);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }
}
