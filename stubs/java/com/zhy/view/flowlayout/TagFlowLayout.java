// Stand-in for FlowLayout's TagFlowLayout (com.zhy.view.flowlayout): a FlowLayout of adapter tags that can be
// selected by clicking (selected tags are in the selected state, for selector drawables).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new HashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        /** Returning true keeps the clicked tag selected, false leaves it unselected. */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /** -1: no limit; 0: nothing can be selected. */
    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        selected.clear();
        build();
    }

    @SuppressWarnings("unchecked")
    void build() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View v = adapter.getView(this, i, adapter.getItem(i));
            v.setSelected(selected.contains(i));
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    click(view, position);
                }
            });
            addView(v);
        }
        for (Iterator<Integer> it = selected.iterator(); it.hasNext(); ) if (it.next() >= getChildCount()) it.remove();
    }

    private void click(View view, int position) {
        // The return value of onTagClick decides the selection in this stub; FlowLayout's
        // TagFlowLayout instead toggles the clicked tag's selection itself and ignores what
        // onTagClick returns.
        boolean select = onTagClickListener == null ? !selected.contains(position)
                : onTagClickListener.onTagClick(view, position, this);
        Set<Integer> before = new HashSet<>(selected);
        if (!select) {
            selected.remove(position);
        } else if (!selected.contains(position)) {
            if (maxSelectCount == 1) selected.clear();
            if (maxSelectCount < 0 || selected.size() < maxSelectCount) selected.add(position);
        }
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(selected.contains(i));
        if (onSelectListener != null && !before.equals(selected)) onSelectListener.onSelected(new HashSet<>(selected));
    }
}
