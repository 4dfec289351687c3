/*
 * BaseQuickAdapter listing bank options by name. setData replaces all items and refreshes at once,
 * and each row view is scaled by AutoUtils when inflated.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.BankOptionsVo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BankOptionsAdapter extends BaseQuickAdapter<BankOptionsVo.BankOptionsBean> {


    public BankOptionsAdapter() {
        super(R.layout.item_area_select, null);
    }

    /**
     * datas must not be null, since addAll is called on it after the clear.
     */
    public void setData(List<BankOptionsVo.BankOptionsBean> datas) {
        mData.clear();
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View view = mLayoutInflater.inflate(layoutResId, parent, false);
        AutoUtils.auto(view);
        return view;
    }

    @Override
    protected void convert(BaseViewHolder holder, BankOptionsVo.BankOptionsBean bean) {
        holder.setText(R.id.txt, bean.name);
    }
}
