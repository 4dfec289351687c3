/*
 * Lists suppliers from api/store/skList page by page and lets the user add a supplier to favorites
 * or remove it. A fragment is made either for a category tab (getInstance, with a tid) or for a
 * keyword search (getInstanceTwo). getdata sends the keyword, tid and page, and each SmallForestVo
 * response is either appended to the SupplierAdapter's list or replaces it. Load-more raises the
 * page, an UpdataSmallForest event resets it to 1, and onError rolls back a failed load-more.
 * Favorite taps go through onSellidSelected, and the matching response flips the remembered row in
 * showContentView.
 */
package com.valrabex.aiguzhe.subject.view;

import android.content.Intent;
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
import com.valrabex.aiguzhe.cart.entity.GeneralVo;
import com.valrabex.aiguzhe.category.entity.SmallParameter;
import com.valrabex.aiguzhe.eventbus.UpdataSmallForest;
import com.valrabex.aiguzhe.profile.view.RegisteredActivity;
import com.valrabex.aiguzhe.subject.adpter.SupplierAdapter;
import com.valrabex.aiguzhe.subject.vo.SmallForestVo;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpFragment;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;

public class SupplierFragment extends MvpFragment<MvpBasePresenter> implements OnLoadMoreListener, SupplierAdapter.SupplierAdaterInterface {
    /**
     * Holds the row whose favorite request is in flight; a second tap before the first response
     * overwrites it, so that response updates the newer row.
     */
    public int mpostion;
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.layout_msg)
    LinearLayout layoutMsg;
    private SupplierAdapter mSupplierAdapter;
    private int description, tid;
    private String keyword;
    private int page = 1;
    private SmallForestVo mSmallForestVo;
    /**
     * -1 means no response has arrived yet, which forces the page count to be computed from the
     * first response.
     */
    private int pageCount = -1;
    /**
     * One map is reused for both list and favorite requests, and each sender clears it first; a
     * favorite post wipes the list query, which getdata rebuilds anyway.
     */
    private ArrayMap<String, Serializable> params = new ArrayMap<>();
    private int size = 0;
    /**
     * Set by a refresh event. It makes the next non-empty response replace the list and recompute
     * pageCount, and it is cleared only once that happens.
     */
    private boolean isOnclic;
    private SmallParameter mSmallParametes;

    @Override
    public int getViewLayout() {
        return R.layout.small_forest_fragment;
    }

    public static Fragment getInstance(int description, int tid, SmallParameter mSmallParameter) {
        SupplierFragment mSupplierFragment = new SupplierFragment();
        mSupplierFragment.description = description;
        mSupplierFragment.tid = tid;
        mSupplierFragment.mSmallParametes = mSmallParameter;
        return mSupplierFragment;
    }

    public static Fragment getInstanceTwo(String keyword) {
        // For search fragments, tid stays 0 and mSmallParametes stays null.
        SupplierFragment mSupplierFragment = new SupplierFragment();
        mSupplierFragment.keyword = keyword;
        return mSupplierFragment;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof SmallForestVo) {
            mSmallForestVo = (SmallForestVo) dataVo;
            // After the first page, the count is recomputed only on a refresh, so load-more
            // responses leave it unchanged.
            if (pageCount == -1 || isOnclic) {
                pageCount = PrefsUtil.getPageCuent(mSmallForestVo.getCount());
            }
            if (mSmallForestVo.getList().size() != 0) {
                initData();
            }
            // The empty message shows only when the total count gives zero pages and this response
            // has no rows; an empty later page keeps the existing list.
            if (pageCount == 0 && mSmallForestVo.getList().size() == 0) {
                refreshLayout.setVisibility(View.GONE);
                layoutMsg.setVisibility(View.VISIBLE);
            }
            // Cleared for every list response, so the load-more spinner stops whether or not rows
            // arrived.
            refreshLayout.setLoadingMore(false);
        } else if (url.contains("api/member_favoriteStore/add")) {
                // The add and cancel responses are recognized by their url, and each sets the
                // favorite flag of the row stored in mpostion.
                mSupplierAdapter.setIsFoag(mpostion,true);
        } else if (url.contains("api/member_favoriteStore/cancel")) {
                mSupplierAdapter.setIsFoag(mpostion,false);
        }
    }

    @Subscribe
    public void onEvent(UpdataSmallForest mUpdataSmallForest) {
        isOnclic = true;
        // Going back to the first page makes getdata reload the list from the start.
        page = 1;
        getdata();
    }

    private void initData() {
        layoutMsg.setVisibility(View.GONE);
        swipeTarget.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        // The first non-empty response creates the adapter. Later ones either replace the list
        // (after a refresh) or append the page, then redraw the whole list.
        if (mSupplierAdapter == null) {
            mSupplierAdapter = new SupplierAdapter(getActivity(), mSmallForestVo.getList(), this);
            swipeTarget.setAdapter(mSupplierAdapter);
        } else {
            if (isOnclic) {
                isOnclic = false;
                mSupplierAdapter.setOnePageList(mSmallForestVo.getList());
            } else {
                mSupplierAdapter.setList(mSmallForestVo.getList());
            }
            mSupplierAdapter.notifyDataSetChanged();
        }
    }


    private void initRefreshLayout() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setLoadMoreEnabled(true); //true - enable, false - not enable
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
        params.clear();
        // A null keyword, as in tab fragments, is sent as an empty string; tid is sent as a
        // string, while page is sent as an int.
        params.put("keyword", keyword == null ? "" : keyword);
        params.put("tid", String.valueOf(tid));
        params.put("page", page);
        presenter.getData("api/store/skList", params, SmallForestVo.class);
    }


    @Override
    public void onLoadMore() {
        // isThereAPage decides from the current page and pageCount; when it says no, the spinner
        // is stopped here, because no response will arrive to stop it.
        if (PrefsUtil.isThereAPage(page, pageCount)) {
            page++;
            getdata();
        } else {
            ToastUtil.showShort(getString(R.string.message_no_load));
            refreshLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Rolls back a failed load-more: if page 3 fails, page returns to 2 and the next load-more
        // asks for 3 again; page 1 is never decremented.
        if (refreshLayout.isLoadingMore() && page > 1) {
            page--;
        }
        refreshLayout.setLoadingMore(false);
    }

    @Override
    public void onSellidSelected(int oid, boolean ifFaorite, int postion) {
        // Without a valid session, the user is sent to RegisteredActivity and no request is made.
        if (!PreferenceManager.isSessionValid()) {
            Intent intent = new Intent(getActivity(), RegisteredActivity.class);
            startActivity(intent);
        }else {
            mpostion=postion;
            params.clear();
            params.put("oid", oid);
            // ifFaorite is the row's current state: a row that is not a favorite posts add, and
            // one that already is posts cancel.
            if(!ifFaorite){
                presenter.postData("api/member_favoriteStore/add",params,GeneralVo.class);
            }else {
                presenter.postData("api/member_favoriteStore/cancel",params,GeneralVo.class);
            }
        }

    }
}
