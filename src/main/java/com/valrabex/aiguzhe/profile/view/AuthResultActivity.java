/*
 * Shows a result screen after a purchase, an upgrade or a certification attempt; which one depends
 * on the integer "sign" extra that getIntent puts in. initView reads sign and sets the title,
 * image and texts to match it. loadData runs only in the authing state: it asks the presenter for
 * an article, and showContentView keeps that article's description in desc. onClick then uses the
 * same sign to choose the next step, which may be a company-info screen, a web page opened with
 * desc, or the main screen's user-center fragment.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.MainActivity;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.ArticelVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

public class AuthResultActivity extends MvpActivity<MvpBasePresenter> {

    @Bind(R.id.iv_image_result)
    ImageView iv_image_result;
    @Bind(R.id.tv_flag_1)
    TextView tv_flag_1;
    @Bind(R.id.tv_flag_2)
    TextView tv_flag_2;
    @Bind(R.id.tv_confirm)
    TextView tv_confirm;


    /**
     * These constants are the values of the "sign" extra, and both initView and onClick switch on
     * them, so a new state needs a case in each method.
     */
    public static final int SIGN_BUY_SUCCESS = 1;
    public static final int SIGN_AUTHING = 2;
    public static final int SIGN_AUTH_FAILED = 3;
    public static final int SIGN_AUTH_SUCCESS = 4;
    public static final int SING_UPDATE_SUCCESS = 5;
    int sign;
    private String desc;

    /**
     * Only "sign" is put here, so callers that pass SIGN_AUTH_FAILED must add a "why" extra
     * themselves, because initView reads it for the failure text.
     */
    public static Intent getIntent(Context context, int sign) {
        Intent intent = new Intent(context, AuthResultActivity.class);
        intent.putExtra("sign", sign);
        return intent;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        ArticelVo articelVo = (ArticelVo) dataVo;
        desc = articelVo.description;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // loadData reads sign, so it depends on initView having stored the extra first; only the
        // SIGN_AUTHING branch of onClick uses desc, which is why only that state asks for the
        // article.
        if (sign == SIGN_AUTHING) {
            ArrayMap<String, Serializable> params = new ArrayMap<>();
            params.put("code", "saobei_cao");
            presenter.getData("api/common/getArticle", params, ArticelVo.class);
        }
    }

    @Override
    public int getViewLayout() {


        return R.layout.activity_auth_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // A missing extra gives 0, which matches no case, so the screen keeps the layout's own
        // image and texts; SIGN_AUTH_SUCCESS also ends up in default here.
        sign = intent.getIntExtra("sign", 0);
        switch (sign) {
            case SIGN_BUY_SUCCESS:
                setTitle("购买结果");
                iv_image_result.setImageResource(R.drawable.success);
                tv_flag_1.setText("购买成功");
                tv_flag_2.setText("恭喜您成功购买来扫呗产品\n请立即认证并获取收款码");
                tv_confirm.setText("立即认证");
                break;
            case SIGN_AUTHING:
                setTitle("认证结果");
                iv_image_result.setImageResource(R.drawable.review);
                tv_flag_1.setText("排队审核中");
                tv_flag_2.setText("我们将在24小时审核完毕\n感谢使用来扫呗");
                tv_confirm.setText("来扫呗操作说明");
                break;
            case SIGN_AUTH_FAILED:
                setTitle("认证结果");
                iv_image_result.setImageResource(R.drawable.review);
                tv_flag_1.setText("认证失败");
                // If the "why" extra is absent, String.format writes the word null into the
                // reason.
                tv_flag_2.setText(String.format("失败原因：%s", getIntent().getStringExtra("why")));
                tv_confirm.setText("重新认证");
                break;

            case SING_UPDATE_SUCCESS:
                setTitle("购买结果");
                iv_image_result.setImageResource(R.drawable.success);
                tv_flag_1.setText("购买成功");
                tv_flag_2.setText("恭喜您升级来扫呗产品\n请返回个人中心重新查看");
                tv_confirm.setText("返回个人中心");
                break;
            default:
        }
    }

    @OnClick(R.id.tv_confirm)
    void onClick() {
        switch (sign) {
            case SIGN_BUY_SUCCESS:
                startActivity(new Intent(this, CompanyInfoOneActivity.class));
                break;
            case SIGN_AUTHING:
                startActivity(WebAgreementActivity.getIntent(this, 2, desc));
                break;
            case SIGN_AUTH_FAILED:
                startActivity(CompanyInfoOneActivity.getIntent(this, true));
                break;
            case SIGN_AUTH_SUCCESS:
                jumpMainPage();
                break;
            case SING_UPDATE_SUCCESS:
                jumpMainPage();
                break;
            default:
        }
    }

    private void jumpMainPage() {
        Intent mIntent = new Intent();
        mIntent.setClass(this, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP finishes the activities above an existing
        // MainActivity and passes this intent to that instance instead of creating a new one.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mIntent.putExtra("fragmentId", R.id.user_center_layout);//启动默认显示的fragment
        mIntent.putExtra("flag", MainActivity.FLAG_SWITCH_FRAGMENT);
        startActivity(mIntent);
    }
}
