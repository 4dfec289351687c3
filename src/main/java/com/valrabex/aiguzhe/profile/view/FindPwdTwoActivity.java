/*
 * Runs a two-mode second step: type extra 1 collects and confirms a new password; any other value
 * reuses the same two fields for a phone number and a verification code and shows a send-code
 * button. Clicks check the input and post requests through presenter.postData. Each success comes
 * back through showContentView, keyed by url. A sent code starts a 60-second countdown on the
 * send-code button. A reset shows a toast and finishes, and a phone change also posts a
 * PhoneEvent. initView must run before any click, because it creates mParams.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.util.ArrayMap;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.PhoneEvent;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.CommonUtil;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class FindPwdTwoActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.tv_01)
    TextView tv01;
    @Bind(R.id.tv_02)
    TextView tv02;
    @Bind(R.id.editPwd)
    EditText editPwd;
    @Bind(R.id.editConfirmPwd)
    EditText editConfirmPwd;
    @Bind(R.id.btnGetGode)
    Button btnGetGode;
    @Bind(R.id.btnGo)
    Button btnGo;
    private int mType;//1-忘记密码 其他-修改手机号码
    /**
     * In phone mode mPhone comes from editPwd and mCode from editConfirmPwd. mPhone is kept after
     * posting so showContentView can put it in the PhoneEvent.
     */
    private String mPwd, mConfirmPwd, mPhone, mCode;
    private CountDownTimer mTimer;
    /**
     * One map is shared by every request and refilled before each post.
     */
    private ArrayMap<String, Serializable> mParams;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // A missing extra gives 0, so the activity falls into phone mode.
        mType = intent.getIntExtra("type", 0);
        mParams = new ArrayMap<>();
        switch (mType) {
            case 1:
                setTitle(R.string.find_pwd);
                tv02.setText(R.string.set_login_pwd);
                break;
            default:
                setTitle(R.string.update_phone);
                tv02.setText(R.string.set_phone);
                editPwd.setHint(R.string.hint_phone);
                editConfirmPwd.setHint(R.string.hint_code);
                // In phone mode both fields hold a number and a code, so they get numeric
                // keyboards.
                editPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                editConfirmPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                btnGetGode.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_find_pwdtwo;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only one of these three urls can match, so at most one branch runs per response.
        if (url.equals("api/common/sendMobileCode")) {
            startTimer();
        }
        if (url.equals("api/member_setting/resetMobile")) {
            ToastUtil.showShort(getString(R.string.update_success));
            // Carries the phone number that was validated when the change request was posted.
            EventBus.getDefault().post(new PhoneEvent(mPhone));
            finish();
        }
        if (url.equals("api/login/resetpwd")) {
            ToastUtil.showShort(getString(R.string.find_pwd_success));
            finish();
        }
    }

    @OnClick({R.id.btnGetGode, R.id.btnGo})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnGetGode:
                // In phone mode editPwd holds the phone number, so the send-code request reads it
                // from there.
                mPhone = editPwd.getText().toString();
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtil.showShort(getString(R.string.phone_null));
                    return;
                }
                if (!CommonUtil.isMobileNOBy2015(mPhone)) {
                    ToastUtil.showShort(getString(R.string.phone_format));
                    return;
                }
                // A new map holds only the two keys for this request. Without it, fields from an
                // earlier request would be sent too.
                mParams = new ArrayMap<>();
                mParams.put("mobile", mPhone);
                mParams.put("t", "editMobile");
                presenter.postData("api/common/sendMobileCode", mParams, BaseVo.class);
                break;
            case R.id.btnGo:
                // Clearing removes mobile and t from an earlier send-code request, so they don't
                // leak into this body.
                if (mParams.size() > 0) {
                    mParams.clear();
                }
                if (mType == 1) {
                    mPwd = editPwd.getText().toString();
                    mConfirmPwd = editConfirmPwd.getText().toString();
                    if (TextUtils.isEmpty(mPwd)) {
                        ToastUtil.showShort(getString(R.string.new_pwd_null));
                        return;
                    }
                    if (TextUtils.isEmpty(mConfirmPwd)) {
                        ToastUtil.showShort(getString(R.string.confirm_pwd_null));
                        return;
                    }
                    // An exact, case-sensitive comparison. Any difference blocks the request.
                    if (!mPwd.equals(mConfirmPwd)) {
                        ToastUtil.showShort(getString(R.string.two_pwd_different));
                        return;
                    }
                    mParams.put("password", mPwd);
                    mParams.put("repassword", mConfirmPwd);
                    presenter.postData("api/login/resetpwd", mParams, BaseVo.class);
                } else {
                    mPhone = editPwd.getText().toString();
                    mCode = editConfirmPwd.getText().toString();
                    if (TextUtils.isEmpty(mPhone)) {
                        ToastUtil.showShort(getString(R.string.phone_null));
                        return;
                    }
                    if (!CommonUtil.isMobileNOBy2015(mPhone)) {
                        ToastUtil.showShort(getString(R.string.phone_format));
                        return;
                    }
                    if (TextUtils.isEmpty(mCode)) {
                        ToastUtil.showShort(getString(R.string.code_null));
                        return;
                    }
                    // A code is only checked for being non-empty. Whether it is correct is left to
                    // the server.
                    mParams.put("mobile", mPhone);
                    mParams.put("code", mCode);
                    presenter.postData("api/member_setting/resetMobile", mParams, BaseVo.class);
                }
                break;
        }
    }

    /**
     * Creates the timer once and reuses it. onTick disables the button, so a second send-code
     * click can't normally happen while the countdown runs.
     */
    private void startTimer() {
        if (mTimer == null) {
            mTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division gives whole seconds: 45300 ms left shows 45 followed by the
                    // reset_request text.
                    btnGetGode.setText(millisUntilFinished / 1000 + getString(R.string.reset_request));
                    btnGetGode.setEnabled(false);
                    btnGetGode.setTextColor(UIUtils.getColor(R.color.textPrimaryGrey));
                }

                @Override
                public void onFinish() {
                    // When time runs out, the button is relabeled and re-enabled so a new code can
                    // be requested.
                    btnGetGode.setText(getString(R.string.reset));
                    btnGetGode.setEnabled(true);
                    btnGetGode.setTextColor(UIUtils.getColor(R.color.textPrimaryWhite));
                }
            };
            mTimer.start();
        } else {
            mTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the views of the destroyed activity.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
