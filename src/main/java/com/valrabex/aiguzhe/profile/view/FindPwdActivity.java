/*
 * First step of two flows that both confirm ownership of a phone number by SMS code: password
 * recovery (type 1) and changing the phone number (any other type). initView picks the title,
 * label and code type from the intent. The get-code button requests an SMS and starts a 60-second
 * cooldown once the server accepts. The confirm button posts the code to the flow's endpoint. A
 * successful confirm opens FindPwdTwoActivity with the same type and phone and closes this screen.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
 * function：找回密码一
 */
public class FindPwdActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.tv_01)
    TextView tv01;
    @Bind(R.id.tv_02)
    TextView tv02;
    @Bind(R.id.editPhone)
    EditText editPhone;
    @Bind(R.id.editCode)
    EditText editCode;
    @Bind(R.id.btnGetGode)
    Button btnGetGode;
    @Bind(R.id.btnGo)
    Button btnGo;
    private ArrayMap<String, Serializable> mParams;
    private CountDownTimer mTimer;
    private String mMobile, mCode, mCodeType;
    /**
     * The code tests only for 1 (recovery); every other value, including the default 0, takes the
     * phone-change path.
     */
    private int mType;//0为修改手机号

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // If the "type" extra is missing, the value defaults to 0, the phone-change flow.
        mType = intent.getIntExtra("type", 0);
        if (mType == 1) {
            setTitle(getString(R.string.find_pwd));
            tv02.setText(R.string.set_login_pwd);
            mCodeType = "findpwd";
        } else {
            setTitle(getString(R.string.update_phone));
            editPhone.setText(intent.getStringExtra("phone"));
            // In the phone-change flow, the number comes from the intent and is locked so that the
            // user cannot edit it.
            editPhone.setFocusable(false);
            editPhone.setFocusableInTouchMode(false);
            tv02.setText(R.string.set_phone);
            // mCodeType is sent as "t" with the SMS request, so the server can tell the two flows
            // apart.
            mCodeType = "checkMobile";
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mParams = new ArrayMap<>();
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are routed by the URL that was posted. The cooldown starts only after the
        // server accepts the SMS request, not when the button is tapped.
        if (url.equals("api/common/sendMobileCode")) {
            startTimer();
        }
        // Both confirm endpoints lead to the same next screen. mMobile carries the number captured
        // at the last get-code or confirm tap.
        if (url.equals("api/login/findpwd") || url.equals("api/common/mobile")) {
            Intent intent = new Intent(FindPwdActivity.this, FindPwdTwoActivity.class);
            intent.putExtra("type", mType);
            intent.putExtra("phone", mMobile);
            startActivity(intent);
            finish();
        }
    }

    @OnClick({R.id.btnGetGode, R.id.btnGo})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnGetGode:
                mMobile = editPhone.getText().toString();
                if (TextUtils.isEmpty(mMobile)) {
                    ToastUtil.showShort(getString(R.string.phone_null));
                    return;
                }
                if (!CommonUtil.isMobileNOBy2015(mMobile)) {
                    ToastUtil.showShort(getString(R.string.phone_format));
                    return;
                }
                // mParams is shared with goTwo, so leftover keys are cleared before this request
                // is built.
                if (mParams != null && mParams.size() > 0) {
                    mParams.clear();
                }
                mParams.put("mobile", mMobile);
                mParams.put("t", mCodeType);
                presenter.postData("api/common/sendMobileCode", mParams, BaseVo.class);
                break;
            case R.id.btnGo:
                goTwo();
                break;
        }
    }

    private void startTimer() {
        if (mTimer == null) {
            // The timer runs for 60 s and ticks every second. With 59400 ms left, integer division
            // shows 59 followed by the reset text, and the button stays disabled until onFinish.
            mTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    btnGetGode.setText((millisUntilFinished / 1000) + getString(R.string.reset_request));
                    btnGetGode.setEnabled(false);
                    btnGetGode.setTextColor(UIUtils.getColor(R.color.textPrimaryGrey));
                }

                @Override
                public void onFinish() {
                    btnGetGode.setText(R.string.reset);
                    btnGetGode.setEnabled(true);
                    btnGetGode.setTextColor(UIUtils.getColor(R.color.textPrimaryWhite));
                }
            };
            mTimer.start();
        } else {
            // A later successful request restarts the same timer instead of creating a second one.
            mTimer.start();
        }
    }

    private void goTwo() {
        // Clears keys left by the SMS request so that "t" and any old mobile are not sent to the
        // confirm endpoint.
        if (mParams != null && mParams.size() > 0) {
            mParams.clear();
        }
        if (mType == 1) {
            mMobile = editPhone.getText().toString();
            mCode = editCode.getText().toString();
            if (TextUtils.isEmpty(mMobile)) {
                ToastUtil.showShort(getString(R.string.phone_null));
                return;
            }
            if (!CommonUtil.isMobileNOBy2015(mMobile)) {
                ToastUtil.showShort(getString(R.string.phone_format));
                return;
            }
            if (TextUtils.isEmpty(mCode)) {
                ToastUtil.showShort(getString(R.string.code_null));
                return;
            }
            mParams.put("mobile", mMobile);
            mParams.put("code", mCode);
            presenter.postData("api/login/findpwd", mParams, BaseVo.class);
        } else {
            mCode = editCode.getText().toString();
            if (TextUtils.isEmpty(mCode)) {
                ToastUtil.showShort(getString(R.string.code_null));
                return;
            }
            mParams.put("code", mCode);
            presenter.postData("api/common/mobile", mParams, BaseVo.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so that it does not update the button after the screen is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
