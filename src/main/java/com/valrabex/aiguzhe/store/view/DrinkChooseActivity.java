/*
 * Drink-ordering screen for one store. initView records the store id and empties the shared cart.
 * loadData requests the menu with that id sent as "oid". showContentView then either leaves for
 * the closed-hours screen or installs a DrinkChooseAdapter. computeTotalPrice reads the static
 * cart to refresh the badge, price and hint views; it runs on resume, on DrinkNunEvent, and after
 * ClearDrinkEvent resets the cart. A cart tap opens a cart dialog. A confirm tap opens the order
 * page, or registration if there is no valid session. Both taps do nothing while the cart is
 * empty.
 */
package com.valrabex.aiguzhe.store.view;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.view.RegisteredActivity;
import com.valrabex.aiguzhe.store.adapter.DrinkChooseAdapter;
import com.valrabex.aiguzhe.store.bean.DrinkBean;
import com.valrabex.aiguzhe.store.event.ClearDrinkEvent;
import com.valrabex.aiguzhe.store.event.DrinkNunEvent;
import com.valrabex.aiguzhe.store.vo.DrinkChooseVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 体验店点单：按分类列出门店（id）的饮品。selectedDrink 是各点单页共用的购物车，饮品 id → 饮品（shoppingNum 为数量）
 */
public class DrinkChooseActivity extends MvpActivity<MvpBasePresenter> implements DrinkChooseAdapter.ScrollToPosition {
    /**
     * Public static, so it is visible outside this activity. Each initView overwrites it, and it
     * becomes 0 when the "storeId" extra is missing.
     */
    public static int id;
    /**
     * Static, so it outlives any one activity instance. computeTotalPrice treats any entry as in
     * the cart: with one entry at shoppingNum 0, the badge still shows, reading "0".
     */
    public static Map<Integer, DrinkBean> selectedDrink = new HashMap<>();

    @Bind(R.id.recyclerView)
    FamiliarRecyclerView recyclerView;
    @Bind(R.id.tvCarNum)
    TextView tvCarNum;
    @Bind(R.id.ryPrice)
    RelativeLayout ryPrice;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvHint)
    TextView tvHint;

    @Override
    public int getViewLayout() {
        return R.layout.activity_drink_choose;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.drink_choose));
        id = intent.getIntExtra("storeId", 0);
        // Cleared before loadData runs, so a cart left from an earlier visit does not carry over
        // into this session.
        selectedDrink.clear();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("oid", id);
        presenter.getData("api/coffee_index/index", params, DrinkChooseVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        DrinkChooseVo drinkChooseVo = (DrinkChooseVo) dataVo;
        // A non-empty notTime is passed on and this page finishes. It returns before the adapter
        // is built, so no menu is shown.
        if (!TextUtils.isEmpty(drinkChooseVo.getNotTime())) {
            startActivity(new Intent(this, NotBusinessHoursActivity.class).putExtra("notTime", drinkChooseVo.getNotTime()));
            finish();
            return;
        }
        // The list's current height is handed to the adapter. It is read when the response
        // arrives, and it is 0 if layout has not run yet.
        DrinkChooseAdapter adapter = new DrinkChooseAdapter(drinkChooseVo.getList(), recyclerView.getHeight());
        adapter.setScrollToPosition(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Adapter callback. An offset of 0 places the item at the top edge of the list instead of just
     * bringing it into view. The cast requires the list to use a LinearLayoutManager.
     */
    @Override
    public void scrollToPosition(int position) {
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    @OnClick({R.id.ryCar, R.id.btnConfirm})
    void onClick(View v) {
        // Both taps are ignored while the cart is empty, so neither the dialog nor the order page
        // can open with no drinks.
        if (selectedDrink.size() == 0) return;
        if (v.getId() == R.id.ryCar) {
            DrinkShoppingCarDialogFragment dialog = DrinkShoppingCarDialogFragment.newInstance();
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
            dialog.show(getFragmentManager(), "DrinkShoppingCar");
        } else if (PreferenceManager.isSessionValid()) {
            startActivity(new Intent(this, DrinkOrderActivity.class));
        } else {
            startActivity(new Intent(this, RegisteredActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 详情页改购物车时不发事件，回到本页时重算
        computeTotalPrice();
    }

    /**
     * No threadMode is given, so EventBus runs this on the posting thread. It updates views, so
     * the event must be posted from the main thread.
     */
    @Subscribe
    public void onEvent(DrinkNunEvent event) {
        computeTotalPrice();
    }

    @Subscribe
    public void onEvent(ClearDrinkEvent event) {
        // Each bean's shoppingNum is reset to 0 before the map is cleared. Any other holder of
        // these same bean objects then sees 0 instead of the old quantity.
        for (DrinkBean bean : selectedDrink.values()) {
            bean.setShoppingNum(0);
        }
        selectedDrink.clear();
        computeTotalPrice();
    }

    /**
     * Sums price times quantity over the cart, and the quantities alone for the badge. For
     * example, entries 12.5×2 and 8×1 give count 3 and total 33.0, shown through the t_symbol
     * format. An empty cart hides the badge and price and shows the hint.
     */
    private void computeTotalPrice() {
        if (selectedDrink.size() > 0) {
            tvCarNum.setVisibility(View.VISIBLE);
            ryPrice.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
            double total = 0;
            int count = 0;
            for (DrinkBean bean : selectedDrink.values()) {
                // Each line is multiplied with DoubleUtil.mul rather than a plain * and then
                // summed with +.
                total += DoubleUtil.mul(bean.getComputePrice(), bean.getShoppingNum());
                count += bean.getShoppingNum();
            }
            tvCarNum.setText(String.valueOf(count));
            tvPrice.setText(String.format(getString(R.string.t_symbol), DoubleUtil.decimalToString(total)));
        } else {
            tvCarNum.setVisibility(View.GONE);
            ryPrice.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
        }
    }
}
