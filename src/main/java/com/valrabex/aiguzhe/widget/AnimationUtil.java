/*
 * Builds ready-to-start TranslateAnimation objects for sliding a view vertically or horizontally.
 * Each factory returns a fresh instance whose offsets are RELATIVE_TO_SELF fractions, so 1.0 means
 * one full height or width of the animated view. Only the left-slide variant changes view state
 * when it ends.
 */
package com.valrabex.aiguzhe.widget;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
    private static final String TAG = AnimationUtil.class.getSimpleName();

    /**
     * 从控件所在位置移动到控件的底部
     */
    public static TranslateAnimation moveToViewBottom() {
        // y runs from 0 to 1, so a 200 px tall view ends drawn 200 px lower after 300 ms. No
        // fill-after is set, so the drawing snaps back when the animation ends unless the caller
        // hides the view.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(300);
        return mHiddenAction;
    }

    /**
     * 从控件的底部移动到控件所在位置/
     */
    public static TranslateAnimation moveToViewLocation() {
        // Mirror of moveToViewBottom: starts one own height below and slides up into place over
        // 300 ms.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);

        mHiddenAction.setDuration(300);
        return mHiddenAction;
    }

    /**
     * 从控件的底部移动到控件的顶部
     */
    public static TranslateAnimation moveToViewtop() {
        Log.i("z", "z");
        // Same offsets as moveToViewLocation, one height below to in place, but over 500 ms.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);
        Log.i("z", "z");
        return mHiddenAction;
    }

    /**
     * 从控件所在位置移动到控件的底部
     */
    public static TranslateAnimation moveToViewLocations() {
        Log.i("z", "z");
        // Same offsets as moveToViewBottom, in place to one height below, but over 500 ms.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f);

        mHiddenAction.setDuration(500);
        Log.i("z", "z");
        return mHiddenAction;
    }

    /**
     * 从控件的右侧移动到控件所在位置
     */
    public static TranslateAnimation moveRightToViewLeft() {
        Log.i("z", "z");
        // x runs from one own width to the right back to 0, so the view slides in from its right
        // over 600 ms.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);

        mHiddenAction.setDuration(600);
        Log.i("z", "z");
        return mHiddenAction;
    }

    /**
     * 从控件的右侧移动到控件的左侧，结束后隐藏控件
     */
    public static TranslateAnimation moveLeftToViewRight(final View view) {
        Log.i("z", "z");
        // x runs from +1 to -1 widths, a travel of two widths: a 100 px wide view starts 100 px
        // right of its place and ends 100 px left of it.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);

        mHiddenAction.setDuration(600);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.e("bj", "onAnimationStart");

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Setting GONE keeps the view from reappearing at its laid-out position once the
                // animation stops applying its offset. The view hidden is the one passed in,
                // whichever view the animation actually runs on.
                view.setVisibility(View.GONE);
                Log.e("bj", "onAnimationEnd");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        Log.i("z", "z");
        return mHiddenAction;
    }
}
