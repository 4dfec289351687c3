/*
 * Shows the drinks held in the static map DrinkChooseActivity.selectedDrink as rows of a list
 * adapter, reading count and items straight from that shared map. Each row shows image, name,
 * quantity and computed price. The plus and minus buttons change the bean's shopping count in
 * place and post a DrinkNunEvent marked fromDialog with the item id. They then ask the optional
 * ComputeTotalPrice callback to recompute. A count that reaches zero removes the drink from the
 * map and refreshes the list.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.bean.DrinkBean;
import com.valrabex.aiguzhe.store.event.DrinkNunEvent;
import com.valrabex.aiguzhe.store.view.DrinkChooseActivity;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class DrinkCarAdapter extends BaseAdapter {
    private Context context;
    public DrinkCarAdapter(Context context){
        this.context=context;
    }
    /**
     * Optional; while null, quantity changes skip the total recomputation.
     */
    private ComputeTotalPrice computeTotalPrice;
    public void setComputeTotalPrice(ComputeTotalPrice computeTotalPrice){
        this.computeTotalPrice=computeTotalPrice;
    }
    static class ViewHolder {
        @Bind(R.id.imgCommodity)
        ImageView imgCommodity;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.imgHot)
        ImageView imgHot;
        @Bind(R.id.tvPrice)
        TextView tvPrice;
        @Bind(R.id.ryMinus)
        RelativeLayout ryMinus;
        @Bind(R.id.tvNum)
        TextView tvNum;
        @Bind(R.id.ryPlus)
        RelativeLayout ryPlus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getCount() {
        // Row order follows the iteration order of the map's values, the same order getItem walks.
        return DrinkChooseActivity.selectedDrink.size();
    }

    @Override
    public DrinkBean getItem(int position) {
        // Walks the values iterator until it reaches the requested index, for example position 2
        // returns the third value. A position at or past the map size leaves item null.
        DrinkBean item = null;
        int index = 0;
        Iterator<DrinkBean> iterator = DrinkChooseActivity.selectedDrink.values().iterator();
        while (iterator.hasNext()) {
            DrinkBean drinkBean = iterator.next();
            if (position == index) {
                item = drinkBean;
                break;
            }
            index++;
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent. The holder is stored as the tag and autoSize scales the
            // row once, so recycled rows reuse both.
            convertView = LayoutInflater.from(context).inflate(R.layout.popupwindow_drink_car_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Listeners are set again on every bind, so a recycled row always acts on the bean it
        // currently shows rather than an earlier one.
        final DrinkBean item = getItem(position);
        ImageManager.load(context,item.getImg(), holder.imgCommodity);
        holder.tvName.setText(item.getName());
        holder.tvNum.setText(String.valueOf(item.getShoppingNum()));
        holder.tvPrice.setText(String.format(context.getString(R.string.t_symbol), DoubleUtil.decimalToString(item.getComputePrice())));
        final ViewHolder finalHolder1 = holder;
        holder.ryPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is the object stored in the shared map, so the map sees the new count
                // without a put.
                item.setShoppingNum(item.getShoppingNum() + 1);
                finalHolder1.tvNum.setText(String.valueOf(item.getShoppingNum()));
                EventBus.getDefault().post(new DrinkNunEvent(DrinkNunEvent.fromDialog, item.getId()));
                if(computeTotalPrice!=null){
                    computeTotalPrice.compute();
                }
            }
        });
        holder.ryMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements before testing, so a count of 1 becomes 0 and takes the removal
                // branch.
                item.setShoppingNum(item.getShoppingNum() - 1);
                if (item.getShoppingNum() > 0) {
                    finalHolder1.tvNum.setText(String.valueOf(item.getShoppingNum()));
                    EventBus.getDefault().post(new DrinkNunEvent(DrinkNunEvent.fromDialog, item.getId()));
                } else {
                    // The boxed id is used as the key, and the bean is dropped from the shared
                    // map. getCount and getItem shrink with it.
                    DrinkChooseActivity.selectedDrink.remove(Integer.valueOf(item.getId()));
                    EventBus.getDefault().post(new DrinkNunEvent(DrinkNunEvent.fromDialog,  item.getId()));
                    // A full refresh is needed here because the row count changed; the other
                    // branch only updates this row's text.
                    notifyDataSetChanged();
                }
                if(computeTotalPrice!=null){
                    computeTotalPrice.compute();
                }
            }
        });
        return convertView;
    }

    /**
     * Callback for the host to recompute totals after any plus or minus tap changes a quantity.
     */
    public interface  ComputeTotalPrice{
        void compute();
    }
}
