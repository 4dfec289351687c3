/*
 * Feeds an array of keyword strings to a list view, one TextView per item. Every cell gets a
 * right-side background except the last of each row of three and the final item. Views are
 * recycled, so the background is decided again on every call.
 */
package com.valrabex.aiguzhe.category.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrabex.aiguzhe.R;

public class HotSearchAdapter extends BaseAdapter {

    private Context mContext;
    private String[] list;



    public HotSearchAdapter(Context context, String[] mStringList) {
        mContext = context;
        list = mStringList;
    }

    public int getCount() {
        return list.length;
    }

    public Object getItem(int position) {
        return list == null ? 0 : list[position];
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = null;
        // A new view stores its TextView in the tag, and a recycled view reads it back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.hot_search_adpter,
                    null);
            tv = (TextView) convertView.findViewById(R.id.tv_hostory_search);
            RelativeLayout rlHotSearch = (RelativeLayout) convertView.findViewById(R.id.rl_hot_search);

            convertView.setTag(tv);
        } else {
            tv = (TextView) convertView.getTag();
        }
        // Reset first: a recycled view may still have the background cleared for another position.
        tv.setBackgroundResource(R.drawable.online_rlght);
        tv.setText(list[position]);
        // (position + 1) % 3 == 0 picks indexes 2, 5, 8…, the third cell of each row.
        if ((position + 1) % 3 == 0 && position != 0) {
            //每行最后一个元素去除右边背景
            tv.setBackgroundResource(0);
        }
        // With 7 items, index 6 sits alone in the last row, so it also loses the background.
        if (list.length % 3 != 0) {
            //非3的倍数
            if (position == list.length - 1) {
                //如果position为最后一个元素,去除右边背景
                tv.setBackgroundResource(0);
            }
        }
        return convertView;
    }

}
