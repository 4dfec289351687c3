/*
 * Shows a list of image URLs as swipeable full-size pages in a dialog, opening at a chosen index.
 * newInstance keeps the list in a field and a copy in the arguments. initView restores both from
 * the arguments when the field is empty and builds one ImageView per URL. The pager adapter then
 * loads each image when its page is created and drops the bitmap when the page is destroyed.
 */
package com.valrabex.aiguzhe.gooddetails.fragment;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class DialogEvaluateListFragment extends MvpDialogFragment<MvpBasePresenter> {
    @Bind(R.id.viewpage_evaluate)
    ViewPager viewpageEvaluate;
    /**
     * Holds one ImageView per URL, indexed by page position; the adapter reuses these views rather
     * than creating new ones.
     */
    private ArrayList<ImageView> pageview = new ArrayList<ImageView>();
    private static final String ARG_IMAGE_URL = "image_url";
    private static final String ARG_INDEX = "index";
    private List<String> mImageUrl;
    private int index;

    @Override
    public int getViewLayout() {
        return R.layout.dialog_evaluate_list_fragment;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The field is null after the system recreates the fragment, so the list and start index
        // come back from the arguments written by newInstance.
        if (mImageUrl == null && getArguments() != null) {
            mImageUrl = getArguments().getStringArrayList(ARG_IMAGE_URL);
            index = getArguments().getInt(ARG_INDEX);
        }
        for (int i = 0; i < mImageUrl.size(); i++) {
            ImageView viewFlipperImageView = new ImageView(getActivity());
            ViewGroup.LayoutParams viewPagerImageViewParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            viewFlipperImageView.setLayoutParams(viewPagerImageViewParams);

            //设置ImageView填充方式
            viewFlipperImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            pageview.add(viewFlipperImageView);

        }
        PagerAdapter mpagetAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mImageUrl.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // instantiateItem returns the view itself, so identity is enough to match a page
                // to its key.
                return view == o;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                ImageView imageView = pageview.get(position);
                container.removeView(imageView);
                // Clearing the bitmap releases the image of an off-screen page; instantiateItem
                // loads it again if the page comes back.
                imageView.setImageBitmap(null);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are built in advance, so position indexes both the URL list and pageview
                // directly.
                ImageManager.load(getActivity(), mImageUrl.get(position), pageview.get(position));
                container.addView(pageview.get(position));
                return pageview.get(position);
            }
        };
        viewpageEvaluate.setAdapter(mpagetAdapter);
        // Set after the adapter so the index refers to existing pages; for example, index 2 with
        // three URLs opens on the last image.
        viewpageEvaluate.setCurrentItem(index);
    }

    /**
     * Keeps a reference to the caller's list rather than a copy. A copy is also stored in the
     * arguments so the fragment can rebuild its pages after the system recreates it.
     */
    public static DialogEvaluateListFragment newInstance(List<String> mImageUrl, int index) {
        DialogEvaluateListFragment mDialogEvaluateListFragment = new DialogEvaluateListFragment();
        mDialogEvaluateListFragment.mImageUrl = mImageUrl;
        mDialogEvaluateListFragment.index = index;
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_IMAGE_URL, new ArrayList<String>(mImageUrl));
        args.putInt(ARG_INDEX, index);
        mDialogEvaluateListFragment.setArguments(args);
        return mDialogEvaluateListFragment;
    }
}
