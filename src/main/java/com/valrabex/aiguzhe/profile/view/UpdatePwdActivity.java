/*
 * Drives a phone-verified password change: the user requests an SMS code, then submits phone, code
 * and new password. initView reads the "type" extra, and initData picks the title, the code type,
 * the submit URL and the password input rules. loadData creates the mParams map that both requests
 * share. Both POST responses return through showContentView, which tells them apart by URL.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.util.ArrayMap;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.CommonUtil;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

/**
 * Description：更新登录密码、支付密码，找回登录密码，设置支付密码
 */
public class UpdatePwdActivity extends MvpActivity<MvpBasePresenter> {
    /**
     * Values of the "type" extra; a value matching none of these leaves the title, code type and
     * submit URL unset.
     */
    public static final int UPDATE_LOGIN_PWD = 0x0001;
    public static final int UPDATE_PAY_PWD = 0x0002;
    public static final int FIND_LOGIN_PWD = 0x0003;
    public static final int SETTING_PAY_PWD = 0x0004;
    @Bind(R.id.editPhone)
    EditText editPhone;
    @Bind(R.id.editSms)
    EditText editSms;
    @Bind(R.id.btn_getCode)
    Button btnGetCode;
    @Bind(R.id.editPwd)
    EditText editPwd;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    private int mType;
    private CountDownTimer mTimer;
    /**
     * Sent as the "t" parameter of the SMS request; for example, "paypwd" is used by both
     * pay-password modes.
     */
    private String mCodeType;
    private String mRequestUrl;
    private String mMoblie;
    private String mPwd;
    private String mCode;
    private ArrayMap<String, Serializable> mParams;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mParams = new ArrayMap<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        mType = intent.getIntExtra("type", 0);
        editPhone.setText(intent.getStringExtra("phone"));
        initData();
    }


    @Override
    public int getViewLayout() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // The code request is matched by suffix and starts the resend countdown. The submission
        // must equal mRequestUrl exactly, and only that match shows the success toast and closes
        // the screen.
        if (url.endsWith("api/common/sendMobileCode")) {
            //获取验证码成功，开始倒计时
            startTimer();
        }
        if (url.equals(mRequestUrl)) {
            ToastUtil.showShort(getString(R.string.update_success));
            finish();
        }
    }

    @OnClick({R.id.btn_getCode, R.id.btn_confirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_getCode:
                requestCode();
                break;
            case R.id.btn_confirm:
                requestPhoneAndPwd();
                break;
        }
    }

    private void initData() {
        if (mType == UPDATE_LOGIN_PWD) {
            setTitle(getString(R.string.update_login_pwd));
            mCodeType = "checkMobile";
            mRequestUrl = "api/member_setting/resetPassword";
            // The login-password modes accept up to 16 characters of masked text; the pay-password
            // modes keep the layout's input type and change only the hint.
            editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        } else if (mType == UPDATE_PAY_PWD) {
            setTitle(getString(R.string.update_pay_pwd));
            mCodeType = "paypwd";
            mRequestUrl = "api/member_setting/resetPaypwd";
            editPwd.setHint(R.string.hint_six_pay_pwd);
        } else if (mType == FIND_LOGIN_PWD) {
            setTitle(getString(R.string.find_pwd));
            mCodeType = "findpwd";
            // In find-password mode the phone number passed in the intent is cleared and the field
            // is made editable, so the user types the number.
            editPhone.setText("");
            editPhone.setFocusable(true);
            editPhone.setFocusableInTouchMode(true);
            editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        } else if (mType == SETTING_PAY_PWD) {
            setTitle(getString(R.string.set_pay_pwd));
            mCodeType = "paypwd";
            mRequestUrl = "api/member_setting/resetPaypwd";
            editPwd.setHint(getString(R.string.hint_six_pay_pwd));
        }
    }

    private void requestCode() {
        // Validation stops at the first failure and shows a toast: first an empty number, then a
        // number that CommonUtil.isMobileNOBy2015 rejects. Only a number that passes both sends
        // the request.
        mMoblie = editPhone.getText().toString();
        if (TextUtils.isEmpty(mMoblie)) {
            ToastUtil.showShort(getString(R.string.phone_null));
        } else if (!CommonUtil.isMobileNOBy2015(mMoblie)) {
            ToastUtil.showShort(getString(R.string.phone_format));
        } else {
           if (mParams!=null){
               mParams.clear();
           }
            mParams.put("mobile", mMoblie);
            mParams.put("t", mCodeType);
            presenter.postData("api/common/sendMobileCode", mParams, BaseVo.class);
        }
    }

    private void requestPhoneAndPwd() {
        mMoblie = editPhone.getText().toString();
        mPwd = editPwd.getText().toString();
        mCode = editSms.getText().toString();
        // Checks run in this order: phone empty, phone format, code empty, password empty. The
        // first one that fails shows its toast and nothing is sent.
        if (TextUtils.isEmpty(mMoblie)) {
            ToastUtil.showShort(getString(R.string.phone_null));
        } else if (!CommonUtil.isMobileNOBy2015(mMoblie)) {
            ToastUtil.showShort(getString(R.string.phone_format));
        } else if (TextUtils.isEmpty(mCode)) {
            ToastUtil.showShort(getString(R.string.code_null));
        } else if (TextUtils.isEmpty(mPwd)) {
            ToastUtil.showShort(getString(R.string.pwd_null));
        } else {
            // put replaces the mobile value stored by requestCode; keys already in the map that
            // are not set here, such as t after a code request, are posted as well.
            mParams.put("mobile", mMoblie);
            mParams.put("code", mCode);
            mParams.put("password", mPwd);
            presenter.postData(mRequestUrl, mParams, BaseVo.class);
        }
    }

    private void startTimer() {
        if (mTimer == null) {
            // Counts down 60 seconds in 1-second ticks. With 59,400 ms left, integer division
            // gives 59, so the button reads 59 followed by the reset_request text and stays
            // disabled and grey until onFinish.
            mTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    btnGetCode.setText(millisUntilFinished / 1000 + getString(R.string.reset_request));
                    btnGetCode.setEnabled(false);
                    btnGetCode.setTextColor(UIUtils.getColor(R.color.textPrimaryGrey));
                }

                @Override
                public void onFinish() {
                    btnGetCode.setText(getString(R.string.reset));
                    btnGetCode.setEnabled(true);
                    btnGetCode.setTextColor(UIUtils.getColor(R.color.textPrimaryWhite));
                }
            };
            mTimer.start();
        } else {
            // Later successful code requests restart this same timer from 60 seconds instead of
            // creating a new one.
            mTimer.start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks so that they do not update btnGetCode after the activity
        // is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
