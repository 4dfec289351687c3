/*
 * Collects the first step of a merchant profile (avatar, names, industry category, province and
 * city, street address and up to three photos) into the shared map, keyed by request field names,
 * then opens CompanyInfoTwoActivity with it once a remote merchant name check succeeds. For each
 * picture, a click leads to showImage, the picker reply to onActivityResult, then compress
 * (skipped for the header) and upload. On a successful upload, onUploadSuccess swaps the local
 * path in the map for the server id; on failure, onError removes the entry. The tag field ties
 * each upload reply back to its map key. When audit is true, loadData requests the stored merchant
 * record, and its reply pre-fills the form.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.adapter.AreaSelectAdapter;
import com.valrabex.aiguzhe.profile.adapter.IndustryCategoryAdapter;
import com.valrabex.aiguzhe.profile.adapter.RecycleDivider;
import com.valrabex.aiguzhe.profile.vo.AreaSelectVo;
import com.valrabex.aiguzhe.profile.vo.IndustryCategoryVo;
import com.valrabex.aiguzhe.profile.vo.MerchantResultVo;
import com.valrabex.aiguzhe.profile.vo.UploadVo;
import com.valrabex.aiguzhe.widget.NormalCheckView;
import com.valrabex.aiguzhe.widget.NormalEditView;
import com.valrabex.mvp.manager.GlideImageLoader;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.LogUtils;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 公司資料認證  步骤1
 * 1.上传门店头像，公司（商户）名称，公司（商户）简称，门店名称，门店分类，省市地区，详细地址，内部前台照，
 */
public class CompanyInfoOneActivity extends MvpActivity<MvpBasePresenter> implements View.OnClickListener {

    /**
     * Read from the "audit" extra in initView; it decides whether loadData pre-fills the form and
     * which CompanyInfoTwoActivity intent enterNext's name check opens.
     */
    private boolean audit;//是否已认证

    /**
     * Request codes for startActivityForResult; onActivityResult turns each into the map key of
     * the image slot it fills.
     */
    private static final int SING_HEADER = 10001;//上传头像
    private static final int SING_FOREGROUND = 10002;
    private static final int SING_LICENSE = 10003;
    private static final int SING_BANK = 10004;

    @Bind(R.id.layout_picker_header)
    View layout_picker_header;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.riv_header)
    ImageView riv_header;
    @Bind(R.id.nev_business_name)
    NormalEditView nev_business_name;
    @Bind(R.id.nev_business_simple_name)
    NormalEditView nev_business_simple_name;
    @Bind(R.id.nev_entity_name)
    NormalEditView nev_entity_name;
    @Bind(R.id.nev_industry_category)
    NormalEditView nev_industry_category;
    @Bind(R.id.ndv_city_address)
    NormalEditView ndv_city_address;
    @Bind(R.id.ndv_business_address)
    NormalEditView ndv_business_address;
    @Bind(R.id.ncv_foreground_picker)
    NormalCheckView ncv_foreground_picker;//内部前台照
    @Bind(R.id.ncv_license_picker)
    NormalCheckView ncv_license_picker;//营业执照/身份证
    @Bind(R.id.ncv_bank_picker)
    NormalCheckView ncv_bank_picker;//银行卡正面照

    /**
     * Set only by the editMerchant reply and forwarded to step two when audit is true.
     */
    private MerchantResultVo resultVo;

    /**
     * The keys are the names of the fields sent onward. For the four image keys, the map first
     * holds the local file path, and then the upload id once onUploadSuccess runs.
     */
    public static final String KEY_HEADER_PATH = "shop_avatar";
    public static final String KEY_BUSINESS_NAME = "merchant_name";
    public static final String KEY_BUSINESS_SIMPLE_NAME = "merchant_alias";
    public static final String KEY_ENTITY_NAME = "merchant_company";
    public static final String KEY_INDUSTRY_CATEGORY = "business_name";
    public static final String KEY_INDUSTRY_CATEGORY_CODE = "business_code";

    public static final String KEY_DETAILS_ADDRESS = "merchant_address";
    public static final String KEY_FORE_IMG_PATH = "inside_front_photo";
    public static final String KEY_LICENSE_IMG_PATH = "business_license";
    public static final String KEY_BANK_IMG_PATH = "handheld_credit";

    public static final String KEY_PROVINCE = "merchant_province";
    public static final String KEY_PROVINCE_CODE = "merchant_province_code";
    public static final String KEY_CITY = "merchant_city";
    public static final String KEY_CITY_CODE = "merchant_city_code";

    /**
     * Written by the pickers, the dialogs, the pre-fill and enterNext, and read by enterNext's
     * checks before the whole map is handed to step two.
     */
    public HashMap<String, Serializable> map;


    /**
     * The only extra this screen reads is "audit"; callers that leave it out get false.
     */
    public static Intent getIntent(Context context, boolean audit) {
        return new Intent(context, CompanyInfoOneActivity.class).putExtra("audit", audit);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_company_info_one;
    }

    /**
     * The six inner views of the three check views get this activity as their listener, since the
     * generated binder does not know them. The map must exist before any picker or network
     * callback writes to it.
     */
    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle("公司信息");
        setMenuText("下一步");
        setClick(ncv_foreground_picker.iv_picker);
        setClick(ncv_foreground_picker.tv_flag);
        setClick(ncv_license_picker.iv_picker);
        setClick(ncv_license_picker.tv_flag);
        setClick(ncv_bank_picker.iv_picker);
        setClick(ncv_bank_picker.tv_flag);
        map = new HashMap<>();
        audit = intent.getBooleanExtra("audit", false);
    }

    /**
     * tag was set by upload just before the request, so it names the slot this reply belongs to.
     * map.get(tag) is still the local path that onActivityResult stored, which is why the preview
     * loads from the device before the entry is overwritten with the returned id. For example,
     * with tag KEY_FORE_IMG_PATH and the map holding "/sdcard/a.jpg", that file is drawn into the
     * front photo view and the map value becomes uploadVo.id.
     */
    @Override
    public void onUploadSuccess(String url, BaseVo dataVo) {
        if (url.contains("api/common/uploadImage")) {
            String path = (String) map.get(tag);
            UploadVo uploadVo = (UploadVo) dataVo;
            switch (tag) {
                case KEY_HEADER_PATH:
                    Glide.with(this).load(path).override(200, 200).into(riv_header);
                    map.put(KEY_HEADER_PATH, uploadVo.id);
                    break;
                case KEY_FORE_IMG_PATH:
                    Glide.with(this).load(path).override(200, 200).into(ncv_foreground_picker.iv_picker);
                    map.put(KEY_FORE_IMG_PATH, uploadVo.id);
                    break;
                case KEY_LICENSE_IMG_PATH:
                    Glide.with(this).load(path).override(200, 200).into(ncv_license_picker.iv_picker);
                    map.put(KEY_LICENSE_IMG_PATH, uploadVo.id);
                    break;
                case KEY_BANK_IMG_PATH:
                    Glide.with(this).load(path).override(200, 200).into(ncv_bank_picker.iv_picker);
                    map.put(KEY_BANK_IMG_PATH, uploadVo.id);
                    break;
            }
        }
    }

    /**
     * Replies are told apart by a substring of their url, and only the first matching branch runs.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/common/getRegion")) {
            AreaSelectVo areaSelectVo = (AreaSelectVo) dataVo;
            // A region list is applied only while the area dialog is still open; a reply that
            // arrives after it is closed is dropped. Level 1 marks the top of the region tree.
            if (dialogPlus != null && dialogPlus.isShowing() && areaSelectAdapter != null) {
                areaSelectAdapter.setList(areaSelectVo.data, 1);
            }
        } else if (url.contains("payment/channel/checkMerchantName")) {//验证名称是否重复
            // In audit mode, step two also gets the stored record and the true flag, so it can
            // pre-fill its own fields.
            if (audit){
                startActivity(CompanyInfoTwoActivity.getIntent(this,map,resultVo,true));
            }else {
                startActivity(CompanyInfoTwoActivity.getIntent(this, map));
            }
        } else if (url.contains("api/common/getBusiness")) {
            // As with the region list, the category reply only fills a dialog that is still
            // showing.
            if (industryCategoryDailog != null && industryCategoryDailog.isShowing() && industryCategoryAdapter != null) {
                IndustryCategoryVo industryCategoryVo = (IndustryCategoryVo) dataVo;
                industryCategoryAdapter.setList(industryCategoryVo.data, 1);
            }
        }else if (url.contains("api/member_pipay/editMerchant")){
            // Every form field is pre-filled only when audit is true and the stored value is not
            // empty. Image slots show the stored URL but put its *_id into the map, so the map
            // keeps ids for every uploaded image.
            resultVo = (MerchantResultVo) dataVo;
            if(audit && resultVo.shop_avatar != null && !TextUtils.isEmpty(resultVo.shop_avatar)){
                Glide.with(this).load(resultVo.shop_avatar).override(200, 200).into(riv_header);
                map.put(KEY_HEADER_PATH, resultVo.shop_avatar_id);
            }
            if(audit && !TextUtils.isEmpty(resultVo.merchant_name)){
                nev_business_name.setFlagText(resultVo.merchant_name);
                map.put(KEY_BUSINESS_NAME, resultVo.merchant_name);
            }
            if(audit && !TextUtils.isEmpty(resultVo.merchant_alias)){
                nev_business_simple_name.setFlagText(resultVo.merchant_alias);
                map.put(KEY_BUSINESS_SIMPLE_NAME, resultVo.merchant_alias);
            }
            if(audit && !TextUtils.isEmpty(resultVo.merchant_company)){
                nev_entity_name.setFlagText(resultVo.merchant_company);
                map.put(KEY_ENTITY_NAME, resultVo.merchant_company);
            }
            if(audit && !TextUtils.isEmpty(resultVo.business_name)){
                nev_industry_category.setFlagText(resultVo.business_name);
                map.put(KEY_INDUSTRY_CATEGORY, resultVo.business_name);
            }
            if (audit && !TextUtils.isEmpty(resultVo.business_code)){
                map.put(KEY_INDUSTRY_CATEGORY_CODE, resultVo.business_code);
            }
            //地区
            map.put(KEY_PROVINCE, resultVo.merchant_province);
            // The four region values are copied even when they are null, so a record with no city
            // still fails enterNext's city check.
            map.put(KEY_PROVINCE_CODE, resultVo.merchant_province_code);
            map.put(KEY_CITY, resultVo.merchant_city);
            map.put(KEY_CITY_CODE, resultVo.merchant_city_code);

            if(audit  && !TextUtils.isEmpty(resultVo.merchant_address)){
                ndv_business_address.setFlagText(resultVo.merchant_address);
                map.put(KEY_DETAILS_ADDRESS, resultVo.merchant_address);
            }
            if (audit && !TextUtils.isEmpty(resultVo.inside_front_photo)){
                Glide.with(this).load(resultVo.inside_front_photo).override(200, 200).into(ncv_foreground_picker.iv_picker);
                map.put(KEY_FORE_IMG_PATH, resultVo.inside_front_photo_id);
            }
            if (audit && !TextUtils.isEmpty(resultVo.business_license)){
                Glide.with(this).load(resultVo.business_license).override(200, 200).into(ncv_license_picker.iv_picker);
                map.put(KEY_LICENSE_IMG_PATH, resultVo.business_license_id);
            }
            if (audit && !TextUtils.isEmpty(resultVo.handheld_credit)){
                Glide.with(this).load(resultVo.handheld_credit).override(200, 200).into(ncv_bank_picker.iv_picker);
                map.put(KEY_BANK_IMG_PATH, resultVo.handheld_credit_id);
            }
        }
    }

    /**
     * Without audit, no request is made and the form starts empty.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        if (audit){
            presenter.postData("api/member_pipay/editMerchant",null, MerchantResultVo.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a picker result that carries data is handled, so a cancelled pick leaves the slot
        // unchanged. Only the first image is used, because setImagePicker limits the selection to
        // one.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                ImageItem imageItem = images.get(0);
                String path = imageItem.path;
                switch (requestCode) {
                    case SING_HEADER://商户头像
                        // The header was already cropped by the picker and is uploaded without
                        // compression. The other three images go through compress first. Each
                        // upload holds the loading dialog, so no second pick overwrites tag before
                        // its reply.
                        map.put(KEY_HEADER_PATH, path);
                        showLoadingView();
                        upload(KEY_HEADER_PATH, new File(path));
                        break;
                    case SING_FOREGROUND://内部前台照
                        // The local path is stored before compression starts, since
                        // onUploadSuccess reads it back to draw the preview.
                        map.put(KEY_FORE_IMG_PATH, path);
                        compress(KEY_FORE_IMG_PATH, path);
                        break;
                    case SING_LICENSE://营业执照/身份证
                        map.put(KEY_LICENSE_IMG_PATH, path);
                        compress(KEY_LICENSE_IMG_PATH, path);
                        break;
                    case SING_BANK://银行卡正面照
                        map.put(KEY_BANK_IMG_PATH, path);
                        compress(KEY_BANK_IMG_PATH, path);
                        break;
                    // Reached only for a request code this screen did not issue.
                    default:
                        Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        click(v);
    }

    @OnClick({R.id.menuView, R.id.layout_picker_header, R.id.nev_industry_category, R.id.ndv_city_address})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.menuView:
                enterNext();
                break;
            case R.id.layout_picker_header:
                showImage(true, SING_HEADER);
                break;
            case R.id.nev_industry_category:
                showIndustryCategoryDialog();
                break;
            case R.id.ndv_city_address:
                showAreaSelectDialog();
                break;
            default:
                // The check views' inner views are matched by reference, not by id. Taps on any
                // tv_flag view land in this chain and take no action.
                if (view.equals(ncv_foreground_picker.iv_picker)) {
                    showImage(false, SING_FOREGROUND);
                } else if (view.equals(ncv_foreground_picker.tv_flag)) {

                } else if (view.equals(ncv_license_picker.iv_picker)) {
                    showImage(false, SING_LICENSE);
                } else if (view.equals(ncv_license_picker.tv_flag)) {

                } else if (view.equals(ncv_bank_picker.iv_picker)) {
                    showImage(false, SING_BANK);
                } else if (view.equals(ncv_bank_picker.tv_flag)) {

                }
                break;
        }
    }

    /**
     * Created anew each time the category dialog opens; the back listener and the item listener
     * reach the current pair through these fields.
     */
    private IndustryCategoryDailog industryCategoryDailog;
    private IndustryCategoryAdapter industryCategoryAdapter;

    /**
     * The dialog is shown before its list is requested, because showContentView fills the adapter
     * only while the dialog is showing. The adapter comes from the dialog itself, so it is read
     * after the dialog is built.
     */
    private void showIndustryCategoryDialog() {
        industryCategoryDailog = new IndustryCategoryDailog(this)
                .setOnSearchListener(new IndustryCategoryDailog.OnSearchListener() {
                    @Override
                    public void onSearch(String keyword) {

                    }
                }).setOnBackListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // onBack returns the level reached; at level 0 there is nothing left to go
                        // back to, so the back text is cleared.
                        int level = industryCategoryAdapter.onBack();
                        if (level == 0) {
                            industryCategoryDailog.setBackText("");
                        }
                    }
                });
        industryCategoryDailog.show();

        industryCategoryAdapter = industryCategoryDailog.getAdapter();
        industryCategoryAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                IndustryCategoryVo.DataBean dataBean = industryCategoryAdapter.getItem(position);
                if (dataBean != null) {
                    // An item with children opens its sub-list one level deeper. A leaf closes the
                    // dialog and stores both its name and its int code, which autoboxes to a
                    // Serializable Integer.
                    if (dataBean.sub != null && dataBean.sub.size() > 0) {
                        industryCategoryAdapter.setList(dataBean.sub, dataBean.level + 1);
                        industryCategoryDailog.setBackText("返回");
                    } else {
                        industryCategoryDailog.dismiss();
                        int code = dataBean.code;
                        String name = dataBean.name;
                        nev_industry_category.setFlagText(name);
                        map.put(KEY_INDUSTRY_CATEGORY, name);
                        map.put(KEY_INDUSTRY_CATEGORY_CODE, code);
                    }
                }
            }
        });

        // The category tree is fetched with GET, while the region tree uses postData.
        presenter.getData("api/common/getBusiness", IndustryCategoryVo.class);
    }

    /**
     * The picker is a shared singleton, so it is configured again before every launch; requestCode
     * decides which slot onActivityResult fills.
     */
    private void showImage(boolean isCrop, int requestCode) {
        setImagePicker(isCrop);

        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Checks the fields in form order, stopping at the first failure with a toast. Each text field
     * is copied into the map only after it passes, and only when every check passes does the
     * merchant name go to the server.
     */
    private void enterNext() {
        String header = String.valueOf(map.get(KEY_HEADER_PATH));
        // The null test must come first, because String.valueOf(null) gives "null", which is not
        // empty and would pass.
        if (map.get(KEY_HEADER_PATH) == null || TextUtils.isEmpty(String.valueOf(map.get(KEY_HEADER_PATH)))) {
            Toast.makeText(this, "请选择商户头像", Toast.LENGTH_SHORT).show();
            return;
        }
        String business_name = nev_business_name.getFlagText();
        if (TextUtils.isEmpty(business_name)) {
            Toast.makeText(this, "请输入商户名称", Toast.LENGTH_SHORT).show();
            return;
        }
        map.put(KEY_BUSINESS_NAME, business_name);

        String simple_name = nev_business_simple_name.getFlagText();
        if (TextUtils.isEmpty(simple_name)) {
            Toast.makeText(this, "请输入商户简称", Toast.LENGTH_SHORT).show();
            return;
        }
        map.put(KEY_BUSINESS_SIMPLE_NAME, simple_name);

        String entity_name = nev_entity_name.getFlagText();
        if (TextUtils.isEmpty(entity_name)) {
            Toast.makeText(this, "请输入实体店名称", Toast.LENGTH_SHORT).show();
            return;
        }
        map.put(KEY_ENTITY_NAME, entity_name);

        // Only the category name is required here; the category code stored next to it is not
        // checked.
        if (map.get(KEY_INDUSTRY_CATEGORY) == null || TextUtils.isEmpty((CharSequence) map.get(KEY_INDUSTRY_CATEGORY))) {
            ToastUtil.showShort(this, "请选择行业类目");
            return;
        }

        // The city is set only by choosing a leaf in the region dialog or by the audit pre-fill.
        if (map.get(KEY_CITY) == null || TextUtils.isEmpty(String.valueOf(map.get(KEY_CITY)))) {
            ToastUtil.showShort(this, "请选择省市区地址");
            return;
        }
        String business_address = ndv_business_address.getFlagText();
        if (TextUtils.isEmpty(business_address)) {
            Toast.makeText(this, "请输入营业地址", Toast.LENGTH_SHORT).show();
            return;
        }
        map.put(KEY_DETAILS_ADDRESS, business_address);


        // The front photo is the only image that must be present before moving on.
        if (map.get(KEY_FORE_IMG_PATH) == null || TextUtils.isEmpty(String.valueOf(map.get(KEY_FORE_IMG_PATH)))) {
            Toast.makeText(this, "请选择内部前台照片", Toast.LENGTH_SHORT).show();
            return;
        }

        // The name was written into the map a few checks above, so this cast reads back the
        // entered text.
        checkMerchantName((String) map.get(KEY_BUSINESS_NAME));
    }

    /**
     * The loading view is shown first so the screen stays blocked while the check runs; the reply
     * is handled in showContentView.
     */
    private void checkMerchantName(String name) {
        showLoadingView();
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("name", name);
        presenter.getData("payment/channel/checkMerchantName", params, BaseVo.class);
    }


    /**
     * Cropping is turned on only for the header (see click). The crop frame is an 800 by 800 pixel
     * rectangle, and the saved file is 450 pixels wide.
     */
    private void setImagePicker(boolean crop) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setCrop(crop);           //允许裁剪（单选才有效）
        imagePicker.setMultiMode(false);  //是否是多选
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(450);//保存文件的宽度。单位像素
    }

    private void setClick(View view) {
        view.setOnClickListener(this);
    }

    /**
     * Replaced on each call to showAreaSelectDialog; showContentView reads them to decide whether
     * a region reply still has somewhere to go.
     */
    private DialogPlus dialogPlus;
    private AreaSelectAdapter areaSelectAdapter;

    /**
     * 选择地区
     */
    public void showAreaSelectDialog() {
        View view = UIUtils.inflate(R.layout.dialog_area_select);
        dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.BOTTOM)
                .create();
        dialogPlus.show();

        dialogPlus.getHolderView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPlus.dismiss();
            }
        });
        final TextView tv_back = (TextView) dialogPlus.getHolderView().findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps the adapter back one level and hides the back button.
                areaSelectAdapter.onBack();
                tv_back.setVisibility(View.GONE);
            }
        });

        RecyclerView mRecyclerView = (RecyclerView) dialogPlus.getHolderView().findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleDivider(this, LinearLayoutManager.VERTICAL));
        areaSelectAdapter = new AreaSelectAdapter();
        mRecyclerView.setAdapter(areaSelectAdapter);

        // Collects region names from top to leaf for the address label; picking a level 1 item
        // empties it first. For example, picking province "A" (which has children) and then city
        // "B" (a leaf) shows "AB".
        final StringBuilder builder = new StringBuilder();
        areaSelectAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AreaSelectVo.AreaVo areaVo = areaSelectAdapter.getItem(position);
                // Every item with children overwrites the province entries, so the province key
                // holds the last non-leaf item picked.
                if (areaVo.sub != null && areaVo.sub.size() > 0) {
                    areaSelectAdapter.setList(areaVo.sub, areaVo.level + 1);

                    int code = areaVo.code;
                    String name = areaVo.name;
                    if (areaVo.level == 1) {
                        builder.setLength(0);
                    }
                    builder.append(name);
                    map.put(KEY_PROVINCE,name);
                    map.put(KEY_PROVINCE_CODE,code);
                    tv_back.setVisibility(View.VISIBLE);
                } else {
                    dialogPlus.dismiss();
                    int code = areaVo.code;
                    String name = areaVo.name;
                    map.put(KEY_CITY,name);
                    map.put(KEY_CITY_CODE,code);
                    builder.append(name);
                    ndv_city_address.setFlagText(builder.toString());
                }
            }
        });

        // The list is requested after the dialog and its adapter exist, because the reply is
        // applied only to an open dialog.
        presenter.postData("api/common/getRegion", AreaSelectVo.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A picture that was not uploaded keeps no local path that would pass as its id.
        if (responseInfo.getUrl().contains("api/common/uploadImage")) {
            map.remove(tag);
        }
    }

    /**
     * 压缩图片
     */
    public void compress(final String tag, final String path) {
        // THIRD_GEAR sets how strongly Luban compresses the image; compression runs outside this
        // call, and the result comes back through the listener.
        Luban.get(this)
                .putGear(Luban.THIRD_GEAR)
                .load(new File(path))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                        showLoadingView();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 完成压缩后的回调
                        LogUtils.info("compress --> " + file.length());
                        // The tag parameter captured here goes to upload, which copies it into the
                        // field.
                        upload(tag, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用，改为上传原图
                        upload(tag, new File(path));
                    }
                }).launch();    //启动压缩
    }

    /**
     * The key of the most recent upload, read by onUploadSuccess and onError to find its map
     * entry.
     */
    private String tag;

    /**
     * 上传图片
     */
    public void upload(String tag, File file) {
        this.tag = tag;
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("type", "source");
        params.put("source", file);
        presenter.upload("api/common/uploadImage", params, UploadVo.class);
    }

}
