/*
 * Finds the text field and the two step buttons inside MyEditText's inflated layout, casts them to
 * their field types, and clears them again on unbind. Each lookup is required, so the layout must
 * contain all three ids.
 */
package com.valrabex.aiguzhe.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class MyEditText$$ViewBinder<T extends MyEditText> implements ButterKnife.ViewBinder<T> {

    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The source is the MyEditText itself, so these ids are searched among the children
        // inflated into it.
        view = (View) finder.findRequiredView(source, R.id.edit_text, "field 'mEditText'");
        target.mEditText = (EditText) finder.castView(view, R.id.edit_text, "field 'mEditText'");
        view = (View) finder.findRequiredView(source, R.id.btnjia, "field 'mBtnJia'");
        target.mBtnJia = (ImageView) finder.castView(view, R.id.btnjia, "field 'mBtnJia'");
        view = (View) finder.findRequiredView(source, R.id.btnjian, "field 'mBtnJian'");
        target.mBtnJian = (ImageView) finder.castView(view, R.id.btnjian, "field 'mBtnJian'");

    }

    @Override 
    public void unbind(T target) {

        target.mEditText = null;
        target.mBtnJia = null;
        target.mBtnJian = null;
    }
}
