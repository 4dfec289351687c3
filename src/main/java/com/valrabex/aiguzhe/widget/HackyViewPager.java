/*
 * Lets a ViewPager page through images while a child handles pinch gestures, turning a failed
 * intercept into a refusal to intercept.
 */
package com.valrabex.aiguzhe.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 图片浏览用 ViewPager：吞掉 PhotoView 双指缩放时 onInterceptTouchEvent 可能抛出的 IllegalArgumentException。
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Refusing the intercept leaves the gesture with the child instead of crashing the
            // touch dispatch.
            return false;
        }
    }
}
