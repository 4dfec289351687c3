package com.valrabex.mvp.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * These animations only change how the view is drawn and leave visibility untouched. Without
 * fillAfter, the view returns to full opacity when the animation ends.
 */
public class AnimationUtils {

    /***
     *  渐渐出现
     * @param view 需要发生动画的布局
     * @param duration 渐渐出现的时间  单位毫秒
     */
    public static void startAlphaShow(View view, long duration){
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(duration);
        view.startAnimation(alphaAnimation);
    }

    /***
     *  默认渐渐出现
     * @param view 需要发生动画的布局
     */
    public static void startAlphaShow(View view){
        // The default duration is 1000 ms, which is one second.
        startAlphaShow(view, 1000);
    }



    /***
     * 渐渐消失
     * @param view 需要发生动画的布局
     * @param duration 渐渐消失的时间  单位毫秒
     */
    public static void startAlphaHide(View view,long duration){
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(duration);
        view.startAnimation(alphaAnimation);
    }

    /***
     * 默认渐渐消失
     * @param view 需要发生动画的布局
     */
    public static void startAlphaHide(View view){
        // Uses the same one-second default as startAlphaShow.
        startAlphaHide(view, 1000);
    }

}
