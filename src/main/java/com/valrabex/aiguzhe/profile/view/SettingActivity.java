/*
 * Shows the member's profile settings and lets the member change nickname, sex, birthday and
 * avatar. loadData and every PhoneEvent post an index request, and showContentView stores the
 * resulting DataInfoVo and copies it into the views. Rows open other screens, the image picker or
 * a date picker. Nickname, sex and birthday changes only set isUpdate; onBackPressed then sends
 * them together in one modifyUser request, and the response to that request closes the screen. A
 * picked avatar is uploaded at once, and Glide draws images for the picker through the ImageLoader
 * methods.
 */
package com.valrabex.aiguzhe.profile.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.PhoneEvent;
import com.valrabex.aiguzhe.profile.event.ProfileEvent;
import com.valrabex.aiguzhe.profile.vo.DataInfoVo;
import com.valrabex.aiguzhe.widget.DrawableTextView;
import com.valrabex.mvp.MainApplication;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.joooonho.SelectableRoundedImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends MvpActivity<MvpBasePresenter> implements ImageLoader {
    @Bind(R.id.user_head)
    SelectableRoundedImageView userHead;
    @Bind(R.id.userNickName)
    DrawableTextView userNickName;
    @Bind(R.id.userBirthday)
    DrawableTextView userBirthday;
    @Bind(R.id.userSex)
    DrawableTextView userSex;
    @Bind(R.id.userPhone)
    TextView userPhone;
    @Bind(R.id.tvPayPwd)
    TextView tvPayPwd;
    @Bind(R.id.relPhone)
    RelativeLayout relPhone;
    @Bind(R.id.relUpdateLogin)
    RelativeLayout relUpdateLogin;
    @Bind(R.id.relUpdatePay)
    RelativeLayout relUpdatePay;
    /**
     * Request codes for startActivityForResult; onActivityResult matches UpdateDataActivity
     * results against them.
     */
    private final int UPDATE_NICKNAME = 1;
    private final int UPDATE_SEX = 2;
    private DatePickerDialog pickerDialog;
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Clamp flags for the birthday dialog. isYear means the year was cut back to the current one;
     * isMonth, set only when isYear is true, means the month was cut too. showBirthday resets
     * both.
     */
    private boolean isYear, isMonth;
    /**
     * Holds the moment the activity was constructed, so the birthday clamp compares against that
     * date, not the time each dialog opens.
     */
    private Calendar calendar;
    private String headImage;
    private DataInfoVo dataInfoVo;
    /**
     * Set by a nickname or sex result or by any close of the birthday dialog. onBackPressed reads
     * it to decide whether a modifyUser request is sent.
     */
    private boolean isUpdate;
    private ArrayMap<String, Serializable> mParams;
    private SharedPreferences preferences;
    private boolean isSengLing;
    private String sex;

    /**
     * Seeds the birthday fields with today's date, so the first dialog opens on today. Later
     * dialogs open on the last stored date because these fields are kept.
     */
    public SettingActivity() {
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.postData("api/member_setting/index", DataInfoVo.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.text_setting));
        // When the isSengLing extra is true, the phone, login password and pay password rows are
        // hidden, so their clicks cannot occur. The extra defaults to false.
        isSengLing = intent.getBooleanExtra("isSengLing", false);
        if (isSengLing) {
            relPhone.setVisibility(View.GONE);
            relUpdateLogin.setVisibility(View.GONE);
            relUpdatePay.setVisibility(View.GONE);
        }
        // mParams must be non-null before onBackPressed runs, because that method calls
        // containsKey() on it.
        mParams = new ArrayMap<>();
        preferences = MainApplication.getMainPreferences();
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_setting;
    }

    /**
     * Responses are routed by URL. A modifyUser response has the Me tab reload what was saved (the
     * back press's ProfileEvent goes before the save) and closes the screen, and that is the only
     * way the edit path finishes.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.equals("api/member_setting/index")) {
            dataInfoVo = ((DataInfoVo) dataVo);
            initData();
        }
        if (url.equals("api/member_setting/modifyUser")) {
            EventBus.getDefault().post(new ProfileEvent());
            finish();
        }
    }

    @OnClick({R.id.relHead, R.id.relNickName, R.id.relBirthday, R.id.relSex, R.id.relPhone, R.id
            .relAddress, R.id.relBank, R.id.relRealName, R.id.relUpdateLogin, R.id.relUpdatePay,
            R.id.relAbout})
    void onClick(View view) {
        // intent stays null for rows that start nothing at the end: avatar, birthday, and phone
        // before data arrives. Rows that need a result start their own activity and set
        // isStartIntent to false, so the shared startActivity below does not launch them a second
        // time.
        Intent intent = null;
        boolean isStartIntent = true;
        switch (view.getId()) {
            case R.id.relHead:
                showImage();
                break;
            case R.id.relNickName:
                intent = new Intent(this, UpdateDataActivity.class);
                intent.putExtra("nickName", userNickName.getText().toString());
                intent.putExtra("type", UpdateDataActivity.UPDATE_NICKNAME);
                startActivityForResult(intent, UPDATE_NICKNAME);
                isStartIntent = false;
                break;
            case R.id.relBirthday:
                showBirthday();
                break;
            case R.id.relSex:
                intent = new Intent(this, UpdateDataActivity.class);
                intent.putExtra("sex", userSex.getText().toString());
                intent.putExtra("type", UpdateDataActivity.UPDATE_SEX);
                startActivityForResult(intent, UPDATE_SEX);
                isStartIntent = false;
                break;
            case R.id.relPhone:
                // The phone row does nothing until the index response has filled dataInfoVo.
                if (dataInfoVo != null) {
                    intent = new Intent(this, FindPwdActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("phone", dataInfoVo.getMobile());
                }
                break;
            case R.id.relAddress:
                intent = new Intent(this, UserDeliveryAddressActivity.class);
                break;
            case R.id.relBank:
                intent = new Intent(this, UserBankActivity.class);
                break;
            case R.id.relRealName:
                intent = new Intent(this, RealNameActivity.class);
                break;
            case R.id.relUpdateLogin:
                intent = new Intent(this, UpdatePwdActivity.class);
                intent.putExtra("type", UpdatePwdActivity.UPDATE_LOGIN_PWD);
                // Before data arrives the login password screen still opens, but without the phone
                // extra.
                if (dataInfoVo != null) {
                    intent.putExtra("phone", dataInfoVo.getMobile());
                }
                break;
            case R.id.relUpdatePay:
                intent = new Intent(this, UpdatePwdActivity.class);
                if (dataInfoVo != null) {
                    // Type UPDATE_PAY_PWD is used when a pay password already exists,
                    // SETTING_PAY_PWD when none does. Without data, no type extra is sent at all.
                    if (dataInfoVo.isIsSetPayPassword()) {
                        intent.putExtra("type", UpdatePwdActivity.UPDATE_PAY_PWD);
                    } else {
                        intent.putExtra("type", UpdatePwdActivity.SETTING_PAY_PWD);
                    }
                    intent.putExtra("phone", dataInfoVo.getMobile());

                }
                break;
            case R.id.relAbout:
                intent = new Intent(this, HelpDetailActivity.class);
                intent.putExtra("type", HelpDetailActivity.TYPE_ABOUT);
                break;
            default:
                break;
        }
        if (intent != null && isStartIntent) {
            startActivity(intent);
        }
    }

    /**
     * Does nothing on a null response. The pay password label switches between the update text and
     * the set text depending on whether a pay password exists.
     */
    private void initData() {
        if (dataInfoVo != null) {
            ImageManager.load(this, dataInfoVo.getAvatar(), userHead);
            userNickName.setText(dataInfoVo.getNickName());
            userBirthday.setText(dataInfoVo.getBirthday());
            userSex.setText(dataInfoVo.getSex());
            userPhone.setText(dataInfoVo.getHideMobile());
            if (dataInfoVo.isIsSetPayPassword()) {
                tvPayPwd.setText(R.string.update_pay_pwd);
            } else {
                tvPayPwd.setText(R.string.set_pay_pwd);
            }
        }
    }

    private void showImage() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        // 10001 is the request code that onActivityResult checks for picker results.
        startActivityForResult(intent, 10001);
    }

    private void showBirthday() {
        isYear = false;
        isMonth = false;
        // The set listener only stores the picked date; the clamp and the text update happen when
        // the dialog is dismissed.
        pickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;

            }
        }, mYear, mMonth, mDay);
        // onDismiss runs on every close of the dialog, including cancel. Closing without a pick
        // therefore still writes the stored date into the view and sets isUpdate.
        pickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clamp the chosen date so it does not lie in the future
                if (mYear >= calendar.get(Calendar.YEAR)) {
                    mYear = calendar.get(Calendar.YEAR);
                    isYear = true;
                }
                // Example, with today at month index 5, day 10 of year Y. Picking Y, month 7, day
                // 20 clamps the year (isYear true), then the month to 5 (isMonth true), then the
                // day to 10. Picking Y, month 3 keeps the month and day, because the month is
                // earlier. Any earlier year leaves the month and day as picked.
                if (mMonth >= calendar.get(Calendar.MONTH) && isYear) {
                    mMonth = calendar.get(Calendar.MONTH);
                    isMonth = true;
                }
                if (mDay > calendar.get(Calendar.DAY_OF_MONTH) && isMonth) {
                    mDay = calendar.get(Calendar.DAY_OF_MONTH);
                }
                // The month is stored zero-based, so 1 is added, and no zero padding is applied.
                // Month index 5, day 3 shows as "Y-6-3".
                userBirthday.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                isUpdate = true;
            }
        });
        pickerDialog.show();
    }

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int
            height) {
        // The image picker calls this to draw images. width and height are not used, so Glide
        // sizes the image to the target view.
        Glide.with(activity).load(path).into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width,
                                    int height) {
        Glide.with(activity).load(path).into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a missing data Intent leaves the text and isUpdate unchanged.
        if (requestCode == UPDATE_NICKNAME && resultCode == RESULT_OK && data != null) {
            userNickName.setText(data.getStringExtra("nickName"));
            isUpdate = true;
        }
        if (requestCode == UPDATE_SEX && resultCode == RESULT_OK && data != null) {
            userSex.setText(data.getStringExtra("sex"));
            isUpdate = true;
        }
        // Picker results are matched on result code RESULT_CODE_ITEMS together with request 10001.
        // A RESULT_CODE_ITEMS result with no data, or from another request, shows the no_result
        // toast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 10001) {
                // This is an unchecked cast that assumes the picker put an ArrayList of ImageItem
                // under EXTRA_RESULT_ITEMS. Only the first item is used.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra
                        (ImagePicker.EXTRA_RESULT_ITEMS);
                if (images.size() > 0) {
                    Glide.with(this).load(images.get(0).path).into(userHead);
                    headImage = images.get(0).path;
                    // A fresh map holds just the avatar file. onBackPressed relies on this: an
                    // avatar key in the map means an avatar was picked.
                    mParams = new ArrayMap<>();
                    mParams.put("avatar", new File(headImage));
                    // The upload runs 200 ms later on the main thread and reads mParams as it is
                    // at that moment. Its response reaches showContentView, which has no case for
                    // the photo URL.
                    getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.upload("api/member_setting/photo", mParams, BaseVo.class);
                        }
                    }, 200);
                }
            } else {
                Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe
    public void onEvent(PhoneEvent phoneEvent) {
        // Sends the same request as loadData, so the response refreshes every view through
        // showContentView and initData.
        presenter.postData("api/member_setting/index", DataInfoVo.class);
    }

    @Override
    public void onBackPressed() {
        // ProfileEvent is posted on every back press, whichever branch follows.
        EventBus.getDefault().post(new ProfileEvent());
        if (isUpdate) {
            // An avatar pick never sets isUpdate, so this branch needs both an avatar pick and
            // another edit. It empties the map and stays on screen; the next back press then finds
            // no avatar key and sends the edits.
            if (mParams.containsKey("avatar")) {
                mParams.clear();
            } else {
                // The edits go into the map already in mParams. ArrayMap.put replaces any earlier
                // value under the same key.
                mParams.put("nick_name", userNickName.getText().toString());
                // Maps the shown text back to the server's codes: the man label gives MAN, the
                // woman label gives WOMEN, and any other text, such as an empty view, sends a null
                // sex.
                if (userSex.getText().equals(getString(R.string.text_man))) {
                    sex = "MAN";
                } else if (userSex.getText().equals(getString(R.string.text_woman))) {
                    sex = "WOMEN";
                } else {
                    sex = null;
                }
                mParams.put("sex", sex);
                // birth is sent as shown: either the string loaded from the server or the y-m-d
                // text written by the date dialog.
                mParams.put("birth", userBirthday.getText().toString());
                presenter.postData("api/member_setting/modifyUser", mParams, BaseVo.class);
            }
        } else {
            finish();
        }
    }
}
