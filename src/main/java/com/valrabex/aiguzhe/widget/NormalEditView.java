/*
 * Builds a labelled value row whose value is shown either by a read-only TextView or by an
 * EditText, chosen by the focusable flag. init inflates and binds the layout, reads XML
 * attributes, sets the arrow, picks the value child, then fills in name, hint and value.
 * setFlagText, setFlagHint, getFlagText and setInputType all route to whichever child focusable
 * names.
 */
package com.valrabex.aiguzhe.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.zhy.autolayout.AutoLinearLayout;

public class NormalEditView extends AutoLinearLayout {
    @Bind(R.id.tv_name)TextView tv_name;
    @Bind(R.id.tv_flag)TextView tv_flag;
    @Bind(R.id.et_flag)EditText et_flag;
    @Bind(R.id.iv_arrow)ImageView iv_arrow;

    boolean focusable;
    public NormalEditView(Context context) {
        this(context, null);
    }

    public NormalEditView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NormalEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view =  View.inflate(context, R.layout.view_normal_edit, this);
        ButterKnife.bind(this,view);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NormalEditView);
        String text = typedArray.getString(0);
        String hint = typedArray.getString(1);
        String value = typedArray.getString(2);
        // Both booleans default to false, so with no attributes the arrow is hidden and tv_flag
        // holds the value.
        boolean isArrow = typedArray.getBoolean(3,false);
        focusable = typedArray.getBoolean(4,false);
        typedArray.recycle();

        setArrowVisible(isArrow);


        // Must run before setFlagHint and setFlagText so they write into the child that is shown.
        setFlagFocusable(focusable);

        // A null name keeps the layout's label, while hint and value are passed on even when null.
        if(text != null)tv_name.setText(text);
        setFlagHint(hint);
        setFlagText(value);
    }

    public void setArrowVisible(boolean isShow) {
        // INVISIBLE rather than GONE keeps the arrow's space, so the row does not shift.
        iv_arrow.setVisibility(isShow?View.VISIBLE:View.INVISIBLE);
    }

    /**
     * 设置值
     *
     */
    public void setFlagText(CharSequence txt) {
        if(focusable) {
            et_flag.setText(txt);
        }else {
            tv_flag.setText(txt);
        }
    }

    public void setFlagHint(CharSequence hint) {
        if(focusable) {
            et_flag.setHint(hint);
        }else {
            tv_flag.setHint(hint);
        }
    }

    public String getFlagText() {
        return focusable?et_flag.getText().toString():tv_flag.getText().toString();
    }

    /**
     * Example: true shows et_flag and hides tv_flag with GONE; text already in the hidden child is
     * not copied across.
     */
    public void setFlagFocusable(boolean canFocus) {
        focusable = canFocus;
        et_flag.setVisibility(canFocus?View.VISIBLE:View.GONE);
        tv_flag.setVisibility(canFocus?View.GONE:View.VISIBLE);
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Unlike setFlagFocusable, this leaves both children's visibility unchanged while still
        // redirecting the routed methods; when true it also requests focus for et_flag.
        this.focusable = focusable;
        et_flag.setFocusable(focusable);
        et_flag.setFocusableInTouchMode(focusable);
        if(focusable) {
            et_flag.requestFocus();
            et_flag.requestFocusFromTouch();
        }
    }

    public void setInputType(int type) {
        if(focusable) {
            et_flag.setInputType(type);
        }else {
            tv_flag.setInputType(type);
        }
    }
}
