/*
 * Shows a paged, pull-to-refresh list of either payment records or team-earnings records, chosen
 * by the "type" intent extra, with a summed total above it. initView picks the endpoint and title,
 * and loadData creates the shared parameter map. getData sends the current page plus filters to
 * the presenter, and showContentView replaces or appends rows depending on whether mPage is 1. The
 * refresh, load-more and error callbacks move mPage to keep it in step with the page being
 * requested. In payment mode, bottom-sheet filters built from the last response's search options,
 * or a date-time picker, reset the page and reload.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.adapter.PaymentAdapter;
import com.valrabex.aiguzhe.profile.vo.PayMentDetailVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.StringUtils;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;

public class PaymentDetailsActivity extends MvpActivity<MvpBasePresenter> implements
        FamiliarRecyclerView.OnItemClickListener,
        OnRefreshListener,
        OnLoadMoreListener {
    /**
     * Values of the "type" extra; any value other than PAYMENT_DETAIL falls into the team-earnings
     * branch wherever the code checks mType.
     */
    public static final int PAYMENT_DETAIL = 1;//收款明细
    public static final int TEAM_RETURN_DETIAL = 2;//团队回报明细
    @Bind(R.id.linear_payment)
    LinearLayout linearPayment;
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.tv_sum)
    TextView tvSum;
    private PaymentAdapter adapter;
    /**
     * Page number sent with each request; 1 means the next response replaces the list instead of
     * appending to it.
     */
    private int mPage = 1;
    private int mType;
    /**
     * Filter key taken from a tapped option row; it is sent only in payment mode and is cleared
     * whenever a time bound is confirmed.
     */
    private String mKey;
    /**
     * At most one of endTime and startTime is set at a time, because confirming one bound clears
     * the other and choosing an option row clears both.
     */
    private String endTime;
    private String startTime;
    private String mLoadUrl;
    /**
     * Last response received; its search lists feed the type, result and QR-code filters, so those
     * filters stay closed until a response has arrived.
     */
    private PayMentDetailVo payMentDetailVo;
    /**
     * Created in loadData and reused by every request; in payment mode all four keys are rewritten
     * on each call, null values included.
     */
    private ArrayMap<String, Serializable> mParams;
    private MaterialDialog filterDialog;
    private MaterialDialog timeDialog;
    private TextView tvOne;
    private TextView tvTwo;
    private DatePicker datePicker;
    private TimePicker timePicker;
    /**
     * Hour and minute last shown or picked in the time picker, read by the confirm handler rather
     * than querying the picker.
     */
    private int hour;
    private int minut;
    /**
     * Container in the filter dialog that is emptied and refilled with one row per option each
     * time a list filter opens.
     */
    private LinearLayout linearCode;

    @Override
    public int getViewLayout() {
        return R.layout.activity_payment_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // Defaults to payment mode when the extra is absent.
        mType = intent.getIntExtra("type", PAYMENT_DETAIL);
        adapter = new PaymentAdapter(this, mType);
        String str;
        if (mType == PAYMENT_DETAIL) {
            setTitle("收款明细");
            linearPayment.setVisibility(View.VISIBLE);
            mLoadUrl = "api/member_pipay/log";
        } else {
            setTitle("团队收益明细");
            linearPayment.setVisibility(View.GONE);
            // This team total is replaced by the response's total amount once showContentView
            // runs.
            str = getString(R.string.t_symbol_a) + "1500.00";
            tvSum.setText(StringUtils.getValueText("#D21529", "收益合计", str));
            mLoadUrl = "api/member_profit/record";
        }
        swipeTarget.setOnItemClickListener(this);
        swipeTarget.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // getData writes into this map, so it has to exist before the first request.
        mParams = new ArrayMap<>();
        getData();
    }

    private void getData() {
        // Payment mode sends the key and both time bounds even when they are null; team mode sends
        // a fixed type and the page, so the filters never affect it.
        if (mType == PAYMENT_DETAIL) {
            mParams.put("key", mKey);
            mParams.put("startTime", startTime);
            mParams.put("endTime", endTime);
            mParams.put("page", mPage);
        } else {
            mParams.put("type", "PIPAY");
            mParams.put("page", mPage);
        }
        presenter.getData(mLoadUrl, mParams, PayMentDetailVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses of any other type are ignored.
        if (dataVo instanceof PayMentDetailVo) {
            payMentDetailVo = (PayMentDetailVo) dataVo;
            // Page 1 (first load, refresh, or a newly chosen filter) replaces the rows; later
            // pages append.
            if (mPage == 1)
                adapter.setList(payMentDetailVo.getList());
            else
                adapter.addList(payMentDetailVo.getList());
            adapter.notifyDataSetChanged();
            // Load-more stays on until the row count reaches the server's count: with a count of
            // 25, 20 rows keep it on and 25 turn it off.
            refreshLayout.setLoadMoreEnabled(adapter.getItemCount() >= payMentDetailVo.getCount() ? false : true);
            hideLoad();
            String str;
            if (mType == PAYMENT_DETAIL) {
                // Payment mode shows the month total formatted by DoubleUtil.formatTwo, while team
                // mode shows getTotalAmount as returned.
                str = getString(R.string.t_symbol_a) + DoubleUtil.formatTwo(payMentDetailVo.getMonthTotal());
                tvSum.setText(StringUtils.getValueText("#D21529", "最近一月合计", str));
            } else {
                str = getString(R.string.t_symbol_a) + payMentDetailVo.getTotalAmount();
                tvSum.setText(StringUtils.getValueText("#D21529", "收益合计", str));
            }
        }
    }

    @OnClick({R.id.tv_time, R.id.tv_type, R.id.tv_result, R.id.tv_qr_code})
    public void onClick(View view) {
        // Each of the four tabs passes its own id on to showFilter, which uses that id to decide
        // the dialog's contents.
        switch (view.getId()) {
            case R.id.tv_time:
                showFilter(R.id.tv_time);
                break;
            case R.id.tv_type:
                showFilter(R.id.tv_type);
                break;
            case R.id.tv_result:
                showFilter(R.id.tv_result);
                break;
            case R.id.tv_qr_code:
                showFilter(R.id.tv_qr_code);
                break;
        }
    }

    @Override
    public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
        // Only payment rows open the detail screen, passing type 1 and the row's id; team rows do
        // nothing on tap.
        if (mType == PAYMENT_DETAIL)
            startActivity(new Intent(this, TradingDetailActivity.class)
                    .putExtra("type", 1)
                    .putExtra("id", adapter.getItem(position).getId()));
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting; onError steps it back if that request fails while
        // still loading more.
        mPage++;
        getData();
    }

    @Override
    public void onRefresh() {
        // Keeps the current filters; only the page restarts.
        mPage = 1;
        getData();
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Checked before hideLoad, which clears the loading-more flag. A failed load of page 3
        // puts mPage back to 2, so the next load-more asks for 3 again; a failed refresh leaves
        // mPage at 1.
        if (refreshLayout.isLoadingMore() && mPage > 1) {
            mPage--;
        }
        hideLoad();
    }

    private void hideLoad() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.setLoadingMore(false);
        }
    }

    private void showFilter(final int type) {
        // The type, result and QR-code options come from payMentDetailVo.getSearch(), so those
        // tabs do nothing until a response has arrived; the time tab needs no data.
        if (type != R.id.tv_time && payMentDetailVo == null)
            return;
        // The dialog and its view references are built once and reused, so later calls only
        // refresh the listeners and contents.
        if (filterDialog == null) {
            filterDialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.dialog_filter, false)
                    .cancelable(false)
                    .build();
            Window window = filterDialog.getWindow();
            window.setWindowAnimations(R.style.mypopwindow_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.color.trance);
            tvOne = ButterKnife.findById(filterDialog, R.id.tv_one);
            tvTwo = ButterKnife.findById(filterDialog, R.id.tv_two);
            linearCode = ButterKnife.findById(filterDialog, R.id.linear_code);
        }
        // Listeners are reassigned on every call because they capture this call's type; the tv_one
        // and tv_two handlers open the time picker only when the time tab opened the dialog.
        ButterKnife.findById(filterDialog, R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });
        ButterKnife.findById(filterDialog, R.id.tv_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == R.id.tv_time)
                    showTime(R.id.tv_one);
            }
        });
        ButterKnife.findById(filterDialog, R.id.tv_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == R.id.tv_time)
                    showTime(R.id.tv_two);
            }
        });
        switch (type) {
            case R.id.tv_time:
                // Time mode shows the two time entries and empties any option rows left over from
                // a list filter.
                tvOne.setHint("选择开始时间");
                tvTwo.setHint("选择结束时间");
                tvOne.setVisibility(View.VISIBLE);
                tvTwo.setVisibility(View.VISIBLE);
                if (linearCode != null && linearCode.getChildCount() > 0)
                    linearCode.removeAllViews();
                break;
            case R.id.tv_type:
                tvOne.setVisibility(View.GONE);
                tvTwo.setVisibility(View.GONE);
                if (linearCode != null && linearCode.getChildCount() > 0)
                    linearCode.removeAllViews();
                // Builds one tappable row per option from the last response; tapping a row makes
                // its key the new mKey.
                for (int i = 0; i < payMentDetailVo.getSearch().getPayCode().size(); i++) {
                    PayMentDetailVo.SearchBean.PayCodeBean payCodeBean = payMentDetailVo.getSearch().getPayCode().get(i);
                    linearCode.addView(createText(payCodeBean.getKey(), payCodeBean.getValue()));
                }
                break;
            case R.id.tv_result:
                tvOne.setVisibility(View.GONE);
                tvTwo.setVisibility(View.GONE);
                if (linearCode != null && linearCode.getChildCount() > 0)
                    linearCode.removeAllViews();
                for (int i = 0; i < payMentDetailVo.getSearch().getPayStatus().size(); i++) {
                    PayMentDetailVo.SearchBean.PayStatusBean payStatusBean = payMentDetailVo.getSearch().getPayStatus().get(i);
                    linearCode.addView(createText(payStatusBean.getKey(), payStatusBean.getValue()));
                }
                break;
            case R.id.tv_qr_code:
                tvOne.setVisibility(View.GONE);
                tvTwo.setVisibility(View.GONE);
                if (linearCode != null && linearCode.getChildCount() > 0)
                    linearCode.removeAllViews();
                for (int i = 0; i < payMentDetailVo.getSearch().getQrCode().size(); i++) {
                    PayMentDetailVo.SearchBean.QrCodeBean codeBean = payMentDetailVo.getSearch().getQrCode().get(i);
                    // QR-code keys go through String.valueOf before being used as the filter key.
                    linearCode.addView(createText(String.valueOf(codeBean.getKey()), codeBean.getValue()));
                }
                break;
        }
        filterDialog.show();
    }

    private TextView createText(final String key, String value) {
        TextView textView = new TextView(this);
        textView.setText(value);
        textView.setTextColor(UIUtils.getColor(R.color.textPrimaryBlack));
        // Text size and row height are scaled to the screen by AutoUtils from the values 26 and
        // 80.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(26));
        textView.setBackgroundResource(R.drawable.list_background);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                AutoUtils.getPercentHeightSize(80)));
        // Choosing an option switches to a key filter: it clears both time bounds, restarts at
        // page 1 and reloads.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
                mKey = key;
                mPage = 1;
                startTime = null;
                endTime = null;
                getData();
            }
        });
        return textView;
    }

    private void showTime(final int type) {
        // Built once; the pickers are looked up, and the 24-hour mode and change listener are set,
        // only on first creation.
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
            // 锁定24小时制和12小时制区分
            timePicker.setIs24HourView(true);
            // Keeps hour and minut in step with the picker, since the confirm handler reads these
            // fields.
            timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                    hour = hourOfDay;
                    minut = minute;
                }
            });
        }
        // Re-registered on each call so that it writes the bound chosen by this call's type.
        ButterKnife.findById(timeDialog, R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
                mPage = 1;
                // A time filter replaces any key filter.
                mKey = null;
                if (type == R.id.tv_one) {
                    // DatePicker months are zero-based, hence the +1; with hour 9 and minute 5 the
                    // string ends in "/9 : 5", with no zero padding.
                    startTime = datePicker.getYear() + "/" + (datePicker.getMonth() + 1) + "/"
                            + datePicker.getDayOfMonth() + "/" + hour + " : " + minut;
                    endTime = null;
                } else {
                    // Confirming an end time also closes the filter dialog, while confirming a
                    // start time leaves it open.
                    endTime = datePicker.getYear() + "/" + (datePicker.getMonth() + 1) + "/"
                            + datePicker.getDayOfMonth() + "/" + hour + " : " + minut;
                    startTime = null;
                    if (filterDialog != null) {
                        filterDialog.dismiss();
                    }
                }
                getData();
            }
        });
        // The defaults come from the time the picker currently shows.
        hour = timePicker.getCurrentHour();
        minut = timePicker.getCurrentMinute();
        timeDialog.show();
    }
}
