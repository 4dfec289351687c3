/*
 * Binds CateBean categories to rows whose selection shows in one of two ways: an editable checkbox
 * in edit mode, and a selected-state image otherwise. Both follow the bean's isSelect flag.
 * Checkbox changes, whether from tapping the box or the row, write straight back to that flag.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.bean.CateBean;

import java.util.List;

public class StoreCateAdapter extends BaseQuickAdapter<CateBean> {
    @Bind(R.id.imgXuanzhong)
    ImageView mImgXuanzhong;
    @Bind(R.id.cbXuanzhe)
    CheckBox mCbXuanzhe;

    @Bind(R.id.tvName)
    TextView mTvName;
    public interface Xuanzhe {
        public void xuanzheChange(int pid, boolean isCheck);
    }

    private Xuanzhe mXuanzhe;

    public void setXuanzhe(Xuanzhe xuanzhe) {
        mXuanzhe = xuanzhe;
    }

    private boolean isEdit;

    /**
     * Redraws every row, because convert decides the visible indicator from isEdit on each bind.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public StoreCateAdapter(List<CateBean> data, boolean isEdit) {
        super(R.layout.item_share_benefit_classify, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CateBean cateBean) {
        baseViewHolder.setText(R.id.tvName, cateBean.getName());
        ImageView imgXuanzhong = baseViewHolder.getView(R.id.imgXuanzhong);
        // Detach the listener of a recycled row so it does not fire for the previous item
        ((CheckBox) baseViewHolder.getView(R.id.cbXuanzhe)).setOnCheckedChangeListener(null);
        // Both indicators are set from the same flag while the checkbox has no listener, so
        // restoring state never writes back into a bean. imgXuanzhong reflects selection only
        // through its selected state.
        if (cateBean.isIsSelect()) {
            baseViewHolder.setChecked(R.id.cbXuanzhe, true);
            imgXuanzhong.setSelected(true);
        } else {
            baseViewHolder.setChecked(R.id.cbXuanzhe, false);
            imgXuanzhong.setSelected(false);
        }
        // Exactly one indicator is visible at a time: the checkbox in edit mode, the image
        // otherwise.
        if (isEdit) {
            baseViewHolder.setVisible(R.id.cbXuanzhe, true);
            baseViewHolder.setVisible(R.id.imgXuanzhong, false);
        } else {
            baseViewHolder.setVisible(R.id.cbXuanzhe, false);
            baseViewHolder.setVisible(R.id.imgXuanzhong, true);
        }
        final CheckBox cbXuanzhe = (CheckBox) baseViewHolder.getView(R.id.cbXuanzhe);
        cbXuanzhe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the bean changes here. imgXuanzhong catches up on the next bind, for
                // instance when setEdit redraws the list.
                cateBean.setIsSelect(isChecked);
            }


        });
        baseViewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEdit is read at tap time, so a row bound before setEdit still follows the
                // current mode.
                if (isEdit) {
                    cbXuanzhe.setChecked(!cbXuanzhe.isChecked());
                }
            }
        });
    }
}
