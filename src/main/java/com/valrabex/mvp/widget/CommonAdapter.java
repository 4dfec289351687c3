/*
 * Adapts a list to an AdapterView through one item layout. getView inflates a row only when no
 * recycled row is given, keeping a ViewHolder in its tag. Later calls reuse that holder, point it
 * at the new position and pass it with the item to the subclass's bindData. A null list counts as
 * empty in getCount, and setDataList swaps the list and tells the view to redraw. Item ids are the
 * positions, so they change when the data does.
 */
package com.valrabex.mvp.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A list adapter over one item layout; subclasses fill each row in bindData.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    private List<T> mDataList;
    private final Context context;
    private final int layoutResourceId;

    public CommonAdapter(List<T> mDataList, Context context, int layoutResourceId) {
        this.mDataList = mDataList;
        this.context = context;
        this.layoutResourceId = layoutResourceId;
    }

    public void setDataList(List<T> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public T getItem(int position) {
        // Has no bounds or null check: the AdapterView asks only for positions below getCount,
        // which is 0 for a null list.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // parent is passed only for its layout params; attachToRoot is false because the
            // AdapterView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(layoutResourceId, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Set on every bind, because a recycled row's holder still carries the position it showed
        // before.
        holder.position = position;
        bindData(holder, getItem(position), context);
        return convertView;
    }

    protected abstract void bindData(ViewHolder viewHolder, T data, Context context);

    /**
     * A row's views, looked up once, and the position it is bound to.
     */
    public static class ViewHolder {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();
        private int position;

        ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View getViewById(int id) {
            // Each id is looked up in the row once and then served from the cache. An id missing
            // from the row is cached as null, so it is searched again on every call.
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }

        public void setText(int id, String text) {
            ((TextView) getViewById(id)).setText(text);
        }

        public int getPosition() {
            return position;
        }
    }
}
