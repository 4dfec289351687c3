/*
 * Shows a supplier's page: a header with the supplier's profile, follow button and banner images
 * sits above a two-column grid of its recommended products, and pulling up loads more pages.
 * initView builds the header and reads the supplier id, loadData requests the profile, and the
 * replies arrive in showContentView, which branches on the reply type or URL. The profile reply
 * fills the header and only then asks for the first product page. The shared params map is cleared
 * and refilled before each product or follow request, and page and pageCount track paging across
 * onLoadMore and onError.
 */
package com.valrabex.aiguzhe.subject.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.cart.entity.GeneralVo;
import com.valrabex.aiguzhe.category.adpter.ClassificationOrCountriesOrBrandOrGoodsListAdapter;
import com.valrabex.aiguzhe.category.entity.AccordingType;
import com.valrabex.aiguzhe.category.entity.GoodsListVo;
import com.valrabex.aiguzhe.category.view.ClassificationOrCountriesOrBrandActivity;
import com.valrabex.aiguzhe.category.view.SearchTwoActivity;
import com.valrabex.aiguzhe.eventbus.UpdataSmallForest;
import com.valrabex.aiguzhe.gooddetails.entity.SupplierSKvo;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.aiguzhe.profile.view.LoginActivity;
import com.valrabex.aiguzhe.profile.view.MessageActivity;
import com.valrabex.aiguzhe.profile.view.RegisteredActivity;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;
import com.valrabex.mvp.zxing.activity.CaptureActivity;
import com.joooonho.SelectableRoundedImageView;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 小森林详情页
 */
public class SupplierHomeActivity extends MvpActivity<MvpBasePresenter> implements OnLoadMoreListener {
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.image_null)
    ImageView mImageaNull;
    /**
     * Reassigned to a fresh params object for each banner image in initData, because images after
     * the first carry a top margin.
     */
    LinearLayout.LayoutParams textvuew;
    private ViewHolder mViewHolder;
    @Bind(R.id.tv_class_ttext)
    TextView mTvclassText;
    @Bind(R.id.supplier_home_message)
    ImageView mSupplierHomeMessage;

    /**
     * Supplier id from the launching intent's cur_sid extra, sent as cur_sid, org_id or oid
     * depending on the request.
     */
    private String cur_sid;
    private SupplierSKvo mSupplierSKvo;
    private Intent intent;
    /**
     * True when the supplier is not followed, so the next tap on the follow button sends an add
     * request; initCollect keeps it in step with the label.
     */
    private boolean isCollection;
    private ClassificationOrCountriesOrBrandOrGoodsListAdapter mClassificationOrCountriesOrBrandOrGoodsListAdapter;
    /**
     * When true, the next product reply recomputes pageCount and replaces the list through
     * setOnePageList instead of setList; setData clears it.
     */
    private boolean isOnclic;

    ArrayMap<String, Serializable> params = new ArrayMap<>();

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The SupplierSKvo reply is handled in showContentView, which calls initData.
        params.put("cur_sid", cur_sid);
        presenter.getData("api/store/sk", params, SupplierSKvo.class);
    }

    private GoodsListVo mGoodsListVo = new GoodsListVo();
    /**
     * Page number of the latest product request, starting at 1; onLoadMore raises it and onError
     * lowers it again after a failed load-more.
     */
    private int page = 1;
    /**
     * Stays -1 until the first product reply, which sets it from the total count through
     * PrefsUtil.getPageCuent.
     */
    private int pageCount = -1;

    private void initRefreshLayout() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setLoadMoreEnabled(true);
    }

    @Override
    public int getViewLayout() {
        return R.layout.supplier_home_activity;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof SupplierSKvo) {
            mSupplierSKvo = (SupplierSKvo) dataVo;
            initData();
        } else if (dataVo instanceof GoodsListVo) {
            // The adapter and the two-column grid are created only on the first product reply, so
            // later pages reuse them.
            if (mClassificationOrCountriesOrBrandOrGoodsListAdapter == null) {
                mClassificationOrCountriesOrBrandOrGoodsListAdapter = new ClassificationOrCountriesOrBrandOrGoodsListAdapter(this, true);
                swipeTarget.setLayoutManager(new GridLayoutManager(this, 2));
                swipeTarget.setAdapter(mClassificationOrCountriesOrBrandOrGoodsListAdapter);
            }
            mGoodsListVo = ((GoodsListVo) dataVo);
            // The page count is taken from the first reply and then kept, unless isOnclic asks for
            // a fresh start.
            if (pageCount == -1 || isOnclic) {
                pageCount = PrefsUtil.getPageCuent(mGoodsListVo.getCount());
            }
            // An empty page skips setData, so the list keeps what it already shows, but the
            // load-more spinner is still stopped below.
            if (mGoodsListVo.getList().size() != 0) {
                setData();
            }
            refreshLayout.setLoadingMore(false);
        } else if (url.contains("api/member_favoriteStore/cancel")) {
            // Unfollow and follow replies are told apart by URL. The local count moves by one
            // instead of the profile being reloaded, so 12 followers becomes 11 here or 13 after
            // an add. The posted UpdataSmallForest event lets subscribers elsewhere refresh.
            initCollect(false);
            mSupplierSKvo.setFavoriteNums(mSupplierSKvo.getFavoriteNums() - 1);
            mViewHolder.supplierFocus.setText(String.format(getString(R.string.unit_people), mSupplierSKvo.getFavoriteNums()));
            EventBus.getDefault().post(new UpdataSmallForest());
        } else if (url.contains("api/member_favoriteStore/add")) {
            initCollect(true);
            mSupplierSKvo.setFavoriteNums(mSupplierSKvo.getFavoriteNums() + 1);
            mViewHolder.supplierFocus.setText(String.format(getString(R.string.unit_people), mSupplierSKvo.getFavoriteNums()));
            EventBus.getDefault().post(new UpdataSmallForest());
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failed load-more undoes the page increment so the same page is asked for again: if
        // page 3 fails, page drops back to 2 and the next pull-up requests 3. Page 1 is never
        // lowered.
        if (refreshLayout.isLoadingMore() && page > 1) {
            page--;
        }
        refreshLayout.setLoadingMore(false);
    }

    private void setData() {
        swipeTarget.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);

        // The flag is cleared before the list is handed over, so only the first reply after it is
        // set goes through setOnePageList.
        if (isOnclic) {
            isOnclic = false;
            mClassificationOrCountriesOrBrandOrGoodsListAdapter.setOnePageList(mGoodsListVo.getList());
        } else {
            mClassificationOrCountriesOrBrandOrGoodsListAdapter.setList(mGoodsListVo.getList());
        }
        mClassificationOrCountriesOrBrandOrGoodsListAdapter.notifyDataSetChanged();
    }

    private void initData() {
        initCollect(mSupplierSKvo.isIsFavorite());
        mViewHolder.smallForestImage.setImageResource(R.drawable.default_img);
        ImageManager.getDefault().load(this, mSupplierSKvo.getAvatar(), mViewHolder.smallForestImage);
        mViewHolder.tvSupplierName.setText(mSupplierSKvo.getName());
        mViewHolder.tvSupplierText.setText(mSupplierSKvo.getNotes());
        // The follower count is formatted into unit_people here and again the same way after each
        // follow change.
        mViewHolder.supplierFocus.setText(String.format(getString(R.string.unit_people), mSupplierSKvo.getFavoriteNums()));
        mViewHolder.tvAll.setText(String.format(getString(R.string.unit_article), mSupplierSKvo.getAllProductQty()));
        mViewHolder.tvNew.setText(String.format(getString(R.string.unit_a), mSupplierSKvo.getNewProductQty()));
        mViewHolder.llAllGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(SupplierHomeActivity.this, ClassificationOrCountriesOrBrandActivity.class);
                intent.putExtra("org_id", cur_sid);
                intent.putExtra("showid", AccordingType.ACCORDING_GOODLIST);
                startActivity(intent);
            }
        });
        mViewHolder.llNewGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(SupplierHomeActivity.this, ClassificationOrCountriesOrBrandActivity.class);
                intent.putExtra("org_id", cur_sid);
                // Differs from the all-goods row only in the extra is_new of "1".
                intent.putExtra("is_new", "1");
                intent.putExtra("showid", AccordingType.ACCORDING_GOODLIST);
                startActivity(intent);
            }
        });
        // Each bigBrand entry becomes a full-width ImageView 487 pixels tall, stretched with
        // FIT_XY, and every image after the first gets a 6-pixel top gap. The margin is set on the
        // params object already attached to the view, so it still applies at layout.
        for (int i = 0; i < mSupplierSKvo.getBigBrand().size(); i++) {
            textvuew = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 487);
            ImageView image = new ImageView(this);
            image.setLayoutParams(textvuew);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            if (i != 0) {
                textvuew.setMargins(0, 6, 0, 0);
            }
            image.setImageResource(R.drawable.default_img);
            ImageManager.getDefault().load(this, mSupplierSKvo.getBigBrand().get(i).getImg(), image);
            mViewHolder.llAdvertising.addView(image);
        }
        // The first product page is requested only now, after the header has its profile data.
        getdata();
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        mTvclassText.setVisibility(View.GONE);
        mImageaNull.setImageResource(R.drawable.clipboard);
        // The header is inflated without a parent and added as a list header, so it scrolls with
        // the products; the ViewHolder binds its fields when it is constructed.
        View view = UIUtils.inflate(R.layout.supplier_home_head, null);
        mViewHolder = new ViewHolder(view);
        swipeTarget.addHeaderView(view);
        Log.i("SupplierHome", mViewHolder.tvSupplierText.getTextColors() + "");
        // Every later request uses this id.
        cur_sid = getIntent().getStringExtra("cur_sid");
        initRefreshLayout();
        mViewHolder.mLLGuangzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a valid session the tap opens registration instead of sending a request.
                // With one, isCollection chooses add or cancel, and showContentView updates the
                // label from the reply.
                if (PreferenceManager.isSessionValid()) {
                    params.clear();
                    params.put("oid", cur_sid);
                    if (isCollection) {
                        presenter.postData("api/member_favoriteStore/add", params, GeneralVo.class);
                    } else {
                        presenter.postData("api/member_favoriteStore/cancel", params, GeneralVo.class);
                    }
                } else {
                    Intent intent = new Intent(SupplierHomeActivity.this, RegisteredActivity.class);
                    startActivity(intent);
                }
            }
        });
        // With a valid session the message icon switches to the red-dot drawable; otherwise the
        // layout's own image stays.
        if (PreferenceManager.isSessionValid()) {
            mSupplierHomeMessage.setImageResource(R.drawable.message_red_dot);
        }
    }

    /**
     * mCollect says whether the supplier is followed now, and isCollection is set to the opposite,
     * meaning the action the next tap should send. For example, initCollect(true) shows has_focuse
     * and makes the next tap a cancel.
     */
    public void initCollect(boolean mCollect) {
        if (mCollect) {
            isCollection = false;
            mViewHolder.mTvCollection.setText(R.string.has_focuse);
        } else {
            isCollection = true;
            mViewHolder.mTvCollection.setText(R.string.text_focues);
        }

    }

    @Override
    public void onLoadMore() {
        // When isThereAPage reports no further page, the spinner must be stopped here, because no
        // request is sent and so no reply will stop it.
        if (PrefsUtil.isThereAPage(page, pageCount)) {
            page++;
            getdata();
        } else {
            ToastUtil.showLong(getString(R.string.message_no_load));
            refreshLayout.setLoadingMore(false);
        }

    }

    public void getdata() {
        // Clearing drops keys such as oid or cur_sid left by earlier requests. String.valueOf
        // sends a null id as the text "null".
        params.clear();
        params.put("org_id", String.valueOf(cur_sid));
        params.put("store_recommend", "1");
        params.put("page", String.valueOf(page));
        presenter.getData("api/product_product/list", params, GoodsListVo.class);
    }

    /**
     * Holds the header views; its fields are package-visible so that its binder can assign them.
     */
    static class ViewHolder {
        @Bind(R.id.small_forest_image)
        SelectableRoundedImageView smallForestImage;
        @Bind(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @Bind(R.id.tv_supplier_text)
        TextView tvSupplierText;
        @Bind(R.id.supplier_focus)
        TextView supplierFocus;
        @Bind(R.id.img_supplier)
        ImageView imgSupplier;
        @Bind(R.id.tv_all)
        TextView tvAll;
        @Bind(R.id.textView8)
        TextView textView8;
        @Bind(R.id.tv_new)
        TextView tvNew;
        @Bind(R.id.imge_su)
        ImageView imgeSu;
        @Bind(R.id.ll_advertising)
        LinearLayout llAdvertising;
        @Bind(R.id.ll_tuijian)
        LinearLayout llTuijian;
        @Bind(R.id.tv_tujian_text)
        TextView tvTujianText;
        @Bind(R.id.ll_all_goods)
        LinearLayout llAllGoods;
        @Bind(R.id.ll_new_good)
        LinearLayout llNewGoods;
        @Bind(R.id.ll_guanzhu)
        LinearLayout mLLGuangzhu;
        @Bind(R.id.tv_collection)
        TextView mTvCollection;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected int getTitleViewLayout() {
        return R.layout.supplier_home_title;
    }

    @OnClick({R.id.small_search, R.id.supplier_home_message, R.id.supplier_home_cope})
    public void onClick(View view) {
        // The message icon needs a session and opens login without one; the scan icon opens the
        // capture screen with this class's name in className.
        switch (view.getId()) {
            case R.id.small_search: {
                Intent intent = new Intent(this, SearchTwoActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.supplier_home_message:
                if (!PreferenceManager.isSessionValid()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, MessageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.supplier_home_cope: {
                Intent intent = new Intent(this, CaptureActivity.class);
                intent.putExtra("className", SupplierHomeActivity.class.getName());
                startActivity(intent);
                break;
            }

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String content = intent.getStringExtra("content");
        // Missing or empty content ends handling with no message.
        if (TextUtils.isEmpty(content)) return;

        // Text made only of digits shows error_good_no and opens nothing.
        if (TextUtils.isDigitsOnly(content)) {
            ToastUtil.showShort(getString(R.string.error_good_no));
        } else {
            // Takes the text between the first '=' and the next '&' after it as the product id. For
            // example, "x?pid=42&y=1" gives "42".
            int index1 = content.indexOf('=');
            int index2 = index1 == -1 ? -1 : content.indexOf('&', index1);
            // Both an '=' and a later '&' are required; otherwise message_qr_code is shown and no
            // screen opens.
            if (index1 != -1 && index2 != -1) {
                content = content.substring(index1 + 1, index2);
                Intent newIntent = new Intent(this, GoodDetailsActivity.class);
                newIntent.putExtra("pid", content);
                startActivity(newIntent);
            } else
                ToastUtil.showShort(getString(R.string.message_qr_code));
        }
    }
}
