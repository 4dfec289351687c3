/*
 * Collects an activity QR code's name, start and end time, amount and description, and posts them
 * to the server. A successful response shows a toast and closes the screen. Both time labels open
 * one shared date-and-time dialog through showTime, whose confirm button writes a formatted string
 * into the label that was tapped. The generate button reads all five inputs, requires name and
 * amount to be non-empty, and sends everything in mPrarms, which loadData creates.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.DeleteEditText;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

/**
 * Description ：增加活动二维码
 */

public class AddQrCodeActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.activity_name)
    DeleteEditText activityName;
    @Bind(R.id.start_time)
    TextView startTime;
    @Bind(R.id.end_time)
    TextView endTime;
    @Bind(R.id.activity_money)
    DeleteEditText activityMoney;
    @Bind(R.id.activity_desc)
    DeleteEditText activityDesc;

    /**
     * Built on first use in showTime and reused for both start and end time, so the pickers keep
     * the values last chosen.
     */
    private MaterialDialog timeDialog;
    private ArrayMap<String,Serializable> mPrarms;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private String mName;
    private String mStartTime;
    private String mEndTime;
    private String mMoney;
    private String mDesc;

    /**
     * Time last reported by the time picker. It is reset from the picker every time the dialog
     * opens.
     */
    private int hour;
    private int minut;



    @Override
    public int getViewLayout() {
        return R.layout.activity_add_qr_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle("添加活动二维码");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Created once. Each tap on generate overwrites the same five keys before posting.
        mPrarms= new ArrayMap<>();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        ToastUtil.showShort("添加成功");
        finish();
    }

    @OnClick({R.id.start_time, R.id.end_time, R.id.btn_generate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_time:  //开始时间
                showTime(1);
                break;
            case R.id.end_time:  //结束时间
                showTime(2);
                break;
            case R.id.btn_generate:
                mName = activityName.getText().toString();
                mStartTime = startTime.getText().toString();
                mEndTime = endTime.getText().toString();
                mMoney = activityMoney.getText().toString();
                mDesc = activityDesc.getText().toString();
                // Only name and amount are required; the start time, end time and description may
                // be empty strings.
                if (TextUtils.isEmpty(mName)){
                    ToastUtil.showShort("活动名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mMoney)){
                    ToastUtil.showShort("请输入收款金额");
                    return;
                }
                // The amount is sent as the raw text typed, and the description goes under the key
                // mDesc.
                mPrarms.put("name",mName);
                mPrarms.put("amount",mMoney);
                mPrarms.put("start_time",mStartTime);
                mPrarms.put("end_time",mEndTime);
                mPrarms.put("mDesc",mDesc);
                presenter.postData("mobile/member_pipay/addActQrcode",mPrarms,BaseVo.class);
                break;
        }
    }

    /**
     * The dialog is reused, so the confirm listener is set again on every call to capture this
     * call's type. setOnClickListener replaces the earlier listener.
     */
    private void showTime(final int type) { //type 1  开始时间   2. 结束时间
        if (timeDialog == null) {
            timeDialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.dialog_time, false)
                    .cancelable(false)
                    .build();
            Window window = timeDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.color.trance);
            datePicker = (DatePicker) timeDialog.findViewById(R.id.date_picker);
            datePicker.setCalendarViewShown(false);

            timePicker = (TimePicker) timeDialog.findViewById(R.id.time_picker);
            // Keeps hour and minut in step with the wheel while the dialog is open.
            timePicker.setIs24HourView(true);

            timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {

                @Override
                public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                    hour = hourOfDay;
                    minut = minute;
                }
            });
        }
        ButterKnife.findById(timeDialog, R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
                if (type ==1){
                    // DatePicker months start at zero, hence the +1. Minutes are not padded, so
                    // hour 9 and minute 5 end the text with "/9 : 5".
                    startTime.setText(datePicker.getYear() + "/" + (datePicker.getMonth() + 1) + "/" + datePicker.getDayOfMonth() + "/" + hour + " : " + minut);
                }else {
                    endTime.setText(datePicker.getYear() + "/" + (datePicker.getMonth() + 1) + "/" + datePicker.getDayOfMonth() + "/" + hour + " : " + minut);

                }
            }
        });
        // These start from the time the picker currently shows.
        hour = timePicker.getCurrentHour();
        minut = timePicker.getCurrentMinute();

        timeDialog.show();
    }



}
