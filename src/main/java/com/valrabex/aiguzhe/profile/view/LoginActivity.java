/*
 * Login screen that pre-fills the last used mobile number, checks both inputs and posts them to
 * "api/login/login" through the presenter. The reply arrives in showContentView, which stores user
 * flags in the app preferences, hands the user info to MainApplication, broadcasts login events
 * and closes the screen. The "isMine" extra changes how the screen exits. With it, back or close
 * returns to MainActivity's home tab, and a successful login also asks the main screen to show the
 * user centre.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.MainActivity;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.CarEvetBus;
import com.valrabex.aiguzhe.eventbus.LoginEvent;
import com.valrabex.aiguzhe.eventbus.UpdataSmallForest;
import com.valrabex.aiguzhe.profile.event.MainEvent;
import com.valrabex.aiguzhe.profile.vo.UserInfoVo;
import com.valrabex.mvp.MainApplication;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.LogUtils;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * @function:登录
 */
public class LoginActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.editMobile)
    EditText editMobile;
    @Bind(R.id.editPwd)
    EditText editPwd;
    @Bind(R.id.lay_login)
    LinearLayout lay_login;

    public static final int CLEAR_PASSWORD = 1;

    /**
     * Created in loadData and reused across attempts, so each login overwrites the same four keys;
     * goLogin needs loadData to have run.
     */
    private ArrayMap<String, Serializable> mParams;
    /**
     * Kept so that the number actually sent is the one saved as USER_NAME once the login reply
     * arrives.
     */
    private String mMoblie;
    private String mPwd;
    private boolean isMine;

    private SharedPreferences preferences;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mParams = new ArrayMap<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        isMine = intent.getBooleanExtra("isMine", false);
        lay_login.setVisibility(View.VISIBLE);
        preferences = MainApplication.getMainPreferences();
        editMobile.setText(preferences.getString("USER_NAME", ""));
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected int getTitleViewLayout() {
        return -1;
    }

    @OnClick({R.id.btn_login, R.id.tvRegister, R.id.tvUpdate, R.id.rel_finish})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_finish:
                onBack();
                break;
            case R.id.btn_login://登录
                goLogin();
                break;
            case R.id.tvRegister:
                // The isMine flag is forwarded so registration can make the same return choice,
                // and this screen finishes.
                startActivity(new Intent(this, RegisteredActivity.class).putExtra("isMine",isMine));
                finish();
                break;
            case R.id.tvUpdate:
                Intent intent = new Intent(this, FindPwdActivity.class);
                // Passes type 1 (CLEAR_PASSWORD) to FindPwdActivity; unlike register, this screen
                // stays open underneath.
                intent.putExtra("type", CLEAR_PASSWORD);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only the login reply is handled, and dataVo is cast without a check, so this path
        // expects a UserInfoVo.
        if (url.equals("api/login/login")) {
            UserInfoVo userInfoVo = (UserInfoVo) dataVo;
            // apply() writes asynchronously; LAST_ACTIVE_TIME is the current wall-clock time in
            // milliseconds.
            preferences.edit()
                    .putString("USER_NAME", mMoblie)
                    .putLong("LAST_ACTIVE_TIME", System.currentTimeMillis())
                    .putBoolean(MainApplication.PI_MEMBER, userInfoVo.isIsPieMember())
                    .putBoolean(MainApplication.HAS_WAREHOUSE, userInfoVo.isHasWarehouse())
                    .putBoolean(MainApplication.ADVANCE_MEMBER, userInfoVo.isIsAdvancedCustomer())
                    .putInt("USER_UN_MESSAGE", userInfoVo.getUnreadMsgQty())
                    .apply();

            MainApplication.getInstance().setUserInfoVo(userInfoVo);
            EventBus.getDefault().post(new LoginEvent());
            // The Handler binds to the calling thread's Looper, and the events fire 500 ms later,
            // after finish() below has already run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(isMine){
                        EventBus.getDefault().post(new MainEvent(R.id.user_center_layout)); //返回"我的"
                    }
                    EventBus.getDefault().post(new CarEvetBus()); //通知购物车更新数量
                    EventBus.getDefault().post(new UpdataSmallForest());
                }
            }, 500);

            finish();
        }
    }

    private void goLogin() {
        mMoblie = editMobile.getText().toString();
        mPwd = editPwd.getText().toString();
        // The mobile number is checked first, so when both fields are empty only the phone prompt
        // shows.
        if (TextUtils.isEmpty(mMoblie)) {
            ToastUtil.showShort(getString(R.string.editor_phone_no));
        } else if (TextUtils.isEmpty(mPwd)) {
            ToastUtil.showShort(getString(R.string.pwd_null));
        } else {
            // client_id comes from the APPLY_ID preference and is empty if none was stored; isData
            // is always 1.
            mParams.put("identity", mMoblie);
            mParams.put("password", mPwd);
            mParams.put("client_id",MainApplication.getMainPreferences().getString("APPLY_ID",""));
            LogUtils.d("bj====client_id"+MainApplication.getMainPreferences().getString("APPLY_ID",""));
            mParams.put("isData", 1);
            // Asks the presenter to show its dialog for this request.
            presenter.setNeedDialog(true);
            presenter.postData("api/login/login", mParams, UserInfoVo.class);
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    private void onBack() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes the activities
        // above it in the task, which is how this screen goes away without finish().
        if (isMine) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("fragmentId", R.id.home_layout);
            intent.putExtra("flag", MainActivity.FLAG_SWITCH_FRAGMENT);
            startActivity(intent);
        }
        else
            finish();
    }

}
