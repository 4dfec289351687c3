/*
 * Lists a product's reviews page by page and loads further pages when the user pulls up at the end
 * of the list. setmType supplies the review type and product code. loadData sends them with the
 * current page to the evaluate endpoint, and showContentView takes each EvaluateVo, records the
 * page count once and hands the new reviews to the adapter. onLoadMore, loadData and onError share
 * page and pagecount to decide whether another page exists and to undo a failed step. The adapter
 * binds each review row and opens DialogEvaluateListFragment with the big picture URLs when a
 * row's picture area is tapped.
 */
package com.valrabex.aiguzhe.gooddetails.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.entity.EvaluateVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpFragment;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EvaluateListFragment extends MvpFragment<MvpBasePresenter> implements OnLoadMoreListener, OnRefreshListener {
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.layout_msg)
    LinearLayout mLayoutMsg;
    private AdpterHellpOrder mAdpterHellpOrder;
    private EvaluateVo mEvaluateVo;
    private int mType;
    /**
     * One-based page number sent with each request; onLoadMore raises it and onError lowers it
     * again after a failed load-more.
     */
    private int page = 1;
    /**
     * -1 means no response has arrived yet; the first EvaluateVo replaces it with the value
     * PrefsUtil.getPageCuent derives from the total count.
     */
    private int pagecount = -1;
    private String pid;
    /**
     * Reused for every request, so each put overwrites the previous id, status and page values.
     */
    ArrayMap<String, Serializable> params = new ArrayMap<>();

    /**
     * Must supply a non-empty product code before loadData runs, since loadData sends nothing
     * while pid is empty.
     */
    public void setmType(final int mType, String productcode) {
        this.mType = mType;
        pid = productcode;

    }

    @Override
    public int getViewLayout() {
        return R.layout.evaluate_list_fragment;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses of other types are ignored, leaving the loading state as it was.
        if (dataVo instanceof EvaluateVo) {
            mEvaluateVo = (EvaluateVo) dataVo;
            if (pagecount == -1) {
                pagecount = PrefsUtil.getPageCuent(mEvaluateVo.getCount());
            }
            // An empty page leaves the adapter untouched, so earlier rows stay on screen.
            if (mEvaluateVo.getEvaluateList().size() != 0) {
                setData();
            }
            // The message layout replaces the list only when the total page count is zero and this
            // response held no reviews.
            if (pagecount == 0 && mEvaluateVo.getEvaluateList().size() == 0) {
                refreshLayout.setVisibility(View.GONE);
                mLayoutMsg.setVisibility(View.VISIBLE);
            }
            // Runs for every EvaluateVo, ending the pull-up loading indicator whether or not rows
            // were added.
            refreshLayout.setLoadingMore(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && mEvaluateVo != null) {

        }
    }

    /**
     * The first non-empty page creates the adapter around that page's list; later pages are
     * appended to it through setList, so the list grows across pages.
     */
    private void setData() {
        if (mAdpterHellpOrder == null) {
            mAdpterHellpOrder = new AdpterHellpOrder(this, getContext(), mEvaluateVo.getEvaluateList(), mType);
            swipeTarget.setAdapter(mAdpterHellpOrder);
        } else {
            mAdpterHellpOrder.setList(mEvaluateVo.getEvaluateList());
        }
        mAdpterHellpOrder.notifyDataSetChanged();
        mLayoutMsg.setVisibility(View.GONE);
        swipeTarget.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRefreshLayout();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Without a product code no request is made; status carries mType and page carries the
        // current page number.
        if (!TextUtils.isEmpty(pid)) {
            params.put("id", pid);
            params.put("status", mType);
            params.put("page", page);
            presenter.getData("api/product_product/evaluate", params, EvaluateVo.class);
        }
    }

    @Override
    public void onLoadMore() {
        // Advances only when PrefsUtil.isThereAPage(page, pagecount) is true; otherwise the user
        // gets a message and the indicator stops.
        if (PrefsUtil.isThereAPage(page, pagecount)) {
            page++;
            loadData(null);
        } else {
            ToastUtil.showLong(getString(R.string.message_no_load));
            refreshLayout.setLoadingMore(false);
        }

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Undoes the increment made by onLoadMore so the same page is asked for again. For
        // example, a failed request for page 3 sets page back to 2, and the next pull-up requests
        // 3 again; page 1 is never lowered.
        if (refreshLayout.isLoadingMore() && page > 1) {
            page--;
        }
        refreshLayout.setLoadingMore(false);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnLoadMoreListener(this);//上拉
        refreshLayout.setLoadMoreEnabled(true);
    }

    /**
     * Sets only the type; pid stays null until setmType is called.
     */
    public static EvaluateListFragment getInstance(int i) {
        EvaluateListFragment mEvaluateListFragment = new EvaluateListFragment();
        mEvaluateListFragment.mType = i;
        return mEvaluateListFragment;
    }

    /**
     * Binds one review per row and owns the list that later pages are appended to.
     */
    static class AdpterHellpOrder extends RecyclerView.Adapter<AdpterHellpOrder.OrderViewHolder> implements View.OnClickListener {
        private int mType;
        List<EvaluateVo.EvaluateListBean> data;
        private EvaluateListFragment mContext;
        WeakReference<Context> contextRef;
        DialogEvaluateListFragment mDialogEvaluateListFragment;
        /**
         * One list reused for every tap: it is cleared and refilled with the tapped review's big
         * image URLs before each dialog is created.
         */
        ArrayList<String> mImageUrl = new ArrayList<>();
        Intent intent;

        public AdpterHellpOrder(EvaluateListFragment mContext, Context context, List<EvaluateVo.EvaluateListBean> data, int mType) {
            this.mContext = mContext;
            contextRef = new WeakReference<>(context);
            this.mType = mType;
            this.data = data;
        }

        @Override
        public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.evaluate_list_adpter, parent, false);
            return new OrderViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(OrderViewHolder holder, int position) {
            // Reads the review by adapter position from the shared list, which setList extends as
            // pages arrive.
            final EvaluateVo.EvaluateListBean dataBeans = data.get(position);
            //评价的数据
            holder.comment_ratinbar_rank.setRating(dataBeans.getScore());
            holder.comment_content.setText(dataBeans.getContent());
            holder.tv_username.setText(dataBeans.getName());
            //图片
            holder.comment_ll.setVisibility(View.GONE);
            holder.tv_guige.setText(dataBeans.getAttr());
            // A timestamp longer than 11 characters keeps only indices 0 to 10; one of 11 or fewer
            // characters is shown whole.
            if (dataBeans.getCreateTime().length() > 11) {
                holder.tv_time.setText(dataBeans.getCreateTime().substring(0, 11));
            } else {
                holder.tv_time.setText(dataBeans.getCreateTime());
            }
            // Rows are recycled, so all four thumbnails, like comment_ll above, start hidden, and
            // only a review with pictures shows them again.
            for (int i = 0; i < holder.mImgView.size(); i++) {
                holder.mImgView.get(i).setVisibility(View.GONE);
            }
            if (dataBeans.getPics() != null) {
                if (!dataBeans.getPics().isEmpty()) {
                    holder.comment_ll.setVisibility(View.VISIBLE);
                    holder.comment_ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The shared list is cleared first so only this review's URLs reach
                            // the dialog, which opens on the first picture.
                            mImageUrl.clear();
                            if (dataBeans.getPics().size() > 0) {
                                for (int i = 0; i < dataBeans.getPics().size(); i++) {
                                    mImageUrl.add(dataBeans.getPics().get(i).getBig());
                                }
                            }
                            mDialogEvaluateListFragment = DialogEvaluateListFragment.newInstance(mImageUrl, 0);
                            mDialogEvaluateListFragment.setStyle(DialogEvaluateListFragment.STYLE_NO_TITLE, R.style.Dialog);
                            mDialogEvaluateListFragment.setCancelable(true);
                            mDialogEvaluateListFragment.show(mContext.getActivity().getFragmentManager(), "DialogEvaluateListFragment");
                        }
                    });
                    // At most three thumbnails are filled (i of 0, 1 and 2), so the fourth view
                    // stays hidden; with five pictures, three thumbnails show while the dialog
                    // still receives all five big URLs.
                    for (int i = 0; i < dataBeans.getPics().size(); i++) {
                        if (i <= 2) {
                            // The placeholder is set before loading so a recycled view does not
                            // keep the previous row's picture while the new one loads.
                            holder.mImgView.get(i).setImageResource(R.drawable.default_img);
                            ImageManager.load(contextRef.get(),
                                    String.valueOf(dataBeans.getPics().get(i).getSmall()),
                                    holder.mImgView.get(i));
                            holder.mImgView.get(i).setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Appends rather than replaces; the adapter's list is the first page's list, so it grows
         * with each page loaded.
         */
        public void setList(List<EvaluateVo.EvaluateListBean> data) {
            this.data.addAll(data);
        }

        @Override
        public void onClick(View v) {

        }

        static class OrderViewHolder extends RecyclerView.ViewHolder {
            RatingBar comment_ratinbar_rank;
            TextView comment_content;
            TextView tv_guige;
            TextView tv_username;
            TextView tv_time;
            ImageView comment_imge1;
            ImageView comment_imge2;
            ImageView comment_imge3;
            ImageView comment_imge4;
            LinearLayout comment_ll;
            LinearLayout ll_cow;
            List<ImageView> mImgView;

            public OrderViewHolder(View itemView) {
                super(itemView);
                // Adjusts the inflated row's sizes for the screen through AutoUtils before its
                // child views are looked up.
                AutoUtils.autoSize(itemView);
                comment_ratinbar_rank = (RatingBar) itemView.findViewById(R.id.comment_ratinbar_rank);
                comment_content = (TextView) itemView.findViewById(R.id.comment_content);
                tv_guige = (TextView) itemView.findViewById(R.id.tv_guige);
                tv_username = (TextView) itemView.findViewById(R.id.tv_username);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                comment_imge1 = (ImageView) itemView.findViewById(R.id.comment_imge1);
                comment_imge2 = (ImageView) itemView.findViewById(R.id.comment_imge2);
                comment_imge3 = (ImageView) itemView.findViewById(R.id.comment_imge3);
                comment_imge4 = (ImageView) itemView.findViewById(R.id.comment_imge4);
                // Keeps the four thumbnail views in order so onBindViewHolder can index them by
                // picture position.
                mImgView = new ArrayList<>();
                mImgView.add(comment_imge1);
                mImgView.add(comment_imge2);
                mImgView.add(comment_imge3);
                mImgView.add(comment_imge4);

                comment_ll = (LinearLayout) itemView.findViewById(R.id.comment_ll);

                ll_cow = (LinearLayout) itemView.findViewById(R.id.ll_cow);
            }

        }
    }
}
