/*
 * Edits either the nickname or the sex, as chosen by the "type" extra, and hands the new value
 * back to the caller as an activity result. initView sets the screen up for that mode.
 * saveNickName, run from the menu button, reads the same extra again to decide which value goes
 * into the result Intent before the screen finishes.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.DeleteEditText;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;

/**
 * Description：更新个人信息
 */
public class UpdateDataActivity extends MvpActivity<MvpBasePresenter> {
    /**
     * Values of the "type" extra; any value other than UPDATE_NICKNAME is treated as the sex
     * editor.
     */
    public static final int UPDATE_NICKNAME = 0x0001;
    public static final int UPDATE_SEX = 0x0002;
    @Bind(R.id.editNickName)
    DeleteEditText editNickName;
    @Bind(R.id.radioSex)
    RadioGroup radioSex;
    @Bind(R.id.radioMan)
    RadioButton radioMan;
    @Bind(R.id.radioWoMan)
    RadioButton radioWoMan;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        if (intent.getIntExtra("type", 0) == UPDATE_NICKNAME) {
            setTitle(getString(R.string.update_nickname));
            // The current nickname appears only as a hint, so the field starts empty and a new
            // name must be typed before saving.
            editNickName.setHint(getIntent().getStringExtra("nickName"));
        } else {
            setTitle(getString(R.string.update_sex));
            editNickName.setVisibility(View.GONE);
            radioSex.setVisibility(View.VISIBLE);
            // The "sex" extra is compared with the localized woman label; any other text selects
            // the man button.
            if(intent.getStringExtra("sex").equals(getString(R.string.text_woman))) {
                radioWoMan.setChecked(true);
            }else {
                radioMan.setChecked(true);
            }
        }
        setMenuText(getString(R.string.good_confirm));
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_updatedata;
    }

    @OnClick(R.id.menuView)
    void saveNickName() {
        if (getIntent().getIntExtra("type", 0) == UPDATE_NICKNAME) {
            // An empty nickname keeps the screen open and shows a toast instead of returning a
            // result.
            if (!TextUtils.isEmpty(editNickName.getText().toString())) {
                Intent intent = new Intent(this, SettingActivity.class);
                intent.putExtra("nickName", editNickName.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtil.showShort(getString(R.string.hint_nickname));
            }
        } else {
            Intent intent = new Intent(this, SettingActivity.class);
            intent.putExtra("sex", radioMan.isChecked()?getString(R.string.text_man):getString(R.string.text_woman));
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }
}
