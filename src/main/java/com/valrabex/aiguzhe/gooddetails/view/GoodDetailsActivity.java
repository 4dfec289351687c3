/*
 * Shows one product's details screen. It requests the product for the intent's pid, builds a spec
 * picker from the reply, and lets the user add to cart, buy now, buy direct or retail items,
 * favorite, share or navigate away. Every network reply comes back through showContentView, which
 * dispatches on the reply type and request URL and often sends a follow-up cart-count request.
 * Spec choices are kept in mSpecifications and turned by getGuige into the key that picks the
 * price, the stock and the item id sent with orders. The shared params map, types, sepecGoodsId
 * and mPayOrAddCar carry state from a tap to the request it sends and on to the reply handler.
 */
package com.valrabex.aiguzhe.gooddetails.view;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valrabex.aiguzhe.MainActivity;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.cart.entity.GeneralVo;
import com.valrabex.aiguzhe.category.adpter.ViewPageTabAdpter;
import com.valrabex.aiguzhe.category.entity.GoodsindexVo;
import com.valrabex.aiguzhe.eventbus.CarNumberEventBus;
import com.valrabex.aiguzhe.eventbus.CollectionEventBus;
import com.valrabex.aiguzhe.eventbus.EvaluateEvent;
import com.valrabex.aiguzhe.eventbus.EventGoodDetails;
import com.valrabex.aiguzhe.eventbus.EventGoodsDetails;
import com.valrabex.aiguzhe.eventbus.LoginEvent;
import com.valrabex.aiguzhe.gooddetails.entity.TotalQtyVo;
import com.valrabex.aiguzhe.gooddetails.fragment.DetailsFragment;
import com.valrabex.aiguzhe.gooddetails.fragment.EvaluationFragment;
import com.valrabex.aiguzhe.gooddetails.fragment.GoodsFragment;
import com.valrabex.aiguzhe.profile.event.GoodPaiEvent;
import com.valrabex.aiguzhe.profile.view.RegisteredActivity;
import com.valrabex.aiguzhe.utils.PermissionsUtil;
import com.valrabex.aiguzhe.widget.AnimationUtil;
import com.valrabex.aiguzhe.widget.MyEditText;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.share.ShareInfoVo;
import com.valrabex.mvp.share.ShareUtil;
import com.valrabex.mvp.utils.CommonUtil;
import com.valrabex.mvp.utils.PackageUtils;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpFragmentActivity;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The presenter from the MVP base activity sends every request and calls showContentView with the
 * result. The MyEditText interface supplies the quantity-change callback addoRreduce.
 */
public class GoodDetailsActivity extends MvpFragmentActivity<MvpBasePresenter> implements MyEditText.MyEditTextInterFace {

    @Bind(R.id.btn_shop)
    Button btnShop;
    @Bind(R.id.rel_btn)
    RelativeLayout relBtn;
    @Bind(R.id.iv_home_page)
    ImageView ivHomePage;
    @Bind(R.id.tv_goods_details_tiele)
    TextView tvGoodsDetailsTiele;
    @Bind(R.id.stl_title)
    TabLayout stlTitle;
    @Bind(R.id.class_decorator)
    ViewPager classDecorator;
    @Bind(R.id.ly_view)
    TextView lyView;
    @Bind(R.id.img_closse)
    ImageView imgClosse;
    @Bind(R.id.img_good_imgs)
    ImageView imgGoodImgs;
    @Bind(R.id.good_name_s)
    TextView goodNameS;
    @Bind(R.id.tv_good_amount_view)
    TextView tvGoodAmountView;
    @Bind(R.id.gongsname)
    TextView gongsname;
    @Bind(R.id.tv_stock)
    TextView tvStock;
    @Bind(R.id.img_close)
    ImageView imgClose;
    @Bind(R.id.img_good_img)
    ImageView imgGoodImg;
    @Bind(R.id.rl_touming)
    RelativeLayout rlTouming;
    @Bind(R.id.specifications_ll)
    LinearLayout specificationsLl;
    @Bind(R.id.bt_go_pay_s)
    Button btGoPayS;
    @Bind(R.id.ll_option)
    LinearLayout llOption;
    @Bind(R.id.rl_view_s)
    RelativeLayout rlViewS;
    @Bind(R.id.customer_service)
    RelativeLayout customerService;
    @Bind(R.id.rl_collection)
    RelativeLayout rlCollection;
    @Bind(R.id.ll_car)
    RelativeLayout llCar;
    @Bind(R.id.add_car)
    Button addCar;
    @Bind(R.id.new_pays)
    Button newPays;
    @Bind(R.id.btn_add_car)
    Button btnAddCar;
    @Bind(R.id.btn_refres_pay)
    Button btnRefresPay;
    @Bind(R.id.img_collection)
    ImageView mImgCollection;
    /**
     * Quantity editor. getNuber supplies the quantity for orders, and getGuige sets its maximum
     * and its default value from the chosen combination's stock.
     */
    @Bind(R.id.myedittext)
    MyEditText myEditexdt;
    @Bind(R.id.xian3)
    TextView mTvXian2;
    /**
     * Match-parent params created in initView and shared by every spec row container in
     * inintSpect, so initView has to run before any product reply builds rows.
     */
    private LinearLayout.LayoutParams lLayoutlayoutParams;

    /**
     * Titles for the three pages, in the same order as the fragments that setData adds. They are
     * resolved when the activity object is constructed.
     */
    private String[] list_title = {UIUtils.getString(R.string.good_good), UIUtils.getString(R.string.good_detail), UIUtils.getString(R.string.good_comment)};
    private GoodsindexVo mGoodsindexVo;
    private ViewPageTabAdpter viewpagetabadpter;
    private String pid;
    private android.widget.PopupWindow pop;
    /**
     * Page fragments handed to the tab adapter; setData clears and refills this list on every
     * product load.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Request parameters shared by every request. The favorite and cart paths clear the map before
     * filling it, while loadData and the login reload only put id into it.
     */
    ArrayMap<String, Serializable> params = new ArrayMap<>();
    /**
     * One chosen value per spec row, indexed like getSpecToSpec(). An entry stays null until a
     * value in that row is marked on or tapped.
     */
    String[] mSpecifications;
    Intent intent;
    /**
     * Seller id taken from the product reply. It is sent as oid when favoriting, as sellerId when
     * adding to the cart, and as the JSON key in goShopGood.
     */
    private String oid;

    private boolean isLogin;
    /**
     * See initCollect and the favorite case in onClick: during a request this holds the favorite
     * state being asked for, and afterwards it holds the opposite of the current state.
     */
    private boolean isCollection;
    /**
     * Last cart-count reply; only its total is read, to fill the cart badge.
     */
    private TotalQtyVo mTotalQtyVo;

    /**
     * Value of types and cartOrPay that means buy now. 0 means add to cart and 2 means direct or
     * retail buying.
     */
    private int NOW_PAY = 1;
    @Bind(R.id.tvCartNum)
    TextView mTvCartNum;

    /**
     * Header mode last chosen by EventGoodsDetails. onPageSelected consults it only when the first
     * page is selected.
     */
    private boolean misTabLayout = true;
    /**
     * One adapter per spec row, appended in row order. A tap in any row repaints every adapter so
     * the colors are redrawn.
     */
    private List<TagAdapter<GoodsindexVo.SpecBean.SpecToSpecBean.ValueBean>> mAdpterList = new ArrayList<>();
    private List<List<GoodsindexVo.SpecBean.SpecToSpecBean.ValueBean>> mLIstSpecJson = new ArrayList<>();
    /**
     * Set by add_car, new_pays and btn_shop when the panel opens, so that bt_go_pay_s later knows
     * which purchase path to take.
     */
    private int types;
    /**
     * Set by addcarOrPay just before the addGoods request, so the reply handler can tell
     * add-to-cart (true) from buy-now (false).
     */
    private boolean mPayOrAddCar = false;
    /**
     * Id of the chosen spec combination, sent with orders. findview starts it as pid, and only a
     * key match in getGuige replaces it.
     */
    private String sepecGoodsId;
    /**
     * QR and share dialog; showPayMsg builds a new one on every call.
     */
    private MaterialDialog dialog;
    private MaterialDialog updateDialog;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        params.put("id", pid);
        presenter.getData("api/product_product/index",
                params, GoodsindexVo.class);
    }


    @Override
    public int getViewLayout() {
        return R.layout.good_details_activity;
    }

    @Override
    protected int getTitleViewLayout() {
        return R.layout.goods_details_title;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof GoodsindexVo) {
            //商品详情数据
            mGoodsindexVo = (GoodsindexVo) dataVo;
            // oid has to be set before the favorite or cart actions are used, because those
            // requests send it.
            oid = String.valueOf(mGoodsindexVo.getOid());
            // The spec rows are built before setData so that the price and stock shown come from
            // the default combination.
            inintSpect();
            setData();
            initCollect(mGoodsindexVo.isIs_favorite());
            //请求购物车次树
            presenter.getData("api/product_shoppingCart/getTotalQty", TotalQtyVo.class);
        } else if (url.contains("api/product_shoppingCart/addGoods")) {
            //添加到购物车
            if (mPayOrAddCar) {
                // Add-to-cart reply: show a toast, then ask for the new cart total so the badge
                // can update.
                ToastUtil.showLong(UIUtils.getString(R.string.message_cart_success));
                //请求购物车次树
                presenter.getData("api/product_shoppingCart/getTotalQty", TotalQtyVo.class);
            } else {
                // Buy-now reply: the goods were added with isBuyNow set, so go straight to the
                // order confirmation screen.
                Intent intent = new Intent(this, confirmOrderActivity.class);
                startActivity(intent);
            }
            // In both cases the spec panel is closed after an addGoods reply.
            classAnimation();
        } else if (url.contains("api/member_favorite/add") || url.contains("api/member_favorite/cancel")) {
            // Favorite reply: the local flag is flipped instead of being re-read from the server,
            // so each successful reply has to correspond to exactly one tap.
            mGoodsindexVo.setIs_favorite(!mGoodsindexVo.isIs_favorite());
            if (isCollection) {

            } else {

            }
            // Tells other CollectionEventBus subscribers that the favorite state has changed.
            EventBus.getDefault().post(new CollectionEventBus());
            // isCollection still holds the state the tap asked for (true for add, false for
            // cancel), so the icon follows it; initCollect then sets the flag to the opposite.
            initCollect(isCollection);
        } else if (url.contains("api/product_shoppingCart/getTotalQty")) {
            //请求购物车次树
            mTotalQtyVo = (TotalQtyVo) dataVo;
            // Count reply: show the total, then rebroadcast it as CarNumberEventBus so other
            // subscribers, this activity's own handler among them, receive the same number.
            mTvCartNum.setText(String.valueOf(mTotalQtyVo.getTotalQty()));
            EventBus.getDefault().post(new CarNumberEventBus(mTotalQtyVo.getTotalQty()));
        }
    }

    @Subscribe
    public void onEvent(CarNumberEventBus mCarNumberEventBus) {
        mTvCartNum.setText(String.valueOf(mCarNumberEventBus.mCarNumber));
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        params.put("id", pid);
        presenter.getData("api/product_product/index",
                params, GoodsindexVo.class);
        isLogin = true;
    }

    /**
     * 初始化规格
     */

    private void inintSpect() {
        // Rebuilds the spec picker. Each spec gets a vertical row with a name label and a
        // single-select tag layout; mSpecifications is seeded from values whose on flag is 1, and
        // getGuige then applies the default combination.
        mTvXian2.setVisibility(View.GONE);
        // Sized to the spec count. Entries stay null for rows with no value marked on, and
        // getGuige skips null entries.
        mSpecifications = new String[mGoodsindexVo.getSpec().getSpecToSpec().size()];
        // Removes rows from an earlier load so that a reload does not stack duplicate rows.
        if (specificationsLl != null && specificationsLl.getChildCount() > 0) {
            specificationsLl.removeAllViews();
        }
        for (int i = 0; i < mGoodsindexVo.getSpec().getSpecToSpec().size(); i++) {
            //装主体
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(lLayoutlayoutParams);
            linearLayout.setBackgroundResource(R.drawable.white_bg);
            linearLayout.setPadding(0, 0, 0, 0);

            // The label is given weight 5 and the tag layout weight 1. Setting the margins after
            // assigning the params still takes effect, because the view holds this same params
            // object.
            LinearLayout.LayoutParams textvuew = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    5
            );
            TextView textView = new TextView(this);
            AutoUtils.autoTextSize(textView);
            textView.setText(mGoodsindexVo.getSpec().getSpecToSpec().get(i).getName());
            textView.setLayoutParams(textvuew);
            textvuew.setMargins(0, 15, 0, 0);

            LinearLayout.LayoutParams tagFlowLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1
            );
            TagFlowLayout tagFlowLayout = new TagFlowLayout(this);
            // The tag layout itself allows at most one selected tag per row.
            tagFlowLayout.setMaxSelectCount(1);
            tagFlowLayout.setSoundEffectsEnabled(false);
            tagFlowLayout.setLayoutParams(tagFlowLayoutParams);
            tagFlowLayoutParams.setMargins(0, 15, 0, 0);
            List<GoodsindexVo.SpecBean.SpecToSpecBean.ValueBean> stringList = new ArrayList<>();
            // Values marked on (1) start out selected. onclic false means selected and is drawn
            // with a red border; true means unselected and is drawn in black. If several values in
            // a row are on, the last one is stored in mSpecifications.
            for (int c = 0; c < mGoodsindexVo.getSpec().getSpecToSpec().get(i).getValue().size(); c++) {
                if (mGoodsindexVo.getSpec().getSpecToSpec().get(i).getValue().get(c).getOn() == 1) {
                    mGoodsindexVo.getSpec().getSpecToSpec().get(i).getValue().get(c).setOnclic(false);
                    mSpecifications[i] = String.valueOf(mGoodsindexVo.getSpec().getSpecToSpec().get(i).getValue().get(c).getValue());
                }
            }
            stringList.addAll(mGoodsindexVo.getSpec().getSpecToSpec().get(i).getValue());
            LayoutInflater mInflater = LayoutInflater.from(this);
            // getView reads onclic from stringList at draw time, so changing the flags and then
            // calling notifyDataChanged repaints the row.
            TagAdapter<GoodsindexVo.SpecBean.SpecToSpecBean.ValueBean> mAdpter = new TagAdapter<GoodsindexVo.SpecBean.SpecToSpecBean.ValueBean>(stringList) {
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public View getView(FlowLayout parent, int position, GoodsindexVo.SpecBean.SpecToSpecBean.ValueBean s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.tvs,
                            tagFlowLayout, false);
                    tv.setText(s.getName());
                    AutoUtils.autoTextSize(tv);
                    if (stringList.get(position).isOnclic()) {
                        tv.setTextColor(getResources().getColor(R.color.black));
                        tv.setBackground(getResources().getDrawable(R.drawable.tag_bg));
                        tv.setPadding(40, 10, 40, 10);
                    } else {
                        tv.setTextColor(getResources().getColor(R.color.red));
                        tv.setBackground(getResources().getDrawable(R.drawable.border_red));
                        tv.setPadding(40, 10, 40, 10);
                    }
                    return tv;
                }
            };
            tagFlowLayout.setAdapter(mAdpter);
            // The row list and its adapter are appended in the same order, so index j in
            // mAdpterList belongs to row j.
            mLIstSpecJson.add(stringList);
            mAdpterList.add(mAdpter);

            tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {

                }
            });
            // Copy of the row index, because the anonymous listener can only capture an
            // effectively final local.
            int finalI = i;
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {

                    // Only a tap on an unselected value has an effect. For example, in a row with
                    // A selected and B not, tapping B marks B selected and A unselected, stores
                    // B's value for this row, recomputes price and stock, and repaints every row.
                    // Tapping A again does nothing, and returning true consumes the tap either
                    // way.
                    if (stringList.get(position).isOnclic()) {
                        stringList.get(position).setOnclic(false);
                        mSpecifications[finalI] = String.valueOf(stringList.get(position).getValue());
                        getGuige();
                        for (int j = 0; j < stringList.size(); j++) {
                            if (j != position) {
                                stringList.get(j).setOnclic(true);
                            }
                        }
                        for (int j = 0; j < mAdpterList.size(); j++) {
                            mAdpterList.get(j).notifyDataChanged();

                        }
                    }
                    return true;
                }
            });
            // 0 is ViewGroup.PERSISTENT_NO_CACHE, so the tag layout keeps no drawing cache.
            tagFlowLayout.setPersistentDrawingCache(0);
            linearLayout.addView(textView);
            linearLayout.addView(tagFlowLayout);
            specificationsLl.addView(linearLayout);
        }
        // Applies the default combination once, after all rows have been built.
        getGuige();
    }

    /**
     * Key of the current combination, built by getGuige and compared against the specToProduct
     * keys.
     */
    String mSpecificationsStr;

    /**
     * Joins the non-empty row values with underscores in row order; for example {"12", null, "7"}
     * gives "12_7". It then looks for the specToProduct entry whose key equals that string. If no
     * entry matches, nothing on screen changes and sepecGoodsId keeps its earlier value.
     */
    private void getGuige() {
        mSpecificationsStr = "";
        for (int i = 0; i < mSpecifications.length; i++) {
            if (!TextUtils.isEmpty(mSpecifications[i])) {
                mSpecificationsStr = TextUtils.isEmpty(mSpecificationsStr) ? mSpecifications[i] : mSpecificationsStr + "_" + mSpecifications[i];
            }
        }
        // Returns early when there is no spec-to-product table, leaving price, stock and the
        // buttons as they were.
        if (mGoodsindexVo.getSpec() == null || mGoodsindexVo.getSpec().getSpecToProduct() == null) {
            return;
        }
        for (int d = 0; d < mGoodsindexVo.getSpec().getSpecToProduct().size(); d++) {
            // The comparison uses exact string equality, so the server's keys must use the same
            // row order and the same underscore separator.
            if (mGoodsindexVo.getSpec().getSpecToProduct().get(d).getKey().equals(mSpecificationsStr)) {
                // The price is rounded by PrefsUtil.doubleTwo and formatted by the China or Taiwan
                // helper; if neither region check passes, the price text is left unchanged.
                if (PermissionsUtil.isChina())
                    tvGoodAmountView.setText(CommonUtil.setPriceSize(String.valueOf(PrefsUtil.doubleTwo(Double.valueOf(mGoodsindexVo.getSpec().getSpecToProduct().get(d).getPrice())))));
                else if (PermissionsUtil.isTaiWan())
                    tvGoodAmountView.setText(CommonUtil.setTwPriceSize(String.valueOf(PrefsUtil.doubleTwo(Double.valueOf(mGoodsindexVo.getSpec().getSpecToProduct().get(d).getPrice())))));
                gongsname.setText(getString(R.string.good_inventory) + mGoodsindexVo.getSpec().getSpecToProduct().get(d).getStockQty() + mGoodsindexVo.getUnit());
                // Caps the quantity editor at this combination's stock.
                myEditexdt.setMaxNumber(mGoodsindexVo.getSpec().getSpecToProduct().get(d).getStockQty());
                sepecGoodsId = String.valueOf(mGoodsindexVo.getSpec().getSpecToProduct().get(d).getId());
                // With stock available the quantity defaults to 1 and all three buy buttons are
                // enabled; with stock 0 the quantity becomes 0 and the buttons are disabled.
                if (mGoodsindexVo.getSpec().getSpecToProduct().get(d).getStockQty() != 0) {
                    myEditexdt.setDefaultNumber(1);
                    btnAddCar.setEnabled(true);
                    btnRefresPay.setEnabled(true);
                    btGoPayS.setEnabled(true);
                } else {
                    btnAddCar.setEnabled(false);
                    btnRefresPay.setEnabled(false);
                    btGoPayS.setEnabled(false);
                    myEditexdt.setDefaultNumber(0);
                }
            }
        }
    }

    private void setData() {
        // A default image is shown first and replaced only when the product has at least one
        // image, so an empty image list leaves the default in place.
        imgGoodImg.setImageResource(R.drawable.default_img);
        if (mGoodsindexVo.getImg().size() != 0) {
            ImageManager.load(this, mGoodsindexVo.getImg().get(0), imgGoodImg);
        }
        if (isLogin) {
            //假如登陆了
            EventBus.getDefault().post(new GoodPaiEvent(mGoodsindexVo));
            isLogin = false;
        }
        // The page list is cleared so that a reload replaces the pages rather than appending to
        // them, and a new adapter is set each time.
        mFragmentList.clear();
        mFragmentList.add(GoodsFragment.getInstance(mGoodsindexVo, pid));
        mFragmentList.add(DetailsFragment.getInstance(mGoodsindexVo.getDescription()));
        mFragmentList.add(EvaluationFragment.getInstance(pid));
        viewpagetabadpter = new ViewPageTabAdpter(getSupportFragmentManager(), mFragmentList, list_title);
        classDecorator.setAdapter(viewpagetabadpter);
        // Ties the tabs to the pages; their titles come from list_title in the same order.
        stlTitle.setupWithViewPager(classDecorator);
        // For direct or retail products, the bottom bar is replaced by btnShop, which leads to the
        // types 2 purchase path.
        if (mGoodsindexVo.isIsDirectProduct() || mGoodsindexVo.isIsDirectRetail()) {
            //如果是直供或者零售商品
            relBtn.setVisibility(View.GONE);
            btnShop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        lLayoutlayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        findview();
    }

    @Subscribe
    public void onEvent(EventGoodsDetails mEventGoodsDetails) {
        if (mEventGoodsDetails.type.equals("上")) {
            misTabLayout = false;
            stlTitle.setVisibility(View.GONE);
            tvGoodsDetailsTiele.setVisibility(View.VISIBLE);
        } else {
            misTabLayout = true;
            stlTitle.setVisibility(View.VISIBLE);
            tvGoodsDetailsTiele.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(EventGoodDetails mEventGoodDetails) {
        updateSpecificationsBtn(0);
    }

    private void findview() {
        // pid comes from the intent extra and also serves as the item id until getGuige finds a
        // matching combination.
        pid = getIntent().getStringExtra("pid");
        sepecGoodsId = pid;
        myEditexdt.setMyEditTextInterface(this);
        myEditexdt.isFocusables(false);
        // The overlay is given a partial tint, while the other two backgrounds are made fully
        // transparent.
        lyView.getBackground().setAlpha(150);//0~255透明度值
        rlTouming.getBackground().setAlpha(0);
        llOption.getBackground().setAlpha(0);//0~255透明度值

        classDecorator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                EventBus.getDefault().post(new EvaluateEvent());
                if (position == 0) {
                    if (misTabLayout) {
                        stlTitle.setVisibility(View.VISIBLE);
                        tvGoodsDetailsTiele.setVisibility(View.GONE);
                    } else {
                        stlTitle.setVisibility(View.GONE);
                        tvGoodsDetailsTiele.setVisibility(View.VISIBLE);
                    }
                } else {
                    stlTitle.setVisibility(View.VISIBLE);
                    tvGoodsDetailsTiele.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        if (llOption.isShown()) {
            classAnimation();
        } else {
            finish();
        }
    }

    @OnClick({R.id.customer_service, R.id.rl_collection, R.id.ll_car, R.id.iv_home_page, R.id.img_closse, R.id.ly_view, R.id.add_car, R.id.new_pays, R.id.bt_go_pay_s, R.id.btn_shop, R.id.btn_add_car, R.id.btn_refres_pay})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.customer_service:
                //客服
                intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("flag", MainActivity.FLAG_SWITCH_FRAGMENT);
                intent.putExtra("fragmentId", R.id.home_layout);
                startActivity(intent);
                finish();

                break;
            case R.id.rl_collection:
                //收藏
                if (!PreferenceManager.isSessionValid()) {
                    intent = new Intent(this, RegisteredActivity.class);
                    startActivity(intent);
                } else {
                    params.clear();
                    params.put("pid", pid);
                    params.put("oid", oid);
                    if (mGoodsindexVo.isIs_favorite()) {
                        isCollection = false;
                        presenter.postData("api/member_favorite/cancel",
                                params, GeneralVo.class);
                    } else {
                        isCollection = true;
                        presenter.postData("api/member_favorite/add",
                                params, GeneralVo.class);
                    }

                }
                break;
            case R.id.ll_car:
                //购物车
                intent = new Intent(this, CarActivity.class);
                // The extra tells the cart screen that it was opened from here.
                intent.putExtra("misgoodsdetails", true);
                startActivity(intent);
                break;
            case R.id.add_car:
                //加入购物车
                types = 0;
                updateSpecificationsBtn(1);
                break;
            case R.id.new_pays:
                //立即支付
                types = 1;
                updateSpecificationsBtn(1);
                break;
            case R.id.btn_shop:
                //直供 或零售 购买
                types = 2;
                updateSpecificationsBtn(1);
                break;
            case R.id.ly_view:
                // A tap on the dim overlay closes the panel, the same as the close icon below.
                classAnimation();
                break;
            case R.id.img_closse:
                classAnimation();
                break;
            // With types 2, a level-matched direct product asks how to buy through showPay, a
            // matched retail product goes straight to checkout, an unmatched retail product shows
            // the level dialog, and any other unmatched product goes to checkout. Types 0 and 1 go
            // to addcarOrPay instead.
            case R.id.bt_go_pay_s:
                //直供去购买
                if (types == 2) {
                    //如果是直供 或零售
                    if (mGoodsindexVo.isIsMatchDirectLevel()) {

                        if (mGoodsindexVo.isIsDirectProduct()) {
                            showPay();
                        } else if (mGoodsindexVo.isIsDirectRetail()) {
                            goShopGood(0);
                        }
                    } else {
                        // 不匹配等级
                        if (mGoodsindexVo.isIsDirectRetail()) {
                            //零售商品，提示不能购买商品
                            showLevelMember();
                        } else {
                            goShopGood(0);
                        }
                    }
                } else {
                    //加入购物车和立即支付
                    addcarOrPay(types);
                }
                break;
            case R.id.btn_add_car:
                //加入购物车
                types = 0;
                addcarOrPay(types);
                break;
            case R.id.btn_refres_pay:
                //立即支付
                types = 1;
                addcarOrPay(types);
                break;
            case R.id.iv_home_page:
                // Toggles the overflow menu anchored under this icon.
                initPopWindows();
                break;
            default:
                break;
        }
    }

    private MaterialDialog payDialog;

    /**
     * Builds the two-choice dialog once and then reuses it. It is not cancelable, so the user has
     * to pick a button: cancel calls goShopGood(1) and confirm calls goShopGood(0).
     */
    private void showPay() {
        if (payDialog == null) {
            payDialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.dialog_delete, false)
                    .cancelable(false)
                    .build();
            Window window = payDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.color.trance);
            // The dialog size is scaled by AutoUtils from values given in design units.
            window.setLayout(AutoUtils.getPercentWidthSize(540), AutoUtils.getPercentHeightSize(240));

            TextView tv_prompt_text = (TextView) payDialog.findViewById(R.id.tv_prompt_text);
            Button btn_cancel = (Button) payDialog.findViewById(R.id.btn_cancel);
            Button btn_confirm = (Button) payDialog.findViewById(R.id.btn_confirm);
            tv_prompt_text.setText("希望以什么样的方式购买?");
            btn_cancel.setText("复销");
            btn_confirm.setText("购买");
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    payDialog.dismiss();
                    goShopGood(1);
                }
            });
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    payDialog.dismiss();
                    goShopGood(0);
                }
            });
        }
        payDialog.show();
    }

    /**
     * Creates the menu on the first tap and shows it below ivHomePage; later taps toggle it. The
     * fully transparent background drawable lets touches outside the menu dismiss it.
     */
    private void initPopWindows() {
        if (pop == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.popwindows_xiangqing, null);
            pop = new android.widget.PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 30, 0));
            pop.setBackgroundDrawable(dw);
            pop.setOutsideTouchable(true);
            pop.setFocusable(true);

            LinearLayout pop_li_details = (LinearLayout) popupView.findViewById(R.id.pop_li_details);
            LinearLayout pop_li_complaints = (LinearLayout) popupView.findViewById(R.id.pop_li_complaints);
            LinearLayout pop_li_erweima = (LinearLayout) popupView.findViewById(R.id.ll_erweima);
            pop.showAsDropDown(ivHomePage, 0, 0);
            // A single listener instance serves all three menu rows and switches on the view id.
            PopWindwsOnClik poponclik = new PopWindwsOnClik();
            pop_li_details.setOnClickListener(poponclik);
            pop_li_complaints.setOnClickListener(poponclik);
            pop_li_erweima.setOnClickListener(poponclik);
        } else {
            if (pop.isShowing()) {
                pop.dismiss();
            } else {
                pop.showAsDropDown(ivHomePage, 0, 0);
            }
        }
    }

    public void showPayMsg() {
        // The dialog opens on the QR panel. tv_fenxiang switches it to the share panel, and each
        // share icon dismisses the dialog and then calls share with its own id.
        dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.qr_code_dialog, false)
                .cancelable(true)
                .build();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout rlQrCode = (RelativeLayout) dialog.findViewById(R.id.rl_qr_code);
        RelativeLayout rlFenXiang = (RelativeLayout) dialog.findViewById(R.id.rl_fenxiang);
        ButterKnife.findById(dialog, R.id.img_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ButterKnife.findById(dialog, R.id.tv_fenxiang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlFenXiang.setVisibility(View.VISIBLE);
                rlQrCode.setVisibility(View.GONE);
            }
        });
        ButterKnife.findById(dialog, R.id.tv_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ButterKnife.findById(dialog, R.id.img_ar_code_wachat_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                share(R.id.img_ar_code_wachat_friend);
            }
        });
        ButterKnife.findById(dialog, R.id.img_ar_code_wachat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                share(R.id.img_ar_code_wachat);
            }
        });
        ImageView tvLeft = (ImageView) dialog.findViewById(R.id.img_code_ar);
        ImageManager.getDefault();
        // Loads the product's share QR image, so mGoodsindexVo has to be set before this dialog is
        // opened.
        ImageManager.load(this, mGoodsindexVo.getShareQrcode(), tvLeft);
        dialog.show();
    }

    /**
     * Both branches fill the same fields from getShare() and differ only in the platform name: the
     * moments icon uses WechatMoments, and any other id uses Wechat. The install toast appears
     * after the share call whenever the package lookup returns null.
     */
    public void share(int id) {
        String platformName;
        ShareInfoVo shareinfoVo = new ShareInfoVo();
        if (id == R.id.img_ar_code_wachat_friend) {
            //分享到微信朋友圈
            platformName = WechatMoments.NAME;
            shareinfoVo.setPlatformName(platformName);
            shareinfoVo.setTitle(mGoodsindexVo.getShare().getTitle());
            shareinfoVo.setContent(mGoodsindexVo.getShare().getDescribe());
            shareinfoVo.setImgUrl(mGoodsindexVo.getShare().getImg());
            shareinfoVo.setUrl(mGoodsindexVo.getShare().getShareUrl());
            ShareUtil.share(shareinfoVo, this);
            if (PackageUtils.getPackageInfo("com.tencent.mm") == null) {
                //如没有安装微信提示一下
                ToastUtil.showShort(UIUtils.getString(R.string.message_install_wx));
            }
        } else {
            platformName = Wechat.NAME;
            shareinfoVo.setPlatformName(platformName);
            shareinfoVo.setTitle(mGoodsindexVo.getShare().getTitle());
            shareinfoVo.setContent(mGoodsindexVo.getShare().getDescribe());
            shareinfoVo.setImgUrl(mGoodsindexVo.getShare().getImg());
            shareinfoVo.setUrl(mGoodsindexVo.getShare().getShareUrl());
            ShareUtil.share(shareinfoVo, this);
            if (PackageUtils.getPackageInfo("com.tencent.mm") == null) {
                //如没有安装微信提示一下
                ToastUtil.showShort(UIUtils.getString(R.string.message_install_wx));
            }
        }
    }

    /**
     * Sets the icon from the favorite state and leaves isCollection as its opposite; for example,
     * a favorited product gets the pressed icon and isCollection false. onClick overwrites the
     * flag before each request, so the request is chosen from isIs_favorite, not from this value.
     */
    public void initCollect(boolean mCollect) {
        if (mCollect) {
            isCollection = false;
            mImgCollection.setImageResource(R.drawable.collection_press);
        } else {
            isCollection = true;
            mImgCollection.setImageResource(R.drawable.collection);
        }
    }

    public void addcarOrPay(int cartOrPay) {
        // Only buy-now needs a session; an add-to-cart request is sent without one.
        if (cartOrPay == NOW_PAY && !PreferenceManager.isSessionValid()) {
            intent = new Intent(this, RegisteredActivity.class);
            startActivity(intent);
        } else {
            //添加商品：0-加入购物车，1-立即购买
            params.clear();
            params.put("id", sepecGoodsId);
            params.put("qty", String.valueOf(myEditexdt.getNuber()));
            params.put("sellerId", oid);
            if (cartOrPay == NOW_PAY) {
                // isBuyNow is present only for buy-now. mPayOrAddCar tells showContentView which
                // case the addGoods reply belongs to.
                params.put("isBuyNow", "1");
                mPayOrAddCar = false;
            } else {
                mPayOrAddCar = true;

            }
            presenter.getData("api/product_shoppingCart/addGoods",
                    params, GeneralVo.class);
        }
    }


    /*
    直供辅销与购买
     */
    public void goShopGood(int fuxiao) {
        // Opens checkout directly, without a cart request. The type extra is set only for direct
        // or retail products. The shoppingCart extra is a one-item JSON keyed by seller: oid 8,
        // spec id 105 and quantity 2 give {"8":[{"id":105,"qty":2}]}. fuxiao is 1 from showPay's
        // cancel button and 0 otherwise.
        if (!PreferenceManager.isSessionValid()) {
            Intent intent = new Intent(this, RegisteredActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, confirmOrderActivity.class);
            if (mGoodsindexVo.isIsDirectProduct()) {
                //直供
                intent.putExtra("type", "MALL_DIRECT_PRODUCT");
            } else if (mGoodsindexVo.isIsDirectRetail()) {
                //零售
                intent.putExtra("type", "MALL_DIRECT_RETAIL");
            }
            intent.putExtra("shoppingCart", String.format("{\"%s\":[{\"id\":%s,\"qty\":%s}]}", oid, sepecGoodsId, myEditexdt.getNuber()));
            intent.putExtra("fuxiao", fuxiao);
            startActivity(intent);
        }
    }

    @Override
    public void addoRreduce(int num) {

    }

    /**
     * Opens the panel and picks its buttons: 0 shows add-to-cart and buy-now, and any other value
     * shows only bt_go_pay_s. Animation is called both before and after the switch.
     */
    private void updateSpecificationsBtn(int update) {
        Animation();
        if (update == 0) {
            //从加入购物车和立即支付中点击
            btnAddCar.setVisibility(View.VISIBLE);
            btnRefresPay.setVisibility(View.VISIBLE);
            btGoPayS.setVisibility(View.GONE);

        } else {
            //从零售购买点击要传过来
            btnAddCar.setVisibility(View.GONE);
            btnRefresPay.setVisibility(View.GONE);
            btGoPayS.setVisibility(View.VISIBLE);

        }
        Animation();
    }

    /**
     * Hides the overlay and the panel, fading the overlay out over 300 ms and sliding the panel
     * down through AnimationUtil. Used by the close taps, by back and after an addGoods reply.
     */
    public void classAnimation() {
        lyView.setVisibility(View.GONE);
        llOption.setVisibility(View.GONE);
        AnimationSet anima = new AnimationSet(true);
        AlphaAnimation alpAnima = new AlphaAnimation(1.0f, 0.0f);
        alpAnima.setDuration(300);
        anima.addAnimation(alpAnima);
        lyView.startAnimation(anima);
        llOption.setAnimation(AnimationUtil.moveToViewBottom());
    }

    /**
     * The reverse of classAnimation: shows both views, fades the overlay in over 300 ms and slides
     * the panel into place.
     */
    public void Animation() {
        lyView.setVisibility(View.VISIBLE);
        llOption.setVisibility(View.VISIBLE);
        AnimationSet anima = new AnimationSet(true);
        AlphaAnimation alpAnima = new AlphaAnimation(0.0f, 1.0f);
        alpAnima.setDuration(300);
        anima.addAnimation(alpAnima);
        lyView.startAnimation(anima);
        llOption.setAnimation(AnimationUtil.moveToViewLocation());
    }

    /**
     * Menu row handler. The first two rows go to MainActivity with a fragment id (home_layout or
     * user_center_layout) and finish this screen; the QR row opens showPayMsg and leaves the menu
     * showing.
     */
    class PopWindwsOnClik implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_li_details:
                    Intent intents = new Intent(GoodDetailsActivity.this, MainActivity.class);
                    intents.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intents.putExtra("flag", MainActivity.FLAG_SWITCH_FRAGMENT);
                    intents.putExtra("fragmentId", R.id.home_layout);
                    startActivity(intents);
                    pop.dismiss();
                    finish();
                    break;
                case R.id.pop_li_complaints:
                    //举报
                    Intent intent = new Intent(GoodDetailsActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("flag", MainActivity.FLAG_SWITCH_FRAGMENT);
                    intent.putExtra("fragmentId", R.id.user_center_layout);
                    startActivity(intent);
                    finish();
                    pop.dismiss();
                    break;
                case R.id.ll_erweima:
                    //分享二维码
                    showPayMsg();
                    break;
            }
        }
    }

    /**
     * Built once and then reused. Both buttons only dismiss the dialog, the title is set empty and
     * the description text is fixed.
     */
    private void showLevelMember() {
        if (updateDialog == null) {
            updateDialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.pi_member_update_dialog, false)
                    .cancelable(true)
                    .build();
            ButterKnife.findById(updateDialog, R.id.close_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateDialog.dismiss();
                }
            });
            ButterKnife.findById(updateDialog, R.id.update_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateDialog.dismiss();
                }
            });
            ((ImageView) ButterKnife.findById(updateDialog, R.id.update_logo_iv)).setImageResource(R.drawable.big_green);
            ((TextView) ButterKnife.findById(updateDialog, R.id.title_tv)).setText("");
            ((TextView) ButterKnife.findById(updateDialog, R.id.desc_tv)).setText("暂时不能购买该商品");
        }
        // The transparent decor background is applied again on every show, not only when the
        // dialog is built.
        updateDialog.getWindow().getDecorView().setBackgroundColor(UIUtils.getColor(android.R.color.transparent));
        updateDialog.show();
    }
}
