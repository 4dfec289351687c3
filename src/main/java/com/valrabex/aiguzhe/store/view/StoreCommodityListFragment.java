/*
 * Shows one store's products for one category, page by page, and lets the user toggle each
 * product's recommended flag. newInstance puts storeId, cate and myCate in the arguments, and
 * initView reads them and builds the adapter before any data arrives. Because of that, setDataList
 * and onLoadMoreRequested use the adapter directly. getData asks the presenter for a page, and
 * replies return through showContentView or onError, which update count and mPage. A cate of 0
 * means all products: it leaves out the cate parameter, disables the recommend toggle and reloads
 * page 1 whenever the fragment becomes visible.
 */
package com.valrabex.aiguzhe.store.view;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.adapter.StoreCommodityAdapter;
import com.valrabex.aiguzhe.store.bean.StoreCommodityBean;
import com.valrabex.aiguzhe.store.vo.StoreCommodityListVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragment;

import java.io.Serializable;

/**
 * <p>描述：门店指定分类的商品列表</p>
 */
public class StoreCommodityListFragment extends MvpFragment<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener{

    @Bind(R.id.recyclerView)
    FamiliarRecyclerView mRecyclerView;

    /**
     * Shared by product and recommend requests; each one clears it before filling it.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    private int mPage = 1;
    private int storeId;
    private int cate;
    /**
     * Total product count from the latest reply, compared with the loaded rows to decide whether
     * another page exists.
     */
    private int count = 0;
    /**
     * When false, getData sends no request, so the list gets no data.
     */
    private boolean myCate;
    private StoreCommodityAdapter storeCommodityAdapter;

    @Override
    public int getViewLayout() {
        return R.layout.fragment_store_commodity_list;
    }

    public static StoreCommodityListFragment newInstance(int storeId,int cate,boolean myCate) {
        StoreCommodityListFragment fragment = new StoreCommodityListFragment();
        Bundle args = new Bundle();
        args.putInt("storeId", storeId);
        args.putInt("cate", cate);
        args.putBoolean("myCate", myCate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        storeId = getArguments().getInt("storeId");
        cate = getArguments().getInt("cate");
        myCate = getArguments().getBoolean("myCate");
        // Starts with no rows; the first product reply fills the adapter through setNewData.
        storeCommodityAdapter = new StoreCommodityAdapter(null);
        storeCommodityAdapter.openLoadAnimation();
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
        storeCommodityAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(storeCommodityAdapter);
        storeCommodityAdapter.openLoadMore(10, true);
        storeCommodityAdapter.setOnLoadMoreListener(this);
        storeCommodityAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                int id = view.getId();
                // Clicks on other child views, and every click while cate is 0, do nothing.
                if (id == R.id.tvTuijian && cate != 0) { //全部商品 不显示推荐按钮
                    StoreCommodityBean storeCommodityBean = storeCommodityAdapter.getItem(i);
                    TextView tvTuijian = (TextView) view;
                    // The request is sent and the label, selected state and bean are switched at
                    // once, without waiting for the reply.
                    if (storeCommodityBean.isIsRec()) {//isRecommend 是否推荐 取消推荐
                        setTuijian(storeCommodityBean.getPid(), false);
                        tvTuijian.setText(getString(R.string.the_recommendations));
                        tvTuijian.setSelected(false);
                        storeCommodityBean.setIsRec(false);
                    } else {
                        setTuijian(storeCommodityBean.getPid(), true);
                        tvTuijian.setText(getString(R.string.has_recommended));
                        tvTuijian.setSelected(true);
                        storeCommodityBean.setIsRec(true);
                    }
                }
            }
        });
    }

    /*recommend*/
    private void setTuijian(int pid, boolean isTuijain) {
        mParams.clear();
        mParams.put("pid", pid);
        if (isTuijain) {
            // The server receives 1 to set the recommendation and -1 to clear it.
            mParams.put("isRecommend", 1);
        } else {
            mParams.put("isRecommend", -1);
        }
        // The recommend request runs without the loading dialog; showContentView turns the dialog
        // back on.
        presenter.setNeedDialog(false);
        presenter.getData("api/member_shop/ajaxAddRecommend", mParams);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        getData();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && cate ==0){//全部商品 切换页面时刷新一下
            mPage = 1;
            getData();
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Restores the dialog for later requests after setTuijian or a load-more page turned it
        // off.
        presenter.setNeedDialog(true);
        switch (url) {
            case "api/store/shopProduct":
                StoreCommodityListVo storeCommodityListVo = (StoreCommodityListVo) dataVo;
                setDataList(storeCommodityListVo);
                break;
            // The recommend reply needs no handling because the row was already updated on click.
            case "api/member_shop/ajaxAddRecommend":
                break;
            default:
                break;
        }
    }
    private void setDataList(StoreCommodityListVo dataVo) {
        count = dataVo.getCount();
        // Page 1 replaces all rows, as after a reload on visibility; later pages are appended with
        // load-more kept open.
        if (mPage == 1) {
            storeCommodityAdapter.setNewData(dataVo.getList());
        } else {
            storeCommodityAdapter.notifyDataChangedAfterLoadMore(dataVo.getList(), true);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // false: with true the adapter would bind its loading row again and resend the page at once.
        if ("api/store/shopProduct".equals(responseInfo.getUrl()) && mPage > 1) {
            mPage--;
            storeCommodityAdapter.notifyDataChangedAfterLoadMore(false);
        }
    }

    private void getData() {
        if (myCate) {
            mParams.clear();
            mParams.put("s", storeId);
            if (cate != 0) {//cate = 0全部商品  不传cate
                mParams.put("cate", cate);
            }
            mParams.put("page", mPage);
            mParams.put("pagesize", 10);
            // The loading dialog shows only for the first page, not for load-more pages.
            if (mPage == 1){
                presenter.setNeedDialog(true);
            }else {
                presenter.setNeedDialog(false);
            }
            presenter.getData("api/store/shopProduct", mParams, StoreCommodityListVo.class);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Deferred to the list's queue, so the check runs after the current work on the UI thread.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Example: with count 10 and 10 rows loaded, the test fails, so load-more ends and
                // the stop_loading footer replaces any earlier footer.
                if (count > storeCommodityAdapter.getData().size()) {
                    mPage++;
                    getData();
                } else {
                    storeCommodityAdapter.notifyDataChangedAfterLoadMore(false);
                    View view = getActivity().getLayoutInflater().inflate(R.layout.stop_loading, (ViewGroup) mRecyclerView.getParent(), false);
                    storeCommodityAdapter.removeAllFooterView();
                    storeCommodityAdapter.addFooterView(view);
                }
            }
        });
    }
}
