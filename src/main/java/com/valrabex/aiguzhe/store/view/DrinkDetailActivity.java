/*
 * Shows one drink from the store: its name, prices, member points, picture banner, description, a
 * preview of its comments and a counter for how many are in the cart. initView takes the drink id
 * from the Intent and prefers the bean already held in DrinkChooseActivity's static selectedDrink
 * map, so the counter starts from what the user already chose. loadData sends a detail request and
 * a comment request through the presenter, sharing one parameter map; each reply comes back into
 * showContentView, which matches it on the same URL string and fills the screen. Plus and minus
 * change the bean's count and add it to or remove it from the shared map, and computeTotalPrice
 * recalculates the badge and total from the whole map. EventBus events from the cart dialog
 * refresh the total and, for this drink, the counter.
 */
package com.valrabex.aiguzhe.store.view;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.entity.EvaluateVo;
import com.valrabex.aiguzhe.profile.view.RegisteredActivity;
import com.valrabex.aiguzhe.store.adapter.CommentListAdapter;
import com.valrabex.aiguzhe.store.adapter.LocalImageHolderView;
import com.valrabex.aiguzhe.store.bean.DrinkBean;
import com.valrabex.aiguzhe.store.event.DrinkNunEvent;
import com.valrabex.aiguzhe.store.vo.DrinkDetailVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.aiguzhe.widget.DrawableTextView;
import com.valrabex.aiguzhe.widget.ImageTextWebView;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DrinkDetailActivity extends MvpActivity<MvpBasePresenter> {

    @Bind(R.id.cBanner)
    ConvenientBanner cBanner;
    @Bind(R.id.tvLexiangjia)
    TextView tvLexiangjia;
    @Bind(R.id.imgReturn)
    RelativeLayout imgReturn;
    @Bind(R.id.tvLookComment)
    DrawableTextView tvLookComment;
    @Bind(R.id.commentRecyclerView)
    FamiliarRecyclerView commentRecyclerView;
    /**
     * The bean whose shoppingNum the counter shows; when taken from selectedDrink it is the same
     * object the map holds, so count changes here are changes to the cart.
     */
    private DrinkBean drinkBean;
    @Bind(R.id.tvSalePrice)
    TextView tvSalePrice;
    @Bind(R.id.tvMember)
    TextView tvMember;
    @Bind(R.id.tvPaijifenjia)
    TextView tvPaijifenjia;
    @Bind(R.id.ryMinus)
    RelativeLayout ryMinus;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.ryPlus)
    RelativeLayout ryPlus;
    @Bind(R.id.tvReadme)
    TextView tvReadme;
    @Bind(R.id.tvCommentNum)
    TextView tvCommentNum;
    @Bind(R.id.ryCar)
    RelativeLayout ryCar;
    @Bind(R.id.ryMeun)
    RelativeLayout ryMeun;
    @Bind(R.id.webView)
    ImageTextWebView webView;
    @Bind(R.id.tvCarNum)
    TextView tvCarNum;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    @Bind(R.id.ryPrice)
    RelativeLayout ryPrice;
    @Bind(R.id.tvHint)
    TextView tvHint;
    @Bind(R.id.lyRe)
    LinearLayout lyRe;
    @Bind(R.id.lyLen)
    LinearLayout lyLen;
    @Bind(R.id.lyComment)
    LinearLayout mLyComment;
    @Bind(R.id.lyNum)
    LinearLayout mLyNum;

    @Bind(R.id.imgPai) ImageView mImgPai;
    @Bind(R.id.tvJifen) TextView mTvJifen;
    /**
     * Shared by both requests; each request method clears it first so keys from the other request
     * are not sent along.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    /**
     * Gives the banner a new LocalImageHolderView for its pages, built on cBanner.
     */
    CBViewHolderCreator cbViewHolderCreator = new CBViewHolderCreator<LocalImageHolderView>() {
        @Override
        public LocalImageHolderView createHolder() {
            return new LocalImageHolderView(cBanner);
        }
    };

    /**
     * Drink id from the Intent, 0 when absent; used as the selectedDrink key, as the request
     * parameter and to match DrinkNunEvent ids.
     */
    private int id;
    private int storeId;
    /**
     * Replaced with a new instance each time the cart is opened.
     */
    DrinkShoppingCarDialogFragment drinkShoppingCarDialogFragment;
    /**
     * Null until the comment reply arrives; the comment button does nothing until then.
     */
    private EvaluateVo evaluateVo;

    @Override
    public int getViewLayout() {
        return R.layout.activity_drink_detail;
    }

    @Override
    protected int getTitleViewLayout() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        id = getIntent().getIntExtra("id", 0);
        // A drink already in the cart reuses its stored bean, so the counter and later plus and
        // minus taps act on the cart entry itself.
        if (DrinkChooseActivity.selectedDrink.containsKey(id)) {
            drinkBean = DrinkChooseActivity.selectedDrink.get(id);
        }
        else {
            drinkBean = (DrinkBean) getIntent().getSerializableExtra("drinkBean");
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getDrinkDetailData();
        getDrinkCommentData();
    }

    private void getDrinkCommentData() {
        mParams.clear();
        mParams.put("id", id);
        mParams.put("page", 1);
        // Page 1 with page size 3 fetches only a short preview; the full list is left to
        // DrinkCommentActivity.
        mParams.put("pagesize", 3);
        // The URL string is also the key in showContentView, and EvaluateVo.class must match the
        // cast made there; change both together.
        presenter.getData("api/product_product/evaluate", mParams, EvaluateVo.class);
    }

    private void getDrinkDetailData() {
        mParams.clear();
        mParams.put("id", id);
        presenter.getData("api/product_product/index", mParams, DrinkDetailVo.class);
    }

    @OnClick({ R.id.btnConfirm, R.id.imgReturn, R.id.ryMinus, R.id.ryPlus, R.id
            .tvLookComment, R.id.ryCar })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ryCar:
                // The cart dialog opens only when at least one drink is selected; with an empty
                // cart the tap does nothing.
                if (DrinkChooseActivity.selectedDrink.size() > 0) {
                    chooseShoppingCar();
                }
                break;
            case R.id.tvLookComment:
                // 查看评论
                if (evaluateVo == null) return;

                // Hands over the drink id and the per-category comment counts from the preview
                // reply, so the comment screen can label its tabs.
                Intent intent = new Intent(this, DrinkCommentActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("all",evaluateVo.getAllQty());
                intent.putExtra("good",evaluateVo.getGoodQty());
                intent.putExtra("normal",evaluateVo.getNormalQty());
                intent.putExtra("low",evaluateVo.getLowQty());
                intent.putExtra("haspics",evaluateVo.getHasPicsQty());
                startActivity(intent);
                break;
            case R.id.imgReturn:
                finish();
                break;
            case R.id.ryMinus:
                computeMinus();
                break;
            case R.id.ryPlus:
                computePlus();
                break;
            case R.id.btnConfirm:
                // With a valid session the order screen replaces this one; otherwise registration
                // is opened on top, and this screen stays so the user comes back to it.
                if (PreferenceManager.isSessionValid()) {
                    Intent intent2 = new Intent(this,DrinkOrderActivity.class);
                    startActivity(intent2);
                    finish();
                } else {
                    Intent intent2 = new Intent(this, RegisteredActivity.class);
                    startActivity(intent2);
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(DrinkNunEvent drinkNunEvent) {
        // The total is refreshed for every event. The counter shows this screen's bean, so it is
        // only rewritten for events whose source is fromDialog and whose id matches this drink.
        computeTotalPrice();
        if (drinkNunEvent.getFrom() == DrinkNunEvent.fromDialog && id == drinkNunEvent.getId()) {
            tvNum.setText(String.valueOf(drinkBean.getShoppingNum()));
        }
    }

    /**
     * Looks up a cart bean by drink id in the shared static map rather than in this screen's own
     * bean.
     */
    public DrinkBean getItem(int key) {
        return DrinkChooseActivity.selectedDrink.get(key);
    }

    /**
     * Only the step from 0 to 1 (count after increment at most 1) puts the bean into the map; from
     * 2 to 3 the same object is already there, so only its count changes.
     */
    private void computePlus() {
        // 加
        drinkBean.setShoppingNum(drinkBean.getShoppingNum() + 1);
        // 添加数据到内存
        if (drinkBean.getShoppingNum() <= 1) {
            DrinkChooseActivity.selectedDrink.put(drinkBean.getId(), drinkBean);
        }
        tvNum.setText(String.valueOf(drinkBean.getShoppingNum()));
        computeTotalPrice();
    }

    /**
     * From 1 the count drops to 0 and the bean leaves the map; from 0 it would become -1, is
     * clamped back to 0, and the remove finds nothing to delete.
     */
    private void computeMinus() {
        // 减
        drinkBean.setShoppingNum(drinkBean.getShoppingNum() - 1);
        // 移除购物车
        if (drinkBean.getShoppingNum() <= 0) {
            drinkBean.setShoppingNum(0);
            DrinkChooseActivity.selectedDrink.remove(drinkBean.getId());
        }
        tvNum.setText(String.valueOf(drinkBean.getShoppingNum()));
        computeTotalPrice();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Dispatches on the exact URL strings passed to presenter.getData; any other URL is
        // ignored.
        switch (url) {
            case "api/product_product/index":
                DrinkDetailVo drinkDetailVo = (DrinkDetailVo) dataVo;
                setDrinkDetailData(drinkDetailVo);
                break;
            case "api/product_product/evaluate":
                EvaluateVo evaluateVo = (EvaluateVo) dataVo;
                setDrinkCommentData(evaluateVo);
                break;
        }

    }

    /**
     * For example, two beans with counts 2 and 1 give a badge of 3 and a total that is the sum of
     * DoubleUtil.mul of each computePrice and count; an empty map hides the badge and price and
     * shows the hint instead.
     */
    private void computeTotalPrice() {
        // 计算总价
        if (DrinkChooseActivity.selectedDrink.size() > 0) {
            tvCarNum.setVisibility(View.VISIBLE);
            ryPrice.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
            double total = 0;
            int c = 0;
            for (DrinkBean bean : DrinkChooseActivity.selectedDrink.values()) {
                total += DoubleUtil.mul(bean.getComputePrice(), bean.getShoppingNum());
                c += bean.getShoppingNum();
            }
            tvCarNum.setText(String.valueOf(c));
            tvPrice.setText(String.format(getString(R.string.t_symbol), DoubleUtil.decimalToString(total)));
        }
        else {
            tvCarNum.setVisibility(View.GONE);
            ryPrice.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
        }
    }

    private void setDrinkDetailData(DrinkDetailVo drinkDetailVo) {
        // The counter is rewritten from the bean when details arrive, so it always matches the
        // cart entry chosen in initView.
        tvNum.setText(String.valueOf(drinkBean.getShoppingNum()));
        computeTotalPrice();
        tvReadme.setText(drinkDetailVo.getSellingPoint());
        tvPaijifenjia.setText(String.format(getString(R.string.reference_price), DoubleUtil.decimalToString(drinkDetailVo
                .getMarketPrice())));
        // setFlags replaces all paint flags, so anti-aliasing is set again together with the
        // strike-through on the reference price.
        tvPaijifenjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (drinkDetailVo.isIs_pi_price()) {
            tvMember.setVisibility(View.VISIBLE);
        }
        else {
            tvMember.setVisibility(View.GONE);
        }
        tvSalePrice.setText(String.format("%s", DoubleUtil.decimalToString(drinkDetailVo.getSalePrice())));
        // Points are shown for either membership kind; for other users the text is cleared along
        // with hiding the icon.
        if (PreferenceManager.isPIMember() || PreferenceManager.isADVANCEMember()) {
            mImgPai.setVisibility(View.VISIBLE);
            mTvJifen.setText(DoubleUtil.decimalToString(drinkDetailVo.getPi()));
        } else {
            mImgPai.setVisibility(View.GONE);
            mTvJifen.setText(null);
        }
        tvLexiangjia.setText(drinkDetailVo.getName());
        // The banner is set up only for a non-empty image list; otherwise it keeps whatever it
        // had.
        if (drinkDetailVo.getImg() != null && drinkDetailVo.getImg().size() > 0) {
            showPhotoAds(drinkDetailVo.getImg());
        }

        // The quantity controls are shown only while stock is above 0, so an out-of-stock drink
        // cannot be added from here.
        if (drinkDetailVo.getStockQty() > 0) {
            mLyNum.setVisibility(View.VISIBLE);
        }
        else {
            mLyNum.setVisibility(View.GONE);
        }
        webView.setText(drinkDetailVo.getDescription());

    }

    private void setDrinkCommentData(EvaluateVo evaluateVo) {
        // Stored before the count check, so the comment button works even when there are no
        // comments.
        this.evaluateVo = evaluateVo;
        if (evaluateVo.getCount() > 0) {
            mLyComment.setVisibility(View.VISIBLE);
            tvCommentNum.setText(String.format(getString(R.string.comment_num), evaluateVo.getCount()));
            CommentListAdapter commentListAdapter = new CommentListAdapter(evaluateVo.getEvaluateList());
            commentRecyclerView.setAdapter(commentListAdapter);
        } else {
            mLyComment.setVisibility(View.GONE);
        }

    }

    private void chooseShoppingCar() {
        drinkShoppingCarDialogFragment = DrinkShoppingCarDialogFragment.newInstance();
        // No-title style with R.style.Dialog, cancelable by back or outside tap; the tag names it
        // in the fragment manager.
        drinkShoppingCarDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        drinkShoppingCarDialogFragment.setCancelable(true);
        drinkShoppingCarDialogFragment.show(getFragmentManager(), "DrinkShoppingCar");
    }

    private void showPhotoAds(List<String> ads) {
        cBanner.setPages(cbViewHolderCreator, ads).setPageIndicator(new int[]{R.drawable.hollow_round_white, R.drawable.solid_round_white})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(new
                OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        // Pages advance every 3000 milliseconds.
        cBanner.startTurning(3000);

        // Reaches into the banner's own indicator container by id and raises it by a bottom margin
        // scaled by AutoUtils from 100; the cast only holds while that container's parent is an
        // AutoRelativeLayout.
        LinearLayout loPageTurningPoint = (LinearLayout) cBanner.findViewById(R.id.loPageTurningPoint);
        AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) loPageTurningPoint.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, AutoUtils.getPercentWidthSize(100));
    }

}
