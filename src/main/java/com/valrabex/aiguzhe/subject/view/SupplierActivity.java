/*
 * Shows supplier categories as scrollable tabs over a ViewPager, with a search box that opens
 * SearchSupplierResultsActivity. loadData asks the presenter for api/store/skList. When a
 * SmallForestVo arrives in showContentView, initData builds the pager's pages from its tag list
 * with ViewPageTabAdpter and links the tabs to the pager. Responses of any other type are ignored
 * here.
 */
package com.valrabex.aiguzhe.subject.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.adpter.ViewPageTabAdpter;
import com.valrabex.aiguzhe.category.entity.SmallParameter;
import com.valrabex.aiguzhe.subject.vo.SmallForestVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragmentActivity;

import java.util.ArrayList;

public class SupplierActivity extends MvpFragmentActivity<MvpBasePresenter> {
    private ViewPageTabAdpter viewpagetabadpter;
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private SmallForestVo mSmallForestVo;
    private String[] list_title;
    @Bind(R.id.smll_forest_tablayout)
    TabLayout smllForestTablayout;
    @Bind(R.id.class_decorator)
    ViewPager classDecorator;
    @Bind(R.id.ed_suppler_search)
    EditText edSupplerSearch;

    /**
     * The same instance is handed to ViewPageTabAdpter, so all tab pages share it.
     */
    SmallParameter mSmallParameter = new SmallParameter();

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getdata();
    }

    @Override
    public int getViewLayout() {
        return R.layout.small_forest_activity;
    }

    @Override
    protected int getTitleViewLayout() {
        return R.layout.small_forest_title;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof SmallForestVo) {
            mSmallForestVo = (SmallForestVo) dataVo;
            initData();
        }
    }

    private void initData() {
        list_title = new String[mSmallForestVo.getTag().size()];
        // Scrollable mode lets the strip hold more tags than fit on screen, rather than squeezing
        // them together.
        smllForestTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Each call builds a fresh adapter over the current tags; setupWithViewPager then takes
        // the tab count and titles from the pager's adapter set just above.
        viewpagetabadpter = new ViewPageTabAdpter(getSupportFragmentManager(), mSmallForestVo.getTag(), mSmallParameter);
        classDecorator.setAdapter(viewpagetabadpter);
        smllForestTablayout.setupWithViewPager(classDecorator);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // Any editor action opens a search with the current text, even when the text is empty.
        // A hardware Enter key-up is consumed without opening a second search.
        // Returning true consumes the action.
        edSupplerSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event means a soft-keyboard action, and it always goes on to open the
                // search.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                Intent intent = new Intent(SupplierActivity.this,SearchSupplierResultsActivity.class);
                // The "keyword" key must match the extra that SearchSupplierResultsActivity reads.
                intent.putExtra("keyword",edSupplerSearch.getText().toString());
                startActivity(intent);
                return true;
            }
        });
    }

    public void getdata() {
        // This request sends no parameters, unlike the fragment's paged call to the same path.
        presenter.getData("api/store/skList", SmallForestVo.class);
    }


}
