// Stand-in for FamiliarRecyclerView (cn.iwgang.familiarrecyclerview): a RecyclerView (vertical list unless
// another LayoutManager is set) with header and footer views, item clicks and spacing between items.
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FamiliarRecyclerView extends RecyclerView {
    /** View types: header i is HEADER - i, footer i is FOOTER - i (at most 1000 of each). */
    private static final int HEADER = -1000, FOOTER = -2000;
    private final List<View> headers = new ArrayList<>(), footers = new ArrayList<>();
    private Adapter inner;
    private OnItemClickListener onItemClickListener;
    private Drawable dividerHorizontal;
    private int dividerHorizontalHeight, dividerVerticalHeight, bothSidesMargin;

    public interface OnItemClickListener {
        /** position counts the adapter's items only, headers excluded. */
        void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position);
    }

    public FamiliarRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML attributes are not read, so the list always starts as a vertical LinearLayoutManager
        // with no dividers, whereas the library's view takes its layout manager and dividers from
        // its XML attributes.
        setLayoutManager(new LinearLayoutManager(context));
        addItemDecoration(new Spacing());
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return dataIndex(position) < 0 ? grid.getSpanCount() : 1;
                }
            });
        }
        super.setLayoutManager(layout);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        inner = adapter;
        super.setAdapter(adapter == null ? null : new Wrapper());
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    /** scrollToFooter: scrolls the list to the new footer. */
    public void addFooterView(View view, boolean scrollToFooter) {
        footers.add(view);
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
            if (scrollToFooter) smoothScrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Drawable of the horizontal lines between rows. */
    public void setDividerHorizontal(Drawable divider) {
        dividerHorizontal = divider;
        invalidateItemDecorations();
    }

    /** Space between rows. */
    public void setDividerHorizontalHeight(int height) {
        dividerHorizontalHeight = height;
        invalidateItemDecorations();
    }

    /** Space between the columns of a grid. */
    public void setDividerVerticalHeight(int height) {
        // Only leaves space between grid columns and draws nothing there, unlike the library,
        // which can also draw a vertical divider drawable in that gap.
        dividerVerticalHeight = height;
        invalidateItemDecorations();
    }

    /** Space left and right of the items. */
    public void setItemViewBothSidesMargin(int margin) {
        bothSidesMargin = margin;
        invalidateItemDecorations();
    }

    /** Index in the wrapped adapter, or -1 for a header/footer. */
    private int dataIndex(int position) {
        int i = position - headers.size();
        return inner == null || i < 0 || i >= inner.getItemCount() ? -1 : i;
    }

    private class Wrapper extends Adapter<ViewHolder> {
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + headers.size(), count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start + headers.size(), count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + headers.size(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + headers.size(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        };

        /** The adapter this one wraps, which setAdapter may have replaced by the time this one is let go. */
        private final Adapter wrapped = inner;

        Wrapper() {
            wrapped.registerAdapterDataObserver(observer);
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            int i = dataIndex(position);
            if (i >= 0) return inner.getItemViewType(i);
            return position < headers.size() ? HEADER - position : FOOTER - (position - headers.size() - inner.getItemCount());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType <= HEADER && viewType > FOOTER - 1000) {
                View v = viewType > FOOTER ? headers.get(HEADER - viewType) : footers.get(FOOTER - viewType);
                if (v.getLayoutParams() == null) v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(v) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            onBindViewHolder(holder, position, new ArrayList<Object>());
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position, List<Object> payloads) {
            int i = dataIndex(position);
            if (i < 0) return;
            inner.onBindViewHolder(holder, i, payloads);
            if (onItemClickListener != null) holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int p = dataIndex(holder.getAdapterPosition());
                    if (p >= 0) onItemClickListener.onItemClick(FamiliarRecyclerView.this, v, p);
                }
            });
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            wrapped.unregisterAdapterDataObserver(observer);
            wrapped.onDetachedFromRecyclerView(recyclerView);
        }
    }

    /** Spacing and horizontal divider drawable around the adapter's items. */
    private class Spacing extends ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            int i = dataIndex(parent.getChildAdapterPosition(view));
            if (i < 0) return;
            boolean grid = getLayoutManager() instanceof GridLayoutManager;
            int span = grid ? ((GridLayoutManager) getLayoutManager()).getSpanCount() : 1;
            int column = grid ? ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() : 0;
            // Each column gives up the same width: the side margins plus the gaps between columns.
            int total = 2 * bothSidesMargin + (span - 1) * dividerVerticalHeight;
            int left = bothSidesMargin + column * (dividerVerticalHeight - total / span);
            outRect.set(left, 0, total / span - left, dividerHorizontalHeight);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            if (dividerHorizontal == null || dividerHorizontalHeight <= 0) return;
            for (int k = 0; k < parent.getChildCount(); k++) {
                View v = parent.getChildAt(k);
                if (dataIndex(parent.getChildAdapterPosition(v)) < 0) continue;
                int top = v.getBottom() + ((LayoutParams) v.getLayoutParams()).bottomMargin;
                dividerHorizontal.setBounds(v.getLeft(), top, v.getRight(), top + dividerHorizontalHeight);
                dividerHorizontal.draw(c);
            }
        }
    }
}
