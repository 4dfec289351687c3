/*
 * Binds drinks to the rows of the drink choice screen and handles adding them to the cart. Each
 * row prefers the instance held in DrinkChooseActivity's shared selectedDrink map over the list
 * item, so a drink's cart count survives rebinding. Tapping the plus icon raises that count and
 * posts a DrinkNunEvent. Tapping the row opens the drink's detail screen with the same instance.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.bean.DrinkBean;
import com.valrabex.aiguzhe.store.event.DrinkNunEvent;
import com.valrabex.aiguzhe.store.view.DrinkChooseActivity;
import com.valrabex.aiguzhe.store.view.DrinkDetailActivity;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 饮品选择界面adapter
 */
public class DrinkAdapter extends BaseQuickAdapter<DrinkBean> {

    public DrinkAdapter(List<DrinkBean> data) {
        super(R.layout.item_drinkchoose_commodity, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final DrinkBean drinkBean) {
        //布局中数据由实体类和单例类共同构成

        //判断当前实体类的数据是否存在于单例类中，是的话取出单例类中的数据使用，否则使用原始数据
        final DrinkBean drinkVo;
        // The map is keyed by drink id, and an entry exists only after the drink has been added at
        // least once, as the plus handler below shows.
        if (DrinkChooseActivity.selectedDrink.containsKey(drinkBean.getId())) {
            drinkVo = DrinkChooseActivity.selectedDrink.get(drinkBean.getId());
        } else {
            drinkVo = drinkBean;
        }
        ImageManager.load(mContext, drinkVo.getImg(), (ImageView) baseViewHolder.getView(R.id.imgCommodity));
        baseViewHolder.setText(R.id.tvName, drinkVo.getName());
        baseViewHolder.setText(R.id.tvPrice, String.format(mContext.getString(R.string.t_symbol),
                DoubleUtil.decimalToString(drinkVo.getPrice())));
        TextView tvOldPrice = (TextView) baseViewHolder.getView(R.id.tvOldPrice);
        tvOldPrice.setText(String.format(mContext.getString(R.string.t_symbol),
                DoubleUtil.decimalToString(drinkVo.getMarketPrice())));
        // setFlags replaces all paint flags, so anti-aliasing is set again alongside the
        // strike-through.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
        if (drinkVo.getPi() > 0) {
            baseViewHolder.setVisible(R.id.imgPai, true);
            baseViewHolder.setText(R.id.tvJifen, DoubleUtil.decimalToString(drinkVo.getPi()));
        } else {
            baseViewHolder.setVisible(R.id.imgPai, false);
            baseViewHolder.setText(R.id.tvJifen, null);
        }
        if (drinkVo.isIs_pi_price()) {
            baseViewHolder.setVisible(R.id.tvLexiangjia, true);
            baseViewHolder.setText(R.id.tvLexiangjia, String.format(mContext.getString(R.string.pai_price), DoubleUtil.decimalToString(drinkVo.getPiPrice())));
        } else {
            baseViewHolder.setVisible(R.id.tvLexiangjia, false);
        }
        // A qty of zero or less shows the sold-out overlay and hides the plus icon, so such a
        // drink cannot be added from the list.
        if (drinkVo.getQty() > 0) {
            baseViewHolder.setVisible(R.id.ryMaiwan, false);
            baseViewHolder.setVisible(R.id.imgPlus, true);
        } else {
            baseViewHolder.setVisible(R.id.ryMaiwan, true);
            baseViewHolder.setVisible(R.id.imgPlus, false);//如果卖完了，这个按钮就不用显示
        }


        //设置购物车加号的点击事件

        baseViewHolder.setOnClickListener(R.id.imgPlus, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentShoppingNum = drinkVo.getShoppingNum() + 1;//取出单例类中最新的数目数据，然后使其加一
                drinkVo.setShoppingNum(currentShoppingNum);//将加完之后的数据传递给单例类（只有这一处要传递）

                // Only the step from 0 to 1 inserts. The inserted object may be the list item
                // itself, so later binds and taps share it and raise the same count, for example
                // from 1 to 2, without touching the map again.
                if (drinkVo.getShoppingNum() == 1) {//如果添加之前的数目为0，则把它添加进HashMap
                    DrinkChooseActivity.selectedDrink.put(drinkVo.getId(), drinkVo);
                }

                //把加号Img和当前商品图片通过事件发送出去
                DrinkNunEvent drinkNunEvent = new DrinkNunEvent(DrinkNunEvent.fromList);
                // The event carries the tapped plus view and the drink's image URL; fromList marks
                // the list as the source.
                drinkNunEvent.setIv((ImageView) baseViewHolder.getView(R.id.imgPlus));
                drinkNunEvent.setIvSrc(drinkVo.getImg());
                EventBus.getDefault().post(drinkNunEvent);
            }
        });

        //单位商品查看详情

        baseViewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes both the id and the whole drink, including its current cart count, to the
                // detail screen.
                Intent i = new Intent(mContext, DrinkDetailActivity.class);
                i.putExtra("id", drinkVo.getId());
                i.putExtra("drinkBean", drinkVo);
                mContext.startActivity(i);
            }
        });

    }
}
