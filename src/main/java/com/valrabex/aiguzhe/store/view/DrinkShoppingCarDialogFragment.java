/*
 * Shows the drink cart as a full-screen dialog. The cart lives in the static map
 * DrinkChooseActivity.selectedDrink, which the choosing screen shares. computeTotalPrice rebuilds
 * the item count and the price from that map on view creation, from the adapter's hook and after
 * each swipe delete. A delete zeroes the drink's quantity, removes it from the map and posts a
 * DrinkNunEvent so listeners can sync. An empty cart closes the dialog, and confirm opens ordering
 * when the session is valid or registration when it is not.
 */
package com.valrabex.aiguzhe.store.view;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.view.RegisteredActivity;
import com.valrabex.aiguzhe.store.adapter.DrinkCarAdapter;
import com.valrabex.aiguzhe.store.bean.DrinkBean;
import com.valrabex.aiguzhe.store.event.DrinkNunEvent;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.PreferenceManager;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;

public class DrinkShoppingCarDialogFragment extends DialogFragment {

    @Bind(R.id.ryClose)
    RelativeLayout ryClose;
    @Bind(R.id.swipeMenuListView)
    SwipeMenuListView swipeMenuListView;
    @Bind(R.id.tvCarNum)
    TextView tvCarNum;
    @Bind(R.id.ryCar)
    RelativeLayout ryCar;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    @Bind(R.id.ryPrice)
    RelativeLayout ryPrice;
    @Bind(R.id.ryMeun)
    RelativeLayout ryMeun;
    @Bind(R.id.tvHint)
    TextView tvHint;
    @Bind(R.id.viewColse)
    View viewColse;

    private DrinkCarAdapter drinkCarAdapter;

    public static DrinkShoppingCarDialogFragment newInstance() {
        DrinkShoppingCarDialogFragment drinkShoppingCarDialogFragment = new DrinkShoppingCarDialogFragment();
        return drinkShoppingCarDialogFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog's window exists by now; MATCH_PARENT makes it fill the screen.
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are ignored and the window size set
        // in onActivityCreated applies.
        View contentView = inflater.inflate(R.layout.popupwindow_drink_car, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The swipe menu is configured before the adapter is attached.
        buildSwipeMenuListView();
        setListener();
        drinkCarAdapter = new DrinkCarAdapter(getActivity());
        // Hook the adapter can call so the totals follow quantity changes made in its rows.
        drinkCarAdapter.setComputeTotalPrice(new DrinkCarAdapter.ComputeTotalPrice() {
            @Override
            public void compute() {
                computeTotalPrice();
            }
        });
        swipeMenuListView.setAdapter(drinkCarAdapter);
        // Initial totals; with an empty cart this dismisses the dialog at once.
        computeTotalPrice();
    }

    @OnClick({R.id.btnConfirm, R.id.viewColse,R.id.ryClose})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // Without a valid session, the registration screen opens and the dialog stays, so
                // the cart is still shown afterwards.
                if (PreferenceManager.isSessionValid()) {
                    Intent intent = new Intent(getActivity(), DrinkOrderActivity.class);
                    startActivity(intent);
                    dismissAllowingStateLoss();
                }
                else {
                    Intent intent = new Intent(getActivity(), RegisteredActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.viewColse:
                dismissAllowingStateLoss();
                break;
            case R.id.ryClose:
                dismissAllowingStateLoss();
                break;
        }
    }

    private void computeTotalPrice() {
        // Count is the sum of quantities: two of one drink and one of another show 3. The price
        // sums DoubleUtil.mul of each compute price and quantity.
        if (DrinkChooseActivity.selectedDrink.size() > 0) {
            tvCarNum.setVisibility(View.VISIBLE);
            ryPrice.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
            double total = 0;
            int count=0;
            for (DrinkBean item : DrinkChooseActivity.selectedDrink.values()) {
                total = total + DoubleUtil.mul(item.getComputePrice(),item.getShoppingNum());
                count += item.getShoppingNum();
            }
            tvCarNum.setText(String.valueOf(count));
            tvPrice.setText(String.format(getString(R.string.t_symbol), DoubleUtil.decimalToString(total)));
        } else {
            tvCarNum.setVisibility(View.GONE);
            ryPrice.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
            // An empty cart closes the dialog; dismissAllowingStateLoss still works after the
            // activity has saved its state.
            dismissAllowingStateLoss();
        }
    }

    private void setListener() {
        swipeMenuListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the only menu item, the delete item built in buildSwipeMenuListView.
                switch (index) {
                    case 0:
                        DrinkBean drinkBean = getItem(position);
                        drinkBean.setShoppingNum(0);
                        // The map is keyed by the boxed drink id.
                        DrinkChooseActivity.selectedDrink.remove(Integer.valueOf(drinkBean.getId()));
                        // Tells listeners that this drink was cleared from the dialog.
                        EventBus.getDefault().post(new DrinkNunEvent(DrinkNunEvent.fromDialog, drinkBean.getId()));
                        drinkCarAdapter.notifyDataSetChanged();
                        computeTotalPrice();
                        break;
                }
                // Returning false lets the library close the swipe menu.
                return false;
            }
        });
    }

    /**
     * Walks the map's values in iteration order, which must match the adapter's row order;
     * position 2 returns the third value, and a position past the end returns null.
     */
    public DrinkBean getItem(int position) {
        int ii = 0;
        DrinkBean drinkBean = null;
        for (DrinkBean item : DrinkChooseActivity.selectedDrink.values()) {
            if (position == ii) {
                drinkBean = item;
                break;
            }
            ii++;
        }
        return drinkBean;
    }

    private void buildSwipeMenuListView() {
        // 设置滑动方向（在设置adapter之前）
        swipeMenuListView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // One red delete button, 80 design units wide, is added to every row's menu.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity().getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.parseColor("#D21529")));
                deleteItem.setWidth(AutoUtils.getPercentWidthSize(80));
                deleteItem.setTitle(getString(R.string.cart_delete));
                deleteItem.setTitleSize(12);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        swipeMenuListView.setMenuCreator(creator);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
