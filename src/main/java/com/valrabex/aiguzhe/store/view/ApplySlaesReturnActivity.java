/*
 * Lets a user apply for an after-sales return on one ordered product. It loads the product's
 * return info, takes a return type, quantity, remark and up to three photos, then submits.
 * initView reads the order and product IDs and wires the spinner and delete buttons, and loadData
 * then requests the info. showContentView receives both that response and the submit response,
 * telling them apart by request path. Each photo is picked, uploaded, and its upload record is
 * appended to imgList, whose IDs go out with the application. One parameter map serves every
 * request and is cleared before each.
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.vo.BarterApplyInfoVo;
import com.valrabex.aiguzhe.store.vo.UploadImageVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;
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

/**
 * Uses the base presenter for plain get, post and upload calls; results come back through
 * showContentView and onUploadSuccess.
 */
public class ApplySlaesReturnActivity extends MvpActivity<MvpBasePresenter> {
    
    @Bind(R.id.imgStorePhoto)
    ImageView mImgStorePhoto;
    @Bind(R.id.tvStoreName)
    TextView mTvStoreName;
    @Bind(R.id.imgCommodity)
    ImageView mImgCommodity;
    @Bind(R.id.tvCommodityName)
    TextView mTvCommodityName;
    @Bind(R.id.tvCommoditySpec)
    TextView mTvCommoditySpec;
    @Bind(R.id.tvCommodityPrice)
    TextView mTvCommodityPrice;
    @Bind(R.id.spinnerSalesReturnType)
    Spinner mSpinnerSalesReturnType;
    @Bind(R.id.imgSpinner)
    ImageView mImgSpinner;
    @Bind(R.id.tvCash)
    TextView mTvCash;
    @Bind(R.id.tvCashAccount)
    TextView mTvCashAccount;
    @Bind(R.id.tvDiscount)
    TextView mTvDiscount;
    @Bind(R.id.tvTicket)
    TextView mTvTicket;
    @Bind(R.id.lyAmount)
    LinearLayout mLyAmount;
    @Bind(R.id.etReadme)
    EditText mEtReadme;
    @Bind(R.id.imgPic1)
    ImageView mImgPic1;
    @Bind(R.id.imgPic2)
    ImageView mImgPic2;
    @Bind(R.id.imgPic3)
    ImageView mImgPic3;
    @Bind(R.id.lyAdd)
    LinearLayout mLyAdd;
    @Bind(R.id.lyImg)
    LinearLayout mLyImg;
    @Bind(R.id.btnConfirm)
    Button mBtnConfirm;
    @Bind(R.id.tvMinus)
    TextView mTvMinus;
    @Bind(R.id.tvNum)
    TextView mTvNum;
    @Bind(R.id.tvPlus)
    TextView mTvPlus;
    @Bind(R.id.tvDel1)
    TextView mTvDel1;
    @Bind(R.id.lyImg1)
    LinearLayout mLyImg1;
    @Bind(R.id.tvDel2)
    TextView mTvDel2;
    @Bind(R.id.lyImg2)
    LinearLayout mLyImg2;
    @Bind(R.id.tvDel3)
    TextView mTvDel3;
    @Bind(R.id.lyImg3)
    LinearLayout mLyImg3;

    /**
     * Shared by getData, postData and uploadImg. Each clears it first, so keys from an earlier
     * request, such as the upload's File, are not resent.
     */
    private ArrayMap<String,Serializable> mParams=new ArrayMap<>();
    /**
     * Upload results in display order: entry i is drawn in image slot i, and its ID is sent in the
     * pic list.
     */
    private List<UploadImageVo> imgList=new ArrayList<>();
    /**
     * Parallel to linearLayoutList and filled in slot order in initView. notifyImgChanged indexes
     * both lists by the same i, so they must stay the same length.
     */
    private List<ImageView> imageViewList=new ArrayList<>();
    private List<LinearLayout> linearLayoutList=new ArrayList<>();
    /**
     * Request code for the image picker, matched again in onActivityResult.
     */
    private int IMAGE_PICKER=4078;
    /**
     * Stays null until the return info arrives. The quantity buttons, amount panel, submit and
     * setData all read its first list entry.
     */
    private BarterApplyInfoVo mBarterApplyInfoVo;
    /**
     * Null means no return type has been chosen, which makes confirm refuse to submit.
     */
    private String barterType;
    private int orderId;
    private int goodId;
    @Override
    public int getViewLayout() {
        return R.layout.activity_sales_return;
    }
    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // Both IDs default to 0 when the extra is missing and are sent unchanged in the info
        // request.
        orderId=getIntent().getIntExtra("orderId", 0);
        goodId=getIntent().getIntExtra("goodId", 0);
        setTitle(getString(R.string.after_application));
        mSpinnerSalesReturnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The position selects the type code sent on submit. Position 0 clears it, 1 and 2
                // show the refund amounts, and 3 sets a type without amounts.
                switch (position) {
                    case 0:
                        barterType=null;
                        mLyAmount.setVisibility(View.GONE);
                        break;
                    case 1:
                        barterType="MALL_BACK_MONEY";
                        // The panel is made visible before setPricrData runs, because that method
                        // only fills amounts while the panel is visible.
                        mLyAmount.setVisibility(View.VISIBLE);
                        setPricrData();
                        break;
                    case 2:
                        barterType="MALL_REBATE_MONEY";
                        mLyAmount.setVisibility(View.VISIBLE);
                        setPricrData();
                        break;
                    case 3:
                        barterType="MALL_REBATE";
                        mLyAmount.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        mTvDel1.setOnClickListener(mOnClickListener);
        mTvDel2.setOnClickListener(mOnClickListener);
        mTvDel3.setOnClickListener(mOnClickListener);
        
        imageViewList.add(mImgPic1);
        imageViewList.add(mImgPic2);
        imageViewList.add(mImgPic3);
        linearLayoutList.add(mLyImg1);
        linearLayoutList.add(mLyImg2);
        linearLayoutList.add(mLyImg3);
        
    }

    /**
     * Handles the three delete buttons. Removing index 0 shifts later images down, so after any
     * removal notifyImgChanged redraws every slot from the list.
     */
    View.OnClickListener mOnClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.tvDel1:
                    imgList.remove(0);
                    break;
                case R.id.tvDel2:
                    imgList.remove(1);
                    break;
                case R.id.tvDel3:
                    imgList.remove(2);
                    break;
            }
            notifyImgChanged();
        }
    };
    
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    private void getData(){
        // The response is routed back by this same path string to showContentView.
        mParams.clear();
        mParams.put("orderId",orderId);
        mParams.put("productId",goodId);
        presenter.getData("api/member_barter/apply",mParams,BarterApplyInfoVo.class);
    }

    @OnClick({R.id.btnConfirm, R.id.tvMinus, R.id.tvPlus, R.id.lyAdd, R.id.imgSpinner})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm://提交申请
                // Checks run in order, a chosen type first and then a non-empty remark; only when
                // both pass is the application posted.
                if(TextUtils.isEmpty(barterType)){
                    ToastUtil.showShort(getString(R.string.return_type));
                }else if(TextUtils.isEmpty(mEtReadme.getText().toString())){
                    ToastUtil.showShort(getString(R.string.problem_message));
                }else{
                    postData();
                }
                break;
            case R.id.tvMinus:
                // Steps down only to a quantity above zero that has an amount entry, otherwise
                // resets to 1. With keys 1 to 3 and 3 shown, 2 is found and shown; with 1 shown, 0
                // fails and 1 stays.
                int num=(Integer.parseInt(mTvNum.getText().toString())-1);
                if(num>0&&mBarterApplyInfoVo.getList().get(0).getBackAmount().containsKey(num)){
                    mTvNum.setText(String.valueOf(num));
                    setPricrData();
                }else{
                    mTvNum.setText(String.valueOf(1));
                    setPricrData();
                }
                break;
            case R.id.tvPlus:
                int num1=(Integer.parseInt(mTvNum.getText().toString())+1);
                // Steps up only while backAmount has an entry for the new quantity. With keys 1 to
                // 3 and 3 shown, 4 is absent and nothing changes.
                if(mBarterApplyInfoVo.getList().get(0).getBackAmount().containsKey(num1)){
                    mTvNum.setText(String.valueOf(num1));
                    setPricrData();
                }
                break;
            case R.id.lyAdd:
                // The picked image comes back in onActivityResult under the IMAGE_PICKER request
                // code.
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
                break;
            case R.id.imgSpinner:
                // Tapping the arrow image opens the spinner's dropdown as if the spinner itself
                // had been tapped.
                mSpinnerSalesReturnType.performClick();
                break;
        }
    }
    //items:{"itemId":{"qty":"1","pid":"pid"}}   key为itemId
    private void postData() {
        mParams.clear();
        mParams.put("isApp",1);
        // The order ID comes from the loaded info, not from the intent extra.
        mParams.put("orderId",mBarterApplyInfoVo.getOrderId());
        List<Map<String, Map<String, String>>> listData = new ArrayList<>();
        Map<String, Map<String, String>> storeData = new HashMap<>();
        Map<String, String> good = new HashMap<>();
        good.put("pid", String.valueOf(mBarterApplyInfoVo.getList().get(0).getPid()));
        good.put("qty", mTvNum.getText().toString());
        storeData.put(String.valueOf(mBarterApplyInfoVo.getList().get(0).getItemId()), good);
        listData.add(storeData);
        // items is the JSON of storeData, one entry keyed by the first item's ID, with the shown
        // number as qty.
        mParams.put("items", JSON.toJSONString(storeData));
        List<String> pic=new ArrayList<String>();
        // Upload IDs are sent in slot order; with no photos, pic is an empty JSON array.
        for(int i=0;i<imgList.size();i++){
            pic.add(imgList.get(i).getId());
        }
        mParams.put("pic",JSON.toJSONString(pic));
        mParams.put("type",barterType);
        mParams.put("remark",mEtReadme.getText().toString());
        LogUtils.i("申请数据--->"+JSON.toJSONString(mParams));
        presenter.postData("sales/barter/apply",mParams);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // The cases must match the path strings passed to the presenter in getData and postData.
        switch (url){
            case "api/member_barter/apply":
                mBarterApplyInfoVo= (BarterApplyInfoVo) dataVo;
                setData();
                break;
            case "sales/barter/apply":
                // The OK result is set before finish so the starting activity sees success, and
                // the order list then opens on return orders.
                setResult(RESULT_OK);
                Intent intent=new Intent(this,CommodityOrderListActivity.class);
                intent.putExtra("orderType","barter");
                intent.putExtra("orderTypeName",getString(R.string.un_return_order));
                startActivity(intent);
                finish();
                break;
        }
    }
    
    @Override
    public void onUploadSuccess(String url, BaseVo dataVo) {
        switch (url){
            case "api/common/uploadImage":
                // Each successful upload appends one record and redraws all slots.
                imgList.add((UploadImageVo) dataVo);
                notifyImgChanged();
                break;
        }
    }

    private void setData(){
        // Only the first list entry is shown. Its qty becomes the starting number for the minus
        // and plus buttons.
        BarterApplyInfoVo.ListBean listBean=mBarterApplyInfoVo.getList().get(0);
        ImageManager.load(this,listBean.getAvatar(),mImgStorePhoto);
        mTvStoreName.setText(listBean.getSellerName());
        ImageManager.load(this,listBean.getImg(),mImgCommodity);
        mTvCommodityName.setText(listBean.getName());
        mTvCommodityPrice.setText(String.format(getString(R.string.price_colon), DoubleUtil.decimalToString(listBean.getPrice())));
        mTvCommoditySpec.setText(listBean.getSpec());
        mTvNum.setText(String.valueOf(listBean.getQty()));
    }
    
    private void notifyImgChanged() {
        // Filled slots show the first URL of their upload and empty slots are hidden. The add
        // button is hidden only when the last slot is filled: with 3 images it is gone, and with 1
        // or 2 it is shown. With none, the loop never enters that branch, so the button keeps its
        // previous visibility.
        for (int i = 0; i < imageViewList.size(); i++) {
            if (i < imgList.size()) {
                linearLayoutList.get(i).setVisibility(View.VISIBLE);
                ImageManager.load(this, imgList.get(i).getUrls().get(0).getUrl(), imageViewList.get(i));
                if ((i + 1) == imageViewList.size()) {
                    mLyAdd.setVisibility(View.GONE);
                } else {
                    mLyAdd.setVisibility(View.VISIBLE);
                }
            } else {
                linearLayoutList.get(i).setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_ITEMS: image picker's result code for selected items
        if (requestCode == IMAGE_PICKER && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Only the first picked image is uploaded; a result without data shows a toast
            // instead.
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images.size() > 0) {
                    uploadImg(images.get(0).path);
                }
            } else {
                Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
            }
        }
    }
    private void uploadImg(String path) {
        mParams.clear();
        // The file is sent under the same key as the type value, and the response returns through
        // onUploadSuccess as an UploadImageVo.
        mParams.put("type", "orderEvaluate");
        mParams.put("orderEvaluate", new File(path));
        presenter.upload("api/common/uploadImage", mParams, UploadImageVo.class);
    }

    private void setPricrData(){
        // Looks up the refund breakdown for the shown quantity and fills the cash, wallet and two
        // point amounts; while the amount panel is hidden, nothing changes.
        int num=Integer.parseInt(mTvNum.getText().toString());
        if(mLyAmount.getVisibility()==View.VISIBLE){
            BarterApplyInfoVo.ListBean.AmountBean amountBean=mBarterApplyInfoVo.getList().get(0).getBackAmount().get(num);
            mTvCash.setText(String.format(getString(R.string.format_cash),DoubleUtil.decimalToString(amountBean.getCash())));
            mTvCashAccount.setText(String.format(getString(R.string.format_cash_account),DoubleUtil.decimalToString(amountBean.getWallet())));
            mTvDiscount.setText(String.format(getString(R.string.format_discount),DoubleUtil.decimalToString(amountBean.getZhekouPoint())));
            mTvTicket.setText(String.format(getString(R.string.format_shop),DoubleUtil.decimalToString(amountBean.getGouwuPoint())));
        }
    }
}
