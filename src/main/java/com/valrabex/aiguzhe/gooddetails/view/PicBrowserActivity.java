/*
 * Full-screen pager that shows a list of images passed in the launching intent; each image can be
 * zoomed and a tap closes the screen. onCreate finds the pager, then initData reads the
 * "mImageUrls" list and the start position, installs ImageAdapter and jumps to that page.
 * ImageAdapter inflates a page for each position, loads its URL with Glide and wraps the image in
 * a PhotoViewAttacher. It stores the attacher in a map tagged onto the page, so destroyItem can
 * find the page by id ID_BASE + position and call cleanup before removing it. The page-change
 * callbacks do nothing.
 */
package com.valrabex.aiguzhe.gooddetails.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.entity.ImageUrl;
import com.valrabex.aiguzhe.gooddetails.entity.PicturesVo;
import com.valrabex.aiguzhe.widget.BaseImageView;
import com.valrabex.aiguzhe.widget.HackyViewPager;
import com.valrabex.mvp.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PicBrowserActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private HackyViewPager mHackyViewPager;
    public static final String PICLIST = "pic_list";
    public static final String POSITION = "position";

    private List<ImageUrl> mImageUrls;
    private ArrayList<PicturesVo> picBrowserData;
    private int position;

    @Override
    protected int getTitleViewLayout() {
        return -1;
    }

    @Override
    public int getViewLayout() {
        return R.layout.news_pic_browser_of_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHackyViewPager = (HackyViewPager) findViewById(R.id.viewpager);
        initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
    }

    /**
     * 初始化数据内容
     *
     */
    void initData() {
        // If reading or casting the extra throws, the exception is swallowed and mImageUrls is
        // left null.
        try {
            mImageUrls = (List<ImageUrl>) getIntent().getSerializableExtra("mImageUrls");
        } catch (Exception e) {
        }

        // POSITION defaults to 0, the first image.
        position = getIntent().getIntExtra(POSITION, 0);
        mHackyViewPager.setAdapter(new ImageAdapter(mImageUrls));
        // false jumps straight to the start page without a scroll animation.
        mHackyViewPager.setCurrentItem(position, false);
        mHackyViewPager.setOnPageChangeListener(this);
    }


    /**
     * Page ids are ID_BASE + position, so page 3 gets id 110; the two keys index the map stored in
     * each page's tag.
     */
    private final int ID_BASE = 107;
    private final int KEY_PhotoViewAttacher = 101;
    private final int KEY_GifImageView = 102;

    class ImageAdapter extends PagerAdapter {
        List<ImageUrl> picUrl;
        /**
         * These two fields are overwritten on every instantiateItem, so they only ever point at
         * the most recently built page.
         */
        private BaseImageView mImageView;
        private ProgressBar mCircleView;

        public ImageAdapter(List<ImageUrl> image) {
            picUrl = image;
        }

        @Override
        public int getCount() {
            return picUrl.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page itself, so a page matches its key by
            // equality.
            return view.equals(object);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            // 清理 PhotoViewAttacher
            View layout = container.findViewById(ID_BASE + position);
            // The page may already be gone from the container, so each lookup is null-checked
            // before cleanup.
            if (null != layout) {
                Object tag = layout.getTag();
                if (null != tag && tag instanceof HashMap<?, ?>) {
                    HashMap<Integer, Object> map = (HashMap<Integer, Object>) tag;
                    Object object1 = map.get(KEY_PhotoViewAttacher);
                    if (null != object1 && object1 instanceof PhotoViewAttacher) {
                        ((PhotoViewAttacher) object1).cleanup();
                    }
                }
            }
            // 去掉缓存
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String url = picUrl.get(position).getImageUrl();
            View imageLayout =
                    LayoutInflater.from(PicBrowserActivity.this).inflate(
                            R.layout.news_pic_item_layout, null, false);
            mCircleView = (ProgressBar) imageLayout.findViewById(R.id.pb_image_load);
            mImageView = (BaseImageView) imageLayout.findViewById(R.id.img_pic);
            mCircleView.setVisibility(View.VISIBLE);
            // A final local copy lets the Glide listener hide this page's progress bar, not the
            // one mCircleView points to after later pages are built.
            final ProgressBar circleView = mCircleView;
            PhotoViewAttacher attacher = new PhotoViewAttacher(mImageView);
            // SOURCE caches the original downloaded data on disk, and the placeholder shows until
            // the bitmap arrives.
            Glide.with(getApplicationContext()).load(url).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(R.drawable.default_img)
                    .listener(new RequestListener<String, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target,
                                                   boolean isFirstResource) {
                            circleView.setVisibility(View.GONE);
                            // Returning false leaves the failure to Glide's usual handling; the
                            // listener only hides the spinner.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target,
                                                       boolean isFromMemoryCache, boolean isFirstResource) {
                            circleView.setVisibility(View.GONE);
                            // Returning false lets Glide put the bitmap into the view as usual
                            // after the spinner is hidden.
                            return false;
                        }
                    }).into(mImageView);
            // A tap anywhere on the image closes the whole browser.
            attacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    finish();
                }
            });
            container.addView(imageLayout, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // 修改view的id
            imageLayout.setId(ID_BASE + position);
            // The tag map keeps the attacher and the image view under their keys so destroyItem
            // can reach the attacher later.
            HashMap<Integer, Object> map = new HashMap<Integer, Object>();
            map.put(KEY_PhotoViewAttacher, attacher);
            map.put(KEY_GifImageView, mImageView);
            imageLayout.setTag(map);
            return imageLayout;

        }

    }

    /**
     * The activity registers itself as page listener, but none of the three callbacks act on page
     * changes.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
