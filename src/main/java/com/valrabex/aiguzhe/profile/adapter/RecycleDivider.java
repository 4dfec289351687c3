/*
 * Adds nothing to DividerItemDecoration; the constructor passes context and orientation through
 * unchanged, so orientation takes that class's HORIZONTAL or VERTICAL values.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * RecyclerView 分割线：按方向在条目间画主题的 listDivider。
 */
public class RecycleDivider extends DividerItemDecoration {

    public RecycleDivider(Context context, int orientation) {
        super(context, orientation);
    }
}
