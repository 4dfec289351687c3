/*
 * Backs an expandable list with one group per seller in a list of EnterVo.ProductListBean and one
 * child row per item in that seller's item list. getGroupView shows the seller avatar and name.
 * getChildView fills in the item picture, name, quantity with attributes, price and discount. The
 * last child of each group also gets an EditText for a per-group message, and text typed there is
 * kept in msgTexts by group position and sent with the seller id to the orderAdapterCallback on
 * every change. Views are recycled through holders stored as tags, so each bind resets visibility
 * and detaches the previous watcher before attaching a new one.
 */
package com.valrabex.aiguzhe.gooddetails.adpter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.entity.EnterVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.utils.PrefsUtil;
import com.joooonho.SelectableRoundedImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class orderAdapter extends BaseExpandableListAdapter {

    /**
     * Receives every change to a group's message text. The watcher calls it without a null check,
     * so it must be set before a message box is edited.
     */
    orderAdapterCallback morderAdapterCallback;

    /**
     * Gets the group position, the full current text and the seller id converted with
     * String.valueOf.
     */
    public interface orderAdapterCallback {
        void editTextSetData(int groupPosition,String msgText,String shopID);
    }

    Context mcontext;
    /**
     * Assigned directly with no copy, so later changes to the caller's list show after setUpdate.
     */
    List<EnterVo.ProductListBean> data;

    private ListView listView;

    /**
     * Message text typed into each group's box, keyed by group position.
     */
    private final SparseArray<String> msgTexts = new SparseArray<>();

    /**
     * When true, the discount texts take order_color, the price is hidden, and the message box
     * gets its label and the order_remark hint. The three-argument constructor leaves it false.
     */
    boolean isShow;

    public orderAdapter(Context activity, List<EnterVo.ProductListBean> list, orderAdapterCallback morderAdapterCallback) {
        mcontext = activity;
        data = list;
        this.morderAdapterCallback=morderAdapterCallback;
    }

    public orderAdapter(Context activity, List<EnterVo.ProductListBean> list, orderAdapterCallback morderAdapterCallback, boolean show) {
        mcontext = activity;
        data = list;
        this.morderAdapterCallback = morderAdapterCallback;
        isShow = show;
    }

    /**
     * 获取分组的个数
     */

    @Override
    public int getGroupCount() {
        // One group per entry in data.
        return data.size();
    }


    /**
     * 获取指定分组中的子选项的个数
     */

    @Override
    public int getChildrenCount(int groupPosition) {
        // A seller with an empty item list has no children, so it also shows no message box.
        return data.get(groupPosition).getItemList().size();
    }


    /**
     * 获取指定的分组数据
     */

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }


    /**
     * 获取指定分组中的指定子选项
     */

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getItemList().get(childPosition);
    }


    /**
     * 获取指定分组的ID
     */

    @Override
    public long getGroupId(int groupPosition) {
        // Groups and children all report id 0. hasStableIds returns false, so these ids are not
        // used to track rows.
        return 0;
    }


    /**
     * 获取子选项的ID
     */

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }


    /**
     * 分组和子选项是否持有稳定的ID, 就是说底层数据的改变会不会影响到它们
     */

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 获取显示指定组的视图对象
     */

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder g;
        // A fresh view is inflated and given a new holder; a recycled view brings its holder back
        // through its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_order_title, parent, false);
            g = new GroupHolder(convertView);
            convertView.setTag(g);
        } else {
            g = (GroupHolder) convertView.getTag();
        }
        // Both seller fields are set on every call, so a recycled header never keeps the previous
        // seller's avatar or name.
        ImageManager.getDefault().load(mcontext, data.get(groupPosition).getSellerAvatar(), g.itemOrderTitleImg);
        g.itemOrderTitleText.setText(data.get(groupPosition).getSellerName());
        return convertView;
    }


    /**
     * 获取一个视图对象，显示指定组中的指定子元素数据。
     *
     * @param groupPosition 组位置
     * @param childPosition 子元素位置
     * @param isLastChild   子元素是否处于组中的最后一个
     * @param convertView   重用已有的视图(View)对象
     * @param parent        返回的视图(View)对象始终依附于的视图组
     * @return
     */


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final ChildHolder c;
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_order_good, parent, false);
            c = new ChildHolder(convertView);
            convertView.setTag(c);
        } else {
            c = (ChildHolder) convertView.getTag();
        }
        EnterVo.ProductListBean.ItemListBean mItemListBean = data.get(groupPosition).getItemList().get(childPosition);
        // Resets the picture before loading, so a recycled row does not keep the previous item's
        // picture if the load does not replace it.
        c.imgGoodImg.setImageResource(R.drawable.default_img);
        ImageManager.getDefault().load(mcontext, mItemListBean.getPic(), c.imgGoodImg);
        c.tvGoodTitle.setText(mItemListBean.getName());
        // For example, qty 2 and attr "Red" give "x 2   Red".
        c.tvGoodNumber.setText("x " + mItemListBean.getQty() + "   " + mItemListBean.getAttr());
        // The price goes through PrefsUtil.doubleTwo into the t_symbol format string; the discount
        // line below does the same with reduce_symbol_s.
        c.tvGoodAmount.setText(String.format(mcontext.getString(R.string.t_symbol), PrefsUtil.doubleTwo(mItemListBean.getPrice())));
        c.tvZheKouMomey.setText(String.format(mcontext.getString(R.string.reduce_symbol_s), PrefsUtil.doubleTwo(mItemListBean.getTotalZhekouPoint())));
        // Both start hidden on every bind because a recycled row may have been a group's last
        // child; only the last child shows them again.
        c.EdItmsg.setVisibility(View.GONE);
        c.TvLiuYan.setVisibility(View.GONE);

        // This branch only hides or recolours and never undoes it. That holds because nothing in
        // this class changes isShow after construction.
        if (isShow) {
            c.mTvOrderZheKOu.setTextColor(mcontext.getResources().getColor(R.color.order_color));
            c.tvZheKouMomey.setTextColor(mcontext.getResources().getColor(R.color.order_color));
            c.tvGoodAmount.setVisibility(View.GONE);
        }

        // A recycled view must not keep the watcher of the group it showed before
        if (c.textWatcher != null) {
            c.EdItmsg.removeTextChangedListener(c.textWatcher);
            c.textWatcher = null;
        }

        // Only the last child gets the message box. With three items, child 2 (size - 1) shows it
        // and children 0 and 1 do not.
        if (childPosition == data.get(groupPosition).getItemList().size() - 1) {
            c.EdItmsg.setVisibility(View.VISIBLE);
            if (isShow) {
                c.TvLiuYan.setVisibility(View.VISIBLE);
                c.EdItmsg.setHint(R.string.order_remark);
            }
            // Restores the text saved for this group, or empty text if none was saved. This runs
            // before the new watcher is attached, so restoring the text fires no callback.
            c.EdItmsg.setText(msgTexts.get(groupPosition, ""));
            c.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Saves the text first so a later rebind of this row shows it again, then
                    // reports the whole text, not just the change, along with this group's seller
                    // id.
                    msgTexts.put(groupPosition, c.EdItmsg.getText().toString());
                    morderAdapterCallback.editTextSetData(
                            groupPosition,
                            c.EdItmsg.getText().toString(),
                            String.valueOf(data.get(groupPosition).getSellerId()));
                }
            };
            c.EdItmsg.addTextChangedListener(c.textWatcher);
        }
        return convertView;
    }


    /**
     * 执行到当前指定的子选项是否可选中的
     */

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Redraws all rows from data while msgTexts is kept, so saved messages stay tied to group
     * positions even if data is reordered.
     */
    public void setUpdate(){
        notifyDataSetChanged();
    }

    class GroupHolder {
        @Bind(R.id.item_order_title_img)
        ImageView itemOrderTitleImg;
        @Bind(R.id.item_order_title_text)
        TextView itemOrderTitleText;

        public GroupHolder(View view) {
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }

    /**
     * Binds its views through ButterKnife and scales them with AutoUtils.autoSize once, when the
     * holder is created.
     */
    class ChildHolder {

        @Bind(R.id.img_good_img)
        SelectableRoundedImageView imgGoodImg;
        @Bind(R.id.tv_good_title)
        TextView tvGoodTitle;
        @Bind(R.id.tv_good_number)
        TextView tvGoodNumber;
        @Bind(R.id.tv_good_amount)
        TextView tvGoodAmount;
        @Bind(R.id.tv_zhekou_momney)
        TextView tvZheKouMomey;
        @Bind(R.id.tv_liuyan)
        TextView TvLiuYan;
        @Bind(R.id.editMsg)
        EditText EdItmsg;
        @Bind(R.id.tv_order_zhekou)
        TextView mTvOrderZheKOu;

        /**
         * The watcher now attached to EdItmsg, kept so the next bind can remove it. It is null
         * when the row is not a last child.
         */
        TextWatcher textWatcher;

        public ChildHolder(View view) {
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
}
