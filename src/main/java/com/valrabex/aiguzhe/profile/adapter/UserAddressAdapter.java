/*
 * Lists region names in a CommonAdapter, one name per row, using the platform's single-line list
 * item.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.content.Context;

import com.valrabex.aiguzhe.profile.vo.RegionVo;
import com.valrabex.mvp.widget.CommonAdapter;

import java.util.List;

/**
 * 选择地区：列出一级地区的名称
 */
public class UserAddressAdapter extends CommonAdapter<RegionVo.RegionListBean> {

    public UserAddressAdapter(Context context) {
        // Starts with null data, so rows appear only after setList hands a list to setDataList.
        super(null, context, android.R.layout.simple_list_item_1);
    }

    public void setList(List<RegionVo.RegionListBean> list) {
        setDataList(list);
    }

    @Override
    protected void bindData(ViewHolder viewHolder, RegionVo.RegionListBean region, Context context) {
        // text1 is the only TextView in simple_list_item_1, so each row shows just the region
        // name.
        viewHolder.setText(android.R.id.text1, region.getName());
    }
}
