/*
 * Shows drink categories as expandable rows. Each row holds a nested list of that category's
 * products, built anew in convert. Tapping a collapsed row expands it, asks the optional
 * ScrollToPosition callback to scroll to it, and collapses the row expanded before, so only one
 * row stays open. Tapping an open row collapses it. Every bind resets the row to collapsed.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.bean.DrinkSetBean;
import com.valrabex.mvp.manager.ImageManager;

import java.util.List;

public class DrinkChooseAdapter extends BaseQuickAdapter<DrinkSetBean> {

    /**
     * Holder of the row currently expanded, or null when none is.
     */
    private BaseViewHolder selectedBaseViewHolder;
    private int recyclerViewItemHeight;

    public void setScrollToPosition(ScrollToPosition scrollToPosition) {
        this.scrollToPosition = scrollToPosition;
    }

    public interface ScrollToPosition {
        void scrollToPosition(int position);

    }

    private ScrollToPosition scrollToPosition;

    public DrinkChooseAdapter(List<DrinkSetBean> data , int recyclerViewItemHeight) {
        super(R.layout.item_drinkchoose, data);
        this.recyclerViewItemHeight=recyclerViewItemHeight;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, DrinkSetBean drinkSetBean) {
        final FamiliarRecyclerView recyclerView = baseViewHolder.getView(R.id.itemRecyclerView);
        final TextView tvLookMore = baseViewHolder.getView(R.id.tvLookMore);
        final ImageView imgLookBack = baseViewHolder.getView(R.id.imgLookBack);
        final RelativeLayout view = baseViewHolder.getView(R.id.ryClassify);
        // Holders are recycled, so the row is reset to collapsed here. Otherwise a holder that was
        // open for another category would show open for this one.
        recyclerView.setVisibility(View.GONE);
        tvLookMore.setVisibility(View.VISIBLE);
        imgLookBack.setVisibility(View.GONE);
        // The recycled holder no longer shows an open row, so it is forgotten. This keeps
        // setOldViewHolder from acting on it as the expanded one.
        if (selectedBaseViewHolder == baseViewHolder) {
            selectedBaseViewHolder = null;
        }
        ImageManager.loadWithScale(mContext,drinkSetBean.getCateImg(), mContext.getResources().getDrawable(R.drawable.default_img), (ImageView)baseViewHolder.getView(R.id.imgClassify));
        baseViewHolder.setOnClickListener(R.id.ryClassify, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nested list's visibility is the row's open or closed state; no separate flag
                // is kept.
                if (recyclerView.getVisibility() == View.GONE) {
                    if (scrollToPosition != null) {
                        // getAdapterPosition gives the holder's current position in the adapter.
                        // It can be RecyclerView.NO_POSITION (-1) while the adapter's data is
                        // changing.
                        scrollToPosition.scrollToPosition(baseViewHolder.getAdapterPosition());
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    tvLookMore.setVisibility(View.GONE);
                    imgLookBack.setVisibility(View.VISIBLE);
                    // Records this holder as open and collapses the previously open one first.
                    setOldViewHolder(baseViewHolder);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    tvLookMore.setVisibility(View.VISIBLE);
                    imgLookBack.setVisibility(View.GONE);
                    selectedBaseViewHolder = null;
                }
            }
        });
        // A fresh nested adapter is made on each bind. The empty view is inflated against the
        // nested list's parent for layout params without being attached.
        DrinkAdapter drinkAdapter = new DrinkAdapter(drinkSetBean.getProductList());
        drinkAdapter.openLoadAnimation();
        View emptyView= LayoutInflater.from(mContext).inflate(R.layout.view_empty, (ViewGroup) recyclerView.getParent(),false);
        drinkAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(drinkAdapter);

    }

    private void setOldViewHolder(BaseViewHolder baseViewHolder) {
        // Hides the nested list and restores the look-more text of the previously open row.
        if (selectedBaseViewHolder != null) {
            selectedBaseViewHolder.getView(R.id.itemRecyclerView).setVisibility(View.GONE);
            selectedBaseViewHolder.getView(R.id.tvLookMore).setVisibility(View.VISIBLE);
            selectedBaseViewHolder.getView(R.id.imgLookBack).setVisibility(View.GONE);
        }

        selectedBaseViewHolder = baseViewHolder;
    }

    public void setItemHeight(int height){
        // Rebinding every row also collapses any expanded one, because convert resets visibility.
        this.recyclerViewItemHeight=height;
        notifyDataSetChanged();
    }
}
