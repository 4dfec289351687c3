/*
 * Shows product stock fetched page by page from "api/product_stock/index" in a load-more list, and
 * lets the user pick one product with a quantity. The intent extra isMyCapsule chooses the mode.
 * In that mode, every row has isshow set false and a tap opens WholesaleDetailsActivity.
 * Otherwise, tapping a row's add control opens a quantity dialog; confirming posts an
 * AddOrderItemEvent and leaves the screen. loadData sends the request, the presenter delivers the
 * result to showContentView or onError, and onLoadMore advances page. The page, pageCount and the
 * single adapter are shared across all these calls.
 */
package com.valrabex.aiguzhe.wholesale.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.AddOrderItemEvent;
import com.valrabex.aiguzhe.profile.event.ProfileEvent;
import com.valrabex.aiguzhe.wholesale.adpter.SelectAmicreoCapsuleAdpter;
import com.valrabex.aiguzhe.wholesale.entity.ProductStockIndexVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 微胶囊选择商品
 */

public class SelectAmicroCapsuleActivity extends MvpActivity<MvpBasePresenter> implements OnLoadMoreListener {
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.ivSuccess)
    ImageView ivSuccess;
    @Bind(R.id.tvLoadMore)
    TextView tvLoadMore;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.image_null)
    ImageView imageNull;
    @Bind(R.id.tv_class_ttext)
    TextView tvClassTtext;
    @Bind(R.id.layout_msg)
    LinearLayout layoutMsg;


    /**
     * Built on the first non-empty response and reused after that; later pages are appended into
     * it.
     */
    private SelectAmicreoCapsuleAdpter mSelectAmicreoCapsuleAdpter;

    /**
     * Most recent response; the setData and setCapsuleData methods read its list.
     */
    private ProductStockIndexVo mProductStockIndexVo;
    /**
     * Copy of the tapped row, sent in the event once the dialog's confirm button is pressed.
     */
    private ProductStockIndexVo.ListBean mlistBeen;

    private MaterialDialog deleteDialog;
    /**
     * Quantity field of the dialog now open; it is reassigned each time showDelete runs.
     */
    EditText tv_amicro_numbers;
    /**
     * 当前数量
     */
    private int TheCurrentNumber;

    List<String> stringList = new ArrayList<>();

    //最大库存
    private int AllRepertory;

    private boolean isOnclic;


    /**
     * Ids from the intent extra "add_all_goods_potion"; setData compares them with item ids.
     */
    private List<Integer> addAllGoodsPostion;

    private boolean isMyCapsule;


    /**
     * 分页
     */
    private int page = 1;
    /**
     * -1 means no response has been counted yet, so the first showContentView computes it.
     */
    private int pageCount = -1;


    /**
     * Reused for every request and cleared first, so only "page" is sent.
     */
    ArrayMap<String, Serializable> params = new ArrayMap<>();

    /**
     * Also called from onLoadMore with null arguments, which this method does not read. It
     * requests whatever page currently holds.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        params.clear();
        params.put("page", page);
        presenter.getData("api/product_stock/index", params, ProductStockIndexVo.class);
    }


    @Override
    public int getViewLayout() {
        return R.layout.select_amicro_capsule_activity;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof ProductStockIndexVo) {
            mProductStockIndexVo = (ProductStockIndexVo) dataVo;
            // The page count is computed once, from the first response, unless isOnclic forces a
            // recount.
            if (pageCount == -1 || isOnclic) {
                pageCount = PrefsUtil.getPageCuent(mProductStockIndexVo.getCount());
            }
            // An empty page leaves the adapter untouched.
            if (mProductStockIndexVo.getList().size() != 0) {
                if (isMyCapsule) {
                    setCapsuleData();
                } else {
                    setData();
                }
            }
            // The empty-state message replaces the list only when there are no pages at all and
            // this response is empty.
            if (pageCount == 0 && mProductStockIndexVo.getList().size() == 0) {
                refreshLayout.setVisibility(View.GONE);
                layoutMsg.setVisibility(View.VISIBLE);
            }
            // Stops the load-more spinner on every successful response, including an empty one.
            refreshLayout.setLoadingMore(false);


        }
    }

    /**
     * Also reached from the dialog's confirm button, so a ProfileEvent follows both a back press
     * and a confirmed pick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new ProfileEvent());
    }

    /**
     * 我的采购胶囊
     */
    private void setCapsuleData() {
        for (int i = 0; i < mProductStockIndexVo.getList().size(); i++) {
            ProductStockIndexVo.ListBean listBean = mProductStockIndexVo.getList().get(i);
            listBean.setIsshow(false);
        }
        if (page == 1) {
            if (mSelectAmicreoCapsuleAdpter == null) {
                mSelectAmicreoCapsuleAdpter = new SelectAmicreoCapsuleAdpter(mProductStockIndexVo.getList());
                swipeTarget.setAdapter(mSelectAmicreoCapsuleAdpter);
                swipeTarget.setVisibility(View.VISIBLE);
            }
            mSelectAmicreoCapsuleAdpter.notifyDataSetChanged();
        } else {
            mSelectAmicreoCapsuleAdpter.notifyDataChangedAfterLoadMore(mProductStockIndexVo.getList(), true);
        }
        mSelectAmicreoCapsuleAdpter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(SelectAmicroCapsuleActivity.this, WholesaleDetailsActivity.class);
                // Reads the row from the adapter's data at the clicked position and sends its id
                // as a string extra.
                intent.putExtra("pid", mSelectAmicreoCapsuleAdpter.getData().get(i).getId() + "");
                startActivity(intent);
            }

        });
    }

    /**
     * A row gets isshow true only when it has stock and its id is not in addAllGoodsPostion. For
     * example, stock 5 with id 12 and a list of [12] gives false. This relies on the intent having
     * supplied that list. When an adapter already exists, the rows are appended regardless of
     * page.
     */
    private void setData() {
        for (int i = 0; i < mProductStockIndexVo.getList().size(); i++) {
            ProductStockIndexVo.ListBean listBean = mProductStockIndexVo.getList().get(i);
            if (listBean.getStock_qty() == 0) {
                listBean.setIsshow(false);
            } else {
                listBean.setIsshow(true);
            }
            for (int j = 0; j < addAllGoodsPostion.size(); j++) {
                if (listBean.getId() == addAllGoodsPostion.get(j)) {
                    listBean.setIsshow(false);
                }
            }
        }
        if (mSelectAmicreoCapsuleAdpter == null) {
            mSelectAmicreoCapsuleAdpter = new SelectAmicreoCapsuleAdpter(mProductStockIndexVo.getList());
            swipeTarget.setAdapter(mSelectAmicreoCapsuleAdpter);
            swipeTarget.setVisibility(View.VISIBLE);
        } else {
            mSelectAmicreoCapsuleAdpter.notifyDataChangedAfterLoadMore(mProductStockIndexVo.getList(), true);
        }
        mSelectAmicreoCapsuleAdpter.notifyDataSetChanged();
        mSelectAmicreoCapsuleAdpter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.img_add_amicreo_capsule:
                        // The row's stock becomes the ceiling that the dialog's quantity watcher
                        // clamps to. The fields are copied into a new bean so the list row itself
                        // is not changed.
                        AllRepertory = mSelectAmicreoCapsuleAdpter.getData().get(i).getStock_qty();
                        mlistBeen = new ProductStockIndexVo.ListBean();
                        mlistBeen.setId(mSelectAmicreoCapsuleAdpter.getData().get(i).getId());
                        mlistBeen.setOrg_id(mSelectAmicreoCapsuleAdpter.getData().get(i).getOrg_id());
                        mlistBeen.setName(mSelectAmicreoCapsuleAdpter.getData().get(i).getName());
                        mlistBeen.setImg(mSelectAmicreoCapsuleAdpter.getData().get(i).getImg());
                        mlistBeen.setAll_stock_aty(mSelectAmicreoCapsuleAdpter.getData().get(i).getAll_stock_aty());
                        mlistBeen.setStock_qty(mSelectAmicreoCapsuleAdpter.getData().get(i).getStock_qty());
                        mlistBeen.setSpec(mSelectAmicreoCapsuleAdpter.getData().get(i).getSpec());
                        showDelete();
                        break;
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.title_select_good));
        // The default title is replaced when in capsule mode.
        isMyCapsule = intent.getBooleanExtra("isMyCapsule", false);
        if (isMyCapsule) {
            setTitle(getString(R.string.my_capsule));
        }
        addAllGoodsPostion = (List<Integer>) getIntent().getSerializableExtra("add_all_goods_potion");
        initRefreshLayout();

    }


    /**
     * 弹出输入数量
     */
    private void showDelete() {
        // Not cancelable, so only the cancel and confirm buttons close it. The window is centered
        // and sized from 540 by 240 design units through AutoUtils.
        deleteDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_select_amicro_capsule_number, false)
                .cancelable(false)
                .build();
        Window window = deleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.trance);
        window.setLayout(AutoUtils.getPercentWidthSize(540), AutoUtils.getPercentHeightSize(240));

        ButterKnife.findById(deleteDialog, R.id.img_dialo_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        ButterKnife.findById(deleteDialog, R.id.img_dialog_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        ButterKnife.findById(deleteDialog, R.id.btn_amicro_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        });
        ButterKnife.findById(deleteDialog, R.id.btn_amicro_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // all_stock_aty carries the row's stock, while stock_qty is reused to carry the
                // chosen quantity. After posting, the dialog is closed and onBackPressed leaves
                // the screen.
                mlistBeen.setAll_stock_aty(AllRepertory);
                mlistBeen.setStock_qty(Integer.parseInt(tv_amicro_numbers.getText().toString()));
                EventBus.getDefault().post(new AddOrderItemEvent(mlistBeen));
                deleteDialog.dismiss();
                 onBackPressed();
            }
        });
        final ImageView img_dialo_minus = (ImageView) deleteDialog.findViewById(R.id.img_dialo_minus);
        final ImageView img_dialog_plus = (ImageView) deleteDialog.findViewById(R.id.img_dialog_plus);
        tv_amicro_numbers = (EditText) deleteDialog.findViewById(R.id.tv_amicro_numbers);

        tv_amicro_numbers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field puts back "1". That setText runs this watcher again and goes
                // through the else branch.
                if (TextUtils.isEmpty(s.toString())) {
                    TheCurrentNumber = 1;
                    tv_amicro_numbers.setText(String.valueOf(TheCurrentNumber));
                } else {
                    // Typed values above the stock are clamped. With stock 8, typing 12 shows 8,
                    // and the re-entered watcher then accepts 8. The cursor is moved to the end
                    // after each edit.
                    if (Integer.parseInt(s.toString()) > AllRepertory) {
                        TheCurrentNumber = AllRepertory;
                        tv_amicro_numbers.setText(TheCurrentNumber + "");
                    } else {
                        TheCurrentNumber = Integer.parseInt(s.toString());
                    }
                    Selection.setSelection(s, s.length());
                }
            }
        });

        img_dialo_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 0. The new text passes through the watcher, which updates
                // TheCurrentNumber again.
                if (TheCurrentNumber > 0) {
                    TheCurrentNumber--;
                    tv_amicro_numbers.setText(TheCurrentNumber + "");
                }
            }
        });


        img_dialog_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No bound is checked here. The watcher clamps instead: with stock 3 and a current
                // value of 3, a tap sets 4 and the watcher resets it to 3.
                TheCurrentNumber++;
                tv_amicro_numbers.setText(TheCurrentNumber + "");
            }
        });

        deleteDialog.show();
    }


    /**
     * Only load-more is enabled, with this activity as its listener.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {
        // Advances page only while PrefsUtil.isThereAPage allows it for page and pageCount.
        // Otherwise it shows a toast and stops the spinner.
        if (PrefsUtil.isThereAPage(page, pageCount)) {
            page++;
            loadData(null, null);
        } else {
            ToastUtil.showShort(getString(R.string.message_no_load));
            refreshLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Undoes the page increment from a failed load-more, so the next attempt asks for the same
        // page again. Page 1 is never decremented.
        if (refreshLayout.isLoadingMore() && page > 1) {
            page--;
        }
        refreshLayout.setLoadingMore(false);
    }
}
