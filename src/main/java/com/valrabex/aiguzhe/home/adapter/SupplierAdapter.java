/*
 * Shows SmallForestVo.ListBean suppliers as image rows in a RecyclerView; tapping an image opens
 * SupplierHomeActivity for that supplier's id. The adapter keeps its own list and copies entries
 * into it: setList appends, while setOnePageList clears the list and then refills it. Neither
 * method notifies the RecyclerView.
 */
package com.valrabex.aiguzhe.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.subject.view.SupplierHomeActivity;
import com.valrabex.aiguzhe.subject.vo.SmallForestVo;
import com.valrabex.mvp.manager.ImageManager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class SupplierAdapter extends RecyclerView.Adapter<SupplierAdapter.ViewHolder>{


    /**
     * Created once here and never reassigned, so getItemCount's null check never applies and the
     * size is always the number of copied entries.
     */
    List<SmallForestVo.ListBean>data=new ArrayList<>();

    Context mcontext;
    Intent intent;

    /**
     * Copies the given entries instead of keeping the caller's list; a null list throws
     * NullPointerException at addAll.
     */
    public SupplierAdapter(Context mcontext, List<SmallForestVo.ListBean> list) {
        data.addAll(list);
        this.mcontext = mcontext;
    }

  /**
   * Adds to the existing entries without clearing them, so calling it twice with the same page
   * shows each supplier twice.
   */
  public void setList(List<SmallForestVo.ListBean> list) {
        data.addAll(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mcontext).inflate(R.layout.small_forest_adpter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ImageManager.getDefault();
        ImageManager.load(mcontext,data.get(position).getPic(),holder.imgSmllForest);
        holder.imgSmllForest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent=new Intent(mcontext,SupplierHomeActivity.class);
                // The id goes into "cur_sid" as a String, for example 42 becomes "42".
                intent.putExtra("cur_sid",String.valueOf(data.get(position).getId()));
                mcontext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    /**
     * Clears first so that the list holds only this page, and copies the page, so later changes to
     * onePageList do not reach the adapter.
     */
    public void setOnePageList(List<SmallForestVo.ListBean> onePageList) {
        data.clear();
        data.addAll(onePageList);
    }

    /**
     * Non-static, so each holder also refers to its adapter; rootView keeps the row view the
     * holder was built from.
     */
    class  ViewHolder extends RecyclerView.ViewHolder{
        View rootView;
        @Bind(R.id.img_smll_forest)

         ImageView imgSmllForest;
        ViewHolder(View view) {
            super(view);
            rootView=view;
            ButterKnife.bind(this,view);
            AutoUtils.autoSize(view);
        }
    }
}
