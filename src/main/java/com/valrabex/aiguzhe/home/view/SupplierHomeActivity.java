/*
 * Shows a column of advertising images for one id passed in by the starting Intent. initView reads
 * the cur_sid extra, and loadData sends it to api/store/sk for a SupplierSKvo. showContentView
 * hands that result to initData, which adds one ImageView per bigBrand entry to llAdvertising and
 * loads each image through ImageManager. loadData depends on initView having run first, since it
 * reads cur_sid.
 */
package com.valrabex.aiguzhe.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.entity.SupplierSKvo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.joooonho.SelectableRoundedImageView;

import java.io.Serializable;

public class SupplierHomeActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.small_forest_image)
    SelectableRoundedImageView smallForestImage;
    @Bind(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @Bind(R.id.tv_supplier_text)
    TextView tvSupplierText;
    @Bind(R.id.supplier_focus)
    TextView supplierFocus;
    @Bind(R.id.img_supplier)
    ImageView imgSupplier;
    @Bind(R.id.imge_su)
    ImageView imgeSu;
    @Bind(R.id.ll_advertising)
    LinearLayout llAdvertising;
    private String cur_sid;
    private SupplierSKvo mSupplierSKvo;


    /**
     * Request parameters; only cur_sid is put into it.
     */
    ArrayMap<String, Serializable> params = new ArrayMap<>();

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // If the Intent had no cur_sid extra, getStringExtra returned null and null is what gets
        // sent.
        params.put("cur_sid", cur_sid);
        presenter.getData("api/store/sk", params, SupplierSKvo.class);

    }


    @Override
    public int getViewLayout() {
        return R.layout.supplier_home_activity;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof SupplierSKvo) {
            mSupplierSKvo = (SupplierSKvo) dataVo;
            initData();
        }
    }

    private void initData() {
        // Template LayoutParams copied for every image. Its width wraps the content and its
        // height is fixed at 487 pixels.
        LinearLayout.LayoutParams textvuew = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT,487);
        // Views are appended to llAdvertising without removing earlier ones, so each SupplierSKvo
        // response adds another full set of images.
        for (int i = 0; i < mSupplierSKvo.getBigBrand().size(); i++) {
            ImageView image = new ImageView(this);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(textvuew);
            image.setLayoutParams(imageParams);
            // setMargins changes only this image's own copy.
            if (i != 0) {
                imageParams.setMargins(0, 3, 0, 0);
            }
            ImageManager.getDefault().load(this, mSupplierSKvo.getBigBrand().get(i).getImg(), image);
            llAdvertising.addView(image);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {

        // Reads the id that loadData sends; the Intent has to carry it under the key cur_sid.
        cur_sid = getIntent().getStringExtra("cur_sid");
    }

    @Override
    protected int getTitleViewLayout() {
        return R.layout.small_forest_home_title;
    }
}
