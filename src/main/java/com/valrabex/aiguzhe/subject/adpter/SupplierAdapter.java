/*
 * Displays SmallForestVo.ListBean entries in a RecyclerView, one row each with a picture, a name
 * and a follow icon chosen from the entry's favorite flag. Tapping the picture starts
 * SupplierHomeActivity for that entry. Tapping the follow area passes the entry's id, its current
 * flag and its position to the SupplierAdaterInterface callback. setIsFoag then writes a new flag
 * into the stored entry and redraws. setList appends and setOnePageList replaces, but neither
 * notifies the RecyclerView, so callers must do that themselves.
 */
package com.valrabex.aiguzhe.subject.adpter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.subject.view.SupplierHomeActivity;
import com.valrabex.aiguzhe.subject.vo.SmallForestVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.utils.UIUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class SupplierAdapter extends RecyclerView.Adapter<SupplierAdapter.ViewHolder>{
    /**
     * The adapter keeps its own ArrayList and copies entries into it. Later changes to the
     * caller's list do not reach the adapter, but the entry objects themselves are shared.
     */
    List<SmallForestVo.ListBean> data=new ArrayList<>();
    Context mcontext;
    private SupplierAdaterInterface mSupplierAdaterInterface;

    public SupplierAdapter(Context mcontext, List<SmallForestVo.ListBean> list,SupplierAdaterInterface mSupplierAdaterInterfaces) {
        // ArrayList.addAll throws on a null list, so a null list must not be passed here.
        this. data.addAll(list);
        this.mcontext=mcontext;
        mSupplierAdaterInterface=mSupplierAdaterInterfaces;

    }
public void setList(List<SmallForestVo.ListBean> list){
        this.data.addAll(list);
}
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mcontext).inflate(R.layout.small_forest_adpter,parent,false);
        return new ViewHolder(view);
    }
    Intent intent;
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UIUtils.resizeView(R.drawable.default_img, holder.imgSmllForest);

        ImageManager.getDefault().loadWithScale(mcontext,data.get(position).getPic(),UIUtils.getResources().getDrawable(R.drawable.default_img),holder.imgSmllForest);
        // On the 0–255 alpha scale, 150 leaves the row background about 59% opaque.
        holder.mRlSuppliers.getBackground().setAlpha(150);
        holder.smallName.setText(data.get(position).getName());
        // Both branches set the icon, because a recycled holder still shows the previous row's
        // icon.
        if(data.get(position).isIsFavorite()){
            holder.rlImgGuanzhu.setImageResource(R.drawable.attention_press);
        }else {
            holder.rlImgGuanzhu.setImageResource(R.drawable.attention);
        }
        // The listener reads data at the bound position when it is clicked, not when it is
        // created, so it uses whatever entry sits at that index at click time.
        holder.imgSmllForest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent =new Intent(mcontext, SupplierHomeActivity.class);
                // The int id is turned into a string before it is passed as an extra. For example,
                // id 42 is sent as "42".
                intent.putExtra("cur_sid",data.get(position).getId()+"");
                mcontext.startActivity(intent);
            }
        });
        holder.rlGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current flag is sent, not the toggled one, so the receiver decides the new
                // state and reports it back through setIsFoag.
                mSupplierAdaterInterface.onSellidSelected(data.get(position).getId(),data.get(position).isIsFavorite(),position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    public void setOnePageList(List<SmallForestVo.ListBean> onePageList) {
        this.data.clear();
        this.data.addAll(onePageList);
    }

    /**
     * mpostion must be a valid index, otherwise ArrayList throws IndexOutOfBoundsException.
     * notifyDataSetChanged redraws every visible row, not just the changed one.
     */
    public void setIsFoag(int mpostion,boolean isFoag) {
        this.data.get(mpostion).setIsFavorite(isFoag);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rl_supplier_s)
        RelativeLayout mRlSuppliers;
        @Bind(R.id.tv_Brand_supper)
        TextView tvBrandSupper;
        @Bind(R.id.rl_img_guanzhu)
        ImageView rlImgGuanzhu;
        @Bind(R.id.rl_guanzhu)
        RelativeLayout rlGuanzhu;
        @Bind(R.id.small_name)
        TextView smallName;
        @Bind(R.id.img_smll_forest)
        ImageView imgSmllForest;
        View rootView;

        ViewHolder(View view) {
            super(view);
            this.rootView = view;
            // ButterKnife.bind fills the @Bind fields through
            // SupplierAdapter$ViewHolder$$ViewBinder. It must run before onBindViewHolder touches
            // them.
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
    /**
     * Follow-toggle callback, which receives the entry id, its current favorite flag and its
     * position.
     */
    public interface SupplierAdaterInterface {
         void onSellidSelected(int selell,boolean isfoag,int postion);
    }
}
