/*
 * Search screen that keeps up to ten past keywords in the app's SharedPreferences, under "count"
 * and "search1" to "search10", oldest in slot 1. initView reads that history and lists it newest
 * first. It also hooks the keyboard's search action, which stores the typed keyword, skipping
 * duplicates and rotating out the oldest past ten. Separately, loadData fetches comma-separated
 * hot keywords that are shown in a grid. Tapping a history row or a hot keyword, or submitting a
 * search, opens the goods list for that keyword and closes this screen.
 */
package com.valrabex.aiguzhe.category.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.adpter.HotSearchAdapter;
import com.valrabex.aiguzhe.category.adpter.SearchHistoryAdapter;
import com.valrabex.aiguzhe.category.entity.AccordingType;
import com.valrabex.aiguzhe.category.entity.HotSearchKeywordsVo;
import com.valrabex.aiguzhe.widget.CustomGridView;
import com.valrabex.mvp.MainApplication;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 类描述：搜索历史<br>
 */
public class SearchTwoActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.ctg_search)
    CustomGridView ctgSearch;
    @Bind(R.id.tv_history_search)
    TextView tvvHistorysearch;
    @Bind(R.id.lvSearch)
    ListView lvSearch;
    @Bind(R.id.btnClear)
    Button btnClear;
    /**
     * Not bound by the binder; initView looks it up in the whole window's view tree.
     */
    EditText searchET;
    /**
     * Hot keywords split on commas; the grid's click position indexes this array.
     */
    String[] mKes;
    private HotSearchKeywordsVo mHotSearchKeywordsVo;
    private HotSearchAdapter mHotSearchAdapter;
    private SearchHistoryAdapter adapter;
    /**
     * History, newest first. It is created only when at least one entry was saved at startup.
     */
    private List<String> mList;
    private String keywords;            // 点击获取商品列表用到的关键字
    private SharedPreferences share;
    /**
     * Number of saved slots, mirroring "count" in the preferences and kept at no more than 10.
     */
    private int mCount;
    private String searchContent;


    @Override
    public int getViewLayout() {
        return R.layout.activity_search_two;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        searchET = (EditText) UIUtils.findView(getWindow().getDecorView(), R.id.search_et);
        searchContent = getIntent().getStringExtra("searchContent");
        share = MainApplication.getMainPreferences();
        initData();

        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(searchET.getText().toString())) {
                        // Counting up before checkShare makes the duplicate scan cover slots 1 to
                        // mCount. For example, with 3 saved it scans search1 to search4, the last
                        // still empty.
                        mCount = mCount + 1;
                        // Up to 10 keywords get their own slot and "count" is saved. Past 10 the
                        // oldest keyword is dropped, the rest move down a slot and the newest goes to "search10".
                        if (mCount <= 10) {
                            if (!checkShare()) {
                                share.edit().putInt("count", mCount).putString("search" + mCount, searchET.getText().toString()).apply();
                            } else {
                                // 重复的关键字不保存，序号回退以免留下空记录
                                mCount = mCount - 1;
                            }
                        } else {
                            // For example, 10 saved plus an 11th gives mCount 11, which is set
                            // back to 10. "count" stays 10 and is not rewritten.
                            mCount = 10;
                            if (!checkShare()) {
                                SharedPreferences.Editor editor = share.edit();
                                // Reads go to share while writes go to the editor, so each slot
                                // receives its neighbour's old value: search2 moves to search1,
                                // and so on up to search10 moving to search9.
                                for (int i = 1; i < 10; i++) {
                                    editor.putString("search" + i, share.getString("search" + (i + 1), ""));
                                }
                                editor.putString("search10", searchET.getText().toString()).apply();
                            }
                        }
                    }
                    // The search opens even for empty text or a duplicate; only the saving is
                    // skipped.
                    keywords = searchET.getText().toString();
                    initent();
                    return true;
                }
                return false;
            }

        });
    }

    @OnClick(R.id.btnClear)
    void clearData() {
        // Removes search1 to searchN and zeroes the stored count, so the next keyword starts again
        // at slot 1.
        for (int i = 1; i <= mCount; i++) {
            share.edit().remove("search" + i).apply();
        }
        share.edit().putInt("count", 0).apply();
        mCount = 0;
        mList.clear();
        adapter.setList(mList);
        adapter.notifyDataSetChanged();
        lvSearch.setVisibility(View.GONE);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.getData("api/product_product/hotSearchKeywords", HotSearchKeywordsVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof HotSearchKeywordsVo) {
            mHotSearchKeywordsVo = ((HotSearchKeywordsVo) dataVo);
            setDate();
        }
    }


    private void setDate() {
        // TextUtils.isEmpty also covers null, so a missing keyword string leaves the grid without
        // an adapter.
        if (!TextUtils.isEmpty(mHotSearchKeywordsVo.getHotSearchKeywords())) {
            mKes = mHotSearchKeywordsVo.getHotSearchKeywords().split(",");
            // The adapter is made once, from the first split array.
            if (mHotSearchAdapter == null) {
                mHotSearchAdapter = new HotSearchAdapter(this, mKes);
            }
            ctgSearch.setAdapter(mHotSearchAdapter);
            ctgSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    keywords = mKes[position];
                    initent();
                }
            });
        }
    }

    private void initData() {
        // Slots are read in order 1 to count and then reversed. For example, count 3 gives
        // search3, search2, search1.
        mCount = share.getInt("count", 0);
        if (mCount > 0) {
            mList = new ArrayList<>();
            for (int i = 1; i <= mCount; i++) {
                mList.add(share.getString("search" + i, ""));
            }
            Collections.reverse(mList);
            adapter = new SearchHistoryAdapter(this);
            adapter.setList(mList);
            lvSearch.setAdapter(adapter);
            btnClear.setVisibility(View.VISIBLE);
            lvSearch.setVisibility(View.VISIBLE);
            tvvHistorysearch.setVisibility(View.VISIBLE);
        } else {
            tvvHistorysearch.setVisibility(View.GONE);
            btnClear.setVisibility(View.GONE);
        }
        // The listener is set even without history; position indexes mList in its newest-first
        // order.
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                keywords = mList.get(position);
                initent();
            }
        });
    }

    @Override
    protected int getTitleViewLayout() {
        return R.layout.item_search_title;
    }

    /*
    * 跳转商品列息界面
    * */
    private void initent() {
        // The goods list opens in goods-list mode with the chosen keyword. finish closes this
        // screen so it does not stay beneath the list.
        Intent intent = new Intent(SearchTwoActivity.this, ClassificationOrCountriesOrBrandActivity.class);
        intent.putExtra("keyword", keywords);
        intent.putExtra("showid", AccordingType.ACCORDING_GOODLIST);
        startActivity(intent);
        finish();
    }

    /*
        * 检查是否重复
        * */
    private boolean checkShare() {
        boolean boo = false;
        // With a single slot there is no earlier entry to compare, so a first keyword is never a
        // duplicate. Otherwise the loop returns true at the first slot equal to the typed text.
        if (mCount == 1) {
            boo = false;
        } else {
            for (int i = 1; i <= mCount; i++) {
                if (searchET.getText().toString().equals(share.getString("search" + i, ""))) {
                    boo = true;
                    break;
                }
                boo = false;
            }
        }
        return boo;
    }
}
