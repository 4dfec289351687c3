/*
 * Drives a drill-down picker of industry categories across several levels. setList shows the items
 * of one level and remembers them in params under that level number. onBack reads params to return
 * to the level above. getItemView applies AutoUtils to every inflated row, and convert writes each
 * item's name into it.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.IndustryCategoryVo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndustryCategoryAdapter extends BaseQuickAdapter<IndustryCategoryVo.DataBean> {
    public int level = 1;
    /**
     * Keyed by level number. A later setList call with the same level overwrites the earlier
     * entry, and every lower level must have been stored for onBack to work.
     */
    Map<Integer, List<IndustryCategoryVo.DataBean>> params = new HashMap<>();

    public IndustryCategoryAdapter() {
        super(R.layout.item_area_select, null);
    }

    public int getLevel() {
        return level;
    }

    public void setList(List<IndustryCategoryVo.DataBean> params, int level) {
        this.level = level;
        // The items are copied into mData, while params keeps a reference to the caller's list
        // itself.
        this.mData.clear();
        this.mData.addAll(params);
        this.params.put(level, params);
        notifyDataSetChanged();
    }

    /**
     * Steps back one level. From level 3 it shows the level-2 list and returns 1, from level 2 the
     * top list and returns 0. At level 1 it changes nothing and returns 0.
     */
    public int onBack() {
        int result = 0;
        if (params != null && level > 1) {
            setList(params.get(level - 1), level - 1);
            // setList has already lowered level, so this is one less than the new level. For
            // example, starting from 3, level becomes 2 and the result is 2 - 1 = 1.
            result = level - 1;
        }
        return result;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View view = mLayoutInflater.inflate(layoutResId, parent, false);
        AutoUtils.auto(view);
        return view;
    }

    @Override
    protected void convert(BaseViewHolder holder, IndustryCategoryVo.DataBean item) {
        holder.setText(R.id.txt, item.name);
    }
}
