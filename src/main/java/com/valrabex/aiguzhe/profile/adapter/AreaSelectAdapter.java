/*
 * BaseQuickAdapter for drilling down through area levels. Each setList replaces the shown items
 * and remembers that list under its level number in params. onBack redisplays the list stored for
 * the previous level. Rows show each AreaVo's name and are scaled by AutoUtils when inflated.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.AreaSelectVo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaSelectAdapter extends BaseQuickAdapter<AreaSelectVo.AreaVo> {
    Map<Integer, List<AreaSelectVo.AreaVo>> params = new HashMap<>();
    public int level = 1;


    public AreaSelectAdapter() {
        super(R.layout.item_industry_category, null);
    }

    public int getLevel() {
        return level;
    }

    public void setList(List<AreaSelectVo.AreaVo> areaVos, int level) {
        this.level = level;
        mData.clear();
        mData.addAll(areaVos);
        params.put(level, areaVos);
        notifyDataSetChanged();
    }

    /**
     * At level 3 it shows params.get(2), sets level to 2 and returns 2. At level 1 it changes
     * nothing and returns 0.
     */
    public int onBack() {
        if (params != null && level > 1) {
            setList(params.get(level - 1), level - 1);
            return level - 1;
        }
        return 0;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View view = mLayoutInflater.inflate(layoutResId, parent, false);
        AutoUtils.auto(view);
        return view;
    }

    @Override
    protected void convert(BaseViewHolder holder, AreaSelectVo.AreaVo bean) {
        holder.setText(R.id.txt, bean.name);
    }
}
