package com.valrabex.aiguzhe.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrabex.aiguzhe.profile.vo.RegionVo;

import java.util.List;

/**
 * 选择地区：列出一级地区的名称
 */
public class UserAddressAdapter extends BaseAdapter {
    private Context mContext;
    private List<RegionVo.RegionListBean> mList;

    public UserAddressAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<RegionVo.RegionListBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(mList.get(position).getName());
        return convertView;
    }
}
