/*
 * Runs phone-number registration: the user requests an SMS code, then submits the mobile number,
 * the code and an optional referral code. onClick validates input and posts through the presenter,
 * and the results come back through showContentView keyed by request URL. After a code is sent, a
 * 60-second countdown blocks resending. After registration, the mobile number and a timestamp go
 * into shared preferences, events are broadcast and the screen closes. initView must run before
 * any click or response, because it fills preferences, isMine and refCode.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.MainEvent;
import com.valrabex.aiguzhe.profile.event.RegisteredEvent;
import com.valrabex.mvp.MainApplication;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.CommonUtil;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class RegisteredActivity extends MvpActivity<MvpBasePresenter> {

    @Bind(R.id.editMobile)
    EditText editMobile;
    @Bind(R.id.editCode)
    EditText editCode;
    @Bind(R.id.tvGetCode)
    TextView tvGetCode;
    @Bind(R.id.editPwd)
    EditText editPwd;
    @Bind(R.id.editConfirmPwd)
    EditText editConfirmPwd;
    @Bind(R.id.checkRead)
    CheckBox checkRead;
    /**
     * Request body is rebuilt on each send, so parameters from the code request never carry into
     * the registration request.
     */
    private ArrayMap<String, Serializable> mParams;
    /**
     * Read at send time; showContentView saves this value as USER_NAME, so it reflects the last
     * send, not the current text.
     */
    private String mMoblie;
    private String mPwd;
    private String mConfirmPwd;
    /**
     * Optional referral code from the launching intent; sent only when non-empty.
     */
    private String refCode;
    private SharedPreferences preferences;
    private String mCode;
    /**
     * From the isMine extra, false when absent; decides whether leaving goes to login and whether
     * the main screen is told to switch.
     */
    private boolean isMine;
    /**
     * Created on the first successful code send and reused after that; cancelled in onDestroy.
     */
    private CountDownTimer mTimer;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.text_registered));
        isMine = intent.getBooleanExtra("isMine", false);
        refCode = intent.getStringExtra("refCode");
        preferences = MainApplication.getMainPreferences();
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_registered;
    }


    /**
     * The get-code branch checks presence and then format before requesting a code with t=regist;
     * the login branch replaces this screen with LoginActivity, passing isMine on.
     */
    @OnClick({R.id.tvGetCode, R.id.btn_confirm, R.id.tvAgreement,R.id.tvLogin})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                registered();
                break;
            case R.id.tvGetCode:
                mMoblie = editMobile.getText().toString();
                if (TextUtils.isEmpty(mMoblie)) {
                    ToastUtil.showShort(getString(R.string.phone_null));
                } else if (!CommonUtil.isMobileNOBy2015(mMoblie)) {
                    ToastUtil.showShort(getString(R.string.phone_format));
                } else {
                    mParams = new ArrayMap<>();
                    mParams.put("mobile", mMoblie);
                    mParams.put("t", "regist");
                    presenter.postData("api/common/sendMobileCode",mParams,BaseVo.class);
                }
                break;
            case R.id.tvAgreement:
                startActivity(new Intent(this, WebDetailActivity.class).putExtra("title",getString(R.string.user_agreement)));
                break;
            case R.id.tvLogin:
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("isMine", isMine);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // endsWith matches the path whether or not the URL passed in carries a prefix.
        if(url.endsWith("api/common/sendMobileCode")){
            startTimer();
        }
        if(url.endsWith("api/regist/quick")){
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so finish right after does not wait on disk.
            preferences.edit()
                    .putString("USER_NAME",mMoblie)
                    .putLong("LAST_ACTIVE_TIME",System.currentTimeMillis())
                    .apply();

            EventBus.getDefault().post(new RegisteredEvent(1));
            if(isMine){
                // Only a launch with isMine tells the main screen to show the user center layout.
                EventBus.getDefault().post(new MainEvent(R.id.user_center_layout));
            }
            finish();
        }
    }

    /**
     * 开始计时器
     */
    private void startTimer() {
        if (mTimer == null) {
            // 60,000 ms total with 1,000 ms ticks; integer division turns millisUntilFinished
            // 42,300 into 42, shown before the reset_request text.
            mTimer = new CountDownTimer(60*1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvGetCode.setText(millisUntilFinished/1000+getString(R.string.reset_request));
                    // Stays disabled during the countdown, so no new code can be requested until
                    // onFinish re-enables it.
                    tvGetCode.setEnabled(false);
                    tvGetCode.setTextColor(UIUtils.getColor(R.color.textPrimaryGrey));
                }

                @Override
                public void onFinish() {
                    tvGetCode.setText(getString(R.string.reset));
                    tvGetCode.setEnabled(true);
                    tvGetCode.setTextColor(UIUtils.getColor(R.color.textPrimaryWhite));
                }
            };
            mTimer.start();
        } else {
            // Restarts the existing timer from the full 60 seconds.
            mTimer.start();
        }
    }

    /**
     * Checks run in order: mobile present, mobile format, code present, agreement checked. The
     * first failure shows its toast and nothing is sent.
     */
    private void registered() {
        mMoblie = editMobile.getText().toString();
        mPwd = editPwd.getText().toString();
        mConfirmPwd = editConfirmPwd.getText().toString();
        mCode = editCode.getText().toString();
        if (TextUtils.isEmpty(mMoblie)) {
            ToastUtil.showShort(getString(R.string.phone_null));
        } else if (!CommonUtil.isMobileNOBy2015(mMoblie)) {
            ToastUtil.showShort(getString(R.string.phone_format));
        } else if (TextUtils.isEmpty(mCode)) {
            ToastUtil.showShort(getString(R.string.code_null));
        } else if (checkRead.isChecked()) {
            mParams = new ArrayMap<>();
            mParams.put("mobile",mMoblie);
            mParams.put("code",mCode);
            if(!TextUtils.isEmpty(refCode)){
                mParams.put("refCode",refCode);
            }
            // client_id is the APPLY_ID stored in the main preferences, or an empty string when
            // none was stored.
            mParams.put("client_id", MainApplication.getMainPreferences().getString("APPLY_ID",""));
            presenter.postData("api/regist/quick", mParams, BaseVo.class);
        } else {
            ToastUtil.showShort(getString(R.string.service_agreement));
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the login link when isMine is set; otherwise it only closes.
        if(isMine){
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("isMine", isMine);
            startActivity(intent);
            finish();
        }else{
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks so they no longer touch tvGetCode once the activity is
        // destroyed.
        if(mTimer!=null){
            mTimer.cancel();
        }
    }
}
