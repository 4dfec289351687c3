/*
 * Binds one row per item in a list of string arrays, where index 0 is the item key, index 1 an
 * image URL loaded into goods_img, and index 2 the text for tv_evaluation. Per-item input lives in
 * two maps that the caller passes in and shares: imgMap holds the picked images per key, and
 * pinMap holds the "pinfen" and "pinlun" strings. Rows are recycled, so convert first detaches the
 * previous item's listeners, then restores this item's values from the maps, then attaches new
 * listeners that write back under this item's key.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.vo.UploadImageVo;
import com.valrabex.mvp.manager.ImageManager;
import com.joooonho.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCommentAdapter extends BaseQuickAdapter<String[]>{
    @Bind(R.id.goods_img)
    SelectableRoundedImageView mGoodsImg;
    @Bind(R.id.tv_evaluation)
    TextView mTvEvaluation;
    @Bind(R.id.ratinbar)
    RatingBar mRatinbar;
    @Bind(R.id.edit_text)
    EditText mEditText;
    @Bind(R.id.imgPic1)
    ImageView mImgPic1;
    @Bind(R.id.imgPic2)
    ImageView mImgPic2;
    @Bind(R.id.imgPic3)
    ImageView mImgPic3;
    @Bind(R.id.imgPic4)
    ImageView mImgPic4;
    @Bind(R.id.imgAdd)
    ImageView mImgAdd;
    @Bind(R.id.lyImg)
    LinearLayout mLyImg;
    @Bind(R.id.tvDel1)
    TextView mTvDel1;
    @Bind(R.id.tvDel2)
    TextView mTvDel2;
    @Bind(R.id.tvDel3)
    TextView mTvDel3;
    @Bind(R.id.tvDel4)
    TextView mTvDel4;
    @Bind(R.id.lyImg1)
    LinearLayout mLyImg1;
    @Bind(R.id.lyImg2)
    LinearLayout mLyImg2;
    @Bind(R.id.lyImg3)
    LinearLayout mLyImg3;
    @Bind(R.id.lyImg4)
    LinearLayout mLyImg4;

    /**
     * Both maps are the caller's own objects, not copies, so the edits made here are what the
     * caller reads back.
     */
    private Map<String,Map<String,String>> pinMap;
    private Map<String,List<UploadImageVo>> imgMap;
    /**
     * A single value for the whole adapter. It is taken when a row is bound for the first time and
     * used to reset reused rows whose item has no pinMap entry.
     */
    private float defaultRating;
    public AddCommentAdapter(List<String[]> data,Map<String,List<UploadImageVo>> imgMap,Map<String,Map<String,String>> pinMap) {
        super(R.layout.item_add_the_evaluation_view, data);
        this.imgMap=imgMap;
        this.pinMap=pinMap;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String[] strings) {
        //加载实际商品图片
        ImageManager.loadAsBitMap(mContext, strings[1], (ImageView) baseViewHolder.getView(R.id.goods_img));
        baseViewHolder.setText(R.id.tv_evaluation, strings[2]);
        // The add-image tap is routed through BaseQuickAdapter's child-click listener rather than
        // handled in this class.
        baseViewHolder.setOnClickListener(R.id.imgAdd, new BaseQuickAdapter.OnItemChildClickListener());
        RatingBar mRatinbar=(RatingBar)baseViewHolder.getView(R.id.ratinbar);
        EditText editText=(EditText) baseViewHolder.getView(R.id.edit_text);
        // Two parallel lists: index i pairs slot container lyImg(i+1) with its image view, and
        // shows element i of the item's image list.
        List<LinearLayout> mLyImgList=new ArrayList<>();
        List<ImageView> mImgPicList=new ArrayList<>();
        LinearLayout mLyImg1=(LinearLayout) baseViewHolder.getView(R.id.lyImg1);
        mLyImgList.add(mLyImg1);
        ImageView mImgPic1=(ImageView)baseViewHolder.getView(R.id.imgPic1);
        mImgPicList.add(mImgPic1);
        LinearLayout mLyImg2=(LinearLayout) baseViewHolder.getView(R.id.lyImg2);
        mLyImgList.add(mLyImg2);
        ImageView mImgPic2=(ImageView)baseViewHolder.getView(R.id.imgPic2);
        mImgPicList.add(mImgPic2);
        LinearLayout mLyImg3=(LinearLayout) baseViewHolder.getView(R.id.lyImg3);
        mLyImgList.add(mLyImg3);
        ImageView mImgPic3=(ImageView)baseViewHolder.getView(R.id.imgPic3);
        mImgPicList.add(mImgPic3);
        LinearLayout mLyImg4=(LinearLayout) baseViewHolder.getView(R.id.lyImg4);
        mLyImgList.add(mLyImg4);
        ImageView mImgPic4=(ImageView)baseViewHolder.getView(R.id.imgPic4);
        mImgPicList.add(mImgPic4);
        //加载图片
        if(imgMap.containsKey(strings[0])){
            List<UploadImageVo> tempImg=imgMap.get(strings[0]);
            // With three images, slots 0 to 2 are filled and imgAdd stays visible because i+1
            // never reaches 4, while slot 3 is hidden. With four images the last pass hides
            // imgAdd. Images beyond four are not shown. An empty list shows no slot and leaves
            // imgAdd as the row last had it.
            for (int i=0;i<mImgPicList.size();i++){
                if(i<tempImg.size()){
                    mLyImgList.get(i).setVisibility(View.VISIBLE);
                    // Only the first URL of each image is used, so each UploadImageVo must carry
                    // at least one URL.
                    ImageManager.load(mContext,tempImg.get(i).getUrls().get(0).getUrl(),mImgPicList.get(i));
                    if((i+1)==mImgPicList.size()){
                        baseViewHolder.setVisible(R.id.imgAdd,false);
                    }else {
                        baseViewHolder.setVisible(R.id.imgAdd,true);
                    }
                }else{
                    mLyImgList.get(i).setVisibility(View.GONE);
                }
            }
        }else{
            // Seeds an empty list so that later deletes and additions always find an entry for
            // this key.
            List<UploadImageVo> tempImg=new ArrayList<>();
            imgMap.put(strings[0],tempImg);
            for (int i=0;i<mLyImgList.size();i++){
                mLyImgList.get(i).setVisibility(View.GONE);
            }
            baseViewHolder.setVisible(R.id.imgAdd,true);
        }
        // The listeners are detached first because the old ones captured another item's key, and
        // the setRating and setText calls below would otherwise write this item's values into that
        // item's entry.
        mRatinbar.setOnRatingBarChangeListener(null);
        TextWatcher oldWatcher=(TextWatcher) editText.getTag(R.id.edit_text);
        if(oldWatcher!=null){
            editText.removeTextChangedListener(oldWatcher);
        }else{
            // No watcher in the tag means this EditText has not been bound before, so the rating
            // bar still shows its layout default.
            defaultRating=mRatinbar.getRating();
        }
        if(pinMap.containsKey(strings[0])){
            Map<String,String> tempPin=pinMap.get(strings[0]);
            // This class writes these values with String.valueOf(float), for example "4.0"; any
            // other text would make parseFloat throw.
            mRatinbar.setRating(Float.parseFloat(tempPin.get("pinfen")));
            //添加评论
            editText.setText(tempPin.get("pinlun"));

        }else{
            if(oldWatcher!=null){
                mRatinbar.setRating(defaultRating);
                editText.setText("");
            }
            Map<String,String> tempPin=new HashMap<>();
            tempPin.put("pinfen",String.valueOf(mRatinbar.getRating()));
            // An empty comment is stored as null rather than "", both here and in the watcher
            // below.
            tempPin.put("pinlun",editText.getText().toString().length()>0?editText.getText().toString():null);
            pinMap.put(strings[0],tempPin);
        }

        //评分改变
        mRatinbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Clamps the rating to at least one star. A drop to, say, 0.5 calls
                // setRating(1.0f), which fires this listener again with 1.0, so the stored value
                // ends as "1.0".
                if(rating<1){
                    ratingBar.setRating(1.0f);
                }
                pinMap.get(strings[0]).put("pinfen",String.valueOf(ratingBar.getRating()));
            }
        });
        //添加评论
        TextWatcher watcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                pinMap.get(strings[0]).put("pinlun",s.toString().length()>0?s.toString():null);
            }
        };
        editText.addTextChangedListener(watcher);
        // The watcher is kept in the tag so the next bind of this EditText can find and remove it.
        editText.setTag(R.id.edit_text,watcher);

        View.OnClickListener mOnClickListener= new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each delete button removes the list element shown in its slot. For example, with
                // three images tvDel2 removes index 1, and the rebind moves the third image into
                // slot 2 and hides slot 3.
                if(view.getId()==R.id.tvDel1){
                    imgMap.get(strings[0]).remove(0);
                }else if(view.getId()==R.id.tvDel2){
                    imgMap.get(strings[0]).remove(1);
                }else if(view.getId()==R.id.tvDel3){
                    imgMap.get(strings[0]).remove(2);
                }else if(view.getId()==R.id.tvDel4){
                    imgMap.get(strings[0]).remove(3);
                }
                //更新图片
                notifyItemChanged(baseViewHolder.getAdapterPosition());
            }
        };
        // One listener serves all four delete buttons and tells them apart by view id.
        baseViewHolder.setOnClickListener(R.id.tvDel1,mOnClickListener);
        baseViewHolder.setOnClickListener(R.id.tvDel2,mOnClickListener);
        baseViewHolder.setOnClickListener(R.id.tvDel3,mOnClickListener);
        baseViewHolder.setOnClickListener(R.id.tvDel4,mOnClickListener);
    }

}
