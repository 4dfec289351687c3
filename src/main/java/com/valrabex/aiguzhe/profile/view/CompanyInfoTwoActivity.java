/*
 * Second step of a merchant sign-up, for the person in charge. It collects a name, phone, email,
 * ID number, ID validity and three ID photos into a params map handed over from the previous
 * screen, then passes that map on to CompanyInfoThreeActivity. For each photo, a tap opens the
 * image grid with a request code. onActivityResult puts the local path into params under that
 * photo's key and starts compress, which hands the file to upload. onUploadSuccess then swaps the
 * path for the server id, and onError removes it. The tag field ties each upload response back to
 * its photo key, and onNext checks the fields in a fixed order before moving on.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.MerchantResultVo;
import com.valrabex.aiguzhe.profile.vo.SerialzableHashMap;
import com.valrabex.aiguzhe.profile.vo.UploadVo;
import com.valrabex.aiguzhe.widget.NormalCheckView;
import com.valrabex.aiguzhe.widget.NormalEditView;
import com.valrabex.mvp.manager.GlideImageLoader;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CompanyInfoTwoActivity extends MvpActivity<MvpBasePresenter> implements View.OnClickListener {

    /**
     * These keys name the entries in params, and the three picture keys also serve as tag values
     * while an upload runs.
     */
    public static final String KEY_MERCHANT_ID_EXPIRE = "merchant_id_expire";
    public static final String KEY_PATH_ID_CARD_FRONT = "id_card_front";
    public static final String KEY_PATH_ID_CARD_BACK = "id_card_back";
    public static final String KEY_PATH_HANDHELD_ID_CARD = "handheld_id_card";
    public static final String KEY_MERCHANT_ID_NO = "merchant_id_no";
    public static final String KEY_MERCHANT_EMAIL = "merchant_email";
    public static final String KEY_MERCHANT_PHONE = "merchant_phone";
    public static final String KEY_MERCHANT_PERSON = "merchant_person";


    /**
     * Request codes passed to startActivityForResult; onActivityResult maps each one back to the
     * picture key it should fill.
     */
    private static final int SING_QIAN_ZHENG = 10005;
    private static final int SING_QIAN_FAN = 10006;
    private static final int SING_IDCARD = 10007;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.nev_name)
    NormalEditView nev_name;
    @Bind(R.id.nev_phone)
    NormalEditView nev_phone;
    @Bind(R.id.nev_email)
    NormalEditView nev_email;
    @Bind(R.id.nev_idcard)
    NormalEditView nev_idcard;
    @Bind(R.id.tv_validity_name)
    TextView tv_validity_name;
    @Bind(R.id.et_validity)
    EditText et_validity;
    @Bind(R.id.cb_validity_format)
    CheckBox cb_validity_format;
    @Bind(R.id.iv_picker_zhengmian)
    ImageView iv_picker_zhengmian;
    @Bind(R.id.iv_picker_fanmian)
    ImageView iv_picker_fanmian;
    @Bind(R.id.tv_flag)
    TextView tv_flag;
    @Bind(R.id.ncv_bank_picker)
    NormalCheckView ncv_bank_picker;
    /**
     * Key of the picture whose upload was started last; upload sets it, and onUploadSuccess and
     * onError read it to know which entry of params the response belongs to.
     */
    private String tag;
    /**
     * Holds everything gathered for the sign-up; initView takes it from the intent, and this
     * screen adds to it before handing it on.
     */
    private HashMap<String, Serializable> params;
    private boolean audit;
    private MerchantResultVo resultVo;

    /**
     * The map is wrapped in a SerialzableHashMap under "params", which initView unwraps with
     * getMap. No "audit" extra is put, so initView reads it as false.
     */
    public static Intent getIntent(Context context, HashMap<String, Serializable> params) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", new SerialzableHashMap(params));
        return new Intent(context, CompanyInfoTwoActivity.class).putExtras(bundle);
    }

    /**
     * This overload adds the audit flag and the earlier merchant result, so initView can prefill
     * the form from it.
     */
    public static Intent getIntent(Context context, HashMap<String, Serializable> params, MerchantResultVo resultVo, boolean isApply) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", new SerialzableHashMap(params));
        return new Intent(context, CompanyInfoTwoActivity.class).putExtras(bundle).putExtra("audit", isApply).putExtra("resultVo", resultVo);
    }

    @Override
    public void showContentView(String flag, BaseVo vo) {

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_company_info_two;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle("负责人认证");
        setMenuText("下一步");
        nev_phone.setInputType(InputType.TYPE_CLASS_PHONE);
        // The handheld-photo widget's inner views are not bound by id, so the activity itself
        // listens on them. onClick sends them to click, where the default branch matches them by
        // reference.
        setClick(ncv_bank_picker.iv_picker);
        setClick(ncv_bank_picker.tv_flag);

        // The cast relies on the "params" extra, which both getIntent overloads always put.
        params = ((SerialzableHashMap) intent.getExtras().get("params")).getMap();
        audit = intent.getBooleanExtra("audit", false);
        // In audit mode, each prefilled value is also copied into params. For a picture, the
        // visible URL is loaded, but its id is what gets stored. For example, when id_card_front
        // is non-empty, params holds id_card_front_id, which is the same kind of value a fresh
        // upload stores, so onNext accepts it without a new pick. A picture whose URL is empty
        // leaves its key as the incoming map had it.
        if (audit) {
            resultVo = (MerchantResultVo) intent.getSerializableExtra("resultVo");
            nev_name.setFlagText(resultVo.merchant_person);
            params.put(KEY_MERCHANT_PERSON, resultVo.merchant_person);
            nev_phone.setFlagText(resultVo.merchant_phone);
            params.put(KEY_MERCHANT_PHONE, resultVo.merchant_phone);
            nev_email.setFlagText(resultVo.merchant_email);
            params.put(KEY_MERCHANT_EMAIL, resultVo.merchant_email);
            nev_idcard.setFlagText(resultVo.merchant_id_no);
            params.put(KEY_MERCHANT_ID_NO, resultVo.merchant_id_no);
            et_validity.setText(resultVo.merchant_id_expire);
            params.put(KEY_MERCHANT_ID_EXPIRE, resultVo.merchant_id_expire);
            if (!TextUtils.isEmpty(resultVo.id_card_front)) {
                Glide.with(this).load(resultVo.id_card_front).into(iv_picker_zhengmian);
                params.put(KEY_PATH_ID_CARD_FRONT, resultVo.id_card_front_id);
            }
            if (!TextUtils.isEmpty(resultVo.id_card_back)) {
                Glide.with(this).load(resultVo.id_card_back).into(iv_picker_fanmian);
                params.put(KEY_PATH_ID_CARD_BACK, resultVo.id_card_back_id);
            }
            if (!TextUtils.isEmpty(resultVo.handheld_id_card)) {
                Glide.with(this).load(resultVo.handheld_id_card).into(ncv_bank_picker.iv_picker);
                params.put(KEY_PATH_HANDHELD_ID_CARD, resultVo.handheld_id_card_id);
            }
        }
    }

    @Override
    public void onUploadSuccess(String url, BaseVo vo) {
        // Only image-upload responses are handled here; any other URL is ignored.
        if (url.contains("api/common/uploadImage")) {
            // Until this point the entry still holds the local path that onActivityResult put
            // there, so the picture is shown from the local file before the entry is overwritten
            // with the server id. For example, /sdcard/a.jpg becomes uploadVo.id.
            String imagePath = (String) params.get(tag);
            UploadVo uploadVo = (UploadVo) vo;
            switch (tag) {
                case KEY_PATH_ID_CARD_FRONT:
                    Glide.with(this).load(imagePath).override(200, 200).into(iv_picker_zhengmian);
                    params.put(KEY_PATH_ID_CARD_FRONT, uploadVo.id);
                    break;
                case KEY_PATH_ID_CARD_BACK:
                    Glide.with(this).load(imagePath).override(200, 200).into(iv_picker_fanmian);
                    params.put(KEY_PATH_ID_CARD_BACK, uploadVo.id);
                    break;
                case KEY_PATH_HANDHELD_ID_CARD:
                    Glide.with(this).load(imagePath).override(200, 200).into(ncv_bank_picker.iv_picker);
                    params.put(KEY_PATH_HANDHELD_ID_CARD, uploadVo.id);
                    break;

            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result carrying picked items is handled, so a cancelled pick leaves params
        // unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    // setImagePicker limits the selection to one image, so only the first item
                    // matters.
                    String imagePath = images.get(0).path;
                    if (!TextUtils.isEmpty(imagePath)) {
                        // Each case returns, so the toast below fires only for an empty path or an
                        // unknown request code.
                        switch (requestCode) {
                            case SING_QIAN_ZHENG:
                                params.put(KEY_PATH_ID_CARD_FRONT, imagePath);
                                compress(KEY_PATH_ID_CARD_FRONT, imagePath);
                                return;
                            case SING_QIAN_FAN:
                                params.put(KEY_PATH_ID_CARD_BACK, imagePath);
                                compress(KEY_PATH_ID_CARD_BACK, imagePath);
                                return;
                            case SING_IDCARD:
                                params.put(KEY_PATH_HANDHELD_ID_CARD, imagePath);
                                compress(KEY_PATH_HANDHELD_ID_CARD, imagePath);
                                return;
                        }
                    }

                    Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        click(v);
    }

    /**
     * Both the ButterKnife listeners and onClick route here, so every clickable view of the screen
     * is dispatched by this switch.
     */
    @OnClick({R.id.menuView, R.id.tv_flag, R.id.iv_picker_zhengmian, R.id.iv_picker_fanmian})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.menuView://下一步
                onNext();
                break;
            // The tv_flag click is received but does nothing.
            case R.id.tv_flag:
                break;
            case R.id.iv_picker_zhengmian:
                showImage(false, SING_QIAN_ZHENG);
                break;
            case R.id.iv_picker_fanmian:
                showImage(false, SING_QIAN_FAN);
                break;
            default:
                // The handheld-photo widget's views are told apart by identity, since the switch
                // above matches only the fixed ids.
                if (v.equals(ncv_bank_picker.iv_picker)) {//手持身份证照片
                    showImage(false, SING_IDCARD);
                } else if (v.equals(ncv_bank_picker.tv_flag)) {
                }
                break;
        }
    }

    private void setClick(View view) {
        view.setOnClickListener(this);
    }

    /**
     * Every call site passes false, so the picker never crops.
     */
    private void showImage(boolean isCrop, int requesetCode) {
        setImagePicker(isCrop);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, requesetCode);
    }

    /**
     * ImagePicker is a shared singleton, so all options are set again before each launch instead
     * of relying on what another screen left behind. The focus and output sizes apply only to
     * cropping, which is switched off here.
     */
    private void setImagePicker(boolean isCrop) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setCrop(isCrop);
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(450);
    }


    /**
     * Fields are checked in order: name, phone, email, ID number, validity, then the front, back
     * and handheld photos. The first one that is missing shows a toast and stops the method.
     * Values that passed before it stay written in params. When the checkbox is ticked, validity
     * is stored as an empty string and the text field is not read.
     */
    void onNext() {
        String merchant_person = nev_name.getFlagText();
        if (TextUtils.isEmpty(merchant_person)) {
            ToastUtil.showShort(this, "请输入负责人姓名");
        } else {
            params.put(KEY_MERCHANT_PERSON, merchant_person);

            //手机号
            String merchant_phone = nev_phone.getFlagText();
            if (TextUtils.isEmpty(merchant_phone)) {
                ToastUtil.showShort(this, "请输入手机号码");
            } else {
                params.put(KEY_MERCHANT_PHONE, merchant_phone);
                //邮箱地址
                String merchantemail = nev_email.getFlagText();
                if (TextUtils.isEmpty(merchantemail)) {
                    ToastUtil.showShort(this, "请输入邮箱地址");
                } else {
                    params.put(KEY_MERCHANT_EMAIL, merchantemail);
                    //身份证号码
                    String merchant_id_no = nev_idcard.getFlagText();
                    if (TextUtils.isEmpty(merchant_id_no)) {
                        ToastUtil.showShort(this, "请输入身份证号码");
                    } else {
                        params.put(KEY_MERCHANT_ID_NO, merchant_id_no);

                        if (cb_validity_format.isChecked()) {
                            params.put(KEY_MERCHANT_ID_EXPIRE, "");
                        } else {
                            String merchant_id_expire = et_validity.getText().toString();
                            if (TextUtils.isEmpty(merchant_id_expire)) {
                                ToastUtil.showShort(this, "请输入身份证有效期");
                                return;
                            } else {
                                params.put(KEY_MERCHANT_ID_EXPIRE, merchant_id_expire);
                            }
                        }

                        // A non-empty value passes: an upload id, or a local path whose upload is
                        // under way. A failed upload takes its path out again (onError).
                        // String.valueOf lets a value of either type be tested.
                        if (params.get(KEY_PATH_ID_CARD_FRONT) == null || TextUtils.isEmpty(String.valueOf(params.get(KEY_PATH_ID_CARD_FRONT)))) {
                            ToastUtil.showShort(this, "请选择身份证正面照片");
                        } else if (params.get(KEY_PATH_ID_CARD_BACK) == null || TextUtils.isEmpty(String.valueOf(params.get(KEY_PATH_ID_CARD_BACK)))) {
                            ToastUtil.showShort(this, "请选择身份证反面照片");
                        } else if (params.get(KEY_PATH_HANDHELD_ID_CARD) == null || TextUtils.isEmpty(String.valueOf(params.get(KEY_PATH_HANDHELD_ID_CARD)))) {
                            ToastUtil.showShort(this, "请选择手持身份证照片");
                        } else {
                            // In audit mode the earlier result is passed along, so the next screen
                            // also gets the audit flag and the prefill data.
                            if (audit) {
                                startActivity(CompanyInfoThreeActivity.getIntent(this, params,resultVo,true));
                            }else {
                                startActivity(CompanyInfoThreeActivity.getIntent(this, params));
                            }
                        }
                    }
                }
            }
        }


    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // After the default error handling, a failed image upload removes its key, so onNext asks
        // for that picture again.
        super.onError(responseInfo);
        // A picture that was not uploaded keeps no local path that would pass as its id.
        if (responseInfo.getUrl().contains("api/common/uploadImage")) {
            params.remove(tag);
        }
    }

    /**
     * Luban compresses the file with its THIRD_GEAR setting. The loading view is shown when
     * compression starts. If compression fails, the original file is uploaded instead, so a failed
     * compression never stops the upload.
     */
    public void compress(final String tag, final String filePath) {
        Luban.get(this)
                .putGear(Luban.THIRD_GEAR)
                .load(new File(filePath))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoadingView();
                    }

                    @Override
                    public void onSuccess(File file) {
                        upload(tag, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        upload(tag, new File(filePath));
                    }
                }).launch();
    }

    /**
     * The tag is recorded before the request goes out, so the response handlers can tell which
     * picture it was for. The local ArrayMap shadows the params field and holds only the request
     * body: type "source" and the file itself.
     */
    public void upload(String tag, File file) {
        this.tag = tag;
        ArrayMap<String, Serializable> params = new ArrayMap();
        params.put("type", "source");
        params.put("source", file);
        presenter.upload("api/common/uploadImage", params, UploadVo.class);
    }

    /**
     * Logs the map's size and then every key and value under the log tag "-->"; String.valueOf
     * lets null values print as "null".
     */
    public void foreachMap(Map<String, Serializable> map) {
        Log.i("-->", "start foreack size" + map.size());
        for (String key : map.keySet()) {
            Log.i("-->", key + ":" + String.valueOf(map.get(key)));
        }
    }

}
