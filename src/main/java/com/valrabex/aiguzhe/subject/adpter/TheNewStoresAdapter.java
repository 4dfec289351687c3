/*
 * Shows product rows from one of two lists, picked by which constructor is used. The
 * three-argument constructor fills list with GoodsListVo entries and sets mGoodsList. The
 * two-argument one fills data with SpecialProductVo entries and leaves the flag false. The flag
 * decides which list onBindViewHolder reads and which size getItemCount returns, so the setters
 * for the other list have no visible effect. Each row shows image, name, price, the pi value for
 * PI members only, and a sold-out mark. Clicks go to TheNewStoresInterface, which must be set
 * through setTheNewStoresInterface before any tap.
 */
package com.valrabex.aiguzhe.subject.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.GoodsListVo;
import com.valrabex.aiguzhe.subject.vo.SpecialProductVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.utils.PrefsUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public  class TheNewStoresAdapter extends RecyclerView.Adapter<TheNewStoresAdapter.ViewHolder>  {
    private boolean mGoodsList;//是否属于产品搜索类型 根据不同类型不同处理


    /**
     * Uses the SpecialProductVo list, so mGoodsList stays false. The data field's initializer runs
     * before this body, so addAll is called on an existing list.
     */
    public TheNewStoresAdapter(Context context, List<SpecialProductVo.ListBean> data) {
        this.data.addAll(data);
        this.mcontext = context;
    }

    /**
     * Switches the adapter to GoodsListVo entries, but only when mGoodsList is passed as true. If
     * it is passed as false, the entries land in list while onBindViewHolder and getItemCount read
     * from the empty data.
     */
    public TheNewStoresAdapter(Context mcontext, List<GoodsListVo.ListBean> data, boolean mGoodsList) {
        this.list.addAll(data);
        this.mcontext = mcontext;
        this.mGoodsList=mGoodsList;
    }

    /**
     * Field initializers run before either constructor body even though they are declared below
     * the constructors. That is why both constructors can call addAll directly.
     */
    List<SpecialProductVo.ListBean> data = new ArrayList<>();
    List<GoodsListVo.ListBean> list = new ArrayList<>();
    Context mcontext;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.the_new_stores_adpter, parent, false);
        return new ViewHolder(view);
    }
/**
 * Null until setTheNewStoresInterface is called. A click on a row or on the pay view before then
 * throws NullPointerException.
 */
TheNewStoresInterface mTheNewStoresInterface;


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Resets the picture first, because the holder may be recycled from another row and would
        // otherwise show that row's image until the new one loads.
        holder.imgTheNewStores.setImageResource(R.drawable.default_img);
        if (mGoodsList){
            final GoodsListVo.ListBean listBean = list.get(position);
            // This branch passes default_img to ImageManager as a placeholder. The
            // SpecialProductVo branch below calls the overload without one.
            ImageManager.load(mcontext, listBean.getImg(), R.drawable.default_img, holder.imgTheNewStores);
            holder.tvTheNewStoresName.setText(listBean.getName());

            // The sale price goes through Double.valueOf and PrefsUtil.doubleTwo, and the result
            // fills the format placeholder of R.string.t_symbol.
            holder.tvTheNewStiresPize.setText(String.format(mcontext.getString(R.string.t_symbol), PrefsUtil.doubleTwo(Double.valueOf(listBean.getSale_price()))));

            holder.tvTheNewStiresType.setText(String.valueOf(PrefsUtil.doubleOne(Double.valueOf(listBean.getPi()))));



            // A stock of 0 or less shows the sold-out mark. Both branches set visibility, because
            // recycled holders keep the previous row's state.
            if(listBean.getStock_qty()>0){
                holder.itemSoldOutIv.setVisibility(View.GONE);
            }else{
                holder.itemSoldOutIv.setVisibility(View.VISIBLE);
            }
            // PI membership is read from PreferenceManager on every bind. For non-members, only
            // the pi text view is hidden.
            if (!PreferenceManager.isPIMember()) {
                holder.tvTheNewStiresType.setVisibility(View.GONE);
            }
            holder.mllnewStroes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The product id is handed over as a String for the details screen. The pay
                    // click below passes the id and org id as ints.
                    mTheNewStoresInterface.intertGoodDetailsActivity(String.valueOf(listBean.getId()));
                }
            });


            holder.tvNewPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTheNewStoresInterface.intertPay(listBean.getId(),listBean.getOrg_id());
                }
            });
        }else {
            final SpecialProductVo.ListBean listBean = data.get(position);
            ImageManager.load(mcontext, listBean.getImg(), holder.imgTheNewStores);
            holder.tvTheNewStoresName.setText(listBean.getName());
            // Uses the promo price here, whereas the GoodsListVo branch uses the sale price. It is
            // formatted the same way.
            holder.tvTheNewStiresPize.setText(String.format(mcontext.getString(R.string.t_symbol), PrefsUtil.doubleTwo(Double.valueOf(listBean.getPromo_price()))));
            holder.tvTheNewStiresType.setText(String.valueOf(PrefsUtil.doubleOne(Double.valueOf(listBean.getPi()))));
            if(listBean.getStock_qty()>0){
                holder.itemSoldOutIv.setVisibility(View.GONE);
            }else{
                holder.itemSoldOutIv.setVisibility(View.VISIBLE);
            }
            if (!PreferenceManager.isPIMember()) {
                holder.tvTheNewStiresType.setVisibility(View.GONE);
            }
            holder.mllnewStroes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTheNewStoresInterface.intertGoodDetailsActivity(String.valueOf(listBean.getId()));
                }
            });
            holder.tvNewPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTheNewStoresInterface.intertPay(listBean.getId(),listBean.getOrg_id());
                }
            });
        }




        // Both outer branches apply the same padding in pixels, so only parity matters. Position 4
        // gets left 18, top 18, right 9, bottom 0, and position 5 gets left 9, top 18, right 18,
        // bottom 0.
        if(position<2){
            if(position%2==0){
                holder.mllnewStroes.setPadding(18,18,9,0);
            }else {
                holder.mllnewStroes.setPadding(9,18,18,0);
            }
        }else {
            if(position%2==0){
                holder.mllnewStroes.setPadding(18,18,9,0);
            }else {
                holder.mllnewStroes.setPadding(9,18,18,0);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the list selected by mGoodsList. The other list is ignored even if it holds
        // entries.
        return mGoodsList?(list != null ? list.size() : 0):(data != null ? data.size() : 0);
    }

    /**
     * Appends to the SpecialProductVo list without notifying the RecyclerView, so the caller must
     * call a notify method afterwards.
     */
    public void setList(List<SpecialProductVo.ListBean> list) {
        this.data.addAll(list);

    }
    public void setListGoodsList(List<GoodsListVo.ListBean> list) {
        this.list.addAll(list);

    }


    /**
     * Replaces the page contents. As with the append setters, no change is signalled to the
     * RecyclerView.
     */
    public void setOnePageList(List<SpecialProductVo.ListBean> onePageList) {
        this.data.clear();
        this.data.addAll(onePageList);

    }
    public void setOnePageListGoodsList(List<GoodsListVo.ListBean> onePageList) {
        this.list.clear();
        this.list.addAll(onePageList);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_new_stores)
        LinearLayout mllnewStroes;
        @Bind(R.id.img_the_new_stores)
        ImageView imgTheNewStores;
        @Bind(R.id.item_sold_out_iv)
        ImageView itemSoldOutIv;
        @Bind(R.id.tv_the_new_stores_name)
        TextView tvTheNewStoresName;
        @Bind(R.id.tv_the_new_stires_pize)
        TextView tvTheNewStiresPize;
        @Bind(R.id.tv_the_new_stires_type)
        TextView tvTheNewStiresType;
        @Bind(R.id.rl_pize)
        RelativeLayout rlPize;
        @Bind(R.id.tv_new_pay)
        TextView tvNewPay;
        View rootView;

        ViewHolder(View view) {
            super(view);
            this.rootView = view;
            // ButterKnife.bind fills the @Bind fields through
            // TheNewStoresAdapter$ViewHolder$$ViewBinder before any bind call uses them.
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
    public void setTheNewStoresInterface(TheNewStoresInterface theNewStoresInterface) {
        this.mTheNewStoresInterface=theNewStoresInterface;
    }
    /**
     * Row actions: intertPay receives the product id and org id, and intertGoodDetailsActivity
     * receives the product id as text.
     */
    public interface TheNewStoresInterface {
        void intertPay(int goodid,int sellid);
        void intertGoodDetailsActivity(String pid);
    }
}
