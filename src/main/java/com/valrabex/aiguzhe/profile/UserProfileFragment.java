/*
 * Shows the member's profile. loadData requests the member-center record when the session is
 * valid, and showContentView fills the header, asset and order-count views from it, caches it
 * app-wide and updates the stored member flags. onClick maps 24 of its 25 ids to screens;
 * tv_logout instead posts the logout request, whose reply clears cached login state and posts
 * UnLoginEvent and a MainEvent carrying home_layout. ProfileEvent and LoginEvent both rerun
 * loadData. userInfoVo is shared between the display step and the click handler.
 */
package com.valrabex.aiguzhe.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.LoginEvent;
import com.valrabex.aiguzhe.eventbus.UnLoginEvent;
import com.valrabex.aiguzhe.profile.event.HomeMessageEvent;
import com.valrabex.aiguzhe.profile.event.MainEvent;
import com.valrabex.aiguzhe.profile.event.ProfileEvent;
import com.valrabex.aiguzhe.profile.view.CashAccountActivity;
import com.valrabex.aiguzhe.profile.view.DiscountGoldActivity;
import com.valrabex.aiguzhe.profile.view.FeedBackListActivity;
import com.valrabex.aiguzhe.profile.view.FocuesListActivity;
import com.valrabex.aiguzhe.profile.view.MessageActivity;
import com.valrabex.aiguzhe.profile.view.PaiAccountActivity;
import com.valrabex.aiguzhe.profile.view.PostersActivity;
import com.valrabex.aiguzhe.profile.view.RecordActivity;
import com.valrabex.aiguzhe.profile.view.SettingActivity;
import com.valrabex.aiguzhe.profile.view.ShopGoldActivity;
import com.valrabex.aiguzhe.profile.view.TopUpListActivity;
import com.valrabex.aiguzhe.profile.view.UserPromoteActivity;
import com.valrabex.aiguzhe.profile.view.UserSendMemberActivity;
import com.valrabex.aiguzhe.profile.view.WholesaleOrderListActivity;
import com.valrabex.aiguzhe.profile.vo.UserInfoVo;
import com.valrabex.aiguzhe.store.view.CommodityOrderListActivity;
import com.valrabex.aiguzhe.store.view.DrinkOrderListActivity;
import com.valrabex.aiguzhe.store.view.MyStoreActivity;
import com.valrabex.aiguzhe.store.view.StoreSettingActivity;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.MainApplication;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ApiConfig;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.view.MvpFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的：会员信息、资产、订单入口及退出登录
 */
public class UserProfileFragment extends MvpFragment<MvpBasePresenter> {
    /**
     * These fields are package-private so that the ViewBinder in this package can assign and clear
     * them; they are null before binding and after unbind.
     */
    @Bind(R.id.img_avatar)
    ImageView imgAvatar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.img_message)
    ImageView imgMessage;
    @Bind(R.id.tv_cash)
    TextView tvCash;
    @Bind(R.id.tv_shop_gold)
    TextView tvShopGold;
    @Bind(R.id.tv_pai)
    TextView tvPai;
    @Bind(R.id.tv_pa)
    TextView tvPa;
    @Bind(R.id.tv_discount)
    TextView tvDiscount;
    @Bind(R.id.tv_wait_pay)
    TextView tvWaitPay;
    @Bind(R.id.tv_wait_send)
    TextView tvWaitSend;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.tv_wait_evaluate)
    TextView tvWaitEvaluate;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_my_store)
    TextView tvMyStore;
    /**
     * Set only by the member-center reply, and read by the tv_my_store branch of onClick, which
     * needs it to be present.
     */
    private UserInfoVo userInfoVo;

    @Override
    public int getViewLayout() {
        return R.layout.fragment_user_profile;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Without a valid session nothing is requested, so the views keep whatever the layout or
        // an earlier reply put there.
        if (PreferenceManager.isSessionValid()) {
            presenter.postData("api/member_center/index", UserInfoVo.class);
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies are matched on the exact string passed to postData, so a changed request path
        // must be changed in both places.
        if ("api/member_center/index".equals(url)) {
            userInfoVo = (UserInfoVo) dataVo;
            // The record is shared app-wide through MainApplication as well as kept in userInfoVo.
            MainApplication.getInstance().setUserInfoVo(userInfoVo);
            // the member flags follow the member's data, as login first keeps them
            MainApplication.getMainPreferences().edit().putBoolean(MainApplication.PI_MEMBER, userInfoVo.isIsPieMember())
                    .putBoolean(MainApplication.HAS_WAREHOUSE, userInfoVo.isHasWarehouse())
                    .putBoolean(MainApplication.ADVANCE_MEMBER, userInfoVo.isIsAdvancedCustomer()).apply();
            ImageManager.load(getContext(), userInfoVo.getAvatar(), imgAvatar);
            tvName.setText(userInfoVo.getShowName());
            tvType.setText(userInfoVo.getCustomerTypeName());
            // An unread count above zero shows the red-dot icon and any other count shows the
            // plain icon; the same count goes out to other subscribers through HomeMessageEvent.
            imgMessage.setImageResource(userInfoVo.getUnreadMsgQty() > 0 ? R.drawable.message_red_dot_white : R.drawable.message);
            EventBus.getDefault().post(new HomeMessageEvent(userInfoVo.getUnreadMsgQty()));
            UserInfoVo.WealthBean wealth = userInfoVo.getWealth();
            // Each asset cell is two lines, the amount and then a label; for a wallet of 12.5 the
            // first line is R.string.t_symbol filled with DoubleUtil's text for 12.5.
            tvCash.setText(money(wealth.getWallet()) + "\n" + getString(R.string.cash_account));
            tvShopGold.setText(money(wealth.getGouwuPoint()) + "\n" + getString(R.string.my_shop_money));
            // The tag keeps the bare amount text without the t_symbol wrapping, and it must be set
            // before the next line reads it back; onClick passes this tag as the amount extra.
            tvPai.setTag(DoubleUtil.decimalToString(wealth.getProfitPi()));
            tvPai.setText(tvPai.getTag() + "\n" + getString(R.string.pai_account));
            tvPa.setText(money(userInfoVo.getPamoneyAvailableAmount()) + "\nPA账户");
            tvDiscount.setText(money(wealth.getZhekouPoint()) + "\n" + getString(R.string.discount_money));
            UserInfoVo.OrderCountBean count = userInfoVo.getOrderCount();
            // Order counts are shown as raw numbers without money formatting, each followed by the
            // matching order label.
            tvWaitPay.setText(count.getWaitPayQty() + "\n" + getString(R.string.un_pay_order));
            tvWaitSend.setText(count.getWaitSendQty() + "\n" + getString(R.string.un_delivery_order));
            tvSend.setText(count.getSendQty() + "\n" + getString(R.string.un_receive_order));
            tvWaitEvaluate.setText(count.getWaitEvaluateQty() + "\n" + getString(R.string.un_comment_order));
            tvBack.setText(count.getBackQty() + "\n" + getString(R.string.un_return_order));
            // The store row shows when the member already has a shop or may open one; otherwise it
            // is removed from the layout.
            tvMyStore.setVisibility(userInfoVo.isHasShop() || userInfoVo.isCanOpenShop() ? View.VISIBLE : View.GONE);
        } else if (ApiConfig.API_UN_LOGIN.equals(url)) {
            MainApplication.getMainPreferences().edit().remove("LAST_ACTIVE_TIME").apply();
            MainApplication.getInstance().setUserInfoVo(null);
            EventBus.getDefault().post(new UnLoginEvent());
            EventBus.getDefault().post(new MainEvent(R.id.home_layout));
        }
    }

    /**
     * Turns an amount into text through DoubleUtil and inserts it into the t_symbol string
     * resource.
     */
    private String money(double value) {
        return getString(R.string.t_symbol, DoubleUtil.decimalToString(value));
    }

    /**
     * Builds the order-list intent with the status code the list screen receives; the label is
     * resolved to text here rather than passed as a resource id.
     */
    private Intent order(String orderType, int orderTypeName) {
        return new Intent(getContext(), CommodityOrderListActivity.class)
                .putExtra("orderType", orderType).putExtra("orderTypeName", getString(orderTypeName));
    }

    /**
     * Works like order but opens the wholesale list: type selects which list, and orderType is
     * always all.
     */
    private Intent wholesale(String type, int orderTypeName) {
        return new Intent(getContext(), WholesaleOrderListActivity.class).putExtra("type", type)
                .putExtra("orderType", "all").putExtra("orderTypeName", getString(orderTypeName));
    }

    @OnClick({R.id.img_message, R.id.tv_cash, R.id.tv_shop_gold, R.id.tv_pai, R.id.tv_pa, R.id.tv_discount,
            R.id.tv_all_order, R.id.tv_wait_pay, R.id.tv_wait_send, R.id.tv_send, R.id.tv_wait_evaluate, R.id.tv_back,
            R.id.tv_wholesale_order, R.id.tv_distribution_order, R.id.tv_drink_order, R.id.tv_my_store,
            R.id.tv_collection, R.id.tv_browse, R.id.tv_focues, R.id.tv_pai_member, R.id.tv_promote, R.id.tv_posters,
            R.id.tv_feedback, R.id.tv_setting, R.id.tv_logout})
    void onClick(View view) {
        Intent intent;
        // Each case only builds an intent and breaks to the shared startActivity below; the logout
        // branch returns early and opens nothing.
        switch (view.getId()) {
            case R.id.img_message:
                intent = new Intent(getContext(), MessageActivity.class);
                break;
            case R.id.tv_cash:
                intent = new Intent(getContext(), CashAccountActivity.class);
                break;
            case R.id.tv_shop_gold:
                intent = new Intent(getContext(), ShopGoldActivity.class);
                break;
            case R.id.tv_pai:
                // tvPai's tag is a String set by showContentView; before the first reply getTag
                // returns null, so the extra is null.
                intent = new Intent(getContext(), PaiAccountActivity.class).putExtra("amount", (String) tvPai.getTag());
                break;
            case R.id.tv_pa:
                intent = new Intent(getContext(), TopUpListActivity.class);
                break;
            case R.id.tv_discount:
                intent = new Intent(getContext(), DiscountGoldActivity.class);
                break;
            case R.id.tv_all_order:
                intent = order("all", R.string.all_order);
                break;
            case R.id.tv_wait_pay:
                intent = order("waitPay", R.string.un_pay_order);
                break;
            case R.id.tv_wait_send:
                intent = order("waitSend", R.string.un_delivery_order);
                break;
            case R.id.tv_send:
                intent = order("send", R.string.un_receive_order);
                break;
            case R.id.tv_wait_evaluate:
                intent = order("waitEvaluate", R.string.un_comment_order);
                break;
            case R.id.tv_back:
                // The returns row uses the status code barter.
                intent = order("barter", R.string.un_return_order);
                break;
            case R.id.tv_wholesale_order:
                intent = wholesale("MALL_PURCHASE", R.string.wholesale_order);
                break;
            case R.id.tv_distribution_order:
                intent = wholesale("MALL_DISTRIBUTION", R.string.send_order);
                break;
            case R.id.tv_drink_order:
                intent = new Intent(getContext(), DrinkOrderListActivity.class);
                break;
            case R.id.tv_my_store:
                // 已开店进入小店，否则去开店（StoreSettingActivity 开店后会改写缓存的 UserInfoVo）
                if (userInfoVo.isHasShop()) {
                    // MyStoreActivity receives the customer id under the key id.
                    intent = new Intent(getContext(), MyStoreActivity.class).putExtra("id", userInfoVo.getCustomerId());
                } else {
                    intent = new Intent(getContext(), StoreSettingActivity.class);
                }
                break;
            case R.id.tv_collection:
                intent = new Intent(getContext(), RecordActivity.class).putExtra("type", RecordActivity.COLLECTION);
                break;
            case R.id.tv_browse:
                intent = new Intent(getContext(), RecordActivity.class).putExtra("type", RecordActivity.BROWSE);
                break;
            case R.id.tv_focues:
                intent = new Intent(getContext(), FocuesListActivity.class);
                break;
            case R.id.tv_pai_member:
                intent = new Intent(getContext(), UserSendMemberActivity.class);
                break;
            case R.id.tv_promote:
                intent = new Intent(getContext(), UserPromoteActivity.class);
                break;
            case R.id.tv_posters:
                intent = new Intent(getContext(), PostersActivity.class);
                break;
            case R.id.tv_feedback:
                intent = new Intent(getContext(), FeedBackListActivity.class);
                break;
            case R.id.tv_setting:
                // The stored isSengLing flag is read at click time, so the settings screen gets
                // its current value.
                intent = new Intent(getContext(), SettingActivity.class).putExtra("isSengLing", PrefsUtil.isSengLing());
                break;
            // Every other id in the OnClick list has its own case, so only tv_logout lands here; a
            // new id added to the list without a case would log the user out.
            default: // tv_logout 退出登录
                // The reply comes back to showContentView with this url and runs the logout branch
                // there.
                presenter.postData(ApiConfig.API_UN_LOGIN, BaseVo.class);
                return;
        }
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(ProfileEvent event) {
        // Passing null is fine because loadData ignores its Bundle, and the record is requested
        // again only while the session is valid.
        loadData(null);
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // A login rerun goes through the same session check, so the profile is fetched only if the
        // session is valid at that point.
        loadData(null);
    }
}
