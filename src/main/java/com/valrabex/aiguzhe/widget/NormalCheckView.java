/*
 * Builds a compound row by inflating view_normal_check into itself, binding its name label, flag
 * label and picker image, then applying optional XML attributes to them. Every constructor ends in
 * init, so code-built and XML-built rows get the same children.
 */
package com.valrabex.aiguzhe.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.zhy.autolayout.AutoLinearLayout;

public class NormalCheckView extends AutoLinearLayout {
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_flag)public
    TextView tv_flag;
    @Bind(R.id.iv_picker)public
    ImageView iv_picker;

    public NormalCheckView(Context context) {
        this(context, null);
    }

    public NormalCheckView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NormalCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With this as root the layout is attached here and the returned view is this row itself;
        // binding must precede the setText calls below, which read the bound fields.
        View view = View.inflate(context, R.layout.view_normal_check, this);
        ButterKnife.bind(this, view);
        //get attrs
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NormalCheckView);
        // Attributes are read by position in R.styleable.NormalCheckView: 0 for the name, 2 for
        // the flag text, 1 for the drawable.
        String text = typedArray.getString(0);
        String flagText = typedArray.getString(2);
        Drawable drawable = typedArray.getDrawable(1);
        typedArray.recycle();
        // A missing attribute yields null, so the layout's own text or image stays.
        if(text != null) {
            tv_name.setText(text);
        }

        if(flagText != null) {
            tv_flag.setText(flagText);
        }

        if(drawable != null) {
            iv_picker.setImageDrawable(drawable);
        }

    }

}
