/*
 * Shows a paged list fetched from api/store/skList for one category id and search condition,
 * adding pages as the user scrolls. getdata sends keyword, tid and page. showContentView takes
 * each SmallForestVo, works out the page count, and either fills the adapter through initData or
 * shows the empty message. onLoadMore advances page while PrefsUtil.isThereAPage allows it, and
 * onError steps it back after a failed load. An UpdataSmallForest event restarts at page 1 with
 * isOnclic set, so the next response recomputes the page count and replaces the list.
 */
package com.valrabex.aiguzhe.home.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.SmallParameter;
import com.valrabex.aiguzhe.eventbus.UpdataSmallForest;
import com.valrabex.aiguzhe.home.adapter.SupplierAdapter;
import com.valrabex.aiguzhe.subject.vo.SmallForestVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpFragment;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;

public class SupplierFragment extends MvpFragment<MvpBasePresenter> implements OnLoadMoreListener {
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.layout_msg)
    LinearLayout layoutMsg;
    /**
     * page starts at 1. It is sent with each request and checked in onLoadMore for another page.
     */
    private int page = 1;
    /**
     * -1 means no response has arrived yet. showContentView then fills it from the response's
     * count via PrefsUtil.getPageCuent, and onLoadMore passes it with page to isThereAPage.
     */
    private int pageCount = -1;
    private SmallForestVo mSmallForestVo;
    private SupplierAdapter mSupplierAdapter;
    private int description;
    /**
     * Set by onEvent. While true, the next response recomputes pageCount and initData hands the
     * list to setOnePageList instead of setList, and initData clears it. If that response has an
     * empty list, initData is not called and the flag stays set.
     */
    private boolean isOnclic;

    private int tid;//分类ID
    private SmallParameter mSmallParametes;//检索条件
    private ArrayMap<String, Serializable> params = new ArrayMap<>();

    @Override
    public int getViewLayout() {
        return R.layout.small_forest_fragment;
    }

    /**
     * getdata calls mSmallParametes.getKeyword(), so the condition passed here has to be non-null
     * before the fragment loads data.
     */
    public static Fragment getInstance(int description,int id,SmallParameter mSmallParametes) {
        SupplierFragment mSupplierFragment = new SupplierFragment();
        mSupplierFragment.description = description;
        mSupplierFragment.tid=id;
        mSupplierFragment.mSmallParametes =mSmallParametes;
        return mSupplierFragment;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof SmallForestVo) {
            mSmallForestVo = (SmallForestVo) dataVo;
            // pageCount is taken from the total only on the first response or after a refresh
            // event, so responses for later pages do not change it.
            if (pageCount == -1||isOnclic) pageCount = PrefsUtil.getPageCuent(mSmallForestVo.getCount());
            if(mSmallForestVo.getList().size()!=0)initData();
            // The empty message appears only when pageCount is 0 and this page is empty; an empty
            // later page leaves the shown list as it was.
            if (pageCount==0&&mSmallForestVo.getList().size()==0){
                refreshLayout.setVisibility(View.GONE);
                layoutMsg.setVisibility(View.VISIBLE);
            }
            // Ends any load-more in progress, whether or not this response had items.
            refreshLayout.setLoadingMore(false);

        }
    }


    @Subscribe
    public void onEvent(UpdataSmallForest mUpdataSmallForest) {
        isOnclic=true;
        page = 1;
        getdata();
    }


    private void initData() {
        layoutMsg.setVisibility(View.GONE);
        swipeTarget.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        if (mSupplierAdapter == null) {
            mSupplierAdapter = new SupplierAdapter(getActivity(), mSmallForestVo.getList());
            swipeTarget.setAdapter(mSupplierAdapter);
        } else {
            if (isOnclic) {
                isOnclic=false;
                mSupplierAdapter.setOnePageList(mSmallForestVo.getList());
            }else mSupplierAdapter.setList(mSmallForestVo.getList());
            mSupplierAdapter.notifyDataSetChanged();
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setLoadMoreEnabled(true);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        initRefreshLayout();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        getdata();
    }

    public void getdata() {
        // params is one map reused for every request, so it is cleared first and rebuilt with the
        // current values.
        params.clear();
        params.put("keyword", mSmallParametes.getKeyword());
        params.put("tid", String.valueOf(tid));
        // The page that gets sent comes from the page field.
        params.put("page", String.valueOf(page));
        presenter.getData("api/store/skList", params, SmallForestVo.class);
    }

    @Override
    public void onLoadMore() {
        if (PrefsUtil.isThereAPage(page, pageCount)) {
            page++;
            getdata();
        } else {
            ToastUtil.showLong(getString(R.string.message_no_load));
            refreshLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Undoes the increment from onLoadMore so the failed page is requested again. Example:
        // loading page 3 fails, page drops back to 2, and the next onLoadMore asks for 3 again.
        // The page > 1 check keeps page from going below 1.
        if (refreshLayout.isLoadingMore() && page > 1) page--;
        refreshLayout.setLoadingMore(false);
    }
}
