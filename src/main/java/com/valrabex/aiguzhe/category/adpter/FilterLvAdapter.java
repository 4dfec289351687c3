/*
 * Feeds a list of filter chips: categories when mType is 0 and countries when mType is 2. While
 * collapseMode is on, at most six chips are shown. Selection lives in two places, the beans' click
 * flags and mPostion, the index last clicked. getView paints a chip red when it sits at mPostion
 * and its flag is set, or when only one chip exists. Clicks update both places and report through
 * IFilterLvClick. Callers load data through setListSateGory or setCountry and must set the
 * listener before any click.
 */
package com.valrabex.aiguzhe.category.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.AccordingType;
import com.valrabex.aiguzhe.category.entity.ScreenVo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class FilterLvAdapter extends BaseAdapter {
    /**
     * Starts collapsed, so a fresh adapter shows at most COLLAPSE_MODE_SIZE chips.
     */
    private boolean collapseMode = true;
    private static final int COLLAPSE_MODE_SIZE = 6;

    private List<ScreenVo.CategoryBean> mCateGory;
    private List<ScreenVo.CountryBean> mCountry;
    /**
     * Any value other than 0 or 2 makes getCount return 0, so no chips are drawn.
     */
    private int mType;//表示哪个表格布局（Category分类为0，Country世界为2）中的ListView数据接口
    private Context mContext;
    private boolean mAll = false;
    /**
     * Set only by the four-argument setListSateGory and otherwise left at 0. For categories it
     * chooses whether a repeat click keeps or toggles the selection.
     */
    private int ShowId;//判断是哪个分类的出来筛选（品牌，商品，国家，分类）
    private String mCidAndBidAndArea;//二级分类id、品牌id、国家id
    private IFilterLvClick iFilterLvClick;
    /**
     * -1 means nothing is selected. Otherwise it is an index into whichever list mType chooses.
     */
    private int mPostion = -1;//分类（品牌，商品）时被点击后的position

    public FilterLvAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public boolean isCollapseMode() {
        return collapseMode;
    }

    /**
     * Notifies because the count depends on this flag.
     */
    public void setCollapseMode(boolean collapseMode) {
        this.collapseMode = collapseMode;
        notifyDataSetChanged();
    }

    /**
     * 一级分类的数据接口
     *
     * @param list0 二级分类类LIst数据
     * @param Type  表示哪个aRecyclerView布局（Category分类，Country世界）中的ListView数据接口
     */
    public void setListSateGory(List<ScreenVo.CategoryBean> list0, int Type, int tableyoutSelect) {
        // Does not notify. The given index becomes mPostion, and that chip shows red only if its
        // bean's flag is already true.
        mCateGory = list0;
        this.mPostion = tableyoutSelect;
        mType = Type;
    }

    /**
     * 二级分类的数据接口
     *
     * @param showid   筛选来源的标识
     * @param list0    二级分类类LIst数据
     * @param Type     表示哪个aRecyclerView布局（Category分类，Country世界）中的ListView数据接口
     * @param Position 分类一级筛选界面（分类为0，国家为2，品牌为其他值）种上次点击的分类位置
     */
    public void setListSateGory(int showid, List<ScreenVo.CategoryBean> list0, int Type, int Position) {
        // Position must be a valid index in list0, or get throws. That bean's flag is cleared, but
        // mPostion keeps its old value.
        ShowId = showid;//判断是哪个分类的出来筛选（品牌，商品，国家，分类）
        mCateGory = list0;
        mType = Type;
        mCateGory.get(Position).setOnclic(false);//分类一级筛选界面（分类为0，国家为2，品牌为其他值）种上次点击的分类为取消点击状态
    }

    /**
     * 国家的数据接口
     * @param country 世界的list数据
     * @param type    表示哪个aRecyclerView布局（Category分类，Country世界）中的ListView数据接口
     */
    public void setCountry(List<ScreenVo.CountryBean> country, int type) {
        // Leaves mPostion as it was, so a stale index from the category list can still apply to
        // countries.
        mCountry = country;
        mType = type;
    }

    @Override
    public int getCount() {
        // Example: 10 categories collapsed gives min(10, 6) = 6, 4 collapsed gives 4, and 10
        // expanded gives 10. The list for the current mType must be set, or size() throws.
        int size = 0;
        switch (mType) {
            case 0:
                if (collapseMode) {
                    size = mCateGory.size() < COLLAPSE_MODE_SIZE ? mCateGory.size() : COLLAPSE_MODE_SIZE;
                } else {
                    size = mCateGory.size();
                }
                break;
            case 2:
                if (collapseMode) {
                    size = mCountry.size() < COLLAPSE_MODE_SIZE ? mCountry.size() : COLLAPSE_MODE_SIZE;
                } else {
                    size = mCountry.size();
                }
                break;
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Reuses convertView when the list passes one, storing the holder in the tag. The inflate
        // uses a null parent, so the root layout's params come from the ListView.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.screen_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mType == 0 || mType == 2) {
            if (mType == 0) {
                holder.tvItem.setText(mCateGory.get(position).getName());
            } else {
                holder.tvItem.setText(mCountry.get(position).getName());
            }
            // A lone chip is always painted selected, even with no click. All others are first
            // reset to grey, since recycled views keep the last style.
            if (getCount() == 1) {
                holder.tvItem.setBackgroundResource(R.drawable.border_bacground_red);
                holder.tvItem.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.tvItem.setBackgroundResource(R.drawable.border_hui);
                holder.tvItem.setTextColor(mContext.getResources().getColor(R.color.bordhui));
            }
        }
        // Only the chip at mPostion can be shown selected, and only if its own flag is true. Other
        // beans with true flags stay grey.
        if (position == mPostion) {
            if (mType == 0) {
                if (mCateGory.get(position).isOnclic()){
                    holder.tvItem.setBackgroundResource(R.drawable.border_bacground_red);
                    holder.tvItem.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            } else if (mType == 2) {
                if (mCountry.get(position).isOnclick()) {
                    holder.tvItem.setBackgroundResource(R.drawable.border_bacground_red);
                    holder.tvItem.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            }
        }
        // iFilterLvClick must be set before any click. For categories with ShowId other than
        // ACCORDING_GOODLIST, clicking a new item clears the old one and toggles the new one, while
        // clicking the same item keeps it selected. With ACCORDING_GOODLIST and for countries, a
        // repeat click deselects. The callback receives the resulting flag.
        holder.tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mType == 0) {//分类
                    if (ShowId != AccordingType.ACCORDING_GOODLIST) {
                        //点击一次后，只能有一个子项为点击状态，其他为非点击状态
                        if (mPostion != -1 && mPostion != position) {//点击多次，mPostion为上一项的position
                            mCateGory.get(mPostion).setOnclic(false);
                            mCateGory.get(position).setOnclic(!mCateGory.get(position).isOnclic());
                        } else if (mPostion != -1 && mPostion == position) {
                            mCateGory.get(mPostion).setOnclic(true);
                        } else {
                            mCateGory.get(position).setOnclic(!mCateGory.get(position).isOnclic());
                        }
                    } else {
                        if (mPostion != -1 && mPostion != position) {
                            mCateGory.get(mPostion).setOnclic(false);
                        }
                        mCateGory.get(position).setOnclic(!mCateGory.get(position).isOnclic());
                    }
                    // Reports after the flags change, passing the bean's id and its resulting
                    // flag. Example: with mPostion 2, a click on 5 clears item 2, flips item 5 to
                    // true, and reports true.
                    iFilterLvClick.filteriIemOnClickBrand(mType,position, mCateGory.get(position).getId(), mCateGory.get(position).isOnclic());
                } else if (mType == 2){//国家
                    if (mPostion != -1 && mPostion != position) {
                        mCountry.get(mPostion).setOnclick(false);
                    }
                    mCountry.get(position).setOnclick(!mCountry.get(position).isOnclick());
                    iFilterLvClick.FinterItemOnColikProductgrouplist(mType,position, mCountry.get(position).getId(), mCountry.get(position).isOnclick());
                }
                // mPostion moves to the clicked index even when a repeat click turned the flag
                // off. The chip then stays grey because its flag is false. notifyDataSetChanged
                // repaints every chip.
                mPostion = position;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Must be called before the first click, since the click handler calls the listener without a
     * null check.
     */
    public void setiFilterLvClick(IFilterLvClick iFilterLvClick) {
        this.iFilterLvClick = iFilterLvClick;
    }
    /**
     * 清除选中位置并设置mAll
     */
    public void setNull(boolean b) {
        // Forgets the selected index without clearing any bean flags and without notifying. After
        // the next redraw no chip is red unless the list has only one chip.
        this.mPostion = -1;
        this.mAll = b;
    }

    /**
     * 重置过来的Country的点击状态为初始没点击的状态
     */
    public void setReset(){
        // Clears the country flag at mPostion, which assumes setCountry has already supplied the
        // list. It neither resets mPostion nor notifies.
        if (mPostion != -1){
            mCountry.get(mPostion).setOnclick(false);
        }
    }
    /**
     * 指定点击子项的方法（）和通过碎片设置筛选选中状态
     */
    public void setonclic(int selectedItem) {
        // Selects a category from code: it clears the old one, sets the new one, records it and
        // repaints. No IFilterLvClick callback fires. selectedItem must be a valid index.
        if (mPostion != -1) {
            mCateGory.get(mPostion).setOnclic(false);
        }
        mCateGory.get(selectedItem).setOnclic(true);
        this.mPostion = selectedItem;
        notifyDataSetChanged();
    }

    //    每个表格布局
    static class ViewHolder {
        @Bind(R.id.tvItem)
        TextView tvItem;

        View rootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            rootView = view;
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
    /**
     * 点击的接口回调
     */
    public interface IFilterLvClick {
        void filteriIemOnClickBrand(int type,int position, int cid, boolean isIncon);//点击分类品牌时的接口回调
        void FinterItemOnColikProductgrouplist(int type, int position, int id, boolean isOnclic);//点击国家时的接口回调
    }

}
