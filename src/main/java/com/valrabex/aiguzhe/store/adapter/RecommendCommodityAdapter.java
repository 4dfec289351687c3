/*
 * Binds StoreCommodityBean items to rows of a commodity list that can act as a selection list. In
 * edit mode each row shows a checkbox, and tapping the row toggles it. Each toggle writes the new
 * state back to the bean's isRec flag and, when a listener has been set, reports the item's pid
 * and the new state. Outside edit mode the checkbox is hidden and row taps do nothing.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.bean.StoreCommodityBean;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.aiguzhe.widget.DrawableTextView;
import com.valrabex.mvp.manager.ImageManager;

import java.util.List;

public class RecommendCommodityAdapter extends BaseQuickAdapter<StoreCommodityBean> {
    @Bind(R.id.cbXuanzhe)
    CheckBox mCbXuanzhe;
    @Bind(R.id.imgPhoto)
    ImageView mImgPhoto;
    @Bind(R.id.tvName)
    TextView mTvName;
    @Bind(R.id.tvPrice)
    TextView mTvPrice;
    @Bind(R.id.tvOldPrice)
    TextView mTvOldPrice;
    @Bind(R.id.tvPi)
    DrawableTextView mTvPi;
    @Bind(R.id.imgMaiwan)
    ImageView mImgMaiwan;
    @Bind(R.id.ryPhoto)
    RelativeLayout mRyPhoto;

    public interface Xuanzhe {
        public void xuanzheChange(int pid, boolean isCheck);
    }

    /**
     * Optional receiver of checkbox changes, typed as StoreCateAdapter's callback interface. It
     * may stay null, and then changes only update the bean.
     */
    private StoreCateAdapter.Xuanzhe mXuanzhe;

    public void setXuanzhe(StoreCateAdapter.Xuanzhe xuanzhe) {
        mXuanzhe = xuanzhe;
    }

    /**
     * Set only by the constructor; this adapter has no setter, so changing the mode takes a new
     * adapter.
     */
    private boolean isEdit;

    public RecommendCommodityAdapter(List<StoreCommodityBean> data, boolean isEdit) {
        super(R.layout.item_share_benefit_commodity, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final StoreCommodityBean o) {
        if (isEdit) {
            baseViewHolder.setVisible(R.id.cbXuanzhe, true);
        } else {
            baseViewHolder.setVisible(R.id.cbXuanzhe, false);
        }
        // Detach the listener of a recycled row so it does not fire for the previous item
        ((CheckBox) baseViewHolder.getView(R.id.cbXuanzhe)).setOnCheckedChangeListener(null);
        // The checkbox state is restored from the bean while no listener is attached. Restoring it
        // for a recycled row therefore neither writes back to a bean nor calls mXuanzhe.
        if (o.isIsRec()) {
            baseViewHolder.setChecked(R.id.cbXuanzhe, true);
        } else {
            baseViewHolder.setChecked(R.id.cbXuanzhe, false);
        }
        baseViewHolder.setText(R.id.tvName, o.getName());
        TextView tvOldPrice = baseViewHolder.getView(R.id.tvOldPrice);
        tvOldPrice.setText(String.format(mContext.getString(R.string.t_symbol), DoubleUtil.decimalToString(o.getMarketPrice())));
        // Setting the flags replaces the paint's earlier flags with strike-through plus
        // anti-aliasing, so the market price is drawn crossed out.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        baseViewHolder.setText(R.id.tvPrice, String.format(mContext.getString(R.string.t_symbol), DoubleUtil.decimalToString(o.getPrice())));
        baseViewHolder.setText(R.id.tvPi, DoubleUtil.decimalToString(o.getPi()));
        ImageManager.load(mContext, o.getImage(),  (ImageView) baseViewHolder.getView(R.id.imgPhoto));
        // A stock of zero or below shows imgMaiwan. For example, 3 hides it, while 0 or -1 shows
        // it.
        if (o.getStock_qty() > 0) {
            baseViewHolder.setVisible(R.id.imgMaiwan, false);
        } else {
            baseViewHolder.setVisible(R.id.imgMaiwan, true);
        }

        final CheckBox cbXuanzhe = (CheckBox) baseViewHolder.getView(R.id.cbXuanzhe);

        // The listener is attached after the state is restored, so only user changes or row taps
        // reach it. The bean and its pid are captured from this bind call, so a recycled row
        // reports the item it currently shows.
        cbXuanzhe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                o.setIsRec(isChecked);
                if (mXuanzhe != null) {
                    mXuanzhe.xuanzheChange(o.getPid(), isChecked);
                }
            }
        });
        // In edit mode a tap anywhere on the row flips the checkbox, which runs the listener
        // above. Row taps and checkbox taps therefore take the same path to the bean and mXuanzhe.
        baseViewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    cbXuanzhe.setChecked(!cbXuanzhe.isChecked());
                }
            }
        });
    }
}
