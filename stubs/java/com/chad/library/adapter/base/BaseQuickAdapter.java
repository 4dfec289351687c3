// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (com.chad.library): a RecyclerView adapter over one
// item layout and a list, with header/footer/empty views, item and child clicks, and a load-more row.
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int HEADER = 0x111, LOADING = 0x222, FOOTER = 0x333, EMPTY = 0x555;
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    private final int mLayoutResId;
    private LinearLayout mHeaderLayout, mFooterLayout;
    private View mEmptyView, mLoadingView;
    private boolean mHeadAndEmpty, mNextLoad, mLoading, mAnim;
    private int mPageSize = -1, mLastAnim = -1;
    private RequestLoadMoreListener mLoadMoreListener;
    private OnRecyclerViewItemClickListener mItemClick;
    private OnRecyclerViewItemChildClickListener mChildClick;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mNextLoad = true;
        mLoading = false;
        mLastAnim = -1;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void openLoadAnimation() {
        mAnim = true;
    }

    public void openLoadMore(int pageSize, boolean enable) {
        mPageSize = pageSize;
        mNextLoad = enable;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Ends the pending load; false means no further page, so the loading row goes away. */
    public void notifyDataChangedAfterLoadMore(boolean isNextLoad) {
        mNextLoad = isNextLoad;
        mLoading = false;
        notifyDataSetChanged();
    }

    public void notifyDataChangedAfterLoadMore(List<T> data, boolean isNextLoad) {
        mData.addAll(data);
        notifyDataChangedAfterLoadMore(isNextLoad);
    }

    public void addHeaderView(View view) {
        mHeaderLayout = add(mHeaderLayout, view);
    }

    public void addFooterView(View view) {
        mFooterLayout = add(mFooterLayout, view);
    }

    public void removeAllFooterView() {
        if (mFooterLayout != null) {
            mFooterLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    private LinearLayout add(LinearLayout layout, View view) {
        if (layout == null) {
            layout = new LinearLayout(view.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        layout.addView(view);
        notifyDataSetChanged();
        return layout;
    }

    public void setEmptyView(View emptyView) {
        setEmptyView(false, emptyView);
    }

    public void setEmptyView(boolean isHeadAndEmpty, View emptyView) {
        mHeadAndEmpty = isHeadAndEmpty;
        mEmptyView = emptyView;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        mItemClick = listener;
    }

    public void setOnRecyclerViewItemChildClickListener(OnRecyclerViewItemChildClickListener listener) {
        mChildClick = listener;
    }

    private static int count(LinearLayout layout) {
        return layout == null || layout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean showEmpty() {
        return mData.isEmpty() && mEmptyView != null;
    }

    private boolean loadMore() {
        return mNextLoad && mPageSize != -1 && mLoadMoreListener != null && mData.size() >= mPageSize;
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) {
            return (mHeadAndEmpty ? count(mHeaderLayout) : 0) + 1;
        }
        return count(mHeaderLayout) + mData.size() + (loadMore() ? 1 : 0) + count(mFooterLayout);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < count(mHeaderLayout) && (mHeadAndEmpty || !showEmpty())) {
            return HEADER;
        }
        if (showEmpty()) {
            return EMPTY;
        }
        position -= count(mHeaderLayout);
        if (position < mData.size()) {
            return 0;
        }
        return position == mData.size() && loadMore() ? LOADING : FOOTER;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case HEADER:
                return new BaseViewHolder(mHeaderLayout);
            case FOOTER:
                return new BaseViewHolder(mFooterLayout);
            case EMPTY:
                return new BaseViewHolder(mEmptyView);
            case LOADING:
                if (mLoadingView == null) {
                    // The loading row here is a bare ProgressBar; the real adapter inflates its
                    // own loading layout unless one was given through setLoadingView.
                    mLoadingView = new ProgressBar(mContext);
                    mLoadingView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return new BaseViewHolder(mLoadingView);
            default:
                return new BaseViewHolder(getItemView(mLayoutResId, parent));
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOADING && !mLoading) {
            mLoading = true;
            mLoadMoreListener.onLoadMoreRequested();
        } else if (type == 0) {
            holder.position = position - count(mHeaderLayout);
            if (mItemClick != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClick.onItemClick(v, holder.position);
                    }
                });
            }
            convert(holder, mData.get(holder.position));
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        if (mAnim && holder.getItemViewType() == 0 && holder.position > mLastAnim) {
            mLastAnim = holder.position;
            ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f).setDuration(300).start();
        }
    }

    /** Given to BaseViewHolder.setOnClickListener: a tap on that child goes to the item-child listener. */
    public class OnItemChildClickListener implements View.OnClickListener {
        BaseViewHolder holder;

        @Override
        public void onClick(View v) {
            if (mChildClick != null) {
                mChildClick.onItemChildClick(BaseQuickAdapter.this, v, holder.position);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRecyclerViewItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
