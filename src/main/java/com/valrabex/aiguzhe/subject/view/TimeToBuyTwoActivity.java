/*
 * Shows timed flash-sale sessions as tabs above a paged product list, with an ad carousel and the
 * tab strip as the list header and a countdown for the selected session. loadData requests ads and
 * sessions, and showContentView routes each response by type: sessions go to initData, which works
 * out every session's status and rebuilds the tabs, and products go to setData. Selecting a tab,
 * loading more and a countdown reaching zero all lead back into the same requests, tied together
 * by the shared params map, the selected session mlistBean and the page number.
 */
package com.valrabex.aiguzhe.subject.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.cart.entity.GeneralVo;
import com.valrabex.aiguzhe.eventbus.TimeToBuyEvent;
import com.valrabex.aiguzhe.gooddetails.view.confirmOrderActivity;
import com.valrabex.aiguzhe.home.adapter.HomeAdsImageAdapter;
import com.valrabex.aiguzhe.home.vo.AdsItemVo;
import com.valrabex.aiguzhe.profile.view.LoginActivity;
import com.valrabex.aiguzhe.subject.adpter.TimeToBuyAdapter;
import com.valrabex.aiguzhe.subject.vo.SpecialProductVo;
import com.valrabex.aiguzhe.subject.vo.TimeToBuyVo;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragmentActivity;
import com.jude.rollviewpager.RollPagerView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *         使用: 全场限时、整点抢购
 */

public class TimeToBuyTwoActivity extends MvpFragmentActivity<MvpBasePresenter> implements OnLoadMoreListener, TimeToBuyAdapter.TimeToBuyAdatpterInterface {

    @Bind(R.id.time_cdview)
    CountdownView timeCdview;//倒计时
    @Bind(R.id.tv_time_buy_types)
    TextView tvTimeBuyTypes;//距离开始结束
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.layout_msg)
    LinearLayout layoutMsg;
    @Bind(R.id.image_null)
    ImageView mImageaNull;
    @Bind(R.id.tv_class_ttext)
    TextView mTvClassTtext;

    /**
     * Reused for every request and cleared first each time, so keys of the previous request are
     * never sent with the next one.
     */
    ArrayMap<String, Serializable> params = new ArrayMap<>();
    private RollPagerView rollPagerView;
    private TabLayout mTabLayout;//选项卡
    private String[] mTitle;//标题

    private HomeAdsImageAdapter adsImageAdapter;

    private TimeToBuyVo mTimeToBuyVo;
    /**
     * When the sessions' current_time was last brought up to now, in elapsedRealtime seconds.
     */
    private long mCurrentTimeAt;
    /**
     * Session whose countdown and products are shown. getdata and setData read it, so initData or
     * a tab selection must set it first.
     */
    TimeToBuyVo.ListBean mlistBean;
    private SpecialProductVo mSpecialProductVo;
    private TimeToBuyAdapter mTimeToBuyAdapter;
    /**
     * One-based product page: reset to 1 on a tab change, raised by onLoadMore and lowered again
     * if that load fails.
     */
    private int page = 1;

    private Intent intent;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        params.clear();
        params.put("key", "mobile_time_limited_ad");
        presenter.getData("api/common/getAds", params, AdsItemVo.class);

        params.clear();
        params.put("type", "time_limited");
        presenter.getData("api/activity/activity", params, TimeToBuyVo.class);
    }

    public void getdata() {
        params.clear();
        params.put("type", "time_limited");
        params.put("id", mlistBean.getId());
        params.put("page", String.valueOf(page));
        presenter.getData("mobile/activity/specialProduct", params, SpecialProductVo.class);
    }


    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.discount_money_worth));
        mImageaNull.setImageResource(R.drawable.clipboard);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until setData finds that the server has more products than the list
        // holds.
        refreshLayout.setLoadMoreEnabled(false);
        mTvClassTtext.setVisibility(View.GONE);
        View headView = LayoutInflater.from(this).inflate(R.layout.time_buy_head_view, null);
        rollPagerView = ButterKnife.findById(headView, R.id.header_page_iv);
        mTabLayout = ButterKnife.findById(headView, R.id.tab_layout);
        swipeTarget.addHeaderView(headView);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match list indexes because initData adds one tab per session in
                // list order.
                mlistBean = mTimeToBuyVo.getList().get(tab.getPosition());
                initTimeofBuytitle();
                // Back to page 1, so setData replaces the list with the new session's first page
                // instead of adding to the old one.
                page = 1;
                getdata();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_time_to_buy;
    }

    @Override
    public void showContentView(String key, BaseVo dataVo) {
        if (dataVo instanceof TimeToBuyVo) {
            mTimeToBuyVo = (TimeToBuyVo) dataVo;
            // Records in elapsedRealtime seconds when these session times arrived. If the response
            // lands at 1000 s and a tab is picked at 1030 s, initTimeofBuytitle adds 30 to each
            // current_time.
            mCurrentTimeAt = SystemClock.elapsedRealtime() / 1000;
            initData();

        } else if (dataVo instanceof AdsItemVo) {
            AdsItemVo adsItemVo = (AdsItemVo) dataVo;
            // An empty ad list hides the carousel. Otherwise one adapter is kept and refilled on
            // later loads.
            if (adsItemVo != null && adsItemVo.getList().size() > 0) {
                if (adsImageAdapter == null) {
                    adsImageAdapter = new HomeAdsImageAdapter(adsItemVo.getList(), this);
                } else {
                    adsImageAdapter.setAdsEntities(adsItemVo.getList());
                    adsImageAdapter.notifyDataSetChanged();
                }
                rollPagerView.setAdapter(adsImageAdapter);
            } else
                rollPagerView.setVisibility(View.GONE);

        } else if (dataVo instanceof SpecialProductVo) {
            mSpecialProductVo = (SpecialProductVo) dataVo;
            if (refreshLayout.isLoadingMore())
                refreshLayout.setLoadingMore(false);
            setData();
        } else if (key.contains("api/product_shoppingCart/addGoods")) {
            intent = new Intent(this, confirmOrderActivity.class);
            startActivity(intent);
        }
    }

    private void initData() {
        // With no sessions only the message layout is shown: no tabs are made and no products are
        // fetched.
        if (mTimeToBuyVo.getList().size() != 0) {
            mlistBean = mTimeToBuyVo.getList().get(0);
            initTimeofBuytitle();
            // A reload replaces the tabs. Adding the first selects it, which starts again at page 1.
            mTabLayout.removeAllTabs();
            for (String aMTitle : mTitle) {
                mTabLayout.addTab(mTabLayout.newTab().setText(aMTitle));  //创建选项卡
            }
            getdata();
        } else {
            layoutMsg.setVisibility(View.VISIBLE);
        }

    }

    private void initTimeofBuytitle() {
        //根据返回的数据进行初始化
        mTitle = new String[mTimeToBuyVo.getList().size()];
        // The server's current_time is moved on by the time since it came or was last moved on.
        long now = SystemClock.elapsedRealtime() / 1000;
        for (int i = 0; i < mTimeToBuyVo.getList().size(); i++) {
            // Example: a session with current_time 5000 whose stamp is 40 seconds old becomes
            // 5040, so status and countdown use the present moment.
            mTimeToBuyVo.getList().get(i).setCurrent_time(mTimeToBuyVo.getList().get(i).getCurrent_time() + now - mCurrentTimeAt);
            // Each call adds 2 seconds to every session's end time. After three calls on the same
            // response, a session ends 6 seconds after the server's value.
            mTimeToBuyVo.getList().get(i).setEndTime(mTimeToBuyVo.getList().get(i).getEndTime() + 2);
            mTimeToBuyVo.getList().get(i).setText(parsingTimeStamp(mTimeToBuyVo.getList().get(i).getStartTime()));
            // Status compares current_time with both bounds, inclusive. With start 100 and end
            // 202, current 99 is not started, 100 to 202 is running and 203 is ended.
            if ((mTimeToBuyVo.getList().get(i).getCurrent_time() - mTimeToBuyVo.getList().get(i).getStartTime()) < 0) {
                //未开始
                mTimeToBuyVo.getList().get(i).setTextTwo(getString(R.string.the_open_rob));
            } else if ((mTimeToBuyVo.getList().get(i).getCurrent_time() - mTimeToBuyVo.getList().get(i).getStartTime() >= 0) &&
                    (mTimeToBuyVo.getList().get(i).getCurrent_time() - mTimeToBuyVo.getList().get(i).getEndTime() <= 0)) {
                //当前进行时
                mTimeToBuyVo.getList().get(i).setTextTwo(getString(R.string.snap_up_in));
            } else {
                //已结束
                mTimeToBuyVo.getList().get(i).setTextTwo(getString(R.string.has_ended));
            }
            mTitle[i] = mTimeToBuyVo.getList().get(i).getName();
        }
        // Moving the stamp to now makes the next call add only the seconds since this one.
        mCurrentTimeAt = now;

        // The selected session's mode is picked by comparing its status text. Running counts down
        // to the end and allows buying, ended hides the countdown, and otherwise it counts down to
        // the start.
        if (mlistBean.getTextTwo().equals(getString(R.string.snap_up_in))) {   //显示计时 从结束时间显示
            timeCdview.setVisibility(View.VISIBLE);
            tvTimeBuyTypes.setText(getString(R.string.text_flash));
            setTime(mlistBean.getEndTime(), mlistBean.getCurrent_time());
            mlistBean.setQiangGou(true);
        } else if (mlistBean.getTextTwo().equals(getString(R.string.has_ended))) {
            timeCdview.setVisibility(View.GONE);
            tvTimeBuyTypes.setText(getString(R.string.flash_end));
            mlistBean.setQiangGou(false);
        } else {
            setTime(mlistBean.getStartTime(), mlistBean.getCurrent_time());
            timeCdview.setVisibility(View.VISIBLE);
            tvTimeBuyTypes.setText(getString(R.string.distance_start));
            mlistBean.setQiangGou(false);
        }

    }

    private void setTime(long targetTime, long currentTime) {
        // The view takes milliseconds, so the seconds left are multiplied by 1000. Target 3600 and
        // current 3000 give 600000 ms, a ten-minute countdown.
        timeCdview.start(((targetTime - currentTime) * 1000)); // 毫秒
        // At zero, the posted event reaches onEvent and reloads ads and sessions, so the statuses
        // are worked out again from fresh server data.
        timeCdview.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                //更新数据
                EventBus.getDefault().post(new TimeToBuyEvent(true));
            }
        });
        timeCdview.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
            @Override
            public void onInterval(CountdownView cv, long remainTime) {

            }
        });
    }

    @Subscribe
    public void onEvent(TimeToBuyEvent mTimeToBuyEvent) {
        // Only events flagged true reload the page; all others are ignored.
        if (mTimeToBuyEvent.isTimeToBuyViewPage)
            loadData(null, null);
    }


    public String parsingTimeStamp(long time) {//时间戳转换时间
        // Timestamps are in seconds, so they are scaled to milliseconds and shown as 24-hour HH:mm
        // in the device's default time zone. 32400 seconds shows as 09:00 where that zone is UTC.
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm");
        Date date = new java.util.Date(time * 1000);

        return sdr.format(date);
    }


    private void setData() {
        swipeTarget.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        if (mTimeToBuyAdapter == null) {
            // The start-time label is fixed from the session selected when the adapter is first
            // built. Later tab changes pass only the buying flag.
            mTimeToBuyAdapter = new TimeToBuyAdapter(this, mSpecialProductVo.getList(), parsingTimeStamp(mlistBean.getStartTime()), this);
            mTimeToBuyAdapter.setIsqianggou(mlistBean.isQiangGou());
            swipeTarget.setAdapter(mTimeToBuyAdapter);

        } else {
            mTimeToBuyAdapter.setIsqianggou(mlistBean.isQiangGou());
            // Page 1 goes through setOnePageList and later pages through setList, matching the
            // page reset on a tab change.
            if (page == 1)
                mTimeToBuyAdapter.setOnePageList(mSpecialProductVo.getList());
            else
                mTimeToBuyAdapter.setList(mSpecialProductVo.getList());
            mTimeToBuyAdapter.notifyDataSetChanged();
        }
        // Load-more stays on while the adapter holds fewer items than the server count. 20 shown
        // of 25 keeps it on, and 25 of 25 turns it off.
        if (mTimeToBuyAdapter.getItemCount() < mSpecialProductVo.getCount()) {
            refreshLayout.setLoadMoreEnabled(true);
        } else {
            refreshLayout.setLoadMoreEnabled(false);
        }
    }


    @Override
    public void onLoadMore() {
        page++;
        getdata();
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Only a failed load-more rolls the page back. If page 3 fails, the page returns to 2 and
        // the next pull asks for 3 again; page 1 is never lowered.
        if (refreshLayout.isLoadingMore() && page > 1) {
            page--;
        }
        refreshLayout.setLoadingMore(false);
    }

    @Override
    public void confirmOrder(int id, int org_id) {
        // Without a valid session the user is sent to log in. Otherwise one unit is added as a
        // buy-now request, and showContentView opens order confirmation when the response arrives.
        if (!PreferenceManager.isSessionValid()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            params.clear();
            params.put("id", id);
            params.put("qty", "1");
            params.put("sellerId", org_id);
            params.put("isBuyNow", "1");
            presenter.getData("api/product_shoppingCart/addGoods", params, GeneralVo.class);
        }
    }
}
