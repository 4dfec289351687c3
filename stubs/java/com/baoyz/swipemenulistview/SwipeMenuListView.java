// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview): a ListView whose rows slide left to show a
// menu of buttons (made by the SwipeMenuCreator) at their right end.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class SwipeMenuListView extends ListView {
    /** Slide left, the menu is at the right end (the only direction used). */
    public static final int DIRECTION_LEFT = 1;
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private final int touchSlop;
    private float downX, downY;
    private int startScroll;
    private boolean swiping;
    private Row row, open;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface OnMenuItemClickListener {
        /** Returning false closes the menu. */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * Ignored: rows always slide left here, while the real view also honours DIRECTION_RIGHT.
     */
    public void setSwipeDirection(int direction) {
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(final ListAdapter adapter) {
        super.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public Object getItem(int position) {
                return adapter.getItem(position);
            }

            @Override
            public long getItemId(int position) {
                return adapter.getItemId(position);
            }

            @Override
            public int getViewTypeCount() {
                return adapter.getViewTypeCount();
            }

            @Override
            public int getItemViewType(int position) {
                return adapter.getItemViewType(position);
            }

            @Override
            public void registerDataSetObserver(DataSetObserver observer) {
                adapter.registerDataSetObserver(observer);
            }

            @Override
            public void unregisterDataSetObserver(DataSetObserver observer) {
                adapter.unregisterDataSetObserver(observer);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Row r = (Row) convertView;
                View content = adapter.getView(position, r == null ? null : r.getChildAt(0), parent);
                if (r == null || r.getChildAt(0) != content) r = new Row(content);
                r.position = position;
                r.scrollTo(0, 0);
                if (r == open) open = null;
                return r;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean was = swiping;
        if (!track(ev)) return super.onTouchEvent(ev);
        if (!was && swiping) {
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        return true;
    }

    /** Follows a horizontal swipe on a row; true while one is going on. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                int p = pointToPosition((int) downX, (int) downY);
                View c = p == INVALID_POSITION ? null : getChildAt(p - getFirstVisiblePosition());
                row = c instanceof Row ? (Row) c : null;
                startScroll = row == null ? 0 : row.getScrollX();
                if (open != null && open != row) {
                    open.scrollTo(0, 0);
                    open = null;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (row == null) return false;
                float dx = ev.getX() - downX;
                if (!swiping && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) row.scrollTo(Math.max(0, Math.min(row.menu.getWidth(), startScroll - (int) dx)), 0);
                return swiping;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!swiping) return false;
                swiping = false;
                // The menu opens only when dragged past half its width and jumps into place; the
                // real view also opens on a fast fling and animates the slide.
                boolean show = row.getScrollX() > row.menu.getWidth() / 2;
                row.scrollTo(show ? row.menu.getWidth() : 0, 0);
                open = show ? row : null;
                return true;
        }
        return false;
    }

    /** A list row: the adapter's view, with the menu laid out past its right edge. */
    private class Row extends ViewGroup {
        final SwipeMenu swipeMenu = new SwipeMenu();
        final LinearLayout menu;
        int position;

        Row(View content) {
            super(content.getContext());
            addView(content);
            menu = new LinearLayout(getContext());
            // The menu is made once per new row without a view type; the real SwipeMenu carries
            // the row's item view type so a creator can vary by type.
            if (menuCreator != null) menuCreator.create(swipeMenu);
            for (int i = 0; i < swipeMenu.items.size(); i++) {
                final int index = i;
                SwipeMenuItem item = swipeMenu.items.get(i);
                TextView button = new TextView(getContext());
                button.setGravity(Gravity.CENTER);
                button.setText(item.title);
                button.setTextColor(item.titleColor);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
                button.setBackground(item.background);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onMenuItemClickListener == null || !onMenuItemClickListener.onMenuItemClick(position, swipeMenu, index)) {
                            scrollTo(0, 0);
                            if (open == Row.this) open = null;
                        }
                    }
                });
                menu.addView(button, new LinearLayout.LayoutParams(item.width, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            addView(menu);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            View content = getChildAt(0);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
            int height = content.getMeasuredHeight();
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l, height = b - t;
            getChildAt(0).layout(0, 0, width, height);
            menu.layout(width, 0, width + menu.getMeasuredWidth(), height);
        }
    }
}
