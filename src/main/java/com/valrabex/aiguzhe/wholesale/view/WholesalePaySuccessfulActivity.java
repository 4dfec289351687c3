/*
 * Shows the result screen after a wholesale payment, or after a send request for sell orders.
 * initView reads the order number, id, type, pay type and amounts from the launching intent, fills
 * the bound views and posts a ProfileEvent. The orderId and orderType it saves later steer
 * onClick. The details button either closes a sell order by event or asks MainActivity to open the
 * order detail, and the home button asks MainActivity to switch to its home fragment; each path
 * then finishes this screen.
 */
package com.valrabex.aiguzhe.wholesale.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrabex.aiguzhe.MainActivity;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.SaleOrderUpdateEvent;
import com.valrabex.aiguzhe.profile.event.ProfileEvent;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.view.BaseActivity;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class WholesalePaySuccessfulActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the @Bind fields that initView and onClick use, so those views must be bound
        // before initView touches them.
        ButterKnife.bind(this);
    }

    @Bind(R.id.wholesale_pay_success)
    ImageView wholesalePaySuccess;
    @Bind(R.id.wholesale_serial)
    TextView wholesaleSerial;
    @Bind(R.id.wholesale_money)
    TextView wholesaleMoney;
    @Bind(R.id.total_pay_money_tv)
    TextView totalPayTv;
    @Bind(R.id.title_label_tv)
    TextView titleLabelTv;
    @Bind(R.id.ll_wholesale)
    LinearLayout llWholesale;
    @Bind(R.id.order_total_money_layout)
    LinearLayout orderTotalLayout;
    @Bind(R.id.btn_details)
    Button btnDetails;
    @Bind(R.id.btn_tiao_shouye)
    Button btnTiaoShouye;
    private int orderId;
    private int mPayType;
    @Bind(R.id.state_info_tv)
    TextView stateInfoTv;
    @Bind(R.id.sub_info_tv)
    TextView subInfoTv;
    private int orderType;


    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.title_pay_result));
        // Missing int extras read as 0. An intent without orderType never takes the TYPE_SELL
        // branch, and one without payType takes the default money format.
        mPayType = intent.getIntExtra("payType", 0);
        wholesaleSerial.setText(String.format(getString(R.string.format_wholesale_no), intent.getStringExtra("orderNo")));
        orderId = intent.getIntExtra("orderId", 0);
        orderType = intent.getIntExtra("orderType", 0);
        wholesaleMoney.setText(String.format(Locale.CHINESE, getString(R.string.t_symbol_two),
                intent.getDoubleExtra("amount", 0)));
        // Pay types 4 and 5 use DoubleUtil's plain string, and type 5 adds a "PA" prefix. Every
        // other value, including the default 0, uses the same currency format resource as
        // wholesaleMoney.
        if (mPayType == 4) {
            String totalPay = DoubleUtil.decimalToString(intent.getDoubleExtra("totalPay", 0));
            totalPayTv.setText(totalPay);
        } else if (mPayType == 5) {
            String totalPay = DoubleUtil.decimalToString(intent.getDoubleExtra("totalPay", 0));
            totalPayTv.setText(String.format("PA%s", totalPay));
        } else {
            totalPayTv.setText(String.format(Locale.CHINESE, getString(R.string.t_symbol_two),
                    intent.getDoubleExtra("totalPay", 0)));
        }
        // Sell orders reuse this screen with different labels and image, hide the serial and the
        // order total, and set wholesaleMoney again from the same amount extra.
        if (orderType == WholesalePaySuccessfulActivity.TYPE_SELL) {
            titleLabelTv.setText(R.string.real_freight_colon);
            wholesaleSerial.setVisibility(View.GONE);
            wholesaleMoney.setText(String.format(Locale.CHINESE, getString(R.string.t_symbol_two),
                    intent.getDoubleExtra("amount", 0)));
            stateInfoTv.setText(R.string.send_apply_success);
            subInfoTv.setText(R.string.parcel_send);
            wholesalePaySuccess.setImageResource(R.drawable.payment_success_bg);
            orderTotalLayout.setVisibility(View.GONE);
        }

        // Posted on every initView call, whatever the order type.
        EventBus.getDefault().post(new ProfileEvent());


    }


    @Override
    public int getViewLayout() {
        return R.layout.wholesale_pay_successful_activity;
    }

    public static final int TYPE_SELL = 1;

    @OnClick({R.id.btn_details, R.id.btn_tiao_shouye})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_details:
                // For sell orders this only posts SaleOrderUpdateEvent and closes; the early
                // return skips building and starting any MainActivity intent.
                if (orderType == TYPE_SELL) {
                    EventBus.getDefault().post(new SaleOrderUpdateEvent());
                    finish();
                    return;
                }
                intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP makes Android drop any activities above an existing
                // MainActivity and deliver this intent to that instance instead of creating a new
                // one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // MainActivity's intent handling depends on these keys and values:
                // FLAG_PUSH_FROM_ROOT comes with className and id, and FLAG_SWITCH_FRAGMENT comes
                // with fragmentId.
                intent.putExtra("className", "com.valrabex.aiguzhe.profile.view.WholesaleOrderDetailActivity");
                intent.putExtra("flag", MainActivity.FLAG_PUSH_FROM_ROOT);
                intent.putExtra("id", orderId);
                break;
            case R.id.btn_tiao_shouye:
                intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("flag", MainActivity.FLAG_SWITCH_FRAGMENT);
                intent.putExtra("fragmentId", R.id.home_layout);
                break;
        }
        // Only the two bound ids reach onClick, so one of the cases has set intent; finishing
        // removes this result screen from the back stack.
        startActivity(intent);
        finish();
    }


}
