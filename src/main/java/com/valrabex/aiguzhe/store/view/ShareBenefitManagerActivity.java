/*
 * Hosts two tabs, classify and commodity, over one content frame, plus a menu button that flips
 * the commodity tab between the plain list and the recommend-edit list. switchFragment opens a
 * transaction, hides every fragment already created, then either adds the requested one on first
 * use or shows it again, so each fragment is made once and keeps its state. The menu button also
 * records which tab is active: it is hidden on the classify tab and visible on the commodity tab,
 * and its text decides which list the next press opens. Leaving with back posts a ProfileEvent on
 * the default EventBus.
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.ProfileEvent;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragmentActivity;

import org.greenrobot.eventbus.EventBus;

/**
 *分润管理
 */

public class ShareBenefitManagerActivity extends MvpFragmentActivity<MvpBasePresenter> {


    @Bind(R.id.tvClassify)
    TextView tvClassify;
    @Bind(R.id.tvCommodity)
    TextView tvCommodity;
    @Bind(R.id.fyContent)
    FrameLayout fyContent;
    /**
     * Type codes read only by switchFragment. Any other value just hides everything.
     */
    private final int TYPE_CLASSIFY = 1;
    private final int TYPE_COMMODITY = 2;
    private final int TYPE_RECOMMEND = 3;//推荐

    /**
     * Holds the transaction being built. hideAll relies on switchFragment having set it first.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Created lazily by switchFragment and kept, so switching back reuses the same instance.
     */
    private Fragment classifyFragment;
    private Fragment commodityFragment;
    private Fragment recommendFragment;

    @Override
    public int getViewLayout() {
        return R.layout.activity_share_benefit_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
       setTitle(getString(R.string.fenrun_good_manager));
        setListener();
        // Classify is the starting tab, which also hides the menu button.
        setClassify();
    }

    private void setListener(){
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's text acts as the mode. If it shows cart_editor, the plain list is
                // up, so the press opens the edit list and relabels the button good_confirm.
                // Otherwise the press returns to the plain list.
                if(getString(R.string.cart_editor).equals(menuView.getText().toString())){
                    setMenuText(getString(R.string.good_confirm));
                    switchFragment(TYPE_RECOMMEND);
                }else {
                    setMenuText(getString(R.string.cart_editor));
                    switchFragment(TYPE_COMMODITY);
                }
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new ProfileEvent());
    }

    @OnClick({R.id.tvClassify,R.id.tvCommodity})
    void onClick(View view){
        switch (view.getId()){
            case R.id.tvClassify:
                setClassify();
                break;
            case R.id.tvCommodity:
                // A visible menu button means the commodity tab is already active, so a second tap
                // does nothing and does not close an open edit list.
                if(menuView.getVisibility()==View.GONE){
                    setCommodity();
                }

                break;
        }
    }

    private void setClassify(){
        menuView.setVisibility(View.GONE);
        switchFragment(TYPE_CLASSIFY);
        tvClassify.setSelected(true);
        tvCommodity.setSelected(false);
    }
    private void setCommodity(){
        menuView.setVisibility(View.VISIBLE);
        // Entering the tab always starts on the plain list with the cart_editor label, even if the
        // edit list was open before.
        setMenuText(getString(R.string.cart_editor));
        switchFragment(TYPE_COMMODITY);
        tvClassify.setSelected(false);
        tvCommodity.setSelected(true);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    /**
     * 切换Fragment
     *
     * @param type
     */
    private void switchFragment(int type) {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Hiding first means only the requested fragment is visible after the commit.
        hideAll();
        switch (type) {
            case TYPE_CLASSIFY:
                if (classifyFragment == null) {
                    classifyFragment = new ShareBenefitClassifyFragment();
                    fragmentTransaction.add(R.id.fyContent, classifyFragment);
                } else {
                    fragmentTransaction.show(classifyFragment);
                }
                break;
            case TYPE_COMMODITY:
                //商品
                if (commodityFragment == null) {
                    commodityFragment = new ShareBenefitCommodityFragment();
                    fragmentTransaction.add(R.id.fyContent, commodityFragment);
                } else {
                    fragmentTransaction.show(commodityFragment);
                }
                break;
            case TYPE_RECOMMEND:
                //推荐商品
                if (recommendFragment == null) {
                    recommendFragment = new ShareBenefitCommodityEditFragment();
                    fragmentTransaction.add(R.id.fyContent, recommendFragment);
                } else {
                    fragmentTransaction.show(recommendFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, though the change may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideAll() {
        if (classifyFragment != null) {
            fragmentTransaction.hide(classifyFragment);
        }
        if (commodityFragment != null) {
            fragmentTransaction.hide(commodityFragment);
        }
        if (recommendFragment != null) {
            fragmentTransaction.hide(recommendFragment);
        }
    }

}
