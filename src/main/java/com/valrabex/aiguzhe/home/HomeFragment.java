/*
 * Builds and runs a shopping home screen. The screen is a recommended-goods grid whose header
 * holds an image carousel, category icons, a sliding notice ticker, promotional floors and ad
 * images, all filled from one index reply. loadData sends the network requests through the
 * presenter, and showContentView routes each reply by URL to the code that builds that part;
 * refresh and load-more reuse the same handlers. One Handler runs two loops: the notice ticker
 * every few seconds and a new-store poll every 30 seconds. Taps on the built views come back to
 * onClick or to per-view listeners, which turn each item's type and URL into an Activity to start.
 */
package com.valrabex.aiguzhe.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.valrabex.aiguzhe.MainActivity;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.AccordingType;
import com.valrabex.aiguzhe.category.entity.GoodsListVo;
import com.valrabex.aiguzhe.category.view.ClassificationOrCountriesOrBrandActivity;
import com.valrabex.aiguzhe.category.view.SearchTwoActivity;
import com.valrabex.aiguzhe.eventbus.CarNumberEventBus;
import com.valrabex.aiguzhe.eventbus.LoginEvent;
import com.valrabex.aiguzhe.eventbus.UnLoginEvent;
import com.valrabex.aiguzhe.gooddetails.entity.TotalQtyVo;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.aiguzhe.home.adapter.HomeAdsImageAdapter;
import com.valrabex.aiguzhe.home.adapter.ItemRecommendAdapter;
import com.valrabex.aiguzhe.home.view.MostHotSaleItemActivity;
import com.valrabex.aiguzhe.home.view.PaiListActivity;
import com.valrabex.aiguzhe.home.view.PaiStoreActivity;
import com.valrabex.aiguzhe.home.vo.HomeVo;
import com.valrabex.aiguzhe.home.vo.NewStoreVo;
import com.valrabex.aiguzhe.profile.event.HomeMessageEvent;
import com.valrabex.aiguzhe.profile.event.MainEvent;
import com.valrabex.aiguzhe.profile.view.AuthResultActivity;
import com.valrabex.aiguzhe.profile.view.BusinessOpenActivity;
import com.valrabex.aiguzhe.profile.view.BuyPaiActivity;
import com.valrabex.aiguzhe.profile.view.CompanyInfoOneActivity;
import com.valrabex.aiguzhe.profile.view.DiscountGoldActivity;
import com.valrabex.aiguzhe.profile.view.LoginActivity;
import com.valrabex.aiguzhe.profile.view.MessageActivity;
import com.valrabex.aiguzhe.profile.view.MyPaiPayActivity;
import com.valrabex.aiguzhe.profile.view.WebDetailActivity;
import com.valrabex.aiguzhe.profile.vo.InternationVo;
import com.valrabex.aiguzhe.profile.vo.UserInfoVo;
import com.valrabex.aiguzhe.store.view.StoreListActivity;
import com.valrabex.aiguzhe.store.view.WebViewActivity;
import com.valrabex.aiguzhe.subject.view.SupplierActivity;
import com.valrabex.aiguzhe.subject.view.SupplierHomeActivity;
import com.valrabex.aiguzhe.subject.view.TheNewStoresActivity;
import com.valrabex.aiguzhe.subject.view.TimeToBuyTwoActivity;
import com.valrabex.aiguzhe.utils.BaiDuMapUtil;
import com.valrabex.aiguzhe.utils.PermissionsUtil;
import com.valrabex.aiguzhe.wholesale.view.WholesaleActivity;
import com.valrabex.aiguzhe.widget.HomeRefreshView;
import com.valrabex.mvp.MainApplication;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ApiConfig;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.CommonUtil;
import com.valrabex.mvp.utils.LogUtils;
import com.valrabex.mvp.utils.SystemUtils;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpFragment;
import com.valrabex.mvp.zxing.activity.CaptureActivity;
import com.joooonho.SelectableRoundedImageView;
import com.jude.rollviewpager.RollPagerView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as its own listener for location results, grid item taps, view clicks, swipe load-more
 * and refresh, and the custom refresh header, so most methods below are entered from those
 * callbacks rather than called here. The presenter delivers successful replies to showContentView
 * and failures to onError.
 */
public class HomeFragment extends MvpFragment<MvpBasePresenter> implements BaiDuMapUtil.ILocation,
        FamiliarRecyclerView.OnItemClickListener, View.OnClickListener, OnLoadMoreListener,
        OnRefreshListener, HomeRefreshView.RefreshView {

    /**
     * Message what for a notice ticker step. handleMessage treats every other what as the
     * new-store poll, so QUERY_NEW_STORE is matched only by not being this value.
     */
    private static final int SCROLL_MESSAGE = 1;
    /**
     * Message that triggers one new-store request and reschedules itself 30 seconds later.
     * loadData sends the first one, and onHiddenChanged stops it or sends it again.
     */
    private static final int QUERY_NEW_STORE = 2;
    /**
     * Holds two row layouts from the list header. initCategoryView fills preset cells in child 0
     * with entries 0 to 4 and in child 1 with later entries, five cells per row.
     */
    LinearLayout categoryContainer;
    /**
     * Banner listing newly opened stores from the poll reply. After each reply that carries a list
     * it is shown for three seconds and then hidden again.
     */
    @Bind(R.id.new_open_store_layout)
    LinearLayout newOpenStoreLayout;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView mainItemRecommendLayout;
    @Bind(R.id.scan_qr_code_iv)
    ImageView qrCodeIv;

    /**
     * The two notice texts take turns sliding in and out. Each keeps its notice's URL as its plain
     * tag, which onClick opens in a web view.
     */
    TextView firstMessageTv;
    TextView secondMessageTv;
    RollPagerView adsImagePager;
    LinearLayout scrollInfoLayout;//滚动layout
    private LinearLayout layHeadAds;//头部滑动条广告
    RelativeLayout relHeadAds;
    private View headAds;//头部滑动条广告
    /**
     * Five image slots of the top-ad block that is being filled. initHeadAds repoints them at each
     * newly inflated block, so once it finishes they refer to the last block only.
     */
    ImageView[] adsHeadArray = new ImageView[5];

    AutoLinearLayout adsClassLayout;//广告图片列表父类
    LinearLayout adsContentLayout;//广告图片列表父类
    LinearLayout adsInfoLayout;
    /**
     * Three header images filled from the mix list. Each keeps its ad entity under R.id.ads_iv for
     * onClick, and initView rescales the width of the first one.
     */
    ImageView[] adsIVArray = new ImageView[3];
    AnimationDrawable animationDrawable;
    /**
     * Notices from the last index reply. Null or empty leaves the ticker idle, and the animator
     * listener and the Handler both index into it with position.
     */
    private List<HomeVo.AppNoticeEntity> app_notice;
    /**
     * Index of the notice that the next slid-out text will receive. showMessageAds sets it to 1,
     * and each ticker step advances it, wrapping to 0 after the last notice.
     */
    private int position;

    /**
     * Tells whether firstMessageTv's pending or running animator is its slide-in. It starts false
     * because the first text begins on screen, so its first animator is the slide-out;
     * onAnimationEnd reads it and then flips it.
     */
    private boolean firstFadeIn;
    /**
     * The same flag for the second text. It starts true because secondMessageTv's first animator
     * is the slide-in that brings it into the visible spot.
     */
    private boolean secondFadeIn = true;
    /**
     * Slide distance in pixels, taken from the measured height of firstMessageTv when
     * showMessageAds runs. The second text's offsets are one height higher than the first's: it
     * moves from 0 to -h to take the visible spot and from -h to -2h to leave it.
     */
    private float viewHeight;
    private ObjectAnimator firstFadeInAnimator;
    private ObjectAnimator firstFadeOutAnimator;
    private ObjectAnimator secondFadeInAnimator;
    private ObjectAnimator secondFadeOutAnimator;
    private ObjectAnimator firstCurrentAnimator;
    private ObjectAnimator secondCurrentAnimator;
    /**
     * Shared by all four ticker animators. After each run it swaps in that text's next animator
     * and loads the next notice into a text that has just slid away.
     */
    private android.animation.Animator.AnimatorListener animatorListener = new TranslationAnimatorListener();
    private PopupWindow pop;
    private LinearLayout linearSite;
    @Bind(R.id.site_img)
    SelectableRoundedImageView mSiteImg;
    @Bind(R.id.site_name)
    TextView mSiteName;
    @Bind(R.id.rel_site)
    RelativeLayout relSite;
    @Bind(R.id.search_et)
    TextView searchEt;
    @Bind(R.id.search_layout)
    RelativeLayout searchLayout;
    @Bind(R.id.message)
    ImageView message;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment. The ticker and the store poll both run through it, and onDestroy clears every
     * pending message.
     */
    private Handler handler = new ScrollMessageHandler();
    /**
     * Read from the fragment arguments. It makes the first site-list reply start one location
     * lookup, and that reply then clears it so later replies don't start another.
     */
    private boolean isLocation;
    private UserInfoVo userInfoVo;
    private HomeAdsImageAdapter adapter;
    /**
     * Request parameters for the new-store poll. loadData creates the map before the first poll is
     * sent, and onRefresh puts a t timestamp into it that stays for later polls.
     */
    private ArrayMap<String, Serializable> params;
    private ItemRecommendAdapter recommendAdapter;
    private SharedPreferences preferences;
    /**
     * Unread message count behind the badge on the message icon. It is saved under
     * USER_UN_MESSAGE, so initView can draw the badge before the member request returns.
     */
    private int mUnMessage;
    private BaiDuMapUtil baiDuMapUtil;
    private TotalQtyVo mTotalQtyVo;
    private InternationVo mInternationVo;
    private MaterialDialog updateDialog;
    /**
     * Parameters for the recommended-goods list: recommend=1 from loadData, plus page from refresh
     * and load-more. LoginEvent removes page, so its request goes out without one.
     */
    ArrayMap<String, Serializable> param = new ArrayMap<>();
    /**
     * Last requested list page, starting at 1. onLoadMore raises it before asking, and onError
     * lowers it again when a load-more fails.
     */
    private int page = 1;
    /**
     * The search text view's own LayoutParams object. The scroll listener changes its width in
     * place and reapplies it with setLayoutParams so the new width gets laid out.
     */
    ViewGroup.LayoutParams searchPrarms;
    int backgroundColor = 0x198803;
    int startBackgroundColor = 0x000000;
    /**
     * Running sum of the list's vertical scroll deltas, that is, how far the content has moved
     * since the listener was added. Nothing resets it when the list data is replaced.
     */
    int scrollY;
    //可随意变更的常量，也可以自行添加常量
    //搜索栏最终大小可自定义
    int sizeLimit = AutoUtils.getPercentWidthSize(500);
    //原始大小
    int searchWidth = AutoUtils.getPercentWidthSize(600);
    //移动距离
    int moveY = AutoUtils.getPercentHeightSize(200);
    //缩小的距离
    int mReduceY = AutoUtils.getPercentWidthSize(100);


    @Override
    public int getViewLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getArguments() must return non-null here; a fragment created without arguments fails at
        // this line.
        isLocation = getArguments().getBoolean("isLocation", false);
        preferences = MainApplication.getMainPreferences();
        // The stored count lets the badge show at once. showContentView overwrites it when the
        // member request returns.
        mUnMessage = preferences.getInt("USER_UN_MESSAGE", 0);
        // Registers this fragment as the refresh header's callback, so refresh, onSwipe, complete
        // and onReset below receive its states.
        refreshView.setRefreshView(this);
        View headerView = UIUtils.inflate(R.layout.home_frament_header_layout);
        // One frame animation is kept for the whole fragment. refresh starts it on the header
        // arrow and complete stops it.
        animationDrawable = (AnimationDrawable) UIUtils.getDrawable(R.drawable.pull_refresh_animate_drawable);
        mainItemRecommendLayout.addHeaderView(headerView);
        // 设置ItemView左右两边的间距
        mainItemRecommendLayout.setItemViewBothSidesMargin(AutoUtils.getPercentWidthSize(22));
        // 设置分割线高度,水平和垂直（注：Grid样式才生效）
        mainItemRecommendLayout.setDividerHorizontalHeight(AutoUtils.getPercentWidthSize(16));
        mainItemRecommendLayout.setDividerVerticalHeight(AutoUtils.getPercentWidthSize(16));
        // A blank footer 42 scaled units high adds space below the last grid row.
        View view = new View(getContext());
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoUtils.getPercentHeightSize(42));
        view.setLayoutParams(layoutParams);
        mainItemRecommendLayout.addFooterView(view, false);

        // The red-dot icon needs both a valid session and a positive stored count; every other
        // case shows the plain icon.
        if (PreferenceManager.isSessionValid()) {
            if (mUnMessage > 0) {
                message.setImageResource(R.drawable.message_red_dot_white);
            } else {
                message.setImageResource(R.drawable.message);
            }
        } else {
            message.setImageResource(R.drawable.message);
        }

        // The color depends on whether ApiConfig.HOST equals the CHINA_HOST constant at the moment
        // the view is built.
        if(ApiConfig.HOST.equals(ApiConfig.CHINA_HOST)){
            backgroundColor = 0x198803;
        }else {
            backgroundColor = 0x191919;
        }

        // These widgets live in the inflated list header, not in the fragment layout, so they are
        // looked up here instead of being bound by ButterKnife.
        tvRefresh = ButterKnife.findById(headerView, R.id.tvRefresh);
        refreshIv = ButterKnife.findById(headerView, R.id.ivArrow);

        adsImagePager = (RollPagerView) ButterKnife.findById(headerView, R.id.ads_image_pager);
        categoryContainer = (LinearLayout) ButterKnife.findById(headerView, R.id.category_layout);
        firstMessageTv = (TextView) ButterKnife.findById(headerView, R.id.first_message_tv);
        adsLogoIv = (ImageView) ButterKnife.findById(headerView, R.id.ads_logo_iv);
        secondMessageTv = (TextView) ButterKnife.findById(headerView, R.id.second_message_tv);
        scrollInfoLayout = (LinearLayout) ButterKnife.findById(headerView, R.id.scroll_info_layout);
        layHeadAds = (LinearLayout) ButterKnife.findById(headerView, R.id.lay_head_ads);
        adsClassLayout = (AutoLinearLayout) ButterKnife.findById(headerView, R.id.ads_class_layout);
        adsContentLayout = (LinearLayout) ButterKnife.findById(headerView, R.id.ads_content_layout);
        adsInfoLayout = (LinearLayout) ButterKnife.findById(headerView, R.id.ads_info_layout);
        adsIVArray[0] = (ImageView) ButterKnife.findById(headerView, R.id.img_view_1);
        adsIVArray[1] = (ImageView) ButterKnife.findById(headerView, R.id.img_view_2);
        adsIVArray[2] = (ImageView) ButterKnife.findById(headerView, R.id.img_view_3);

        adsIVArray[0].setOnClickListener(this);
        adsIVArray[0].setImageResource(R.drawable.default_img);
        adsIVArray[1].setOnClickListener(this);
        adsIVArray[1].setImageResource(R.drawable.default_img);
        adsIVArray[2].setOnClickListener(this);
        adsIVArray[2].setImageResource(R.drawable.default_img);

        // Scales the first mix image's layout width by screenWidth/640. For example, an XML width
        // of 200 on a 1080-pixel screen gives 1080/640*200 = 337.5, which is truncated to 337. The
        // other two images keep their layout widths.
        int width = adsIVArray[0].getLayoutParams().width;
        adsIVArray[0].getLayoutParams().width = (int) ((float) SystemUtils.getWidthPixel() / 640 * width);

        // Both notice texts send taps to onClick, which opens the URL stored in their tag.
        ButterKnife.findById(headerView, R.id.first_message_tv).setOnClickListener(this);
        ButterKnife.findById(headerView, R.id.second_message_tv).setOnClickListener(this);
        searchEt.setOnClickListener(this);
        searchPrarms = searchEt.getLayoutParams();
        mainItemRecommendLayout.setOnItemClickListener(this);
        //滚动时收缩搜索栏并上移标题栏
        mainItemRecommendLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Repeats the onScrolled layout with the current scrollY whenever the scroll state
                // changes, so the title and search bar match the offset at that point even when no
                // further onScrolled call follows.
                if (scrollY <= moveY) {
                    if (scrollY < AutoUtils.getPercentHeightSize(65)) {
                        layoutTitle.setY(-scrollY);
                    }
                    float top = ((float) scrollY) / moveY * mReduceY;
                    //计算剩余的宽度
                    float width = searchWidth - top;
                    searchPrarms.width = (int) width;
                    searchEt.setLayoutParams(searchPrarms);
                } else if (scrollY > moveY && searchWidth != sizeLimit) {
                    searchPrarms.width = sizeLimit;
                    searchEt.setLayoutParams(searchPrarms);
                    layoutTitle.setY(-AutoUtils.getPercentHeightSize(65));
                }
                LogUtils.d("bj===== 滚动状态  recyclerview  scrollY  " + scrollY + " width " + searchEt.getLayoutParams().width);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is positive when the content moves up. Summing it keeps scrollY as the total
                // offset, and scrolling back lowers it so the bar widens again.
                scrollY += dy;

                // Up to moveY the search bar narrows linearly from searchWidth by up to mReduceY.
                // The title follows the scroll only below 65 scaled units and then keeps its last
                // position until scrollY passes moveY. For example, with scaled values moveY 200,
                // mReduceY 100 and searchWidth 600, scrollY 100 gives top = 100/200*100 = 50 and a
                // width of 550.
                if (scrollY <= moveY) {
                    if (scrollY < AutoUtils.getPercentHeightSize(65)) {
                        layoutTitle.setY(-scrollY);
                    }
                    float top = ((float) scrollY) / moveY * mReduceY;
                    //计算剩余的宽度
                    float width = searchWidth - top;
                    searchPrarms.width = (int) width;
                    searchEt.setLayoutParams(searchPrarms);
                } else if (scrollY > moveY && searchWidth != sizeLimit) {
                    searchPrarms.width = sizeLimit;
                    searchEt.setLayoutParams(searchPrarms);
                    layoutTitle.setY(-AutoUtils.getPercentHeightSize(65));
                }

                LogUtils.d("bj===== 正在滚动 recyclerview dy" + dy + "  scrollY  " + scrollY + " width " + searchEt.getLayoutParams().width);
            }
        });
        // The carousel adapter starts with no entries; initHeaderView fills it from the index
        // reply.
        adapter = new HomeAdsImageAdapter(null, getContext());
        adsImagePager.setAdapter(adapter);
        // The swipe layout reports bottom load-more to onLoadMore and pull-to-refresh to
        // onRefresh.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The member request is sent only with a valid session. Its reply updates the badge and
        // userInfoVo, which the pipay, spread and hongbao shortcuts in categoryClickAction need.
        if (PreferenceManager.isSessionValid()) {
            presenter.postData("api/member_center/index", UserInfoVo.class);
        }
        // These requests run independently, and their replies can arrive in any order;
        // showContentView matches each one by URL or by reply type.
        presenter.getData("api/index/indexInfo", HomeVo.class);
        presenter.getData(ApiConfig.API_INTERNATION, InternationVo.class);
        param.put("recommend", 1);
        presenter.getData("api/product_product/list", param, GoodsListVo.class);
        // params must exist before the QUERY_NEW_STORE message below is handled, because the poll
        // sends it with each request.
        params = new ArrayMap<>();
        getCarTotalQty();
        // Sending the message now makes the first poll run at once; the handler then reschedules
        // it every 30 seconds.
        handler.sendEmptyMessage(QUERY_NEW_STORE);
    }

    /**
     * Asks for the cart item count. showContentView broadcasts the reply as a CarNumberEventBus
     * event, so subscribers elsewhere get the count.
     */
    public void getCarTotalQty() {
        presenter.getData("api/product_shoppingCart/getTotalQty", TotalQtyVo.class);
    }

    /**
     * Routes each successful reply by URL. The index and list URLs must match exactly, the member
     * and cart URLs by suffix or substring, and the site list by its reply class; anything else is
     * cast to NewStoreVo. Because the last branch catches everything, a new request sent from this
     * fragment needs its own branch before it, or its reply reaches that cast.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if ("api/index/indexInfo".equals(url)) {
            HomeVo homeVo = (HomeVo) dataVo;
            initHeaderView(homeVo);
        } else if (url.endsWith("api/member_center/index")) {
            userInfoVo = (UserInfoVo) dataVo;
            preferences.edit().putInt("USER_UN_MESSAGE", userInfoVo.getUnreadMsgQty()).apply();
            // The member info is also stored on the application, and LoginEvent later reads it
            // back into userInfoVo.
            MainApplication.getInstance().setUserInfoVo(userInfoVo);
            mUnMessage = userInfoVo.getUnreadMsgQty();
            preferences.edit().putInt("USER_UN_MESSAGE", mUnMessage).apply();
            if (mUnMessage > 0) {
                message.setImageResource(R.drawable.message_red_dot_white);
            } else {
                message.setImageResource(R.drawable.message);
            }
        } else if ("api/product_product/list".equals(url)) {
            GoodsListVo goodsListVo = (GoodsListVo) dataVo;
            // A new adapter is built on the first reply and on every reply that arrives during a
            // refresh, replacing the old list outright. Any other reply is a later page and is
            // appended.
            if (recommendAdapter == null || refreshLayout.isRefreshing()) {
                recommendAdapter = new ItemRecommendAdapter(getContext(), goodsListVo.getList());
                mainItemRecommendLayout.setVisibility(View.VISIBLE);
                mainItemRecommendLayout.setAdapter(recommendAdapter);
                refreshLayout.setRefreshing(false);
            } else {
                List<GoodsListVo.ListBean> recommendVoList = recommendAdapter.getRecommendVoList();
                // A null list means LoginEvent cleared it and this reply is page 1 again, so it
                // becomes the list instead of being appended. The load-more spinner is stopped
                // only in the append path.
                if (recommendVoList == null) {
                    recommendAdapter.setRecommendVoList(goodsListVo.getList());
                } else {
                    recommendVoList.addAll(goodsListVo.getList());
                    refreshLayout.setLoadingMore(false);
                }
                // Load-more stays on while fewer items are held than the server's total count. For
                // example, with count 45 and two 20-item pages held, 40 < 45 keeps it on; after
                // the third page, 45 < 45 is false and load-more turns off.
                refreshLayout.setLoadMoreEnabled(recommendAdapter.getRecommendVoList().size() < goodsListVo.getCount());
                recommendAdapter.notifyDataSetChanged();
            }
        } else if (url.contains("api/product_shoppingCart/getTotalQty")) {
            mTotalQtyVo = (TotalQtyVo) dataVo;
            EventBus.getDefault().post(new CarNumberEventBus(mTotalQtyVo.getTotalQty()));
        } else if (dataVo instanceof InternationVo) {
            mInternationVo = (InternationVo) dataVo;
            // The location lookup starts only here, after the site list has arrived, because
            // setLocation's confirm action reads mInternationVo. Clearing isLocation makes it run
            // once.
            if (isLocation) {
                baiDuMapUtil = new BaiDuMapUtil(getActivity());
                baiDuMapUtil.setiLocation(this);
                baiDuMapUtil.showContacts();
                isLocation = false;
            }
            // Shows the flag and name of the site whose em_name equals the stored USER_SITE_NAME,
            // which defaults to china. If no entry matches, the labels keep their layout values.
            for (int i = 0; i < mInternationVo.getList().size(); i++) {
                if (preferences.getString("USER_SITE_NAME", "china").equals(mInternationVo.getList().get(i).getEm_name())) {
                    mSiteName.setText(mInternationVo.getList().get(i).getName());
                    ImageManager.load(getActivity(), mInternationVo.getList().get(i).getFlag(), mSiteImg);
                }
            }
        } else if (url.endsWith("api/member_center/createMerchant")) {
            // A merchant-creation reply, requested from the pipay shortcut, continues to the
            // company-info form.
            startActivity(new Intent(getActivity(), CompanyInfoOneActivity.class));
        } else {
            // Catch-all branch, used by the new-store poll. A null reply is ignored, and a null
            // list hides the banner.
            NewStoreVo storeInfoVo = (NewStoreVo) dataVo;
            if (storeInfoVo != null) {
                List<NewStoreVo.StoreInfoEntity> list = storeInfoVo.getList();
                if (list != null) {
                    // Rows are rebuilt from scratch on each reply. All rows share one
                    // LayoutParams, 90 scaled units high with an 8-unit top margin.
                    newOpenStoreLayout.removeAllViews();
                    AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            AutoUtils.getPercentHeightSize(90));
                    layoutParams.topMargin = AutoUtils.getPercentHeightSize(8);
                    for (NewStoreVo.StoreInfoEntity storeInfoEntity : list) {
                        View storeInfoView = UIUtils.inflate(R.layout.new_store_info_view, newOpenStoreLayout);
                        TextView userNameTv = ButterKnife.findById(storeInfoView, R.id.user_name_info_tv);
                        userNameTv.setText(String.format(getString(R.string.home_store), storeInfoEntity.getName()));
                        TextView storeNameTv = ButterKnife.findById(storeInfoView, R.id.store_name_tv);
                        storeNameTv.setText(storeInfoEntity.getShopName());
                        ImageView userAvatarIv = ButterKnife.findById(storeInfoView, R.id.user_avatar_iv);
                        ImageManager.load(getContext(), storeInfoEntity.getIcon(), userAvatarIv);
                        storeInfoView.setLayoutParams(layoutParams);
                        newOpenStoreLayout.addView(storeInfoView);
                    }
                    newOpenStoreLayout.setVisibility(View.VISIBLE);
                    // The banner hides itself three seconds later. The null check guards against
                    // the bound view reference being null when the runnable fires.
                    newOpenStoreLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (newOpenStoreLayout != null) {
                                newOpenStoreLayout.setVisibility(View.GONE);
                            }
                        }
                    }, 3000L);
                } else {
                    newOpenStoreLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Fills the header from one index reply in this order: logo, notices, background, carousel,
     * mix images, categories, top ads, ad list and promotional floors. Refresh calls it again, so
     * each section either removes its old children or overwrites the same views. The mix, category
     * and ad-list lists are used without null checks, so the reply must carry them.
     */
    private void initHeaderView(HomeVo homeVo) {
        app_notice = homeVo.getApp_notice();
        List<HomeVo.AdsItemEntity> app_headlines_logo = homeVo.getApp_headlines_logo();
        if (app_headlines_logo != null && !app_headlines_logo.isEmpty()) {
            ImageManager.load(getContext(), app_headlines_logo.get(0).getImg(), adsLogoIv);
        }
        if (app_notice != null && !app_notice.isEmpty()) {
            // The ticker starts one second later. showMessageAds uses firstMessageTv's measured
            // height as the slide distance, and that height is 0 until layout has measured the
            // view.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showMessageAds();
                }
            }, 1000);
        } else {
            // With no notices, both texts are cleared and any queued ticker step is dropped. The
            // handler also checks for an empty list, so a step already queued elsewhere does
            // nothing.
            firstMessageTv.setText("");
            secondMessageTv.setText("");
            handler.removeMessages(SCROLL_MESSAGE);
        }

        List<HomeVo.AdsItemEntity> app_index_bg = homeVo.getApp_index_bg();
        if (app_index_bg != null && !app_index_bg.isEmpty()) {
            // The background goes into a SimpleTarget because the image becomes adsInfoLayout's
            // background drawable rather than the content of an ImageView.
            Glide.with(getContext())
                    .load(app_index_bg.get(0).getImg())
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            adsInfoLayout.setBackground(resource);
                        }
                    });
        }
        adapter.setAdsEntities(homeVo.getApp_index_bg_slide());
        adapter.notifyDataSetChanged();
        // The adapter is set again only when the pager's inner ViewPager has none.
        if (adsImagePager.getViewPager().getAdapter() == null) {
            adsImagePager.setAdapter(adapter);
        }
        List<HomeVo.AdsItemEntity> app_index_mix = homeVo.getApp_index_mix();
        // Fills at most three images. When the reply has fewer, the remaining images keep their
        // previous picture and tag.
        for (int i = 0; i < app_index_mix.size() && i < adsIVArray.length; i++) {
            if (i < adsIVArray.length) {
                HomeVo.AdsItemEntity indexBgSlideEntity = app_index_mix.get(i);
                adsIVArray[i].setImageResource(R.drawable.default_img);
                ImageManager.loadWithScale(getContext(), indexBgSlideEntity.getImg(),
                        UIUtils.getDrawable(R.drawable.default_img), adsIVArray[i]);
                // onClick reads the entity under R.id.ads_iv for the img_view cases.
                adsIVArray[i].setTag(R.id.ads_iv, indexBgSlideEntity);
            }
        }

        List<HomeVo.AdsItemEntity> app_index_cate = homeVo.getApp_index_cate();
        initCategoryView(homeVo.getApp_index_cate_bg(), app_index_cate);

        List<HomeVo.AdsItemEntity> app_index_top_ad = homeVo.getApp_index_top_ad();
        if (app_index_top_ad != null && app_index_top_ad.size() > 0) {
            layHeadAds.setVisibility(View.VISIBLE);
            initHeadAds(app_index_top_ad);
        } else {
            layHeadAds.setVisibility(View.GONE);
        }

        initAdViewLayout(homeVo.getApp_index_dppjx());
        initClassLayoutView(homeVo);
    }

    /**
     * Lays out top ads in blocks of five, with one inflated view_home_head_ads per block. Items 0
     * to 4 go into the first block, which is added at once; from item 5 on, a new block starts at
     * each index divisible by 5 and is added when its fifth slot is filled or the list ends. A
     * block holding a single item hides its other four slots. For example, with 6 items, item 5
     * opens block two and is the last item; since 6 % 5 == 1, slots 1 to 4 are hidden before the
     * block is added.
     */
    private void initHeadAds(List<HomeVo.AdsItemEntity> adsItemList) {
        // Old blocks are removed first so a refresh doesn't stack new blocks under the previous
        // ones.
        if (layHeadAds.getChildCount() > 0) {
            layHeadAds.removeAllViews();
        }
        headAds = LayoutInflater.from(getContext()).inflate(R.layout.view_home_head_ads, null);
        relHeadAds = ButterKnife.findById(headAds, R.id.rel_head_ads);
        adsHeadArray[0] = ButterKnife.findById(headAds, R.id.ads_head_img);
        adsHeadArray[1] = ButterKnife.findById(headAds, R.id.ads_left_img);
        adsHeadArray[2] = ButterKnife.findById(headAds, R.id.ads_left_middle_img);
        adsHeadArray[3] = ButterKnife.findById(headAds, R.id.ads_right_middle_img);
        adsHeadArray[4] = ButterKnife.findById(headAds, R.id.ads_right_img);
        layHeadAds.addView(headAds);
        for (int i = 0; i < adsItemList.size(); i++) {
            if (i < 5) {
                ImageManager.loadWithScale(getContext(), adsItemList.get(i).getImg(),
                        getResources().getDrawable(R.drawable.default_img), adsHeadArray[i]);
                adsHeadArray[i].setOnClickListener(this);
                adsHeadArray[i].setTag(R.id.ads_iv, adsItemList.get(i));
                if (adsItemList.size() == 1) {
                    adsHeadArray[1].setVisibility(View.GONE);
                    adsHeadArray[2].setVisibility(View.GONE);
                    adsHeadArray[3].setVisibility(View.GONE);
                    adsHeadArray[4].setVisibility(View.GONE);
                }
            } else if (i > 4) {
                if (i % 5 == 0) {
                    headAds = LayoutInflater.from(getContext()).inflate(R.layout.view_home_head_ads, null);
                    relHeadAds = ButterKnife.findById(layHeadAds, R.id.rel_head_ads);
                    adsHeadArray[0] = ButterKnife.findById(headAds, R.id.ads_head_img);
                    adsHeadArray[1] = ButterKnife.findById(headAds, R.id.ads_left_img);
                    adsHeadArray[2] = ButterKnife.findById(headAds, R.id.ads_left_middle_img);
                    adsHeadArray[3] = ButterKnife.findById(headAds, R.id.ads_right_middle_img);
                    adsHeadArray[4] = ButterKnife.findById(headAds, R.id.ads_right_img);
                }
                ImageManager.loadWithScale(getContext(), adsItemList.get(i).getImg(),
                        getResources().getDrawable(R.drawable.default_img), adsHeadArray[i % 5]);
                adsHeadArray[i % 5].setOnClickListener(this);
                adsHeadArray[i % 5].setTag(R.id.ads_iv, adsItemList.get(i));
                // In a block with 2 to 4 items, only the filled slots get images, tags and
                // listeners; the others keep the layout's defaults.
                if (i % 5 == 4 || i == adsItemList.size() - 1) {
                    if (i == adsItemList.size() - 1 && adsItemList.size() % 5 == 1) {
                        adsHeadArray[1].setVisibility(View.GONE);
                        adsHeadArray[2].setVisibility(View.GONE);
                        adsHeadArray[3].setVisibility(View.GONE);
                        adsHeadArray[4].setVisibility(View.GONE);
                    }
                    layHeadAds.addView(headAds);
                }
            }
        }
    }

    /**
     * Fills preset cells in categoryContainer's two rows and adds no views, so the layout must
     * already hold the cells. Entry i goes to row 0 for i up to 4 and to row 1 after that, at cell
     * i % 5; entry 7, for example, lands in row 1, cell 2. An entry past the tenth wraps onto row
     * 1's cells from the start. Each cell's child 0 is the icon and child 1 the name, and the
     * entity becomes the cell's plain tag for onClick.
     */
    private void initCategoryView(List<HomeVo.AdsItemEntity> app_index_cate_bg, List<HomeVo.AdsItemEntity> app_index_cate) {
        if (app_index_cate_bg != null && !app_index_cate_bg.isEmpty()) {
            ImageManager.load(getContext(), app_index_cate_bg.get(0).getImg(), categoryContainer);
        }
        // All cells share one LayoutParams with zero width and weight 1, so the cells in a row
        // split its width equally.
        AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        LinearLayout categoryLayout = (LinearLayout) categoryContainer.getChildAt(0);
        for (int i = 0; i < app_index_cate.size(); i++) {
            if (i > 4) {
                categoryLayout = (LinearLayout) categoryContainer.getChildAt(1);
            }
            HomeVo.AdsItemEntity appIndexBgSlideEntity = app_index_cate.get(i);
            LinearLayout categoryView = (LinearLayout) categoryLayout.getChildAt(i % 5);
            categoryView.setOnClickListener(this);
            categoryView.setTag(appIndexBgSlideEntity);
            categoryView.setLayoutParams(layoutParams);
            TextView nameTv = (TextView) categoryView.getChildAt(1);
            nameTv.setText(appIndexBgSlideEntity.getName());
            ImageView imageView = (ImageView) categoryView.getChildAt(0);
            imageView.setImageResource(R.drawable.default_img);
            ImageManager.load(getContext(), appIndexBgSlideEntity.getImg(),
                    R.drawable.default_img, imageView);
        }
    }

    private ImageView one_img;
    private ImageView two_img;
    private ImageView three_img;
    private ImageView image_one;
    private ImageView image_two;
    private ImageView image_three;
    private ImageView image_four;
    private ImageView img_activity_three;
    private ImageView img_activity_four;
    private ImageView img_activity_five;
    private LinearLayout linear_img_one;
    private LinearLayout linear_img_two;
    private LinearLayout linear_img_three;
    private LinearLayout linear_img_four;
    private HomeAdsImageAdapter adsImageAdapter;
    private ImageView adsLogoIv;

    /**
     * Rebuilds the promotional floors in adsClassLayout in a fixed order: floor 1 from the hot
     * categories, the type 2 and type 3 sale floors, a center banner carousel, then floors 4 and
     * 5. Each section is added only when its list is non-null and non-empty. The type codes passed
     * down choose the header images, layouts and click routes.
     */
    private void initClassLayoutView(HomeVo homeVo) {
        adsClassLayout.removeAllViews();
        if (homeVo.getProduct_hot_cate() != null && homeVo.getProduct_hot_cate().size() > 0) {
            setClassLayoutView(homeVo.getProduct_hot_cate(), 1);
        }
        if(homeVo.getMiao_sha() !=null && homeVo.getMiao_sha().size() > 0){
            setMiaoShaLayoutView(homeVo.getMiao_sha(), 2);
        }
        if(homeVo.getLimit_buy()!= null && homeVo.getLimit_buy().size() > 0){
            // A four-item type 3 list is cut to its first three, so the type 3 floor never uses
            // the four-item arrangement.
            if(homeVo.getLimit_buy().size() == 4){
                setMiaoShaLayoutView(homeVo.getLimit_buy().subList(0,3), 3);
            }else{
                setMiaoShaLayoutView(homeVo.getLimit_buy(), 3);
            }
        }
        if (homeVo.getApp_index_center_banner() != null && homeVo.getApp_index_center_banner().size() > 0) {
            // A new RollPagerView is created on each rebuild. The center banner adapter is created
            // once and only given new entries on later rebuilds.
            RollPagerView rollPagerView = new RollPagerView(getContext());
            rollPagerView.setPlayDelay(3000);
            LinearLayout.LayoutParams autoLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    AutoUtils.getPercentHeightSize(156));
            autoLayoutParams.setMargins(0, AutoUtils.getPercentHeightSize(22), 0, 0);
            rollPagerView.setLayoutParams(autoLayoutParams);
            if (adsImageAdapter == null) {
                adsImageAdapter = new HomeAdsImageAdapter(homeVo.getApp_index_center_banner(), getContext());
            } else {
                adsImageAdapter.setAdsEntities(homeVo.getApp_index_center_banner());
                adsImageAdapter.notifyDataSetChanged();
            }
            rollPagerView.setAdapter(adsImageAdapter);
            //添加布局
            adsClassLayout.addView(rollPagerView);
        }
        if (homeVo.getCash_hot_cate() != null && homeVo.getCash_hot_cate().size() > 0) {
            setClassLayoutView(homeVo.getCash_hot_cate(), 4);
        }
        if (homeVo.getActivity_hot_cate() != null && homeVo.getActivity_hot_cate().size() > 0) {
            setClassLayoutView(homeVo.getActivity_hot_cate(), 5);
        }
    }

    /**
     * Builds one sale floor from a header layout and up to five item views, arranged by list size.
     * Type 2 shows the header's more link, which opens the API_MALL_ACTIVITY_REBATE page, and
     * shows price with reward. Other types hide the link and show a status label. A list of any
     * other size, zero or above five, adds the header with no items. All containers are built
     * first, and only those used by the chosen case are attached.
     */
    private void setMiaoShaLayoutView(List<HomeVo.AdsItemClassifyEntity> list, int type) {
        // viewLay is shared with setClassLayoutView; each call replaces it with its own new header
        // before adding it.
        viewLay = UIUtils.inflate(R.layout.ads_miaosha_layout, adsClassLayout);
        AutoLinearLayout linear_kill_content = ButterKnife.findById(viewLay, R.id.linear_kill_content);
        ImageView top_icon_iv = ButterKnife.findById(viewLay, R.id.top_icon_iv);
        TextView class_more = ButterKnife.findById(viewLay, R.id.class_more);
        if (type == 2) {
            // When neither isChina nor isTaiWan returns true, the header icon keeps the layout's
            // own image.
            if(PermissionsUtil.isChina()){
                top_icon_iv.setImageResource(R.drawable.home_floor_aimiaosha);
            }else if(PermissionsUtil.isTaiWan()){
                top_icon_iv.setImageResource(R.drawable.tw_home_floor_aimiaosha);
            }
            class_more.setVisibility(View.VISIBLE);
        } else {
            if(PermissionsUtil.isChina()){
                top_icon_iv.setImageResource(R.drawable.home_floor_xianshigou);
            }else if(PermissionsUtil.isTaiWan()){
                top_icon_iv.setImageResource(R.drawable.tw_home_floor_xianshigou);
            }
            class_more.setVisibility(View.GONE);
        }
        ButterKnife.findById(viewLay, R.id.class_more).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), WebDetailActivity.class);
                        intent.putExtra("url", ApiConfig.HOST + ApiConfig.API_MALL_ACTIVITY_REBATE);
                        startActivity(intent);
                    }
                }
        );
        AutoLinearLayout linearLayout = new AutoLinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(UIUtils.getDrawable(R.drawable.light_gray_divider_drawable));
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, AutoLinearLayout.LayoutParams.WRAP_CONTENT));

        AutoLinearLayout linearLayoutTwo = new AutoLinearLayout(getContext());
        linearLayoutTwo.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayoutTwo.setDividerDrawable(UIUtils.getDrawable(R.drawable.light_gray_divider_drawable));
        linearLayoutTwo.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutTwo.setLayoutParams(new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, AutoLinearLayout.LayoutParams.MATCH_PARENT));

        AutoLinearLayout linearLayoutThree = new AutoLinearLayout(getContext());
        linearLayoutThree.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayoutThree.setDividerDrawable(UIUtils.getDrawable(R.drawable.light_gray_divider_drawable));
        linearLayoutThree.setLayoutParams(new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayoutThree.setOrientation(LinearLayout.HORIZONTAL);


        // The one large-tile container, half the screen wide and 300 scaled units high.
        // createThreeItem fills it and returns it, and each layout case calls createThreeItem at
        // most once, so one container is enough.
        AutoLinearLayout linear_kill_item = new AutoLinearLayout(getContext());
        linear_kill_item.setBackgroundColor(UIUtils.getColor(R.color.white));

        LinearLayout.LayoutParams layoutItemParams = new AutoLinearLayout
                .LayoutParams(SystemUtils.getResolution()[0] / 2,
                AutoUtils.getPercentHeightSize(300));
        linear_kill_item.setLayoutParams(layoutItemParams);
        linear_kill_item.setPadding(10, 0, 10, 0);
        linear_kill_item.setOrientation(LinearLayout.VERTICAL);
        linear_kill_item.setGravity(Gravity.CENTER);

        // Column that holds the two two-cell rows of the five-item type 3 arrangement.
        LinearLayout linear_five_item = new LinearLayout(getContext());
        linear_five_item.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linear_five_item.setDividerDrawable(UIUtils.getDrawable(R.drawable.light_gray_divider_drawable));
        linear_five_item.setBackgroundColor(UIUtils.getColor(R.color.white));
        LinearLayout.LayoutParams layoutFiveItemParams = new LinearLayout
                .LayoutParams(SystemUtils.getResolution()[0] / 2,
                AutoUtils.getPercentHeightSize(300));
        linear_five_item.setLayoutParams(layoutFiveItemParams);
        linear_five_item.setOrientation(LinearLayout.VERTICAL);

        switch (list.size()) {
            // One item: a half-width tile in a single row.
            case 1:
                linearLayout.addView(createItemView(list.get(0), type, list.size()));
                linear_kill_content.addView(linearLayout);
                break;
            // Two items: side by side in one row, each weighted to half its width.
            case 2:
                for (final HomeVo.AdsItemClassifyEntity itemClassifyEntity : list) {
                    linearLayout.addView(createItemView(itemClassifyEntity, type, list.size()));
                }
                linear_kill_content.addView(linearLayout);
                break;
            // Three items. For type 2, the first two stack in a left column and the third becomes
            // the large tile on the right. For other types, the first item becomes the large tile
            // and the next two stack to its right. The column is attached only once it holds two
            // items.
            case 3:
                AutoLinearLayout linear_kill_left = new AutoLinearLayout(getContext());
                linear_kill_left.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                linear_kill_left.setDividerDrawable(UIUtils.getDrawable(R.drawable.light_gray_divider_drawable));
                linear_kill_left.setBackgroundColor(UIUtils.getColor(R.color.white));
                linear_kill_left.setLayoutParams(new LinearLayout.LayoutParams(SystemUtils.getResolution()[0] / 2,
                                AutoUtils.getPercentHeightSize(300)));
                linear_kill_left.setOrientation(LinearLayout.VERTICAL);
                for (final HomeVo.AdsItemClassifyEntity itemClassifyEntity : list) {
                    if (type == 2) {
                        if (linear_kill_left.getChildCount() == 2) {
                            linearLayoutThree.addView(linear_kill_left);
                            linearLayoutThree.addView(createThreeItem(itemClassifyEntity, type, linear_kill_item));
                        } else {
                            linear_kill_left.addView(createItemView(itemClassifyEntity, type, list.size()));
                        }
                    } else {
                        if (linearLayoutThree.getChildCount() == 1) {
                            linear_kill_left.addView(createItemView(itemClassifyEntity, type, list.size()));
                            if (linear_kill_left.getChildCount() == 2) {
                                linearLayoutThree.addView(linear_kill_left);
                            }
                        } else {
                            linearLayoutThree.addView(createThreeItem(itemClassifyEntity, type, linear_kill_item));
                        }
                    }
                }
                linear_kill_content.addView(linearLayoutThree);
                break;
            // Four items are placed column by column: item 0 in row 1, item 1 in row 2, item 2 in
            // row 1, item 3 in row 2, so the rows read 0,2 and 1,3. The child-count checks below
            // produce that order, and changing either branch reorders the grid.
            case 4:

                for (final HomeVo.AdsItemClassifyEntity itemClassifyEntity : list) {
                    if (linearLayout.getChildCount() == 2) {
                        linearLayoutTwo.addView(createItemView(itemClassifyEntity, type, list.size()));
                    } else {
                        if (linearLayout.getChildCount() == 1) {
                            if (linearLayoutTwo.getChildCount() == 1) {
                                linearLayout.addView(createItemView(itemClassifyEntity, type, list.size()));
                            } else {
                                linearLayoutTwo.addView(createItemView(itemClassifyEntity, type, list.size()));
                            }
                        } else {
                            linearLayout.addView(createItemView(itemClassifyEntity, type, list.size()));
                        }
                    }
                }
                linear_kill_content.setDividerDrawable(UIUtils.getDrawable(R.drawable.light_gray_divider_drawable));
                linear_kill_content.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                linear_kill_content.addView(linearLayout);
                linear_kill_content.addView(linearLayoutTwo);
                break;
            // Five items are built only for type 3. Item 0 becomes the large tile, items 1 and 2
            // fill the top row, and items 3 and 4 fill the bottom row of a 2×2 grid of image-only
            // cells, attached once the bottom row holds two. For type 2 the loop adds nothing, and
            // the empty row is still attached.
            case 5:
                for (final HomeVo.AdsItemClassifyEntity itemClassifyEntity : list) {
                    if (type == 3) {
                        linearLayout.setGravity(Gravity.CENTER);
                        linearLayoutTwo.setGravity(Gravity.CENTER);
                        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
                        linearLayoutTwo.setLayoutParams(new LinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
                        if (linearLayoutThree.getChildCount() == 1) {
                            ImageView imageView = new ImageView(getContext());
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            AutoLinearLayout.LayoutParams imagePrarms = new AutoLinearLayout
                                    .LayoutParams(AutoUtils.getPercentHeightSize(130), AutoUtils.getPercentHeightSize(130));
                            imageView.setLayoutParams(imagePrarms);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dealAdsClassClickAction(itemClassifyEntity);
                                }
                            });

                            AutoLinearLayout ll = new AutoLinearLayout(getContext());
                            ll.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                            ll.addView(imageView);
                            ll.setGravity(Gravity.CENTER);
                            ImageManager.load(getContext(), itemClassifyEntity.getPic(), R.drawable.default_img, imageView);
                            if (linearLayout.getChildCount() == 2) {
                                linearLayoutTwo.addView(ll);
                                if (linearLayoutTwo.getChildCount() == 2) {
                                    linear_five_item.addView(linearLayout);
                                    linear_five_item.addView(linearLayoutTwo);
                                    linearLayoutThree.addView(linear_five_item);
                                }
                            } else {
                                linearLayout.addView(ll);
                            }
                        } else {
                            linearLayoutThree.addView(createThreeItem(itemClassifyEntity, type, linear_kill_item));
                        }
                    }
                }
                linear_kill_content.addView(linearLayoutThree);
                break;
        }
        // The header is added after its content, so the floor enters adsClassLayout complete.
        adsClassLayout.addView(viewLay);
    }

    /**
     * Fills the given container as the large tile: a 190-unit image centered in a 210-unit frame,
     * followed by a text row. For type 2, the item name sits under the image and the row holds
     * price and reward side by side. For other types, a fixed title with a status label overlays
     * the image and the row stacks name and price. A tap anywhere on the tile goes to
     * dealAdsClassClickAction, and the method returns the same container it was given.
     */
    private LinearLayout createThreeItem(final HomeVo.AdsItemClassifyEntity itemClassifyEntity, int type, LinearLayout linear_kill_item) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        AutoFrameLayout.LayoutParams imagePrarms = new AutoFrameLayout
                .LayoutParams(AutoUtils.getPercentHeightSize(190), AutoUtils.getPercentHeightSize(190));
        imagePrarms.gravity = Gravity.CENTER;
        imageView.setLayoutParams(imagePrarms);
        ImageManager.load(getContext(), itemClassifyEntity.getPic(), R.drawable.default_img, imageView);

        TextView tv_kill_name = new TextView(getContext());
        TextView tv_status = new TextView(getContext());
        AutoUtils.autoTextSize(tv_kill_name);
        if (type == 2) {
            tv_kill_name.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT));
            tv_kill_name.setTextSize(12);
            tv_kill_name.setText(itemClassifyEntity.getName());
            tv_kill_name.setLines(1);
            tv_kill_name.setTextColor(UIUtils.getColor(R.color.textPrimaryBlack));
            tv_kill_name.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            tv_kill_name.setLayoutParams(new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(60)
                    , ViewGroup.LayoutParams.WRAP_CONTENT));
            tv_kill_name.setTextSize(9);
            tv_kill_name.setGravity(Gravity.CENTER);
            tv_kill_name.setLines(1);
            tv_kill_name.setTextColor(UIUtils.getColor(R.color.white));
            tv_kill_name.setText(R.string.time_to_buy);
            tv_status.setTextSize(8);
            tv_status.setGravity(Gravity.CENTER);
            AutoUtils.autoTextSize(tv_status);
            tv_status.setBackgroundColor(UIUtils.getColor(R.color.background));
            tv_status.setLayoutParams(new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(60)
                    , ViewGroup.LayoutParams.WRAP_CONTENT));
            // Status 1 shows the text_ongoing string on main_red; every other status shows the
            // not_at_the string on main_blue.
            if (itemClassifyEntity.getStatus() == 1) {
                tv_status.setText(R.string.text_ongoing);
                tv_kill_name.setBackgroundColor(UIUtils.getColor(R.color.main_red));
            } else {
                tv_status.setText(R.string.not_at_the);
                tv_kill_name.setBackgroundColor(UIUtils.getColor(R.color.main_blue));
            }
        }
        LinearLayout linear_kill_text = new LinearLayout(getContext());
        linear_kill_text.setLayoutParams(new LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT));
        if (type == 2) {
            linear_kill_text.setOrientation(LinearLayout.HORIZONTAL);
            linear_kill_text.setPadding(AutoUtils.getPercentWidthSize(5), 0, 0, 0);
        } else {
            linear_kill_text.setOrientation(LinearLayout.VERTICAL);
        }
        TextView tv_kill_price = new TextView(getContext());
        AutoUtils.autoTextSize(tv_kill_price);
        if (type == 2) {
            tv_kill_price.setTextColor(UIUtils.getColor(R.color.tv_color));
            tv_kill_price.setTextSize(10);
            tv_kill_price.setLines(1);
            // The price sits inside an HTML font tag so that only the number gets the accent
            // color; Html.fromHtml turns the markup into styled text.
            tv_kill_price.setText(Html.fromHtml(getString(R.string.seconds_price) + "<font color=\"#ED635C\">"
                    + itemClassifyEntity.getPrice() + "</font>"));
            tv_kill_price.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        } else {
            tv_kill_price.setTextSize(12);
            tv_kill_price.setText(itemClassifyEntity.getName());
            tv_kill_price.setLines(1);
            tv_kill_price.setTextColor(UIUtils.getColor(R.color.textPrimaryBlack));
            tv_kill_price.setEllipsize(TextUtils.TruncateAt.END);
            tv_kill_price.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView tv_kill_reward = new TextView(getContext());
        tv_kill_reward.setTextColor(UIUtils.getColor(R.color.tv_color));
        tv_kill_reward.setTextSize(10);
        AutoUtils.autoTextSize(tv_kill_reward);
        if (type == 2) {
            tv_kill_reward.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tv_kill_reward.setText(String.format(getString(R.string.reward_amount), itemClassifyEntity.getAward()));
        } else {
            tv_kill_reward.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv_kill_reward.setText(Html.fromHtml(getString(R.string.buying_price) + " <font color=\"#ED635C\">"
                    + itemClassifyEntity.getPrice() + "</font>"));
        }

        linear_kill_text.addView(tv_kill_price);
        linear_kill_text.addView(tv_kill_reward);

        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setLayoutParams(new FrameLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , AutoUtils.getPercentHeightSize(210)));
        frameLayout.addView(imageView);
        if (type == 2) {
            linear_kill_item.addView(frameLayout);
            linear_kill_item.addView(tv_kill_name);
        } else {
            LinearLayout linear_time_text = new LinearLayout(getContext());
            linear_time_text.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT));
            linear_time_text.setOrientation(LinearLayout.VERTICAL);
            linear_time_text.addView(tv_kill_name);
            linear_time_text.addView(tv_status);
            frameLayout.addView(linear_time_text);
            linear_kill_item.addView(frameLayout);
        }
        linear_kill_item.addView(linear_kill_text);
        linear_kill_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dealAdsClassClickAction(itemClassifyEntity);
            }
        });
        return linear_kill_item;
    }

    /**
     * Builds one normal-size item row: a 130-unit image cell and a text column, each weighted to
     * half the width. Type 2 puts the image first and shows name, price and reward. Other types
     * put the text first and add the status label under the fixed title. itemNum changes only the
     * row size: 1 gives half the screen width, 3 fills the column the row stacks in, and other
     * counts keep the weighted 150-unit default.
     */
    private LinearLayout createItemView(final HomeVo.AdsItemClassifyEntity itemClassifyEntity, int type, int itemNum) {
        AutoLinearLayout linear_kill_item = new AutoLinearLayout(getContext());
        linear_kill_item.setBackgroundColor(UIUtils.getColor(R.color.white));
        linear_kill_item.setGravity(Gravity.CENTER);
        // These default params are replaced just below for one-item and three-item lists.
        linear_kill_item.setLayoutParams(new LinearLayout.LayoutParams(0
                , AutoUtils.getPercentHeightSize(150), 1));
        if (itemNum == 1) {
            linear_kill_item.setLayoutParams(new LinearLayout.LayoutParams(SystemUtils.getResolution()[0] / 2
                    , AutoUtils.getPercentHeightSize(150)));
        } else if (itemNum == 3) {
            linear_kill_item.setLayoutParams(new LinearLayout
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    AutoUtils.getPercentHeightSize(150)));
        }
        linear_kill_item.setOrientation(LinearLayout.HORIZONTAL);
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(AutoUtils.getPercentHeightSize(130)
                , AutoUtils.getPercentHeightSize(130)));
        ImageManager.load(getContext(), itemClassifyEntity.getPic(), R.drawable.default_img, imageView);

        AutoLinearLayout ll = new AutoLinearLayout(getContext());
        ll.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        ll.addView(imageView);
        ll.setGravity(Gravity.CENTER);

        AutoLinearLayout linear_item_right = new AutoLinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0
                , ViewGroup.LayoutParams.MATCH_PARENT, 1);
        linear_item_right.setOrientation(LinearLayout.VERTICAL);
        layoutParams.setMargins(AutoUtils.getPercentWidthSize(10), 0, AutoUtils.getPercentWidthSize(10), 0);
        linear_item_right.setLayoutParams(layoutParams);
        TextView tv_kill_name = new TextView(getContext());
        AutoUtils.autoTextSize(tv_kill_name);
        TextView tv_status = new TextView(getContext());
        if (type == 2) {
            linear_item_right.setGravity(Gravity.CENTER_VERTICAL);
            tv_kill_name.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT));
            tv_kill_name.setTextSize(12);
            tv_kill_name.setText(itemClassifyEntity.getName());
            tv_kill_name.setLines(2);
            tv_kill_name.setTextColor(UIUtils.getColor(R.color.textPrimaryBlack));
            tv_kill_name.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            tv_kill_name.setLayoutParams(new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(60)
                    , ViewGroup.LayoutParams.WRAP_CONTENT));
            tv_kill_name.setTextSize(9);
            tv_kill_name.setLines(1);
            tv_kill_name.setText(getString(R.string.time_to_buy));
            tv_kill_name.setGravity(Gravity.CENTER);
            tv_kill_name.setTextColor(UIUtils.getColor(R.color.white));
            tv_status.setTextSize(8);
            tv_status.setGravity(Gravity.CENTER);
            AutoUtils.autoTextSize(tv_status);
            tv_status.setBackgroundColor(UIUtils.getColor(R.color.background));
            tv_status.setLayoutParams(new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(60)
                    , ViewGroup.LayoutParams.WRAP_CONTENT));
            if (itemClassifyEntity.getStatus() == 1) {
                tv_status.setText(getString(R.string.text_ongoing));
                tv_kill_name.setBackgroundColor(UIUtils.getColor(R.color.main_red));
            } else {
                tv_status.setText(getString(R.string.not_at_the));
                tv_kill_name.setBackgroundColor(UIUtils.getColor(R.color.main_blue));
            }
        }
        TextView tv_kill_price = new TextView(getContext());
        AutoUtils.autoTextSize(tv_kill_price);
        tv_kill_price.setLayoutParams(new AutoLinearLayout
                .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT));
        if (type == 2) {
            tv_kill_price.setTextColor(UIUtils.getColor(R.color.tv_color));
            tv_kill_price.setTextSize(10);
            tv_kill_price.setLines(1);
            tv_kill_price.setText(Html.fromHtml(getString(R.string.seconds_price) + " <font color=\"#ED635C\">"
                    + itemClassifyEntity.getPrice() + "</font>"));
        } else {
            tv_kill_price.setTextSize(12);
            tv_kill_price.setText(itemClassifyEntity.getName());
            tv_kill_price.setLines(2);
            tv_kill_price.setTextColor(UIUtils.getColor(R.color.textPrimaryBlack));
            tv_kill_price.setEllipsize(TextUtils.TruncateAt.END);
        }

        TextView tv_kill_reward = new TextView(getContext());
        tv_kill_reward.setTextSize(10);
        AutoUtils.autoTextSize(tv_kill_reward);
        tv_kill_reward.setLayoutParams(new AutoLinearLayout
                .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT));
        tv_kill_reward.setTextColor(UIUtils.getColor(R.color.tv_color));
        if (type == 2) {
            tv_kill_reward.setText(String.format(getString(R.string.reward_amount), itemClassifyEntity.getAward()));
        } else {
            tv_kill_reward.setText(Html.fromHtml(getString(R.string.buying_price) + " <font color=\"#ED635C\">"
                    + itemClassifyEntity.getPrice() + "</font>"));
        }
        linear_item_right.addView(tv_kill_name);
        // Only type 3 attaches tv_status; for type 2 it is built but never added.
        if (type == 3) {
            linear_item_right.addView(tv_status);
        }
        linear_item_right.addView(tv_kill_price);
        linear_item_right.addView(tv_kill_reward);
        if (type == 2) {
            linear_kill_item.addView(ll);
            linear_kill_item.addView(linear_item_right);
        } else {
            linear_kill_item.addView(linear_item_right);
            linear_kill_item.addView(ll);
        }
        linear_kill_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dealAdsClassClickAction(itemClassifyEntity);
            }
        });
        return linear_kill_item;
    }

    private View viewLay;

    /**
     * Inflates one floor for floors 1, 4 and 5, wires its fixed image slots by list size, then
     * loads the pictures. initImageView must run first, because it stores the slot views that
     * setImageViewData loads into.
     */
    private void setClassLayoutView(List<HomeVo.AdsItemClassifyEntity> list, int classType) {
        viewLay = UIUtils.inflate(R.layout.ads_class_layout, adsClassLayout);
        initImageView(list, classType);
        AutoUtils.auto(viewLay);

        setImageViewData(list);
        adsClassLayout.addView(viewLay);
    }

    /**
     * Marks class_more with a drawable id under R.id.class_more, which onClick uses to choose the
     * floor's more action. The mainland drawable id is stored even when the Taiwan icon is shown,
     * so onClick's comparisons match in both regions. It then shows the slot groups for the list
     * size and tags each used image with its entity under that image's own id. Lists of other
     * sizes keep the layout's visibility and get no tags.
     */
    private void initImageView(List<HomeVo.AdsItemClassifyEntity> list, int classType) {
        ImageView top_icon_iv = ButterKnife.findById(viewLay, R.id.top_icon_iv);
        TextView class_more = ButterKnife.findById(viewLay, R.id.class_more);
        if (classType == 1) {
            if(PermissionsUtil.isChina()){
                top_icon_iv.setImageResource(R.drawable.home_floor_remenfenlei);
            }else if(PermissionsUtil.isTaiWan()){
                top_icon_iv.setImageResource(R.drawable.tw_home_floor_remenfenlei);
            }
            class_more.setTag(R.id.class_more, R.drawable.home_floor_remenfenlei);
        } else if (classType == 4) {
            top_icon_iv.setImageResource(R.drawable.home_floor_daijinquan);
            class_more.setTag(R.id.class_more, R.drawable.home_floor_daijinquan);
        } else if (classType == 5) {
            if(PermissionsUtil.isChina()){
                top_icon_iv.setImageResource(R.drawable.home_floor_lehuoying);
            }else if(PermissionsUtil.isTaiWan()){
                top_icon_iv.setImageResource(R.drawable.tw_home_floor_lehuoying);
            }
            class_more.setTag(R.id.class_more, R.drawable.home_floor_lehuoying);
        }
        linear_img_one = ButterKnife.findById(viewLay, R.id.linear_img_one);
        linear_img_two = ButterKnife.findById(viewLay, R.id.linear_img_two);
        linear_img_three = ButterKnife.findById(viewLay, R.id.linear_img_three);
        linear_img_four = ButterKnife.findById(viewLay, R.id.linear_img_four);
        image_one = ButterKnife.findById(viewLay, R.id.image_one);
        image_two = ButterKnife.findById(viewLay, R.id.image_two);
        image_three = ButterKnife.findById(viewLay, R.id.image_three);
        image_four = ButterKnife.findById(viewLay, R.id.image_four);
        one_img = ButterKnife.findById(viewLay, R.id.one_img);
        two_img = ButterKnife.findById(viewLay, R.id.two_img);
        three_img = ButterKnife.findById(viewLay, R.id.three_img);
        img_activity_three = ButterKnife.findById(viewLay, R.id.img_activity_three);
        img_activity_four = ButterKnife.findById(viewLay, R.id.img_activity_four);
        img_activity_five = ButterKnife.findById(viewLay, R.id.img_activity_five);

        // Two items reuse the first row's image_one and image_three, and four items add the second
        // row's image_two and image_four. Three items use the separate one_img, two_img and
        // three_img views, which get no tags.
        switch (list.size()) {
            case 1:
                image_one.setTag(R.id.image_one, list.get(0));
                linear_img_one.setVisibility(View.VISIBLE);
                linear_img_two.setVisibility(View.GONE);
                linear_img_three.setVisibility(View.GONE);
                linear_img_four.setVisibility(View.GONE);
                three_img.setVisibility(View.GONE);
                break;
            case 2:
                image_one.setTag(R.id.image_one, list.get(0));
                image_three.setTag(R.id.image_three, list.get(1));
                linear_img_one.setVisibility(View.VISIBLE);
                linear_img_two.setVisibility(View.GONE);
                linear_img_three.setVisibility(View.GONE);
                linear_img_four.setVisibility(View.GONE);
                three_img.setVisibility(View.GONE);
                break;
            case 3:
                linear_img_one.setVisibility(View.GONE);
                linear_img_two.setVisibility(View.GONE);
                linear_img_three.setVisibility(View.GONE);
                linear_img_four.setVisibility(View.VISIBLE);
                three_img.setVisibility(View.VISIBLE);
                break;
            case 4:
                image_one.setTag(R.id.image_one, list.get(0));
                image_three.setTag(R.id.image_three, list.get(1));
                image_two.setTag(R.id.image_two, list.get(2));
                image_four.setTag(R.id.image_four, list.get(3));
                linear_img_one.setVisibility(View.VISIBLE);
                linear_img_two.setVisibility(View.VISIBLE);
                linear_img_three.setVisibility(View.GONE);
                linear_img_four.setVisibility(View.GONE);
                three_img.setVisibility(View.GONE);
                break;
            case 5:
                image_one.setTag(R.id.image_one, list.get(0));
                image_two.setTag(R.id.image_two, list.get(1));
                img_activity_three.setTag(R.id.img_activity_three, list.get(2));
                img_activity_four.setTag(R.id.img_activity_four, list.get(3));
                img_activity_five.setTag(R.id.img_activity_five, list.get(4));
                linear_img_one.setVisibility(View.VISIBLE);
                linear_img_two.setVisibility(View.GONE);
                linear_img_three.setVisibility(View.VISIBLE);
                linear_img_four.setVisibility(View.GONE);
                three_img.setVisibility(View.GONE);
                break;
        }
        // All seven slots and the more link get this fragment as listener, even when hidden or
        // untagged. A tap on an untagged slot passes null to dealAdsClassClickAction, which
        // ignores it.
        image_one.setOnClickListener(this);
        image_three.setOnClickListener(this);

        image_two.setOnClickListener(this);
        image_four.setOnClickListener(this);

        img_activity_three.setOnClickListener(this);
        img_activity_four.setOnClickListener(this);
        img_activity_five.setOnClickListener(this);

        class_more.setOnClickListener(this);

    }

    /**
     * Loads pictures into the same slots that initImageView tagged for each list size, with the
     * same index-to-slot pairing. Changing one switch without the other mismatches the shown image
     * and the tap target.
     */
    private void setImageViewData(List<HomeVo.AdsItemClassifyEntity> list) {
        switch (list.size()) {
            case 1:
                ImageManager.load(getContext(), list.get(0).getPic(), R.drawable.default_img, image_one);
                break;
            case 2:
                ImageManager.load(getContext(), list.get(0).getPic(), R.drawable.default_img, image_one);
                ImageManager.load(getContext(), list.get(1).getPic(), R.drawable.default_img, image_three);
                break;
            case 3:
                ImageManager.load(getContext(), list.get(0).getPic(), R.drawable.default_img, one_img);
                ImageManager.load(getContext(), list.get(1).getPic(), R.drawable.default_img, two_img);
                ImageManager.load(getContext(), list.get(2).getPic(), R.drawable.default_img, three_img);
                break;
            case 4:
                ImageManager.load(getContext(), list.get(0).getPic(), R.drawable.default_img, image_one);
                ImageManager.load(getContext(), list.get(1).getPic(), R.drawable.default_img, image_three);
                ImageManager.load(getContext(), list.get(2).getPic(), R.drawable.default_img, image_two);
                ImageManager.load(getContext(), list.get(3).getPic(), R.drawable.default_img, image_four);
                break;
            case 5:
                ImageManager.load(getContext(), list.get(0).getPic(), R.drawable.default_img, image_one);
                ImageManager.load(getContext(), list.get(1).getPic(), R.drawable.default_img, image_two);
                ImageManager.load(getContext(), list.get(2).getPic(), R.drawable.default_img, img_activity_three);
                ImageManager.load(getContext(), list.get(3).getPic(), R.drawable.default_img, img_activity_four);
                ImageManager.load(getContext(), list.get(4).getPic(), R.drawable.default_img, img_activity_five);
                break;
        }
    }

    /**
     * 广告列表布局
     */
    public void initAdViewLayout(List<HomeVo.AdsItemEntity> app_index_dppjx) {
        // Rebuilds the ad image list from scratch. Each image keeps its entity under
        // R.id.ads_content_layout, which onClick reads after falling through from the ads_iv case.
        // The list must be non-null.
        adsContentLayout.removeAllViews();
        for (HomeVo.AdsItemEntity appIndexBgSlideEntity : app_index_dppjx) {
            View inflate = UIUtils.inflate(R.layout.ads_layout, adsContentLayout);
            ImageView imageView = ButterKnife.findById(inflate, R.id.ads_iv);
            imageView.setTag(R.id.ads_content_layout, appIndexBgSlideEntity);
            imageView.setOnClickListener(this);
            imageView.setImageResource(R.drawable.default_img);
            ImageManager.load(getContext(), appIndexBgSlideEntity.getImg(),
                    R.drawable.default_img, imageView);
            adsContentLayout.addView(inflate);
        }
    }

    /**
     * Opens the tapped product's details, passing its numeric id as a string under pid.
     */
    @Override
    public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        intent.putExtra("pid", Integer.toString(recommendAdapter.getRecommendVoList().get(position).getId()));
        startActivity(intent);
    }

    /**
     * Single dispatcher for the bound scan, message and site views and for every code-built view
     * that registers this fragment. Cases that build an intent start it at the end. Cases that act
     * directly, such as posting an event or opening the popup, leave intent null.
     */
    @OnClick({R.id.scan_qr_code_iv, R.id.message, R.id.rel_site})
    @Override
    public void onClick(View v) {
        Intent intent = null;
        HomeVo.AdsItemEntity adsEntity = null;
        switch (v.getId()) {
            case R.id.class_more:
                // The tag holds the drawable id set by initImageView. Floor 1 posts a MainEvent
                // carrying R.id.category_layout instead of starting an activity; floors 4 and 5
                // open web pages built from HOST.
                int id = (int) v.getTag(R.id.class_more);
                if (id == R.drawable.home_floor_remenfenlei) {
                    //打开分类页面
                    EventBus.getDefault().post(new MainEvent(R.id.category_layout));
                } else if (id == R.drawable.home_floor_daijinquan) {
                    intent = new Intent(getContext(), WebDetailActivity.class);
                    intent.putExtra("url", ApiConfig.HOST + ApiConfig.API_SPECIAL_CASH_COUPON);
                } else if (id == R.drawable.home_floor_lehuoying) {
                    intent = new Intent(getContext(), WebDetailActivity.class);
                    intent.putExtra("url", ApiConfig.HOST + ApiConfig.API_SPECIAL_ACTIVITY);
                }
                break;
            case R.id.image_one:
                HomeVo.AdsItemClassifyEntity adsItemClassifyEntity = (HomeVo.AdsItemClassifyEntity) v.getTag(R.id.image_one);
                dealAdsClassClickAction(adsItemClassifyEntity);
                break;
            case R.id.image_two:
                HomeVo.AdsItemClassifyEntity adsItemClassifyEntity1 = (HomeVo.AdsItemClassifyEntity) v.getTag(R.id.image_two);
                dealAdsClassClickAction(adsItemClassifyEntity1);
                break;
            case R.id.image_three:
                HomeVo.AdsItemClassifyEntity adsItemClassifyEntity2 = (HomeVo.AdsItemClassifyEntity) v.getTag(R.id.image_three);
                dealAdsClassClickAction(adsItemClassifyEntity2);
                break;
            case R.id.image_four:
                HomeVo.AdsItemClassifyEntity adsItemClassifyEntity3 = (HomeVo.AdsItemClassifyEntity) v.getTag(R.id.image_four);
                dealAdsClassClickAction(adsItemClassifyEntity3);
                break;
            case R.id.img_activity_three:
                HomeVo.AdsItemClassifyEntity adsItemClassifyEntity4 = (HomeVo.AdsItemClassifyEntity) v.getTag(R.id.img_activity_three);
                dealAdsClassClickAction(adsItemClassifyEntity4);
                break;
            case R.id.img_activity_four:
                HomeVo.AdsItemClassifyEntity adsItemClassifyEntity5 = (HomeVo.AdsItemClassifyEntity) v.getTag(R.id.img_activity_four);
                dealAdsClassClickAction(adsItemClassifyEntity5);
                break;
            case R.id.img_activity_five:
                HomeVo.AdsItemClassifyEntity adsItemClassifyEntity6 = (HomeVo.AdsItemClassifyEntity) v.getTag(R.id.img_activity_five);
                dealAdsClassClickAction(adsItemClassifyEntity6);
                break;
            case R.id.ads_iv://给所有广告图片控件的id设置为ads_iv这里就好统一了
                // No break here. The ad list images use id ads_iv but keep their entity under
                // R.id.ads_content_layout, so this read gives null for them. The shared block
                // below tries that key next, then R.id.ads_iv again for the mix and top-ad images.
                adsEntity = (HomeVo.AdsItemEntity) v.getTag(R.id.ads_iv);
            case R.id.img_view_1:
            case R.id.img_view_2:
            case R.id.img_view_3:
            case R.id.ads_head_img:
            case R.id.ads_left_img:
            case R.id.ads_left_middle_img:
            case R.id.ads_right_middle_img:
            case R.id.ads_right_img:
                //广告点击事件
                if (adsEntity == null) {
                    adsEntity = (HomeVo.AdsItemEntity) v.getTag(R.id.ads_content_layout);
                }
                // An image with no entity under either key, such as a mix slot the reply didn't
                // fill, returns without action.
                if (adsEntity == null) {
                    //没有需要的bean对象
                    Object tag = v.getTag(R.id.ads_iv);
                    if (tag == null) {
                        return;
                    } else {
                        adsEntity = (HomeVo.AdsItemEntity) tag;
                    }
                }
                dealAdsClickAction(adsEntity);
                break;
            case R.id.category_item_layout:
                // Category cells hold their entity as the plain view tag set in initCategoryView.
                adsEntity = (HomeVo.AdsItemEntity) v.getTag();
                dealAdsClickAction(adsEntity);
                break;
            case R.id.search_et:
                intent = new Intent(getContext(), SearchTwoActivity.class);
                break;
            case R.id.scan_qr_code_iv:
                intent = new Intent(getContext(), CaptureActivity.class);
                // The scanner receives the class name of MainActivity under className.
                intent.putExtra("className", MainActivity.class.getName());
                break;
            case R.id.message:
                if (PreferenceManager.isSessionValid()) {
                    intent = new Intent(getContext(), MessageActivity.class);
                } else {
                    intent = new Intent(getContext(), LoginActivity.class);
                }
                break;
            case R.id.rel_site:
                switchSite();
                break;
            case R.id.first_message_tv:
            case R.id.second_message_tv:
                // The tag is the notice URL set together with the text. Before any notice loads it
                // is null, and the tap is ignored.
                Object tag = v.getTag();
                if (tag != null) {
                    String infoUrl = (String) tag;
                    intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", infoUrl);
                    intent.putExtra("title", getString(R.string.pai_article));
                } else {
                    return;
                }
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Builds the site popup the first time only and reuses it afterwards; if the site list had not
     * arrived by then, the popup stays empty for the fragment's life. Showing the popup hides the
     * site label, and dismissing it shows the label again. Picking a site other than taiwan or
     * china only closes the popup. A known site saves its name and flag, sets the locale, points
     * ApiConfig.HOST at the site's domain with a trailing slash, and restarts MainActivity in a
     * cleared task.
     */
    private void switchSite() {
        if (pop == null) {
            View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindows_site, null);
            pop = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // The background drawable has alpha 0, so it is fully transparent. Together with
            // outside-touchable and focusable, it lets a tap outside the popup dismiss it.
            ColorDrawable colorDrawable = new ColorDrawable(Color.argb(0, 0, 30, 0));
            pop.setBackgroundDrawable(colorDrawable);
            pop.setOutsideTouchable(true);
            pop.setFocusable(true);
            pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    relSite.setVisibility(View.VISIBLE);
                }
            });
            linearSite = (LinearLayout) popupView.findViewById(R.id.linear_site);
            if (mInternationVo != null) {
                for (final InternationVo.ListBean list : mInternationVo.getList()) {
                    View view = UIUtils.inflate(R.layout.popupwindows_item_site);
                    SelectableRoundedImageView siteImg = (SelectableRoundedImageView) view.findViewById(R.id.site_img);
                    ImageManager.load(getActivity(), list.getFlag(), siteImg);
                    TextView siteName = (TextView) view.findViewById(R.id.site_name);
                    siteName.setText(list.getName());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pop.dismiss();
                            if (list.getEm_name().equals("taiwan")) {
                                CommonUtil.setSite(Locale.TAIWAN);
                            } else if (list.getEm_name().equals("china")) {
                                CommonUtil.setSite(Locale.SIMPLIFIED_CHINESE);
                            } else {
                                return;
                            }
                            preferences.edit()
                                    .putString("USER_SITE_NAME", list.getEm_name())
                                    .putString("USER_SITE_IMG", list.getFlag())
                                    .apply();
                            ApiConfig.HOST = list.getDomain_url() + "/";
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    });
                    linearSite.addView(view);
                }
            }
        }
        // Offsets are in scaled width units; the negative y shifts the popup up from the bottom
        // edge of the search bar.
        pop.showAsDropDown(searchLayout, AutoUtils.getPercentWidthSize(30), AutoUtils.getPercentWidthSize(-64));
        relSite.setVisibility(View.GONE);
    }

    /**
     * Turns an ad's urlType and url into a screen: a product id, supplier id, web URL, category
     * id, named shortcut or activity type. An empty urlType does nothing. An unrecognized urlType
     * still starts the default WebViewActivity intent with no extras, because isStart stays true.
     */
    private void dealAdsClickAction(HomeVo.AdsItemEntity adsItemEntity) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        String urlType = adsItemEntity.getUrlType();
        String url = adsItemEntity.getUrl();
        if (!TextUtils.isEmpty(urlType)) {
            boolean isStart = true;
            switch (urlType) {
                case "PRODUCT":
                    intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("pid", url);
                    break;
                case "SUPPLIER":
                    //直接点击商家名打开
                    intent = new Intent(getContext(), SupplierHomeActivity.class);
                    intent.putExtra("cur_sid", url);
                    break;
                case "URL":
                    intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("title", adsItemEntity.getName());
                    // Empty URLs and URLs containing # are dropped. A URL not starting with http
                    // is appended to HOST after every m/ in the host is changed to m. For example,
                    // a host of host/m/ and a url of /a.html give host/m/a.html.
                    if (!TextUtils.isEmpty(adsItemEntity.getUrl()) && !adsItemEntity.getUrl().contains("#")) {
                        if (!adsItemEntity.getUrl().startsWith("http")) {
                            url = ApiConfig.HOST.replace("m/", "m") + url;
                        }
                        intent.putExtra("url", url);
                    } else {
                        return;
                    }
                    break;
                case "CATE":
                    intent = new Intent(getContext(), ClassificationOrCountriesOrBrandActivity.class);
                    intent.putExtra("showid", AccordingType.ACCORDING_CLASSIFICATION);
                    intent.putExtra("title", adsItemEntity.getName());
                    intent.putExtra("cid", url);
                    break;
                // OTHER passes the url as a shortcut name to categoryClickAction, which starts its
                // own screen, so isStart is cleared here.
                case "OTHER":
                    isStart = false;
                    categoryClickAction(adsItemEntity.getUrl());
                    break;
                // url has the form type|id and is split on the pipe. For example, time_limited|12
                // opens TimeToBuyTwoActivity with type time_limited and id 12, while new or
                // special open TheNewStoresActivity. A value without a pipe sends a null id. Any
                // other type, or an empty url or type, starts nothing.
                case "ACTIVITY":
                    if (!TextUtils.isEmpty(url)) {
                        String[] results = url.split("\\|");
                        String type = results[0];
                        String id = results.length > 1 ? results[1] : null;
                        if (results.length != 0 && !TextUtils.isEmpty(type)) {
                            int targetIndex = -1;
                            Class<?> targetClazz = null;
                            switch (type){
                                case "new":
                                    targetIndex = 0;
                                    break;
                                case "special":
                                    targetIndex = 1;
                                    break;
                                case "time_limited":
                                    targetIndex = 2;
                                    break;
                            }
                            switch (targetIndex){
                                case 0:
                                    targetClazz = TheNewStoresActivity.class;
                                    break;
                                case 1:
                                    targetClazz = TheNewStoresActivity.class;
                                    break;
                                case 2:
                                    targetClazz = TimeToBuyTwoActivity.class;
                                    break;
                                default:
                                    return;
                            }
                            intent = new Intent(getContext(), targetClazz);
                            intent.putExtra("type", type);
                            intent.putExtra("id", id);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                    break;
            }
            if (isStart) {
                startActivity(intent);
            }
        }
    }

    /**
     * Routes a floor item by its URL text. A product/category URL opens that category using the
     * item's id, a time_limited URL opens the limited-time list, and any other URL opens in a web
     * page. Null entities and empty URLs are ignored, which covers slots left untagged by
     * initImageView.
     */
    private void dealAdsClassClickAction(HomeVo.AdsItemClassifyEntity adsItemClassifyEntity) {
        if (adsItemClassifyEntity != null && !TextUtils.isEmpty(adsItemClassifyEntity.getUrl())) {
            Intent intent;
            if(adsItemClassifyEntity.getUrl().contains("product/category")){
                intent =  new Intent(getActivity(), ClassificationOrCountriesOrBrandActivity.class);
                intent.putExtra("showid", AccordingType.ACCORDING_CLASSIFICATION);
                intent.putExtra("title", adsItemClassifyEntity.getName());
                intent.putExtra("cid", String.valueOf(adsItemClassifyEntity.getId()));
            }else if(adsItemClassifyEntity.getUrl().contains("time_limited")){
                intent = new Intent(getActivity(), TimeToBuyTwoActivity.class);
            }else {
                intent = new Intent(getActivity(), WebDetailActivity.class);
                intent.putExtra("url", adsItemClassifyEntity.getUrl());
            }
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * Maps a shortcut name to a screen; unknown names start nothing. Shortcuts that need an
     * account send the user to login when there is no valid session or no member info has loaded
     * yet. name must be non-null, since a Java switch on a null String throws
     * NullPointerException.
     */
    private void categoryClickAction(String name) {
        Intent intent = null;
        switch (name) {
            case "Experience_stores":
                intent = new Intent(getContext(), StoreListActivity.class).putExtra("isHome", true);
                break;
            case "distribution":
                //判断仓库
                dispatchClickAction(WholesaleActivity.class);
                break;
            case "time_limited":
                intent = new Intent(getContext(), TimeToBuyTwoActivity.class);
                intent.putExtra("type", "time_limited");
                break;
            case "new":
                intent = new Intent(getContext(), TheNewStoresActivity.class);
                intent.putExtra("type", "new");
                break;
            case "special":
                intent = new Intent(getContext(), PaiListActivity.class);
                break;
            case "hot":
                intent = new Intent(getContext(), MostHotSaleItemActivity.class);
                break;
            case "pi_merchants":
                intent = new Intent(getContext(), SupplierActivity.class);
                break;
            case "mi_merchants":
                intent = new Intent(getContext(), PaiStoreActivity.class);
                break;
            case "pipay":
                // With merchant info present, the merchant status chooses the screen: the company
                // form, the review-pending result with its explanation, MyPaiPayActivity for
                // success or normal, or the failure result with its notes; an unlisted status
                // starts nothing. Without merchant info, an empty status first asks the server to
                // create a merchant, and showContentView opens the form when that reply arrives. A
                // non-empty status opens BuyPaiActivity.
                if (PreferenceManager.isSessionValid() && userInfoVo != null) {
                    if (userInfoVo.getPipay().isHasMerchantInfo()) {
                        String status = userInfoVo.getPipay().getMerchantStatus();
                        if (status.equals("TO_BE_FILLED")) {
                            intent = new Intent(getActivity(), CompanyInfoOneActivity.class);
                        } else if (status.equals("AUDIT")) {
                            intent = AuthResultActivity.getIntent(getActivity(), AuthResultActivity.SIGN_AUTHING)
                                    .putExtra("desc", userInfoVo.getPipay().getExplain());
                        } else if (status.equals("AUTHENTICATION_SUCCESS")) {
                            intent = new Intent(getActivity(), MyPaiPayActivity.class)
                                    .putExtra("piPay", userInfoVo.getPipay());
                        } else if (status.equals("AUTHENTICATION_FAILED")) {
                            intent = AuthResultActivity.getIntent(getActivity(), AuthResultActivity.SIGN_AUTH_FAILED)
                                    .putExtra("why", userInfoVo.getPipay().getMerchantNotes());
                        } else if (status.equals("NORMAL")) {
                            intent = new Intent(getActivity(), MyPaiPayActivity.class)
                                    .putExtra("piPay", userInfoVo.getPipay());
                        }
                    } else {
                        if (TextUtils.isEmpty(userInfoVo.getPipay().getMerchantStatus())) {
                            presenter.getData("api/member_center/createMerchant", BaseVo.class);
                            return;
                        } else {
                            intent = new Intent(getActivity(), BuyPaiActivity.class);
                        }
                    }
                } else {
                    intent = new Intent(getContext(), LoginActivity.class);
                }
                break;
            case "spread":
                // Members for whom isIsCanBS is true go to BusinessOpenActivity. Those with
                // isCanBuyExam see a web page: getBsExamUrl when getBsExamTimes is positive and
                // they are advanced customers, otherwise getBsAdsUrl. Everyone else gets the
                // requirement dialog.
                if (PreferenceManager.isSessionValid() && userInfoVo != null) {
                    if (userInfoVo.isIsCanBS()) {
                        intent = new Intent(getActivity(), BusinessOpenActivity.class);
                    } else if (userInfoVo.isCanBuyExam()) {
                        intent = new Intent(getActivity(), WebDetailActivity.class);
                        if (userInfoVo.getBsExamTimes() > 0 && userInfoVo.isIsAdvancedCustomer()) {
                            intent.putExtra("url", userInfoVo.getBsExamUrl());
                        } else {
                            intent.putExtra("url", userInfoVo.getBsAdsUrl());
                        }
                    } else {
                        showLevelMember();
                        return;
                    }
                } else {
                    intent = new Intent(getContext(), LoginActivity.class);
                }
                break;
            case "rebate":
                intent = new Intent(getContext(), WebDetailActivity.class);
                intent.putExtra("url", ApiConfig.HOST + ApiConfig.API_MALL_ACTIVITY_REBATE);
                break;
            case "lohas_camp":
                intent = new Intent(getContext(), WebDetailActivity.class);
                intent.putExtra("url", ApiConfig.HOST + ApiConfig.API_SPECIAL_ACTIVITY);
                break;
            case "vouchers":
                intent = new Intent(getContext(), WebDetailActivity.class);
                intent.putExtra("url", ApiConfig.HOST + ApiConfig.API_SPECIAL_CASH_COUPON);
                break;
            case "hongbao":
                if (PreferenceManager.isSessionValid() && userInfoVo != null) {
                    intent = new Intent(getContext(), DiscountGoldActivity.class);
                } else {
                    intent = new Intent(getContext(), LoginActivity.class);
                }
                break;
            case "card":
                intent = new Intent(getContext(), WebDetailActivity.class);
                intent.putExtra("url", ApiConfig.HOST + "static/m/cardInfo.html");
                intent.putExtra("title", getString(R.string.good_member));
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Gates a screen on login and warehouse. Without a session it opens login; with a session and
     * a warehouse it opens targetClass; otherwise it shows the requirement dialog.
     */
    private void dispatchClickAction(Class<?> targetClass) {
        Intent intent = null;
        if (!PreferenceManager.isSessionValid()) {
            intent = new Intent(getContext(), LoginActivity.class);
        } else if (PreferenceManager.isHasWarehouse()) {
            intent = new Intent(getContext(), targetClass);
        } else {
            showLevelMember();
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * The dialog is built once and reused, and both buttons only dismiss it. The window background
     * is set transparent before every show, so only the custom layout's own shape is visible.
     */
    private void showLevelMember() {
        if (updateDialog == null) {
            updateDialog = new MaterialDialog.Builder(getContext())
                    .customView(R.layout.pi_member_update_dialog, false)
                    .cancelable(true)
                    .build();
            ButterKnife.findById(updateDialog, R.id.close_btn).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updateDialog.dismiss();
                        }
                    }
            );
            ButterKnife.findById(updateDialog, R.id.update_btn).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updateDialog.dismiss();
                        }
                    }
            );
            ImageView logoIv = ButterKnife.findById(updateDialog, R.id.update_logo_iv);
            logoIv.setImageResource(R.drawable.big_green);
            TextView titleTv = ButterKnife.findById(updateDialog, R.id.title_tv);
            titleTv.setText("很抱歉");
            TextView descTv = ButterKnife.findById(updateDialog, R.id.desc_tv);
            descTv.setText("您的身份不满足要求");
        }
        updateDialog.getWindow().getDecorView().setBackgroundColor(UIUtils.getColor(android.R.color.transparent));
        updateDialog.show();
    }

    /**
     * Hiding stops both handler loops. Showing restarts the ticker, the store poll and the badge
     * only when at least two notices are loaded; with fewer, nothing is sent again here. Pending
     * messages are removed before resending, so neither loop ends up queued twice.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            handler.removeMessages(SCROLL_MESSAGE);
            handler.removeMessages(QUERY_NEW_STORE);
        } else {
            if (app_notice != null && app_notice.size() >= 2) {
                handler.removeMessages(SCROLL_MESSAGE);
                handler.removeMessages(QUERY_NEW_STORE);
                handler.sendEmptyMessage(SCROLL_MESSAGE);
                handler.sendEmptyMessage(QUERY_NEW_STORE);
                if (PreferenceManager.isSessionValid()) {
                    if (mUnMessage > 0) {
                        message.setImageResource(R.drawable.message_red_dot_white);
                    } else {
                        message.setImageResource(R.drawable.message);
                    }
                } else {
                    message.setImageResource(R.drawable.message);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears every pending ticker and poll message so neither loop touches the fragment after
        // it is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Takes an unread count posted from elsewhere, saves it and redraws the badge; unlike
     * initView, it doesn't check the session.
     */
    @Subscribe
    public void onEvent(HomeMessageEvent event) {
        mUnMessage = event.getmMessage();
        preferences.edit().putInt("USER_UN_MESSAGE", mUnMessage).apply();
        if (mUnMessage > 0) {
            message.setImageResource(R.drawable.message_red_dot_white);
        } else {
            message.setImageResource(R.drawable.message);
        }
    }

    /**
     * After login, the recommended list is fetched again from the start without a page parameter.
     * The adapter's list is set to null so that the reply, unless a refresh is running, replaces
     * it through the null-list branch of showContentView instead of appending.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        userInfoVo = MainApplication.getInstance().getUserInfoVo();
        param.remove("page");
        page = 1;
        presenter.getData("api/product_product/list", param, GoodsListVo.class);
        if (recommendAdapter != null) {
            recommendAdapter.setRecommendVoList(null);
        }
    }

    /**
     * Only redraws the list with its current data; recommendAdapter must already exist when this
     * event arrives.
     */
    @Subscribe
    public void onEvent(UnLoginEvent event) {
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * Puts notice 0 into the first text and, with two or more notices, notice 1 into the second.
     * It then builds four 2-second translationY animators and sends the first ticker step at once.
     * With a single notice, no animators are built here and no step is sent. Each step starts both
     * texts' current animators, so one slides out while the other slides in.
     */
    private void showMessageAds() {
        firstMessageTv.setText(app_notice.get(0).getSubject());
        firstMessageTv.setTag(app_notice.get(0).getUrl());
        if (app_notice.size() > 1) {
            secondMessageTv.setText(app_notice.get(1).getSubject());
            secondMessageTv.setTag(app_notice.get(1).getUrl());
            position = 1;
            viewHeight = firstMessageTv.getMeasuredHeight();

            firstFadeInAnimator = new ObjectAnimator();
            firstFadeInAnimator.setDuration(2000);
            firstFadeInAnimator.addListener(animatorListener);
            firstFadeInAnimator.setPropertyName("translationY");
            // First text slide-in: from one height below its resting place up to it.
            firstFadeInAnimator.setFloatValues(viewHeight, 0);
            firstFadeInAnimator.setTarget(firstMessageTv);

            firstFadeOutAnimator = new ObjectAnimator();
            firstFadeOutAnimator.setDuration(2000);
            firstFadeOutAnimator.addListener(animatorListener);
            firstFadeOutAnimator.setPropertyName("translationY");
            // First text slide-out: from its resting place to one height above.
            firstFadeOutAnimator.setFloatValues(0, -viewHeight);
            firstFadeOutAnimator.setTarget(firstMessageTv);
            firstCurrentAnimator = firstFadeOutAnimator;

            secondFadeOutAnimator = new ObjectAnimator();
            secondFadeOutAnimator.setDuration(2000);
            secondFadeOutAnimator.addListener(animatorListener);
            secondFadeOutAnimator.setPropertyName("translationY");
            // Second text slide-out: from the visible spot, one height up, to two heights up.
            secondFadeOutAnimator.setFloatValues(-viewHeight, -viewHeight * 2);
            secondFadeOutAnimator.setTarget(secondMessageTv);

            secondFadeInAnimator = new ObjectAnimator();
            secondFadeInAnimator.setDuration(2000);
            secondFadeInAnimator.addListener(animatorListener);
            secondFadeInAnimator.setPropertyName("translationY");
            // Second text slide-in: from its own resting place up one height into the visible
            // spot.
            secondFadeInAnimator.setFloatValues(0, -viewHeight);
            secondFadeInAnimator.setTarget(secondMessageTv);
            secondFadeIn = true;
            secondCurrentAnimator = secondFadeInAnimator;

            handler.sendEmptyMessageDelayed(SCROLL_MESSAGE, 0);
        }
    }

    /**
     * Asks for the next page without the loading dialog. showContentView appends the reply, and
     * onError rolls page back on failure. For example, a failed request for page 3 sets page back
     * to 2, so the next load-more asks for 3 again.
     */
    @Override
    public void onLoadMore() {
        page++;
        param.put("page",page);
        presenter.setNeedDialog(false);
        presenter.getData("api/product_product/list", param, GoodsListVo.class);
    }

    /**
     * Reloads the header, page 1 of the list and the new-store banner. The list reply rebuilds the
     * adapter because refreshLayout is still refreshing when it arrives, and that branch also ends
     * the spinner. params must already exist, which loadData ensures, and the t timestamp gives
     * each store request a different value.
     */
    @Override
    public void onRefresh() {
        page = 1;
        param.put("page", page);
        presenter.getData("api/index/indexInfo", HomeVo.class);
        presenter.getData("api/product_product/list", param, GoodsListVo.class);
        params.put("t",System.currentTimeMillis());
        presenter.getData("app/ajax/getNewShop", params, NewStoreVo.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Only the list request: a refresh and the new-store polling send others alongside it.
        if ("api/product_product/list".equals(responseInfo.getUrl())) {
            // Only a failed load-more page is rolled back, and page never drops below 1. Both
            // spinners are stopped so the layout doesn't stay in a loading state.
            if (refreshLayout.isLoadingMore() && page > 1) {
                page--;
            }
            refreshLayout.setRefreshing(false);
            refreshLayout.setLoadingMore(false);
        }
    }

    /**
     * Receives the location result, which is requested only after the site list has arrived. If
     * the province contains the Taiwan name, a non-cancelable dialog offers to switch. Yes stores
     * taiwan and then performs the same switch as the site popup for the matching entry; no just
     * closes. Other locations do nothing.
     */
    @Override
    public void setLocation(BDLocation location) {
        if (location != null) {
            LogUtils.d("bj=====location" + location.getAddress().country + location.getProvince() + preferences.getString("USER_SITE_NAME", "china"));
            if (location.getProvince().contains("台湾")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("检测到您当前的位置在台湾,是否切换到台湾站点");
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        preferences.edit().putString("USER_SITE_NAME", "taiwan").apply();
                        // Looks up the taiwan entry just stored. If the site list has no such
                        // entry, only the saved preference changes.
                        for (InternationVo.ListBean list : mInternationVo.getList()) {
                            if (list.getEm_name().equals(preferences.getString("USER_SITE_NAME", "china"))) {
                                preferences.edit()
                                        .putString("USER_SITE_NAME", list.getEm_name())
                                        .putString("USER_SITE_IMG", list.getFlag())
                                        .apply();
                                if (list.getEm_name().equals("taiwan")) {
                                    CommonUtil.setSite(Locale.TAIWAN);
                                } else if (list.getEm_name().equals("china")) {
                                    CommonUtil.setSite(Locale.SIMPLIFIED_CHINESE);
                                }
                                ApiConfig.HOST = list.getDomain_url() + "/";
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }
                    }
                });
                builder.setNeutralButton("否", null);
                builder.setCancelable(false);
                builder.show();
            }
        }

    }

    /**
     * After each run, selects the animator the same text will use on the next step, alternating
     * slide-out and slide-in. A text that has just slid out is loaded with the notice at position,
     * so it carries that notice when it slides back in. For example, with three notices, the first
     * text shows 0 and the second 1; step one slides the first out and the second in, position
     * becomes 2, and the first text is loaded with notice 2 for step two.
     */
    class TranslationAnimatorListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationEnd(Animator animation) {
            ObjectAnimator animator = (ObjectAnimator) animation;
            if (animator.getTarget() == firstMessageTv) {
                if (firstFadeIn) {
                    firstCurrentAnimator = firstFadeOutAnimator;
                } else {
                    firstCurrentAnimator = firstFadeInAnimator;
                    firstMessageTv.setText(app_notice.get(position).getSubject());
                    firstMessageTv.setTag(app_notice.get(position).getUrl());
                }
                firstFadeIn = !firstFadeIn;
            } else {
                if (secondFadeIn) {
                    secondCurrentAnimator = secondFadeOutAnimator;
                } else {
                    secondCurrentAnimator = secondFadeInAnimator;
                    if (secondMessageTv != null) {
                        secondMessageTv.setText(app_notice.get(position).getSubject());
                        secondMessageTv.setTag(app_notice.get(position).getUrl());
                    }
                }
                secondFadeIn = !secondFadeIn;
            }
        }
    }

    /**
     * Serves both loops. A ticker step starts both texts' current animators, advances position and
     * schedules the next step 3020 ms later. That is just over the 2000 ms animations, so each run
     * has ended and swapped its animator first. Any other message reschedules itself 30 seconds
     * ahead before polling, so polling keeps repeating even when a request fails.
     */
    public class ScrollMessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SCROLL_MESSAGE) {
                removeMessages(SCROLL_MESSAGE);
                if (app_notice != null && !app_notice.isEmpty()) {
                    if (firstCurrentAnimator != null && secondCurrentAnimator != null) {
                        firstCurrentAnimator.start();
                        secondCurrentAnimator.start();

                        // Wraps position to 0 after the last notice. For example, with three
                        // notices starting at 1, successive steps give 2, 0, 1, 2.
                        position = position + 1 < app_notice.size() ? ++position : 0;
                        sendEmptyMessageDelayed(SCROLL_MESSAGE, 3020);
                    }
                }
            } else {
                removeMessages(QUERY_NEW_STORE);
                sendEmptyMessageDelayed(QUERY_NEW_STORE, 30000);
                // The poll request is skipped when there is no presenter, but the reschedule above
                // still happens.
                if (presenter!= null) {
                    presenter.setNeedDialog(false);
                    presenter.getData("app/ajax/getNewShop", params, NewStoreVo.class);
                }
            }
        }
    }

    /**
     * Arrow image from the list header, looked up in initView. It shows the frame animation while
     * refreshing and the first frame otherwise.
     */
    private ImageView refreshIv;
    @Bind(R.id.swipe_refresh_header)
    HomeRefreshView refreshView;
    private TextView tvRefresh;

    /**
     * Replaces the header arrow with the frame animation and starts it while a refresh runs.
     */
    @Override
    public void refresh() {
        refreshIv.setImageDrawable(animationDrawable);
        animationDrawable.start();
        tvRefresh.setText("正在刷新中");
    }

    /**
     * hasSwipe tells whether the pull has gone far enough to refresh on release; the label
     * switches between the release prompt and the pull prompt.
     */
    @Override
    public void onSwipe(boolean hasSwipe) {
        tvRefresh.setText(hasSwipe ? "松手刷新..." : "下拉刷新");
    }

    /**
     * Stops the animation, restores the first-frame image and shows the success label.
     */
    @Override
    public void complete() {
        refreshIv.setImageResource(R.drawable.anim_1);
        animationDrawable.stop();
        tvRefresh.setText("刷新成功");
    }

    /**
     * Resets only the arrow image; the next onSwipe sets the label again.
     */
    @Override
    public void onReset() {
        refreshIv.setImageResource(R.drawable.anim_1);
    }
}
