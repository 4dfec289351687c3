/*
 * Shows a shopping cart grouped by seller. Each group is a CarInfoVo.ListBean from data, and its
 * children are that seller's goods list. getGroupView and getChildView inflate or recycle rows,
 * keep a holder in the view tag, and refresh the selection marks, stock state, price, quantity and
 * promotion text from the beans. Clicks never change selection or quantity in the beans, apart
 * from resetting a quantity of one. Instead they are forwarded to CartAdapterCallback with
 * positions, and the screen changes only after data is updated and setUpdate runs.
 */
package com.valrabex.aiguzhe.cart.adpter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.cart.entity.CarInfoVo;
import com.valrabex.aiguzhe.utils.PermissionsUtil;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.utils.CommonUtil;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.utils.ToastUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.List;

public class CartAdapter extends BaseExpandableListAdapter {

    Context mcontext;
    /**
     * Held by reference rather than copied, so changes to the caller's list appear after
     * setUpdate. Each group's goods list must be non-null, because child counts call size on it.
     */
    List<CarInfoVo.ListBean> data;
    Intent intent;
    ArrayMap<String, Serializable> params = new ArrayMap<>();
    /**
     * Receives every click from group and child rows and must be non-null before any row is
     * clicked.
     */
    CartAdapterCallback cartAdapterCallback;
    public CartAdapter(FragmentActivity context, List<CarInfoVo.ListBean> data, CartAdapterCallback cartAdapterCallback) {
        mcontext = context;
        this.data = data;
        this.cartAdapterCallback = cartAdapterCallback;
    }

    @Override
    public int getGroupCount() {
        // One group per seller bean; an empty list shows no rows.
        return data.size();
    }

    /**
     * 获取指定组中孩子的个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return data.get(groupPosition).getGoodsList().size();
    }

    /**
     * 获取指定组的数据
     *
     * @param groupPosition 组位置
     * @return 指定组位置的数据
     */
    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    /**
     * 获取指定组中的指定子元素
     *
     * @param groupPosition 组元素
     * @param childPosition 子元素位置
     * @return 返回指定组中的指定子元素
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getGoodsList().get(childPosition);
    }

    /**
     * 获取指定组的ID
     *
     * @param groupPosition 组元素位置
     * @return 指定组的ID
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child reports id 0, which matches hasStableIds returning false.
        return 0;
    }

    /**
     * 获取指定组中的指定子元素ID
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * 判断组和组元素是否会是唯一的,如果是则返回true
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 获取显示指定组的视图对象
     *
     * @param groupPosition 组位置
     * @param isExpanded    该组是展开状态还是伸缩状态
     * @param convertView   重用已有的视图对象
     * @param parent        返回的视图对象始终依附于的视图组
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        GroupHolder holder;
        // Rows are inflated once and then reused. The holder is kept in the tag so recycled rows
        // skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.cart_group, parent, false);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        //设置店铺按钮是否选中
        if (data.get(groupPosition).isSelected()) {
            holder.store_selected.setImageResource(R.drawable.options_press);
        } else {
            holder.store_selected.setImageResource(R.drawable.options);
        }
        holder.tvStore.setText(data.get(groupPosition).getSellerName());//店铺名称
        // The listener is replaced on every bind because it captures groupPosition; a recycled
        // header would otherwise report an old group. A click sends the opposite of the current
        // flag, so a selected store produces onSellidSelected(false, sellerId, position), and the
        // bean's flag is left as it is.
        holder.store_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.get(groupPosition).isSelected()) {
                    cartAdapterCallback.onSellidSelected(false,data.get(groupPosition).getSellerId(), groupPosition);
                } else {
                    cartAdapterCallback.onSellidSelected(true, data.get(groupPosition).getSellerId(), groupPosition);
                }
            }
        });
        return convertView;
    }


    /**
     * 返回显示指定组中的指定子元素数据视图
     *
     * @param groupPosition 组位置
     * @param childPosition 子元素位置
     * @param isLastChild   子元素是否处于组中的最后一个
     * @param convertView   重用已有的视图(View)对象
     * @param parent        返回的视图(View)对象始终依附于的视图组
     * @return 返回一个视图(View)对象
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.cart_child, parent, false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // item is final so the listeners below act on the bean taken at this bind.
        final CarInfoVo.ListBean.GoodsListBean item = data.get(groupPosition).getGoodsList().get(childPosition);
        if (item.isGoodlistSelected()) {//是否选中
            holder.cbSelected.setImageResource(R.drawable.options_press);
        } else {
            holder.cbSelected.setImageResource(R.drawable.options);
        }
        // Controls are re-enabled and the sold-out overlay hidden first, because a recycled row
        // may still carry the disabled state of an out-of-stock item shown earlier.
        holder.cbSelected.setEnabled(true);
        holder.imgMinus.setEnabled(true);
        holder.imgPlus.setEnabled(true);
        holder.tvCartNull.setVisibility(View.GONE);
        // A status of NO_STOCK or SOLD_OUT replaces the selection image set above with the grey
        // one and disables select, minus and plus. getStatus must be non-null for this check.
        if (item.getStatus().equals("NO_STOCK") || item.getStatus().equals("SOLD_OUT")) {
            //无货
            holder.tvCartNull.setVisibility(View.VISIBLE);
            // An alpha of 150 out of 255 makes the overlay background about 59 percent opaque.
            holder.tvCartNull.getBackground().setAlpha(150);//0~255透明度值 ，0为完全透明，255为不透明
            //商品不可选中
            holder.cbSelected.setEnabled(false);//选中圆点不可点
            holder.imgMinus.setEnabled(false); //“-”不可点
            holder.imgPlus.setEnabled(false);//“+”不可点
            holder.cbSelected.setImageResource(R.drawable.options_grey);//选中圆点置灰
        }
        // The placeholder is set first so a recycled row does not show the previous product's
        // picture while the new one loads.
        holder.imgGoodImg.setImageResource(R.drawable.default_img);//商品图片
        ImageManager.getDefault().load(mcontext, item.getPic(), holder.imgGoodImg);
        holder.tvGoodTitle.setText(item.getName());//商品名称
        // Price text is set only for the two regions checked here; in any other case tvAmount is
        // not written by this method.
        if (PermissionsUtil.isChina()) {
            holder.tvAmount.setText(CommonUtil.setPriceSize(String.valueOf(PrefsUtil.doubleTwo(Double.valueOf(item.getActualPrice())))));//价格
        } else if (PermissionsUtil.isTaiWan()) {
            holder.tvAmount.setText(CommonUtil.setTwPriceSize(String.valueOf(PrefsUtil.doubleTwo(Double.valueOf(item.getActualPrice())))));//价格
        }
        holder.tvNumber.setText(String.valueOf(item.getQty()));//数量
        holder.tvInfo.setText(item.getSpec());//商品规格
        // TextUtils.isEmpty treats null as empty, so a null promotion also hides the promotion
        // row.
        if (!TextUtils.isEmpty(item.getPromoInfo())) {
            holder.layout_shop.setVisibility(View.VISIBLE);
            holder.tvShopInfo.setText(item.getPromoInfo());//优惠信息
        } else {
            holder.layout_shop.setVisibility(View.GONE);
        }
        // Sends the negated item flag with both positions and leaves the bean unchanged. Because
        // disabled views do not fire clicks, only items in stock reach this.
        holder.cbSelected.setOnClickListener(new View.OnClickListener() {//item选择按钮
            @Override
            public void onClick(View v) {
                if (item.isGoodlistSelected()) {
                    cartAdapterCallback.onItemSelected(false, groupPosition, childPosition);
                } else {
                    cartAdapterCallback.onItemSelected(true, groupPosition, childPosition);
                }

            }
        });
        // The count never goes below one. With qty 3, onPlusAndMins receives 2; with qty 1, the
        // bean is reset to 1 and shows 1, and no callback is made. The bean's qty is not lowered
        // here.
        holder.imgMinus.setOnClickListener(new View.OnClickListener() {//减少数量
            @Override
            public void onClick(View v) {
                int num = item.getQty();
                if (item.getQty() > 1) {
                    num--;
                    holder.tvNumber.setText(String.valueOf(item.getQty()));
                    cartAdapterCallback.onPlusAndMins(num, groupPosition, childPosition);
                } else {
                    item.setQty(1);
                    holder.tvNumber.setText(String.valueOf(1));
                }
            }
        });
        // The upper bound is the bean's stock count. With qty 4 and stockQty 5 the callback
        // receives 5; with qty 5 the over-limit toast shows and nothing is sent.
        holder.imgPlus.setOnClickListener(new View.OnClickListener() {//增加数量
            @Override
            public void onClick(View v) {
                int num = item.getQty();
                if (item.getQty() < item.getStockQty()) {
                    num++;
                    holder.tvNumber.setText(String.valueOf(item.getQty()));
                    cartAdapterCallback.onPlusAndMins(num, groupPosition, childPosition);
                } else{
                    ToastUtil.showShort(mcontext.getString(R.string.cart_overflow_num));
                }
            }
        });
        // Picture taps forward only the positions, and the callback decides what happens next.
        holder.imgGoodImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cartAdapterCallback.onImgOnClick(groupPosition, childPosition);
            }
        });
        return convertView;
    }

    /**
     * 指定位置上的子元素是否可选
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Rebinds the visible rows from data, which is how changes the callback makes to the beans
     * become visible.
     */
    public void setUpdate() {
        notifyDataSetChanged();
    }

    /**
     * Holds the child row views. The constructor binds the annotated fields from the row and then
     * applies AutoUtils sizing to the row.
     */
    class ChildHolder {
        @Bind(R.id.cb_selected)
        ImageView cbSelected;
        @Bind(R.id.img_good_img)
        ImageView imgGoodImg;
        @Bind(R.id.tv_good_title)
        TextView tvGoodTitle;
        @Bind(R.id.tv_amount)
        TextView tvAmount;
        @Bind(R.id.img_minus)
        ImageView imgMinus;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.img_plus)
        ImageView imgPlus;
        @Bind(R.id.layout_shop)
        RelativeLayout layout_shop;
        @Bind(R.id.tvShopInfo)
        TextView tvShopInfo;
        @Bind(R.id.tv_cart_null)
        TextView tvCartNull;
        @Bind(R.id.tvInfo)
        TextView tvInfo;

        public ChildHolder(View view) {
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }

    /**
     * Uses the same binding and sizing as ChildHolder, for the store header row.
     */
    class GroupHolder {
        @Bind(R.id.xian7)
        TextView mxian7;
        @Bind(R.id.store_selected)
        ImageView store_selected;
        @Bind(R.id.tvStore)
        TextView tvStore;

        public GroupHolder(View view) {
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }


    /**
     * Positions passed here come from the bind that created the listener, so they index into data
     * as it was at that bind.
     */
    public interface CartAdapterCallback {

        /**
         * b is the requested new store state, the inverse of the current one.
         */
        void onSellidSelected(boolean b, int sellerid, int groupPosition);

        void onItemSelected(boolean isSelected, int groupPosition, int childPosition);

        void onPlusAndMins(int num, int groupPosition, int childPosition);

        void onImgOnClick(int groupPosition, int childPosition);
    }


}
