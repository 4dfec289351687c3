/*
 * Hosts the app's bottom-tab screen: the home, category and profile tabs swap lazily created
 * fragments inside fl_content, while the cart tab and a store button open other activities. Every
 * tab change goes through onClick(View), which opens one FragmentTransaction, hides all existing
 * fragments, recolours the tab bar and then shows or adds the chosen fragment. EventBus events
 * re-enter the same path: MainEvent selects a tab and CarNumberEventBus updates the cart badge.
 * onNewIntent turns intent extras into a delayed tab switch, a wholesale order page, or a parse of
 * a "content" string into web, registration or goods screens. Back goes to home first, then needs
 * a second press within 1.5 seconds to leave.
 */
package com.valrabex.aiguzhe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.android.pushservice.PushManager;
import com.valrabex.aiguzhe.category.view.CategoryFragment;
import com.valrabex.aiguzhe.eventbus.CarNumberEventBus;
import com.valrabex.aiguzhe.gooddetails.view.CarActivity;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.aiguzhe.home.HomeFragment;
import com.valrabex.aiguzhe.profile.UserProfileFragment;
import com.valrabex.aiguzhe.profile.event.MainEvent;
import com.valrabex.aiguzhe.profile.view.LoginActivity;
import com.valrabex.aiguzhe.profile.view.RegisteredActivity;
import com.valrabex.aiguzhe.profile.view.WebDetailActivity;
import com.valrabex.aiguzhe.profile.view.WholesaleOrderDetailActivity;
import com.valrabex.aiguzhe.store.view.StoreListActivity;
import com.valrabex.mvp.MainApplication;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.network.ApiConfig;
import com.valrabex.mvp.utils.CommonUtil;
import com.valrabex.mvp.utils.LogUtils;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.BaseFragmentActivity;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseFragmentActivity {
    /**
     * 此页面切换按钮flag
     */
    public static final int FLAG_SWITCH_FRAGMENT = 1;
    /**
     *从根Activity跳转到一个非一级页面的flag
     */
    public static final int FLAG_PUSH_FROM_ROOT = 2;

    @Bind(R.id.fl_content)
    FrameLayout flContent;//内容区
    @Bind(R.id.home_layout)
    LinearLayout homeLayout;//首页
    @Bind(R.id.menu_home_iv)
    ImageView menuHomeIv;
    @Bind(R.id.menu_home_tv)
    TextView menuHomeTv;
    @Bind(R.id.menu_category_iv)
    ImageView menuCategoryIv;
    @Bind(R.id.menu_category_tv)
    TextView menuCategoryTv;
    @Bind(R.id.menu_cart_iv)
    ImageView menuCartIv;
    @Bind(R.id.menu_cart_tv)
    TextView menuCartTv;
    @Bind(R.id.menu_profile_iv)
    ImageView menuProfileIv;
    @Bind(R.id.menu_profile_tv)
    TextView menuProfileTv;
    @Bind(R.id.category_layout)
    LinearLayout categoryLayout;//分类
    @Bind(R.id.shopping_cart_layout)
    LinearLayout shoppingCartLayout;//购物车
    @Bind(R.id.user_center_layout)
    LinearLayout userCenterLayout;//个人中心
    /**
     * Shows the cart count, or "..." above 100.
     */
    @Bind(R.id.tv_home_cartNum)
    TextView mTvHomeCartNumber;

    /**
     * Each tab fragment is created on its first visit and afterwards only hidden and shown, so it
     * keeps its state across tab switches.
     */
    private Fragment homeFragment;
    private Fragment categoryFragment;
    private Fragment cartFragment;
    private Fragment profileFragment;
    /**
     * Shared by onClick and hideAll; hideAll queues its hides on whatever transaction onClick has
     * just begun.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * True only while the home tab is shown; onBackPressed uses it to decide between returning
     * home and exiting.
     */
    private boolean isMain = true;
    /**
     * Time of the last back press that showed the exit toast; the next press must come within 1500
     * ms of it.
     */
    private long firstTime;
    /**
     * Scales a tapped tab from 100% to 110% around its own centre; the 400 ms duration is set in
     * onCreate.
     */
    private Animation mScaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    /**
     * Starts at 0, so the first selection is never dropped by the same-tab check in onClick.
     */
    private int lastSelectTabId;
    /**
     * When true, a tap on the tab already selected is run again instead of ignored.
     */
    private boolean isLoginSuccess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mScaleAnimation.setDuration(400);
        // The theme is set before super.onCreate so it applies when the base activity builds its
        // views.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; the two @Subscribe methods receive events
        // only in between.
        EventBus.getDefault().register(this);
        // Push work is started only when the push service reports it as enabled for this context.
        if (PushManager.isPushEnabled(this)) {
            PushManager.startWork(this, 0, "YOUR_BAIDU_PUSH_API_KEY");
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // Selects the home tab at start-up through the same path as a real tap.
        onClick(homeLayout);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected int getTitleViewLayout() {
        return -1;
    }


    @OnClick({R.id.home_layout, R.id.category_layout, R.id.shopping_cart_layout, R.id.user_center_layout})
    public void onClick(View v) {

        // Re-tapping the current tab does nothing unless an event has set isLoginSuccess.
        if (lastSelectTabId == v.getId() && !isLoginSuccess) {
            return;
        }
        // Without a valid session the profile tab opens login and the selection stays unchanged.
        if (v.getId() == R.id.user_center_layout && !PreferenceManager.isSessionValid()) {
            startActivity(new Intent(MainActivity.this, LoginActivity.class).putExtra("isMine", true));
            return;
        }
        // The cart tab returns before any transaction begins, so the tab bar and the visible
        // fragment stay as they were.
        if (v.getId() == R.id.shopping_cart_layout) {
            startActivity(new Intent(MainActivity.this, CarActivity.class));
            return;
        }

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideAll();
        // Recolours icons and labels so that only the chosen tab is in the selected colour.
        resetTabColor(v.getId());
        switch (v.getId()) {
            case R.id.home_layout:
                homeLayout.startAnimation(mScaleAnimation);
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    Bundle bundle = new Bundle();
                    // The home fragment gets the launching intent's "isLocation" flag, false when
                    // absent.
                    bundle.putBoolean("isLocation", getIntent().getBooleanExtra("isLocation", false));
                    homeFragment.setArguments(bundle);
                    fragmentTransaction.add(R.id.fl_content, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                lastSelectTabId = v.getId();
                isMain = true;
                break;
            case R.id.category_layout:
                categoryLayout.startAnimation(mScaleAnimation);
                if (categoryFragment == null) {
                    categoryFragment = new CategoryFragment();
                    fragmentTransaction.add(R.id.fl_content, categoryFragment);
                } else {
                    fragmentTransaction.show(categoryFragment);
                }
                lastSelectTabId = v.getId();
                isMain = false;
                break;
            case R.id.user_center_layout:
                if (PreferenceManager.isSessionValid()) {
                    userCenterLayout.startAnimation(mScaleAnimation);
                    if (profileFragment == null) {
                        profileFragment = new UserProfileFragment();
                        fragmentTransaction.add(R.id.fl_content, profileFragment);
                    } else {
                        fragmentTransaction.show(profileFragment);
                    }
                    isMain = false;
                    lastSelectTabId = v.getId();
                } else {
                    lastSelectTabId = v.getId();
                    startActivity(new Intent(MainActivity.this, LoginActivity.class).putExtra("isMine", true));
                }
                // Clears the flag after a profile selection, including one triggered by MainEvent.
                isLoginSuccess = false;
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, for example when a delayed switch from onNewIntent runs late.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Sets the pressed drawable and the selected colour on the chosen tab and the normal drawable
     * and colour on the other three.
     */
    private void resetTabColor(int id) {
        switch (id) {
            case R.id.home_layout:
                menuHomeIv.setImageResource(R.drawable.home_press);
                menuCategoryIv.setImageResource(R.drawable.classification);
                menuCartIv.setImageResource(R.drawable.shopping_cart);
                menuProfileIv.setImageResource(R.drawable.me);
                menuHomeTv.setTextColor(UIUtils.getColor(R.color.redPrimarySelected));
                menuCategoryTv.setTextColor(UIUtils.getColor(R.color.main_tab_txt_color));
                menuCartTv.setTextColor(UIUtils.getColor(R.color.main_tab_txt_color));
                menuProfileTv.setTextColor(UIUtils.getColor(R.color.main_tab_txt_color));
                break;
            case R.id.category_layout:
                menuHomeIv.setImageResource(R.drawable.home);
                menuCategoryIv.setImageResource(R.drawable.classification_press);
                menuCartIv.setImageResource(R.drawable.shopping_cart);
                menuProfileIv.setImageResource(R.drawable.me);
                menuHomeTv.setTextColor(UIUtils.getColor(R.color.main_tab_txt_color));
                menuCategoryTv.setTextColor(UIUtils.getColor(R.color.redPrimarySelected));
                menuCartTv.setTextColor(UIUtils.getColor(R.color.main_tab_txt_color));
                menuProfileTv.setTextColor(UIUtils.getColor(R.color.main_tab_txt_color));
                break;
            case R.id.shopping_cart_layout:
                menuHomeIv.setImageResource(R.drawable.home);
                menuCategoryIv.setImageResource(R.drawable.classification);
                menuCartIv.setImageResource(R.drawable.shopping_cart_press);
                menuProfileIv.setImageResource(R.drawable.me);
                menuHomeTv.setTextColor(UIUtils.getColor(R.color.main_tab_txt_color));
                menuCategoryTv.setTextColor(UIUtils.getColor(R.color.main_tab_txt_color));
                menuCartTv.setTextColor(UIUtils.getColor(R.color.redPrimarySelected));
                menuProfileTv.setTextColor(UIUtils.getColor(R.color.main_tab_txt_color));
                break;
            case R.id.user_center_layout:
                menuHomeIv.setImageResource(R.drawable.home);
                menuCategoryIv.setImageResource(R.drawable.classification);
                menuCartIv.setImageResource(R.drawable.shopping_cart);
                menuProfileIv.setImageResource(R.drawable.me_press);
                menuHomeTv.setTextColor(UIUtils.getColor(R.color.main_tab_txt_color));
                menuCategoryTv.setTextColor(UIUtils.getColor(R.color.main_tab_txt_color));
                menuCartTv.setTextColor(UIUtils.getColor(R.color.main_tab_txt_color));
                menuProfileTv.setTextColor(UIUtils.getColor(R.color.redPrimarySelected));
                break;
        }
    }

    /**
     * hide fragment
     */
    void hideAll() {
        // Only fragments created so far are hidden; null ones were never added.
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (categoryFragment != null) {
            fragmentTransaction.hide(categoryFragment);
        }
        if (cartFragment != null) {
            fragmentTransaction.hide(cartFragment);
        }
        if (profileFragment != null) {
            fragmentTransaction.hide(profileFragment);
        }
    }

    /**
     * Opens the store list; this is the click target of the store button, not of the tabs.
     */
    @OnClick(R.id.nav_to_store_btn)
    public void onClick() {
        Intent intent = new Intent(MainActivity.this, StoreListActivity.class);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        // For home, the flag is set just for this call so that a home tab already selected is
        // re-run, then cleared.
        if (event.main_id == R.id.home_layout) {
            isLoginSuccess = true;
            onClick(homeLayout);
            isLoginSuccess = false;
        } else if (event.main_id == R.id.user_center_layout) {
            isLoginSuccess = true;
            // For the profile tab, onClick itself clears isLoginSuccess.
            onClick(userCenterLayout);
        } else if (event.main_id == R.id.category_layout) {
            // No flag is set for category, so this is ignored while category is already selected.
            onClick(categoryLayout);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The "flag" extra picks the branch; 0 or any unknown value falls to the content parsing
        // below.
        int flag = intent.getIntExtra("flag", 0);
        if (flag == FLAG_SWITCH_FRAGMENT) {
            final int id = intent.getIntExtra("fragmentId", 0);
            if (id == 0) return;
            // The tab switch runs 200 ms later on the decor view.
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                if (id == R.id.home_layout) {
                    onClick(homeLayout);
                } else if (id == R.id.category_layout) {
                    onClick(categoryLayout);
                } else if (id == R.id.shopping_cart_layout) {
                    onClick(shoppingCartLayout);
                } else if (id == R.id.user_center_layout) {
                    onClick(userCenterLayout);
                }
                }
            }, 200);
        } else if (flag == FLAG_PUSH_FROM_ROOT) {
            // This activity is exported, so the class to open is one the app sends here, never
            // one an outside intent names.
            if (!WholesaleOrderDetailActivity.class.getName().equals(intent.getStringExtra("className"))) return;
            // Retargets the incoming intent, so its extras carry over to the order detail screen.
            intent.setClass(this, WholesaleOrderDetailActivity.class);
            startActivity(intent);
        }else {
            String content = intent.getStringExtra("content");
            LogUtils.d("bj==" + content);
            if (TextUtils.isEmpty(content))
                return;
            // Checked in order: web keywords first, then "regist", then a goods id, so a string
            // matching more than one goes to the first.
            if (content.contains("rebate") || content.contains("special_") || content.contains("pipay")) {
                startActivity(new Intent(this, WebDetailActivity.class).putExtra("url", content));
            }else if (content.contains("regist")) {
            	// The referral code is everything after the first "="; with no "=", indexOf gives
            	// -1 and the whole string is passed.
            	int indexOf = content.indexOf("=");
            	String substring = content.substring(indexOf+1, content.length());
            	startActivity(new Intent(this,RegisteredActivity.class).putExtra("refCode", substring));
			}else if(!TextUtils.isEmpty(content)) {
	            	// Expects a goods id between "id=" and the next "&", e.g. "x?id=123&y=1" gives
	            	// "123"; a trailing id with no "&" after it is rejected.
	            	int indexOf = content.indexOf("id=");
	            	if (indexOf != -1 && content.indexOf("&", indexOf) != -1) {
	            		String substring = content.substring(indexOf+3, content.indexOf("&", indexOf));
	            		boolean digitsOnly = TextUtils.isDigitsOnly(substring);
	            		// A non-numeric id shows an error toast instead of opening the detail
	            		// page.
	            		if (!digitsOnly) {
	            			ToastUtil.showShort(getString(R.string.error_good_no));
						}else{
							Intent mIntent = new Intent(MainActivity.this, GoodDetailsActivity.class);
			            	mIntent.putExtra("pid", substring);
			            	startActivity(mIntent);
						}
					}else {
						// Shown when "id=" or the following "&" is missing.
						ToastUtil.showShort(getString(R.string.message_qr_code));
					}
			}
        }
    }

    @Override
    public void onBackPressed() {
        // From any other tab, back first returns to home.
        if (!isMain) {
            onClick(homeLayout);
            return;
        }
        long secondTime = System.currentTimeMillis();
        // Example: firstTime 0, press at 10000 ms shows the toast and stores 10000; a press at
        // 11000 ms (gap 1000) falls through and leaves.
        if (secondTime - firstTime > 1500) {
            ToastUtil.showShort(getString(R.string.edit_program));
            firstTime = secondTime;
            return;
        }
        moveTaskToBack(false);
        finish();

        int count=0;
        if (secondTime - firstTime > 3000 || secondTime - firstTime > 10000) {
            firstTime = secondTime;
            count++;
            if (count==3) {
                ToastUtil.showShort("123456...");
            }
            return;
        }

        // on exit, switch the site back to the default one
        MainApplication.getMainPreferences().edit().putString("USER_SITE_NAME","china").apply();
        // Resets locale and API host together with the saved site name so that all three agree.
        CommonUtil.setSite(Locale.SIMPLIFIED_CHINESE);
        ApiConfig.HOST = ApiConfig.MAIN_HOST;
        moveTaskToBack(false);
        finish();



    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy pairs with the registration in onCreate and stops events
        // reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(CarNumberEventBus mCarNumberEventBus) {
        // Counts above 100 are shown as "..."; 101 gives "...", 100 gives "100".
        if (mCarNumberEventBus.mCarNumber > 100) {
            mTvHomeCartNumber.setText("...");
        }else {
            mTvHomeCartNumber.setText(String.valueOf(mCarNumberEventBus.mCarNumber));
        }
    }
}
