/*
 * Shows a clear icon in the right compound-drawable slot only while the field is focused, holds
 * text and the caller has not switched it off, and clears the text when a touch ends over that
 * slot. Text changes, focus changes and the switch all go through updateClearIcon, which rewrites
 * only the right slot and keeps the other three drawables.
 */
package com.valrabex.aiguzhe.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：有焦点且有内容时显示右侧图标（布局的 drawableRight，缺省用系统删除图标），点击图标清空内容。
 */
public class DeleteEditText extends EditText {
    private Drawable clearDrawable;
    private boolean isDrawable = true;

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 of getCompoundDrawables is the right drawable; an icon given by the layout keeps
        // its own bounds.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(android.R.drawable.ic_delete);
            // setCompoundDrawables draws nothing without bounds, so the fallback icon gets its
            // intrinsic size here.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        updateClearIcon();
    }

    /** false 时不显示清除图标 */
    public void setIsDrawable(boolean isDrawable) {
        this.isDrawable = isDrawable;
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (clearDrawable == null) return; // 父类构造期间尚未初始化
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], isDrawable && hasFocus() && length() > 0 ? clearDrawable : null, d[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Total right padding includes the icon's width, so a release at x past width minus that
        // lands on the icon. setText then triggers onTextChanged, which hides the icon again.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
