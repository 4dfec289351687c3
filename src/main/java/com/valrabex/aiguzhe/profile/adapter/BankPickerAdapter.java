/*
 * BaseQuickAdapter for stepping through bank choices by level, showing each BankVo's newField.
 * setList replaces the items, records the list under its level in params and refreshes, and onBack
 * redisplays the previous level's list. setLevel only changes the level number, without storing a
 * list or refreshing.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.BankPickerVo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankPickerAdapter extends BaseQuickAdapter<BankPickerVo.BankVo> {
    Map<Integer, List<BankPickerVo.BankVo>> params = new HashMap<>();
    /**
     * Starts at 0, so onBack does nothing until setList or setLevel raises it above 1.
     */
    public int level = 0;


    public BankPickerAdapter() {
        super(R.layout.item_area_select, null);
    }

    public BankPickerAdapter setLevel(int level) {
        this.level = level;
        return this;
    }

    public void setList(List<BankPickerVo.BankVo> bankVoList, int level) {
        this.level = level;
        params.put(level, bankVoList);
        mData.clear();
        mData.addAll(bankVoList);
        notifyDataSetChanged();
    }

    public int getLevel() {
        return level;
    }

    /**
     * From level 2 it shows params.get(1), sets level to 1 and returns 1. At level 1 or below it
     * returns 0 and leaves the list unchanged.
     */
    public int onBack() {
        if (params != null && level > 1) {
            setList(params.get(level - 1), level - 1);
            return level - 1;
        }
        return 0;
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }


    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View view = mLayoutInflater.inflate(layoutResId, parent, false);
        AutoUtils.auto(view);
        return view;
    }

    @Override
    protected void convert(BaseViewHolder holder, BankPickerVo.BankVo bankVo) {
        holder.setText(R.id.txt, bankVo.newField);
    }

}
