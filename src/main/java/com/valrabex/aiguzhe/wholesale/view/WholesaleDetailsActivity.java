/*
 * Shows one wholesale product with a spec picker and an order button. initView reads the pid extra
 * and links the pager to the title views. loadData requests the product by pid, and
 * showContentView sorts each response by its type. A WholesaleGoodsVo builds the spec tag groups
 * (initSpec) and the three-page pager (setData); an EnterVo opens WholesaleOrderActivity. The
 * choice of one value per spec group is kept in mSpecifications and joined into a key by getGuige,
 * which picks the product id, the ladder list and the quantity that the pay button posts. Bus
 * events and onClick show or hide the option sheet and the title views and change the quantity.
 */
package com.valrabex.aiguzhe.wholesale.view;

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
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valrabex.aiguzhe.MainActivity;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.adpter.ViewPageTabAdpter;
import com.valrabex.aiguzhe.category.entity.WholesaleGoodsVo;
import com.valrabex.aiguzhe.eventbus.EvaluateEvent;
import com.valrabex.aiguzhe.eventbus.EventGoodDetails;
import com.valrabex.aiguzhe.eventbus.EventGoodsDetails;
import com.valrabex.aiguzhe.eventbus.ItemCheckChangeEvent;
import com.valrabex.aiguzhe.gooddetails.entity.EnterVo;
import com.valrabex.aiguzhe.gooddetails.fragment.DetailsFragment;
import com.valrabex.aiguzhe.gooddetails.fragment.EvaluationFragment;
import com.valrabex.aiguzhe.wholesale.adpter.WholesaleCLVNumberAdpter;
import com.valrabex.aiguzhe.wholesale.fragment.WholesalesFragment;
import com.valrabex.aiguzhe.widget.AnimationUtil;
import com.valrabex.aiguzhe.widget.CustomListView;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpFragmentActivity;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WholesaleDetailsActivity extends MvpFragmentActivity<MvpBasePresenter> implements View.OnClickListener {
    @Bind(R.id.ll_button)
    RelativeLayout llButton;
    @Bind(R.id.class_decorator)
    ViewPager classDecorator;
    @Bind(R.id.ly_view)
    View lyView;
    @Bind(R.id.img_closse) ImageView imgClosse;
    @Bind(R.id.gongsname)
    TextView gongsname;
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

    /**
     * A single instance is shared by every spec row that initSpec creates.
     */
    private LinearLayout.LayoutParams lLayoutlayoutParams;
    private WholesaleGoodsVo mWholesaleGoodsVo;
    private String pid;
    private ViewPageTabAdpter viewpagetabadpter;
    private WholesaleCLVNumberAdpter mWholesaleCLVNumberAdpter;
    @Bind(R.id.rl_view_s)
    RelativeLayout rlViewS;
    @Bind(R.id.iv_home_page)
    ImageView ivHomePage;
    private PopupWindow pop;
    private EnterVo mEnterVo;
    private JSONObject jsonObject;
    @Bind(R.id.tv_goods_details_tiele)
    TextView tvGoodsDetailsTiele;
    @Bind(R.id.stl_title)
    TabLayout stlTitle;
    /**
     * Titles follow the order that setData adds fragments: product, details, comments.
     */
    private String[] list_title = new String[]{UIUtils.getString(R.string.good_good), UIUtils.getString(R.string.good_detail), UIUtils.getString(R.string.good_comment)};
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private String shoppingCart;
    private String oid;
    /**
     * Shared by both requests: the "id" put in loadData is still present when onClick posts the
     * order.
     */
    ArrayMap<String, Serializable> params = new ArrayMap<>();
    Intent intent;
    /**
     * Set by the EventGoodsDetails handler and read when page 0 is selected, so returning to page
     * 0 brings back the title state chosen last.
     */
    private boolean misTabLayout = true; //判断商品详情fragment已滑动到最上面
    /**
     * Set by getGuige from the matching spec-to-product entry and posted as the cart item id.
     */
    private String SpecToProductId;
    /**
     * Starts as the first ladder quantity of the matched entry; ItemCheckChangeEvent replaces it.
     */
    private int mQty;
    /**
     * Holds one selected value per spec group, by group index; a group with nothing chosen keeps
     * null.
     */
    String[] mSpecifications;
    String mSpecificationsStr;
    /**
     * These two lists run in parallel with one entry per spec group, in the order initSpec builds
     * them.
     */
    private List<TagAdapter<WholesaleGoodsVo.SpecBean.SpecToSpecBean.ValueBean>> mAdpterList = new ArrayList<>();
    private List<List<WholesaleGoodsVo.SpecBean.SpecToSpecBean.ValueBean>> mLIstSpecJson = new ArrayList<>();
    @Bind(R.id.wholesale_clv)
    CustomListView wholesale_clv;
    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        lLayoutlayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        pid = getIntent().getStringExtra("pid");
        // The background is made partly transparent, so the layout must give lyView a background
        // or this call throws.
        lyView.getBackground().setAlpha(150);
        classDecorator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Posted on every page selection, whichever page it is.
                EventBus.getDefault().post(new EvaluateEvent());
                // Pages 1 and 2 always show the tabs; page 0 shows them only while misTabLayout is
                // true.
                if (position != 0) {
                    stlTitle.setVisibility(View.VISIBLE);
                    tvGoodsDetailsTiele.setVisibility(View.GONE);
                } else {
                    if (misTabLayout) {
                        stlTitle.setVisibility(View.VISIBLE);
                        tvGoodsDetailsTiele.setVisibility(View.GONE);
                    } else {
                        stlTitle.setVisibility(View.GONE);
                        tvGoodsDetailsTiele.setVisibility(View.VISIBLE);

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // If the pid extra is missing, the id is sent as null.
        params.put("id", pid);
        presenter.getData("api/product_product/wholesaleInfo", params, WholesaleGoodsVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.wholesale_details_activity;
    }

    @Override
    protected int getTitleViewLayout() {
        return R.layout.goods_details_title;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are routed by their type: product info fills the screen, and an order-enter
        // result opens the order screen.
        if (dataVo instanceof WholesaleGoodsVo) {
            mWholesaleGoodsVo = (WholesaleGoodsVo) dataVo;
            // oid becomes the key of the cart JSON that onClick builds.
            oid = String.valueOf(mWholesaleGoodsVo.getOid());
            // initSpec must run after mWholesaleGoodsVo is set, since getGuige reads it to resolve
            // the first selection.
            initSpec();
            setData();
        } else if (dataVo instanceof EnterVo) {
            mEnterVo = (EnterVo) dataVo;
            Intent intent = new Intent(this, WholesaleOrderActivity.class);
            intent.putExtra("mEnterVo", mEnterVo);
            intent.putExtra("shoppingCart", shoppingCart);
            startActivity(intent);
            // Closes the option sheet once the order screen has been started.
            classAnimation();
        }
    }

    private void initSpec() {
        // The array size equals the number of spec groups, so index i lines up with group i.
        mSpecifications = new String[mWholesaleGoodsVo.getSpec().getSpecToSpec().size()];
        for (int i = 0; i < mWholesaleGoodsVo.getSpec().getSpecToSpec().size(); i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(lLayoutlayoutParams);
            linearLayout.setBackgroundResource(R.drawable.white_bg);
            linearLayout.setPadding(0, 0, 0, 0);

            //Textvuew布局参数
            LinearLayout.LayoutParams textvuew = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 5);
            TextView textView = new TextView(this);
            AutoUtils.autoTextSize(textView);
            textView.setText(mWholesaleGoodsVo.getSpec().getSpecToSpec().get(i).getName());
            textView.setLayoutParams(textvuew);
            textvuew.setMargins(0, 15, 0, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(24));
            //FlowLayout布局参数
            LinearLayout.LayoutParams tagFlowLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            TagFlowLayout tagFlowLayout = new TagFlowLayout(this);
            // Allows at most one selected tag per group.
            tagFlowLayout.setMaxSelectCount(1);
            tagFlowLayout.setSoundEffectsEnabled(false);
            tagFlowLayout.setLayoutParams(tagFlowLayoutParams);
            tagFlowLayoutParams.setMargins(0, 15, 0, 0);
            for (int c = 0; c < mWholesaleGoodsVo.getSpec().getSpecToSpec().get(i).getValue().size(); c++) {
                // A value with on == 1 starts out selected (onclic false). If several values
                // qualify, all are marked but mSpecifications keeps the last one.
                if (mWholesaleGoodsVo.getSpec().getSpecToSpec().get(i).getValue().get(c).getOn() == 1) {
                    mWholesaleGoodsVo.getSpec().getSpecToSpec().get(i).getValue().get(c).setOnclic(false);
                    mSpecifications[i] = String.valueOf(mWholesaleGoodsVo.getSpec().getSpecToSpec().get(i).getValue().get(c).getValue());
                }
            }
            // The list is new but its beans are the product's own, so setOnclic here also changes
            // mWholesaleGoodsVo.
            List<WholesaleGoodsVo.SpecBean.SpecToSpecBean.ValueBean> stringList = new ArrayList<>();
            stringList.addAll(mWholesaleGoodsVo.getSpec().getSpecToSpec().get(i).getValue());
            TagAdapter<WholesaleGoodsVo.SpecBean.SpecToSpecBean.ValueBean> mAdpter = new TagAdapter<WholesaleGoodsVo.SpecBean.SpecToSpecBean.ValueBean>(stringList) {
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public View getView(FlowLayout parent, int position, WholesaleGoodsVo.SpecBean.SpecToSpecBean.ValueBean valueBean) {
                    TextView tv = (TextView) UIUtils.inflate(R.layout.tvs, tagFlowLayout);
                    tv.setText(valueBean.getName());
                    AutoUtils.autoTextSize(tv);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(24));
                    // onclic true draws the unselected style (black text, tag_bg); false draws the
                    // selected style (red text, red border).
                    if (stringList.get(position).isOnclic()) {
                        tv.setTextColor(UIUtils.getColor(R.color.black));
                        tv.setBackground(UIUtils.getDrawable(R.drawable.tag_bg));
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
            mLIstSpecJson.add(stringList);
            mAdpterList.add(mAdpter);
            // The group index is copied into a final local so the listener writes to its own slot
            // in mSpecifications.
            int finalI = i;
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // A tap on the tag that is already selected changes nothing; the handler
                    // returns true either way, so the click counts as handled.
                    if (stringList.get(position).isOnclic()) {
                        stringList.get(position).setOnclic(false);
                        mSpecifications[finalI] = String.valueOf(stringList.get(position).getValue());
                        // getGuige reads only mSpecifications, so it can run before the other tags
                        // in the group are reset to unselected.
                        getGuige();
                        for (int j = 0; j < stringList.size(); j++) {
                            if (j != position) {
                                stringList.get(j).setOnclic(true);
                            }
                        }
                        // Every group's adapter is redrawn, not just the one tapped.
                        for (int j = 0; j < mAdpterList.size(); j++) {
                            mAdpterList.get(j).notifyDataChanged();
                        }
                    }
                    return true;
                }
            });
            tagFlowLayout.setPersistentDrawingCache(0);
            linearLayout.addView(textView);
            linearLayout.addView(tagFlowLayout);
            specificationsLl.addView(linearLayout);
        }
        // Resolves the product for the preselected values, so the ladder list and pay button are
        // ready before any tap.
        getGuige();
    }

    private void getGuige() {
        // Builds the lookup key by joining the non-empty choices with "_". For example {"12","34"}
        // gives "12_34", and {"12", null} gives "12".
        mSpecificationsStr = "";
        for (int i = 0; i < mSpecifications.length; i++) {
            if (!TextUtils.isEmpty(mSpecifications[i])) {
                mSpecificationsStr = TextUtils.isEmpty(mSpecificationsStr) ? mSpecifications[i] : mSpecificationsStr + "_" + mSpecifications[i];
            }
        }
        if (mWholesaleGoodsVo.getSpec() != null) {
            List<WholesaleGoodsVo.SpecBean.SpecToProductBean> specToProduct = mWholesaleGoodsVo.getSpec().getSpecToProduct();
            if (specToProduct != null) {
                // If no entry's key matches, SpecToProductId, mQty and the button keep their
                // earlier values.
                for (WholesaleGoodsVo.SpecBean.SpecToProductBean specToProductBean : specToProduct) {
                    if (specToProductBean.getKey().equals(mSpecificationsStr)) {
                        // The list adapter is created on the first match; later matches only
                        // replace its data.
                        if (mWholesaleCLVNumberAdpter==null) {
                            mWholesaleCLVNumberAdpter = new WholesaleCLVNumberAdpter(specToProductBean.getLadderAmount(), this, R.layout.wholesale_clv_number_adpter);
                            wholesale_clv.setAdapter(mWholesaleCLVNumberAdpter);
                        }else{
                            mWholesaleCLVNumberAdpter.setDataList(specToProductBean.getLadderAmount());
                        }
                        SpecToProductId = String.valueOf(specToProductBean.getId());
                        gongsname.setText(mWholesaleGoodsVo.getName());
                        // Requires a non-empty ladder list. The button is enabled only when the
                        // quantity does not exceed stock, so qty 10 with stock 10 enables it.
                        // The loop does not stop at a match, so if keys repeat the last match
                        // wins.
                        mQty = specToProductBean.getLadderAmount().get(0).getQty();
                        btGoPayS.setEnabled(mQty <= mWholesaleGoodsVo.getStockQty());
                    }
                }

            }
        }
    }

    private void setData() {
        // The default image stays unless the product has at least one image, in which case the
        // first image is loaded over it.
        imgGoodImg.setImageResource(R.drawable.default_img);
        if (mWholesaleGoodsVo.getImg().size() != 0) {
            ImageManager.load(this, mWholesaleGoodsVo.getImg().get(0), imgGoodImg);
        }
        // Fragment order must match list_title, because the tab adapter pairs the two by index.
        mFragmentList.add(WholesalesFragment.getInstance(mWholesaleGoodsVo, pid));
        mFragmentList.add(DetailsFragment.getInstance(mWholesaleGoodsVo.getDescription()));
        mFragmentList.add(EvaluationFragment.getInstance(pid));
        viewpagetabadpter = new ViewPageTabAdpter(getSupportFragmentManager(), mFragmentList, list_title);
        classDecorator.setAdapter(viewpagetabadpter);
        stlTitle.setupWithViewPager(classDecorator);
        // The bottom bar that opens the option sheet is shown only when the product allows this
        // purchase.
        if (mWholesaleGoodsVo.isCanPurchasePifenxiao()) {
            llButton.setVisibility(View.VISIBLE);
        }else{
            llButton.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(EventGoodsDetails mEventGoodsDetails) {
        // "上" hides the tabs and shows the title, and records that state in misTabLayout; any
        // other type does the reverse.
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
        // Hides the pay button, then opens the option sheet with its dim overlay.
        btGoPayS.setVisibility(View.GONE);
        Animation();
    }

    @Subscribe
    public void onEvent(ItemCheckChangeEvent event){
        // Stock bounds the chosen count: 12 with stock 10 disables the button, and 10 enables it.
        mQty = event.itemCount;
        btGoPayS.setEnabled(event.itemCount <= mWholesaleGoodsVo.getStockQty());
    }

    @Override
    public void onBackPressed() {
        // Back closes the option sheet first when it is on screen, and leaves the activity only
        // when it is not.
        if (llOption.isShown()){
            classAnimation();
        }else{
            finish();
        }
    }

    @OnClick({R.id.ly_view, R.id.img_closse, R.id.btn_wholesale, R.id.bt_go_pay_s, R.id.iv_home_page, R.id.ll_option, R.id.rl_view_s})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_wholesale:
                Animation();
                break;
            case R.id.ly_view:
                classAnimation();
                break;
            case R.id.img_closse:
                classAnimation();
                break;
            case R.id.bt_go_pay_s:
                // Builds the cart as {oid: [{id, qty}]}. For example oid 7, SpecToProductId "42"
                // and mQty 10 give {"7":[{"id":"42","qty":10}]}.
                jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                JSONObject json = new JSONObject();
                json.put("id", SpecToProductId);
                json.put("qty", mQty);
                jsonArray.add(json);
                jsonObject.put(oid, jsonArray);
                shoppingCart = jsonObject.toString();
                // These two entries are added next to the "id" left from loadData; the response
                // comes back through showContentView as an EnterVo.
                params.put("type", "MALL_PURCHASE");
                params.put("shoppingCart", shoppingCart);
                presenter.postData("api/order_order/enter", params, EnterVo.class);
                break;
            //点击首页按钮
            case R.id.iv_home_page:
                // Opens or closes the popup menu under the home icon.
                initPopWindows();
                break;
            // This id and the next belong to the popup rows, which initPopWindows wires to this
            // same listener.
            case R.id.pop_wholesale_li_details:
                intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to the MainActivity already in the task
                // instead of stacking a new one; the extras tell it which fragment to switch to.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("flag", MainActivity.FLAG_SWITCH_FRAGMENT);
                intent.putExtra("fragmentId",R.id.home_layout);
                startActivity(intent);
                finish();
                pop.dismiss();
                break;
            //点击个人中心按钮
            case R.id.pop_wholesale_li_complaints:
                // Same as the row above, but it asks MainActivity for user_center_layout.
                intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("flag", MainActivity.FLAG_SWITCH_FRAGMENT);
                intent.putExtra("fragmentId",R.id.user_center_layout);
                startActivity(intent);
                finish();
                pop.dismiss();
                break;
        }
    }


    private void initPopWindows() {
        // The popup is built and shown on the first tap; each later tap toggles it between shown
        // and hidden.
        if (pop == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.popwindows_wholesale, null);
            pop = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // The background is fully transparent; it is set together with outside-touchable so a
            // touch outside the popup can close it.
            ColorDrawable colorDrawable = new ColorDrawable(Color.argb(0, 0, 30, 0));
            pop.setBackgroundDrawable(colorDrawable);
            pop.setOutsideTouchable(true);
            pop.setFocusable(true);

            LinearLayout pop_li_details = (LinearLayout) popupView.findViewById(R.id.pop_wholesale_li_details);
            LinearLayout pop_li_complaints = (LinearLayout) popupView.findViewById(R.id.pop_wholesale_li_complaints);
            pop.showAsDropDown(ivHomePage, 0, 0);

            // Both rows send their clicks back to onClick, which handles them by id.
            pop_li_details.setOnClickListener(this);
            pop_li_complaints.setOnClickListener(this);

        } else {
            if (pop.isShowing()) {
                pop.dismiss();
            } else {
                pop.showAsDropDown(ivHomePage, 0, 0);
            }
        }

    }

    /**
     * Closes the option sheet: both views are set to GONE, the overlay fades from 1 to 0 over 300
     * ms, and the sheet gets a move-to-bottom animation.
     */
    public void classAnimation() {
        lyView.setVisibility(View.GONE);
        llOption.setVisibility(View.GONE);
        AnimationSet makeText = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        alphaAnimation.setDuration(300L);
        makeText.addAnimation(alphaAnimation);
        lyView.startAnimation(makeText);
        llOption.setAnimation(AnimationUtil.moveToViewBottom());
    }

    /**
     * Opens the option sheet, mirroring classAnimation: both views become visible, the overlay
     * fades in over 300 ms, and the sheet gets the move-to-location animation.
     */
    public void Animation() {
        lyView.setVisibility(View.VISIBLE);
        llOption.setVisibility(View.VISIBLE);
        AnimationSet makeText = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
        alphaAnimation.setDuration(300L);
        makeText.addAnimation(alphaAnimation);
        lyView.startAnimation(makeText);
        llOption.setAnimation(AnimationUtil.moveToViewLocation());
    }

}
