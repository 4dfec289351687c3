/*
 * Binds each review in a list to a row: star score, user name, text and time, plus up to four
 * thumbnails from the review's picture list. Thumbnails use each picture's small URL. Tapping one
 * calls lookBigImg, which gathers every picture's big URL and opens a viewer dialog at the tapped
 * index. Rows are reused, so every branch sets the visibility of the image container or the later
 * thumbnail slots, and a row never keeps images from an earlier review.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.app.Activity;
import android.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.entity.EvaluateVo;
import com.valrabex.aiguzhe.gooddetails.fragment.DialogEvaluateListFragment;
import com.valrabex.mvp.manager.ImageManager;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<EvaluateVo.EvaluateListBean> {
    /**
     * Holds the viewer dialog most recently opened by lookBigImg; each tap replaces it with a new
     * instance.
     */
    private DialogEvaluateListFragment mDialogEvaluateListFragment;

    public CommentListAdapter(List<EvaluateVo.EvaluateListBean> data) {
        super(R.layout.item_drink_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final EvaluateVo.EvaluateListBean evaluateListBean) {
        RatingBar mRatinbar=(RatingBar)baseViewHolder.getView(R.id.ratinbar);
        mRatinbar.setRating(evaluateListBean.getScore());
        baseViewHolder.setText(R.id.tvUsername, evaluateListBean.getName());
        baseViewHolder.setText(R.id.tvContent, evaluateListBean.getContent());
        baseViewHolder.setText(R.id.tvTime, evaluateListBean.getCreateTime());
        // A null or empty picture list hides the whole image container. Otherwise the nested
        // checks fill the slots in order: three pictures show slots 1 to 3 and hide slot 4, while
        // six pictures show only slots 1 to 4.
        if (evaluateListBean.getPics() != null && evaluateListBean.getPics().size() > 0) {
            baseViewHolder.setVisible(R.id.lyImg, true);
            ImageManager.load(mContext, evaluateListBean.getPics().get(0).getSmall(),
                    (ImageView) baseViewHolder.getView(R.id.imgPic1));
            // Each listener captures this row's bean and a fixed index, so the viewer opens at the
            // picture that was tapped.
            baseViewHolder.setOnClickListener(R.id.imgPic1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {//查看大图
                    lookBigImg(evaluateListBean, 0);
                }
            });
            if (evaluateListBean.getPics().size() > 1) {
                baseViewHolder.setVisible(R.id.imgPic2, true);
                ImageManager.load(mContext, evaluateListBean.getPics().get(1).getSmall(),
                        (ImageView) baseViewHolder.getView(R.id.imgPic2));
                baseViewHolder.setOnClickListener(R.id.imgPic2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//查看大图
                        lookBigImg(evaluateListBean, 1);
                    }
                });
                if (evaluateListBean.getPics().size() > 2) {
                    baseViewHolder.setVisible(R.id.imgPic3, true);
                    ImageManager.load(mContext, evaluateListBean.getPics().get(2).getSmall(),
                            (ImageView) baseViewHolder.getView(R.id.imgPic3));
                    baseViewHolder.setOnClickListener(R.id.imgPic3, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//查看大图
                            lookBigImg(evaluateListBean, 2);
                        }
                    });
                    if (evaluateListBean.getPics().size() > 3) {
                        baseViewHolder.setVisible(R.id.imgPic4, true);
                        ImageManager.load(mContext, evaluateListBean.getPics().get(3).getSmall(),
                                (ImageView) baseViewHolder.getView(R.id.imgPic4));
                        baseViewHolder.setOnClickListener(R.id.imgPic4, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//查看大图
                                lookBigImg(evaluateListBean, 3);
                            }
                        });
                    } else {
                        baseViewHolder.setVisible(R.id.imgPic4, false);
                    }
                } else {
                    baseViewHolder.setVisible(R.id.imgPic3, false);
                    baseViewHolder.setVisible(R.id.imgPic4, false);
                }
            } else {
                baseViewHolder.setVisible(R.id.imgPic2, false);
                baseViewHolder.setVisible(R.id.imgPic3, false);
                baseViewHolder.setVisible(R.id.imgPic4, false);
            }
        } else {
            baseViewHolder.setVisible(R.id.lyImg, false);
        }
    }

    /**
     * Builds the big URL list from all pictures, not just the four shown, so the viewer gets every
     * picture. With six pictures and a tap on the third slot, it receives six URLs and position 2.
     * mContext must be an Activity, because its fragment manager shows the dialog; any other
     * context fails the cast.
     */
    private void lookBigImg(EvaluateVo.EvaluateListBean evaluateListBean, int positioin) {
        ArrayList<String> mImageUrl = new ArrayList<>();
        if (evaluateListBean.getPics().size() > 0) {
            for (int i = 0; i < evaluateListBean.getPics().size(); i++) {
                mImageUrl.add(evaluateListBean.getPics().get(i).getBig());
            }
        }
        mDialogEvaluateListFragment = DialogEvaluateListFragment.newInstance(mImageUrl, positioin);
        mDialogEvaluateListFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        // Lets the viewer be cancelled, for example with the back key.
        mDialogEvaluateListFragment.setCancelable(true);
        mDialogEvaluateListFragment.show(((Activity) mContext).getFragmentManager(), "DialogEvaluateListFragment");
    }
}
