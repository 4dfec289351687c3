/*
 * Lets the user add a bank card or edit an existing one: they pick the bank and branch in
 * AvailableBankActivity, choose a card photo through the image picker, and confirm with either the
 * login password or an SMS code. initView reads the record id and decides the confirmation mode.
 * loadData fetches the existing record when that id is non-zero, and showContentView routes each
 * server reply by its URL. Every request shares the single mParams map, which each sender clears
 * and refills just before posting. A successful save posts a BankEvent on the default EventBus and
 * closes the screen.
 */
package com.valrabex.aiguzhe.profile.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.BankEvent;
import com.valrabex.aiguzhe.profile.vo.BankDetailVo;
import com.valrabex.aiguzhe.profile.vo.ImageVo;
import com.valrabex.aiguzhe.widget.DeleteEditText;
import com.valrabex.aiguzhe.widget.DrawableTextView;
import com.valrabex.mvp.MainApplication;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.CommonUtil;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Also serves as the image picker's ImageLoader, showing picked images with Glide.
 */
public class UserAddBankActivity extends MvpActivity<MvpBasePresenter> implements ImageLoader {
    @Bind(R.id.tvBank)
    DrawableTextView tvBank;
    @Bind(R.id.tvChildBank)
    DrawableTextView tvChildBank;
    @Bind(R.id.tvName)
    DeleteEditText tvName;
    @Bind(R.id.imgBank)
    ImageView imgBank;
    @Bind(R.id.tvCardNo)
    DeleteEditText tvCardNo;
    @Bind(R.id.lay_password)
    LinearLayout lay_password;
    @Bind(R.id.editPassword)
    EditText editPassword;
    @Bind(R.id.lay_phone)
    LinearLayout lay_phone;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvGetCode)
    TextView tvGetCode;
    @Bind(R.id.lay_code)
    LinearLayout lay_code;
    @Bind(R.id.tvCode)
    DeleteEditText tvCode;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.layoutMessage)
    LinearLayout layoutMessage;
    @Bind(R.id.imgIcon)
    ImageView imgIcon;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.tvMessage)
    TextView tvMessage;
    @Bind(R.id.btnAgain)
    Button btnAgain;
    @Bind(R.id.relAdd)
    RelativeLayout relAdd;

    /**
     * Request parameters reused by every call. Each sender clears the map first, so it holds only
     * the most recent request's values.
     */
    private ArrayMap<String, Serializable> mParams;
    /**
     * Holds the image ids sent as img on save, with one entry at a time.
     */
    private JSONArray jsonArr;
    /**
     * Set from the bank picker result or the loaded record. The branch picker and the save checks
     * both require it.
     */
    private String mBankId;
    private String mChildBankId;
    /**
     * Record id from the accId extra. 0 means a new card; any other value makes loading and saving
     * work on that record.
     */
    private int mAccId;
    private String mCardName;
    private String mCardNo;
    /**
     * Server id of the card photo, set by a finished upload or by the loaded record. Saving is
     * refused while it is empty.
     */
    private String mBankImage;
    private String mCode;
    private String mPwd;
    private String mMoblie;

    /**
     * Created on the first code reply and restarted on later ones.
     */
    private CountDownTimer mTimer;
    /**
     * True selects password confirmation, false selects the SMS code. It stays false when no user
     * info is loaded.
     */
    private boolean isAdvanced;//是否是vip特权

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The click handlers and the upload both use mParams and jsonArr, so these must exist
        // before any of them runs.
        mParams = new ArrayMap<>();
        jsonArr = new JSONArray();
        // Reads the mAccId set in initView. While it is still 0, no record is fetched.
        if (mAccId != 0) {
            mParams.put("recId", mAccId);
            presenter.postData("api/member_bank/edit", mParams, BankDetailVo.class);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.bind_bank));
        mAccId = intent.getIntExtra("accId", 0);
        mMoblie = MainApplication.getMainPreferences().getString("USER_NAME", "");
        tvPhone.setText(mMoblie);
        // With no user info, isAdvanced stays false and the three rows keep the visibility the
        // layout gives them.
        if (MainApplication.getInstance().getUserInfoVo() != null) {
            isAdvanced = MainApplication.getInstance().getUserInfoVo().isIsAdvancedCustomer();
            if (isAdvanced) {
                lay_password.setVisibility(View.VISIBLE);
                lay_code.setVisibility(View.GONE);
                lay_phone.setVisibility(View.GONE);
            } else {
                lay_password.setVisibility(View.GONE);
                lay_code.setVisibility(View.VISIBLE);
                lay_phone.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_add_bank;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies are told apart by the URL that was posted. Any other URL is ignored.
        if (url.equals("api/common/sendMobileCode")) {
            startTimer();
        } else if (url.equals("customer/bank/save")) {
            // Subscribers are told about the saved card before the screen closes.
            EventBus.getDefault().post(new BankEvent());
            finish();
        } else if (url.equals("api/member_bank/edit")) {
            // Kept in the field so the save request can tell that a record was loaded and add
            // subBankName.
            bankDetailVo = (BankDetailVo) dataVo;
            if (bankDetailVo != null) {
                initData();
            }
        }

    }

    BankDetailVo bankDetailVo;

    /**
     * Fills the form and copies the ids, so an unchanged edit passes the selection checks on
     * submit. The photo id is taken only when the record has at least one image; otherwise
     * mBankImage stays unset and a photo must be picked.
     */
    private void initData() {
        tvBank.setText(bankDetailVo.getParentBankName());
        tvChildBank.setText(bankDetailVo.getSubBankName());
        tvName.setText(bankDetailVo.getHolder());
        tvCardNo.setText(bankDetailVo.getAccountNo());
        tvPhone.setText(bankDetailVo.getMobile());
        mBankId = String.valueOf(bankDetailVo.getParentBankId());
        mChildBankId = String.valueOf(bankDetailVo.getSubBankId());
        if (bankDetailVo.getImg() != null && bankDetailVo.getImg().size() > 0) {
            imgBank.setVisibility(View.VISIBLE);
            relAdd.setVisibility(View.GONE);
            // The placeholder shows until ImageManager has loaded the first image's URL.
            imgBank.setImageResource(R.drawable.default_img);
            ImageManager.load(this, bankDetailVo.getImg().get(0).getImg(), imgBank);
            mBankImage = String.valueOf(bankDetailVo.getImg().get(0).getId());
        }
    }

    @Override
    public void onUploadSuccess(String url, BaseVo dataVo) {
        // Only the card photo upload is handled. Its id replaces mBankImage, and until it arrives,
        // submit still sees the previous id or none.
        if (url.equals("api/common/uploadImage")) {
            ImageVo imageVo = (ImageVo) dataVo;
            if (imageVo != null) {
                mBankImage = imageVo.getId();
            }
        }
    }

    @OnClick({R.id.tvBank, R.id.tvChildBank, R.id.imgBank, R.id.relAdd, R.id.tvGetCode, R.id.btnSubmit})
    void onClick(View view) {
        // The bank and branch pickers share AvailableBankActivity: the bank picker is opened with
        // type 1, the branch picker with type 2 plus the chosen bankId. Request codes 10000 and
        // 10002 are matched in onActivityResult.
        switch (view.getId()) {
            case R.id.tvBank:
                Intent intent = new Intent(this, AvailableBankActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 10000);
                break;
            case R.id.tvChildBank:
                if (!TextUtils.isEmpty(mBankId)) {
                    Intent i_sonbank = new Intent(this, AvailableBankActivity.class);
                    i_sonbank.putExtra("type", 2);
                    i_sonbank.putExtra("bankId", mBankId);
                    startActivityForResult(i_sonbank, 10002);
                } else {
                    ToastUtil.showShort(getString(R.string.hint_select_bank));
                }
                break;
            case R.id.imgBank:
                showImage();
                break;
            case R.id.relAdd:
                showImage();
                break;
            // Sends the stored login mobile rather than tvPhone's text, so a number shown from a
            // loaded record is not used here.
            case R.id.tvGetCode:
                if (mParams.size() > 0) {
                    mParams.clear();
                }
                mParams.put("mobile", mMoblie);
                mParams.put("t", "checkMobile");
                presenter.postData("api/common/sendMobileCode", mParams, BaseVo.class);
                break;
            case R.id.btnSubmit:
                // All four inputs are read up front. The checks below stop at the first failure
                // with a toast, in this order: bank, branch, holder, card number, card format,
                // photo, then code or password by mode.
                mCardName = tvName.getText().toString();
                mCardNo = tvCardNo.getText().toString();
                mCode = tvCode.getText().toString();
                mPwd = editPassword.getText().toString();
                if (TextUtils.isEmpty(mBankId)) {
                    ToastUtil.showShort(getString(R.string.hint_select_bank));
                    return;
                }
                if (TextUtils.isEmpty(mChildBankId)) {
                    ToastUtil.showShort(getString(R.string.hint_select_branch));
                    return;
                }

                if (TextUtils.isEmpty(mCardName)) {
                    ToastUtil.showShort(getString(R.string.hint_card_name));
                    return;
                }
                if (TextUtils.isEmpty(mCardNo)) {
                    ToastUtil.showShort(getString(R.string.hint_card_no));
                    return;
                }
                if (!CommonUtil.checkBankCard(mCardNo)) {
                    ToastUtil.showShort(getString(R.string.hint_card_no_error));
                    return;
                }
                if (TextUtils.isEmpty(mBankImage)) {
                    ToastUtil.showShort(getString(R.string.hint_card_photo));
                    return;
                }
                // Only the input for the active mode is required; the other one may be empty.
                if (TextUtils.isEmpty(mCode) && !isAdvanced) {
                    ToastUtil.showShort(getString(R.string.hint_code));
                    return;
                }
                if (TextUtils.isEmpty(mPwd) && isAdvanced) {
                    ToastUtil.showShort(getString(R.string.hint_login_pwd));
                    return;
                }
                if (mParams.size() > 0) {
                    mParams.clear();
                }
                // Built only after every check has passed. code and pwd are exclusive, chosen by
                // isAdvanced.
                mParams.put("isApp", 1);
                mParams.put("bank_id", mBankId);
                mParams.put("subBankId", mChildBankId);
                mParams.put("account_no", mCardNo);
                mParams.put("holder", mCardName);
                if (isAdvanced) {
                    mParams.put("pwd", mPwd);
                } else {
                    mParams.put("code", mCode);
                }
                // only the current card photo is sent, also on a repeated submit
                jsonArr.clear();
                jsonArr.add(mBankImage);
                mParams.put("img", jsonArr);
                // Edits carry recId. subBankName is added only once the record has loaded, and it
                // takes the branch label as currently shown.
                if (mAccId != 0) {
                    mParams.put("recId", mAccId);
                    if (bankDetailVo != null) {
                        mParams.put("subBankName", tvChildBank.getText().toString());
                    }
                }
                presenter.postData("customer/bank/save", mParams, BaseVo.class);
                break;
        }
    }

    /**
     * 计时器
     */
    private void startTimer() {
        if (mTimer == null) {
            // Counts 60000 ms in 1000 ms steps. For example, millisUntilFinished 42800 shows 42
            // followed by the reset_request text, because the integer division drops the
            // remainder.
            mTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvGetCode.setText(millisUntilFinished / 1000 + getString(R.string.reset_request));
                    // Disabled on each tick, so taps stay blocked until onFinish enables the view
                    // again.
                    tvGetCode.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    tvGetCode.setText(getString(R.string.reset));
                    tvGetCode.setEnabled(true);
                }
            };
            mTimer.start();
        } else {
            // Calling start on the existing timer begins a new full 60 s count.
            mTimer.start();
        }
    }

    private void showImage() {
        // Request code 10001 ties the picked images back to onActivityResult.
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 10001);
    }

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // width and height are ignored, so Glide sizes the image to the view.
        Glide.with(activity).load(path).into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(path).into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is applied only with RESULT_OK and data, so a cancelled pick keeps the old
        // name and id.
        if (requestCode == 10000 && resultCode == RESULT_OK && data != null) {
            tvBank.setText(data.getStringExtra("bankName"));
            mBankId = data.getStringExtra("bankId");
        }
        if (requestCode == 10002 && resultCode == RESULT_OK && data != null) {
            tvChildBank.setText(data.getStringExtra("bankName"));
            mChildBankId = data.getStringExtra("bankId");
        }


        // RESULT_CODE_ITEMS is the picker's result code. The picked list arrives under
        // EXTRA_RESULT_ITEMS and only its first item is used.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//image picker image
            if (data != null && requestCode == 10001) {
                final ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images.size() > 0) {
                    // The photo is shown locally at once, while its server id only follows once
                    // the upload succeeds.
                    Glide.with(UserAddBankActivity.this).load(images.get(0).path).into(imgBank);
                    imgBank.setVisibility(View.VISIBLE);
                    relAdd.setVisibility(View.GONE);
                    // The upload is posted 200 ms later on the decor view's queue. It clears
                    // mParams, so it replaces any parameters left from an earlier request.
                    getWindow().getDecorView().postDelayed(new Runnable() {
                                                               @Override
                                                               public void run() {
                                                                   if (mParams.size() > 0) {
                                                                       mParams.clear();
                                                                   }
                                                                   mParams.put("type", "source");
                                                                   mParams.put("source", new File(images.get(0).path));
                                                                   presenter.upload("api/common/uploadImage", mParams, ImageVo.class);
                                                               }
                                                           }
                            , 200);

                }
            } else {
                // Shown for a RESULT_CODE_ITEMS result that has no data or a different request
                // code.
                Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
            }
        }


    }

    @Override
    protected void onDestroy() {
        // Cancelled so that no pending tick or finish callback touches tvGetCode after the
        // activity is destroyed.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

}
