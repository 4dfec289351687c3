/*
 * Shows stock items as a pick list. Each row has an image, name, stock count, joined spec values
 * and an add button whose visibility follows the item's isshow flag. BaseQuickAdapter inflates
 * select_amicreo_capsule_adpter_item for every row, and convert fills one row per item.
 */
package com.valrabex.aiguzhe.wholesale.adpter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.wholesale.entity.ProductStockIndexVo;
import com.valrabex.mvp.manager.ImageManager;

import java.util.List;

public class SelectAmicreoCapsuleAdpter extends BaseQuickAdapter<ProductStockIndexVo.ListBean> {
    public SelectAmicreoCapsuleAdpter(List<ProductStockIndexVo.ListBean> data) {
        super(R.layout.select_amicreo_capsule_adpter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductStockIndexVo.ListBean listBean) {
        baseViewHolder.setText(R.id.tv_amicreo_capsule_good_name, listBean.getName());
        // The default drawable is set first, so a recycled row shows it before loadBitmap runs for
        // the new item.
        baseViewHolder.setImageResource(R.id.img_amicreo_adpter_item,R.drawable.default_img);
        ImageManager.loadBitmap(mContext, listBean.getImg(), R.drawable.default_img,(ImageView) baseViewHolder.getView(R.id.img_amicreo_adpter_item));
        baseViewHolder.setOnClickListener(R.id.img_add_amicreo_capsule,new OnItemChildClickListener());
        // INVISIBLE rather than GONE keeps the button's space, so rows keep the same layout
        // whether or not the button shows.
        if (listBean.isshow()){
            baseViewHolder.getView(R.id.img_add_amicreo_capsule).setVisibility(View.VISIBLE);
        }else{
            baseViewHolder.getView(R.id.img_add_amicreo_capsule).setVisibility(View.INVISIBLE);
        }
        baseViewHolder.setText(R.id.tv_amicreo_capsule_sql,String.format(mContext.getString(R.string.inventory_unit), listBean.getStock_qty()));
        if (listBean.getSpec()!=null){
            String speceStr = null;
            // Only spec values are joined here, without names. For example, "Red" and "L" give
            // "Red L". An empty spec list passes null to setText.
            for (int i = 0; i < listBean.getSpec().size(); i++) {
                if (speceStr == null) {
                    speceStr = listBean.getSpec().get(i).getValue();
                } else {
                    speceStr = speceStr + " " + listBean.getSpec().get(i).getValue();
                }
            }
            baseViewHolder.setText(R.id.tv_amicreo_capsule_standard,speceStr);
        }

    }
}
