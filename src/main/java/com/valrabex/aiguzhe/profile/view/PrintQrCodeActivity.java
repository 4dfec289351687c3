/*
 * Order screen that shows a delivery address, a quantity with minus and plus controls, and postage
 * and amount fields. initView reads the starting quantity from tvNumber's text. From then on mNum
 * holds the count, and each change is written back into tvNumber. Tapping the address row opens
 * the add-address screen or the address-list screen, depending on whether the placeholder message
 * is showing. When a ConfirmOrderAddressEvent is delivered, onEvent fills in the address texts,
 * stores its id and switches between the placeholder and the address block.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.ConfirmOrderAddressEvent;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.Subscribe;

public class PrintQrCodeActivity extends MvpActivity<MvpBasePresenter> {

    //数量
    private int mNum;
    //选择的地址ID
    private int addressId;
    /**
     * initView reads tvNumber, so these fields must be bound before it runs. Every id must exist
     * in activity_print_qr_code.
     */
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_user_phone)
    TextView tvUserPhone;
    @Bind(R.id.tv_user_address)
    TextView tvUserAddress;
    @Bind(R.id.rl_addresss)
    RelativeLayout rlAddresss;
    /**
     * tvAddMsg is the "no address" placeholder. Its visibility, set in onEvent, decides which
     * screen the address row opens.
     */
    @Bind(R.id.tvAddMsg)
    TextView tvAddMsg;
    @Bind(R.id.ry_address)
    RelativeLayout ryAddress;
    @Bind(R.id.qr_code_img)
    ImageView qrCodeImg;
    @Bind(R.id.qr_code_name)
    TextView qrCodeName;
    @Bind(R.id.qr_code_size)
    TextView qrCodeSize;
    @Bind(R.id.qr_code_money)
    TextView qrCodeMoney;
    @Bind(R.id.img_minus)
    ImageView imgMinus;
    /**
     * tvNumber's text in the layout is the starting quantity and must parse as an integer.
     */
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.img_plus)
    ImageView imgPlus;
    @Bind(R.id.linear_num)
    AutoLinearLayout linearNum;
    @Bind(R.id.tv_postage)
    TextView tvPostage;
    @Bind(R.id.tv_amount)
    TextView tvAmount;

    @Override
    public int getViewLayout() {
        return R.layout.activity_print_qr_code;
    }

    /**
     * loadData makes no request, and showContentView is empty as well, so this screen gets all its
     * data from the layout and from events.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // For example, a layout text of "1" gives mNum 1. Non-numeric text makes parseInt throw
        // NumberFormatException.
        mNum= Integer.parseInt(tvNumber.getText().toString());
    }

    @Override
    public void showContentView(String url, BaseVo vo) {

    }


    @OnClick({R.id.ry_address, R.id.img_minus, R.id.img_plus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ry_address:
                Intent intent;
                // isShown is true only when tvAddMsg and all its ancestors are visible. So with no
                // address selected the user goes to add one, and otherwise picks from the list.
                if(tvAddMsg.isShown()){
                    intent = new Intent(this, UserDeliveryAddressAddActivity.class);
                    intent.putExtra("confirmorder", true);
                }else{
                    intent = new Intent(this,UserDeliveryAddressActivity.class);
                    intent.putExtra("confirmaddressId", "5");
                    intent.putExtra("confirmorder", true);
                }
                startActivity( intent);
                break;
            case R.id.img_minus:
                // Only the lower bound is enforced. At mNum 1 a minus tap changes nothing, and at
                // 3 it gives 2.
                if (mNum > 1) {
                    mNum -= 1;
                    tvNumber.setText(String.valueOf(mNum));
                }
                break;
            case R.id.img_plus:
                mNum += 1;
                tvNumber.setText(String.valueOf(mNum));
                break;

        }
    }

    /**
     * EventBus calls this on the posting thread by default. Because it sets view text, the event
     * has to be posted from the main thread.
     */
    @Subscribe
    public void onEvent(ConfirmOrderAddressEvent mConfirmOrderAddressEvent) {
        tvUserName.setText(mConfirmOrderAddressEvent.mAddressList.getName());
        tvUserPhone.setText(mConfirmOrderAddressEvent.mAddressList.getMobile());
        tvUserAddress.setText(mConfirmOrderAddressEvent.mAddressList.getAddress());
        // An id of 0 counts as "no address". For example, id 0 shows tvAddMsg and hides the
        // address block, while id 12 does the reverse.
        addressId = mConfirmOrderAddressEvent.mAddressList.getId();
        if (addressId == 0) {
            tvAddMsg.setVisibility(View.VISIBLE);
            rlAddresss.setVisibility(View.GONE);
        } else {
            tvAddMsg.setVisibility(View.GONE);
            rlAddresss.setVisibility(View.VISIBLE);
        }

    }
}
