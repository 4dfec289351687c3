/*
 * Screen for rating an order and commenting on its products. loadData gets the product list from a
 * server request when the intent's isWeb flag is set, and from a goods extra otherwise; setData
 * then builds an AddCommentAdapter that shares imgMap and pinMap with this activity. Tapping a
 * row's add-image button records that row's product id and position and opens the image picker.
 * The first chosen picture is uploaded, and the result is appended to imgMap under the recorded
 * id. The submit menu checks each product's comment text, then posts the three store ratings
 * together with a JSON map of per-product data.
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.CommentEvent;
import com.valrabex.aiguzhe.profile.vo.OrderCommentVo;
import com.valrabex.aiguzhe.store.adapter.AddCommentAdapter;
import com.valrabex.aiguzhe.store.vo.UploadImageVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.LogUtils;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddCommentActivity extends MvpActivity<MvpBasePresenter> {

    @Bind(R.id.recyclerView)
    FamiliarRecyclerView mRecyclerView;
    @Bind(R.id.ratingbarSudu)
    RatingBar mRatingbarSudu;
    @Bind(R.id.ratingbarMiaoshu)
    RatingBar mRatingbarMiaoshu;
    @Bind(R.id.ratingbarFuwu)
    RatingBar mRatingbarFuwu;

    private AddCommentAdapter addCommentAdapter;
    /**
     * Each entry is {product id, picture, name}, the shape built in showContentView. The first
     * element becomes the imgMap key when a picture is added for that row.
     */
    private List<String[]> goods;
    /**
     * id and index record which row asked for a picture. Both are read only when the upload reply
     * arrives in onUploadSuccess.
     */
    private String id;
    private int index;
    private int orderId;
    /**
     * onActivityResult only handles results that carry this request code together with result code
     * RESULT_CODE_ITEMS.
     */
    private int IMAGE_PICKER = 4005;
    /**
     * Shared with the adapter. imgMap maps a product id to its uploaded images. pinMap maps a
     * product key to a map whose pinfen value is sent as eval_store and whose pinlun value is sent
     * as content.
     */
    private Map<String, List<UploadImageVo>> imgMap = new HashMap<>();
    private Map<String, Map<String, String>> pinMap = new HashMap<>();
    /**
     * One parameter map serves every request. setCommentData and uploadImg clear it before filling
     * it, so an upload and a submit each replace the other's entries.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();


    @Override
    public int getViewLayout() {
        return R.layout.activity_add_comment;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.order_comment));
        setMenuText(getString(R.string.text_submit));
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCommentData();
            }
        });
        // orderId is 0 when the intent carries no orderId extra.
        orderId = getIntent().getIntExtra("orderId", 0);
    }

    /**
     * 初始化商品列表和评分栏
     */
    private void setData() {
        // The adapter receives these same map instances, so the changes it makes are what
        // setCommentData later reads.
        addCommentAdapter = new AddCommentAdapter(goods, imgMap, pinMap);
        addCommentAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.imgAdd) {
                    id = addCommentAdapter.getItem(i)[0];
                    index = i;
                    Intent intent = new Intent(AddCommentActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, IMAGE_PICKER);
                }
            }
        });
        mRecyclerView.setAdapter(addCommentAdapter);

        // All three bars share one listener that pushes any rating below 1 back up to 1.
        mRatingbarSudu.setOnRatingBarChangeListener(mOnRatingBarChangeListener);
        mRatingbarFuwu.setOnRatingBarChangeListener(mOnRatingBarChangeListener);
        mRatingbarMiaoshu.setOnRatingBarChangeListener(mOnRatingBarChangeListener);

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // With isWeb, the goods list starts empty and is filled when the index request answers;
        // otherwise it comes ready from the intent and the adapter is built at once.
        if (intent.getBooleanExtra("isWeb", false)) {
            goods = new ArrayList<>();
            mParams.put("order_id", orderId);
            presenter.getData("api/member_evaluate/index", mParams, OrderCommentVo.class);
        } else {
            goods = (List<String[]>) getIntent().getSerializableExtra("goods");
            setData();
        }
    }

    /**
     * 提交评论
     */
    private void setCommentData() {
        // Submission stops at the first product whose pinlun entry is null, showing the
        // comment_null toast, so each product in pinMap needs comment text before anything is
        // sent.
        for (String key : pinMap.keySet()) {
            if (pinMap.get(key).get("pinlun") == null) {
                ToastUtil.showShort(getString(R.string.comment_null));
                return;
            }
        }

        mParams.clear();
        mParams.put("isApp", "1");
        mParams.put("orderId", orderId);
        mParams.put("eval_store1", mRatingbarSudu.getRating());
        mParams.put("eval_store2", mRatingbarMiaoshu.getRating());
        mParams.put("eval_store3", mRatingbarFuwu.getRating());
        // data maps each product key to its eval_store, content and, if it has any images, a pic
        // list of upload ids. For example, a product with two uploads gets pic = [id1, id2], while
        // one with none gets no pic key at all. The whole map goes out as a single JSON string
        // under goods.
        Map<String, Serializable> data = new HashMap<>();
        for (String key : pinMap.keySet()) {
            Map<String, Serializable> good = new HashMap<>();
            good.put("eval_store", pinMap.get(key).get("pinfen"));
            good.put("content", pinMap.get(key).get("pinlun"));
            if (imgMap.get(key).size() > 0) {
                List<String> pic = new ArrayList<>();
                for (int i = 0; i < imgMap.get(key).size(); i++) {
                    pic.add(imgMap.get(key).get(i).getId());
                }
                good.put("pic", (Serializable) pic);
            }
            data.put(key, (Serializable) good);
        }
        mParams.put("goods", JSON.toJSONString(data));
        LogUtils.i("评论数据--->" + JSON.toJSONString(mParams));
        presenter.postData("mobile/member_evaluate/do", mParams);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Dispatches on the request path. The submit path closes the screen, reporting success
        // through an EventBus CommentEvent when the screen was opened with isWeb and through
        // RESULT_OK otherwise. The index path turns each product into a {pid, pic, name} array and
        // then builds the list.
        switch (url) {
            case "mobile/member_evaluate/do":
                if (getIntent().getBooleanExtra("isWeb", false)) {
                    EventBus.getDefault().post(new CommentEvent());
                } else {
                    setResult(RESULT_OK);
                }
                finish();
                break;
            case "api/member_evaluate/index":
                OrderCommentVo commentVo = (OrderCommentVo) dataVo;
                for (int i = 0; i < commentVo.getProductList().size(); i++) {
                    String[] g = new String[]{String.valueOf(commentVo.getProductList().get(i).getPid()), commentVo.getProductList().get(i).getPic(), commentVo.getProductList().get(i).getName()};
                    goods.add(g);
                }
                setData();
                break;
        }
    }

    @Override
    public void onUploadSuccess(String url, BaseVo dataVo) {
        switch (url) {
            case "api/common/uploadImage":
                // Appends the uploaded image to the list stored under the id recorded when the
                // picker was opened, then refreshes only that row's position.
                imgMap.get(id).add((UploadImageVo) dataVo);
                addCommentAdapter.notifyItemChanged(index);
                break;
        }
    }

    RatingBar.OnRatingBarChangeListener mOnRatingBarChangeListener = new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            // Keeps every rating at 1 or above; a bar set below 1 is reset to 1.
            if (rating < 1) {
                ratingBar.setRating(1);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /*
         * imagepicker获取图片回调
         */
        if (requestCode == IMAGE_PICKER && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Only the first picked image is uploaded. A null result intent shows the no_result
            // toast instead.
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images.size() > 0)
                    uploadImg(images.get(0).path);
            } else {
                Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Sends the file under the orderEvaluate key with type orderEvaluate. The reply arrives in
     * onUploadSuccess.
     */
    private void uploadImg(String path) {
        mParams.clear();
        mParams.put("type", "orderEvaluate");
        mParams.put("orderEvaluate", new File(path));
        presenter.upload("api/common/uploadImage", mParams, UploadImageVo.class);
    }
}
