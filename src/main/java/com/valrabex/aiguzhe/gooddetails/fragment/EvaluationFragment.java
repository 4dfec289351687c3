/*
 * Fetches evaluation data for one product id and shows it as two tab rows plus one list fragment
 * per filter. loadData clears earlier child fragments and tabs, then asks the presenter for
 * EvaluateVo data. showContentView then calls setData, which builds a label row and a matching
 * count row and opens position 0. Selecting a label tab calls jumpFragment, which selects the same
 * position in the count row and shows that position's list fragment, creating it on first use. A
 * ScreenEvent repeats the whole loadData cycle.
 */
package com.valrabex.aiguzhe.gooddetails.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.ScreenEvent;
import com.valrabex.aiguzhe.gooddetails.entity.EvaluateVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragment;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商品详情-评价Fragment
 */

public class EvaluationFragment extends MvpFragment<MvpBasePresenter> {
    @Bind(R.id.class_decorator)
    ViewPager classDecorator;
    @Bind(R.id.tl_evaluate_text)
    TabLayout tlEvaluateText;
    @Bind(R.id.tl_evaluate_text2) TabLayout tl_evaluate_text2;
    /**
     * Its id is the container that jumpFragment adds every list fragment into.
     */
    @Bind(R.id.stl_evl_number) RelativeLayout stlEvlNumber;
    private EvaluateVo mEvaluateVo;
    /**
     * Set directly by getInstance and also kept in the arguments. loadData falls back to the
     * argument when the field is null, as after the system recreates the fragment through the
     * no-argument constructor.
     */
    private String pid;

    /**
     * One list fragment per filter position 0 to 4, created lazily by jumpFragment and kept so
     * that returning to a position shows the same instance. Null means that position has not been
     * added yet.
     */
    private EvaluateListFragment mEvaluateListFragmentall, mEvaluateListFragmentGood, mEvaluateListFragmentin, mEvaluateListFragmentcha,
            mEvaluateListFragmentimag;
    /**
     * Shared by jumpFragment and hideAll: each jump starts a new transaction here, and hideAll
     * queues its hides on it before that jump commits.
     */
    FragmentTransaction tabTransaction;
    /**
     * Reused for every request; the "id" entry is overwritten with the current pid on each load.
     */
    ArrayMap<String, Serializable> params = new ArrayMap<>();

    public static Fragment getInstance(String pid) {
        EvaluationFragment mEvaluationFragment = new EvaluationFragment();
        mEvaluationFragment.pid = pid;
        Bundle args = new Bundle();
        args.putString("pid", pid);
        mEvaluationFragment.setArguments(args);
        return mEvaluationFragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.evaluation_fragment;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses of any other type are ignored, so the tabs and lists stay as they were.
        if (dataVo instanceof EvaluateVo) {
            this.mEvaluateVo = (EvaluateVo) dataVo;
            setData();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tlEvaluateText.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Label positions 0 to 4 map directly to jumpFragment positions; any other
                // position does nothing.
                switch (tab.getPosition()) {
                    case 0:
                        jumpFragment(0);
                        break;
                    case 1:
                        jumpFragment(1);
                        break;
                    case 2:
                        jumpFragment(2);
                        break;
                    case 3:
                        jumpFragment(3);
                        break;
                    case 4:
                        jumpFragment(4);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Removing the list fragments (the only children) and clearing the references makes the
        // next jumpFragment add fresh list fragments instead of showing the ones from before the
        // reload.
        FragmentTransaction removeFT = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            removeFT.remove(fragment);
        }
        // Allowing state loss lets this run from an event even after the fragment's state has been
        // saved.
        removeFT.commitAllowingStateLoss();
        mEvaluateListFragmentall=null;
        mEvaluateListFragmentGood=null;
        mEvaluateListFragmentin=null;
        mEvaluateListFragmentcha=null;
        mEvaluateListFragmentimag=null;

        // Clearing both rows keeps setData from appending a second set of five tabs after a
        // reload.
        if (tlEvaluateText!=null) {
            if(tlEvaluateText.getParent()!=null) {
                tlEvaluateText.removeAllTabs();
            }
            if(tl_evaluate_text2.getParent()!=null) {
                tl_evaluate_text2.removeAllTabs();
            }

        }

        if (pid == null && getArguments() != null) {
            pid = getArguments().getString("pid");
        }
        params.put("id", pid);
        // The result comes back through showContentView, which is where the tabs get rebuilt.
        presenter.getData("api/product_product/evaluate", params, EvaluateVo.class);
    }

    private void setData() {
        // The order matches the label tabs added below (all, good, normal, low, has pictures), so
        // position i means the same filter in both rows. For example, an all count of 12 becomes
        // the text "12" on the first count tab.
        String[] mNums = new String[]{String.valueOf(mEvaluateVo.getAllQty()), String.valueOf(mEvaluateVo.getGoodQty()), String.valueOf(mEvaluateVo.getNormalQty()), String.valueOf(mEvaluateVo.getLowQty()), String.valueOf(mEvaluateVo.getHasPicsQty())};
        tlEvaluateText.setTabMode(TabLayout.MODE_FIXED);
        tlEvaluateText.setTabGravity(TabLayout.GRAVITY_FILL);
        tl_evaluate_text2.setTabMode(TabLayout.MODE_FIXED);
        tl_evaluate_text2.setTabGravity(TabLayout.GRAVITY_FILL);
        tlEvaluateText.addTab(tlEvaluateText.newTab().setText(R.string.text_all));
        tlEvaluateText.addTab(tlEvaluateText.newTab().setText(R.string.text_good));
        tlEvaluateText.addTab(tlEvaluateText.newTab().setText(R.string.text_general));
        tlEvaluateText.addTab(tlEvaluateText.newTab().setText(R.string.text_poor));
        tlEvaluateText.addTab(tlEvaluateText.newTab().setText(R.string.text_print));
        for (String item : mNums)
            tl_evaluate_text2.addTab(tl_evaluate_text2.newTab().setText(item));
        // Opens the first filter so a list is visible without any tab being tapped.
        jumpFragment(0);
    }

    private void jumpFragment(int mtype) {
        // getTabAt returns null when the count row has fewer than mtype + 1 tabs, for example
        // before setData fills it, so the selection is skipped then.
        TabLayout.Tab tabAt = tl_evaluate_text2.getTabAt(mtype);
        if (tabAt != null) {
            tabAt.select();
        }
        // A new transaction is needed for each jump, because a committed transaction cannot be
        // reused and hideAll queues its hides on this field.
        tabTransaction = getChildFragmentManager().beginTransaction();
        hideAll();
        // For example, going from position 0 to 2 hides the first list and adds a new list for
        // type 2. Going back to 0 hides both and shows the existing first list again.
        switch (mtype) {
            case 0:
                if (mEvaluateListFragmentall == null) {
                    mEvaluateListFragmentall = new EvaluateListFragment();
                    // The position and pid are handed to the list before it is added, so it knows
                    // which filter and product to load.
                    mEvaluateListFragmentall.setmType(mtype , pid);
                    tabTransaction.add(R.id.stl_evl_number, mEvaluateListFragmentall);
                } else {
                    tabTransaction.show(mEvaluateListFragmentall);
                }
                break;
            case 1:
                if (mEvaluateListFragmentGood == null) {
                    mEvaluateListFragmentGood = new EvaluateListFragment();
                    mEvaluateListFragmentGood.setmType(mtype , pid);
                    tabTransaction.add(R.id.stl_evl_number, mEvaluateListFragmentGood);
                } else {
                    tabTransaction.show(mEvaluateListFragmentGood);
                }
                break;
            case 2:
                if (mEvaluateListFragmentin == null) {
                    mEvaluateListFragmentin = new EvaluateListFragment();
                    mEvaluateListFragmentin.setmType(mtype , pid);
                    tabTransaction.add(R.id.stl_evl_number, mEvaluateListFragmentin);
                } else {
                    tabTransaction.show(mEvaluateListFragmentin);
                }
                break;
            case 3:
                if (mEvaluateListFragmentcha == null) {
                    mEvaluateListFragmentcha = new EvaluateListFragment();
                    mEvaluateListFragmentcha.setmType(mtype , pid);
                    tabTransaction.add(R.id.stl_evl_number, mEvaluateListFragmentcha);
                } else {
                    tabTransaction.show(mEvaluateListFragmentcha);
                }
                break;


            case 4:
                if (mtype == 4) {
                    if (mEvaluateListFragmentimag == null) {
                        mEvaluateListFragmentimag = new EvaluateListFragment();
                        mEvaluateListFragmentimag.setmType(mtype , pid);
                        tabTransaction.add(R.id.stl_evl_number, mEvaluateListFragmentimag);
                    } else {
                        tabTransaction.show(mEvaluateListFragmentimag);
                    }
                }

                break;
        }
        tabTransaction.commitAllowingStateLoss();
    }

    /**
     * Must be called after tabTransaction has been assigned a new transaction, since the hides
     * are queued on it.
     */
    private void hideAll() {
        // Hiding every created list, including the one about to be shown, does no harm: the show
        // queued later in the same transaction runs after the hide.
        if (mEvaluateListFragmentall != null) tabTransaction.hide(mEvaluateListFragmentall);
        if (mEvaluateListFragmentGood != null) tabTransaction.hide(mEvaluateListFragmentGood);
        if (mEvaluateListFragmentin != null) tabTransaction.hide(mEvaluateListFragmentin);
        if (mEvaluateListFragmentcha != null) tabTransaction.hide(mEvaluateListFragmentcha);
        if (mEvaluateListFragmentimag != null) tabTransaction.hide(mEvaluateListFragmentimag);
    }

    @Subscribe
    public void onEvent(ScreenEvent mScreenEvent) {
        // Passing null is fine, because loadData does not read savedInstanceState.
        loadData(null);
    }
}
