/*
 * Shows the merchant's stored details. loadData requests myMerchant parsed as MyStoreInfoVo, and
 * showContentView copies values from the object returned by getList() into the bound views. Shop
 * avatar and business license images load through ImageManager, name and address go into
 * NormalEditView through setFlagText, and account number and bank name go into plain text views.
 * initView only sets a fixed title.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.MyStoreInfoVo;
import com.valrabex.aiguzhe.widget.NormalEditView;
import com.valrabex.aiguzhe.widget.RoundImageView;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.AutoLinearLayout;

public class CompanyInfoActivity extends MvpActivity<MvpBasePresenter> {


    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.riv_shop_picture)
    RoundImageView riv_shop_picture;
    @Bind(R.id.layout_picker_header)
    AutoLinearLayout layout_Picker_header;
    @Bind(R.id.nev_business_name)
    NormalEditView nev_business_name;
    @Bind(R.id.nev_business_address)
    NormalEditView nev_business_address;
    @Bind(R.id.tv_license_name)
    TextView tv_license_name;
    @Bind(R.id.iv_license_picture)
    ImageView iv_license_picture;
    @Bind(R.id.tv_card_name)
    TextView tv_card_name;
    @Bind(R.id.tv_card_num)
    TextView tv_card_num;
    @Bind(R.id.tv_card_address)
    TextView tv_card_address;

    @Override
    public void showContentView(String url, BaseVo dataVo) {
       // The cast relies on the myMerchant request in loadData being the only one this screen
       // makes.
       MyStoreInfoVo infoVo=(MyStoreInfoVo) dataVo;
        // getList() is called afresh for each value, and its result is used as a single record,
        // not a collection.
        ImageManager.load(this,infoVo.getList().getShop_avatar(),riv_shop_picture);
        nev_business_name.setFlagText(infoVo.getList().getMerchant_name());
        nev_business_address.setFlagText(infoVo.getList().getMerchant_address());
        ImageManager.load(this,infoVo.getList().getBusiness_license(),iv_license_picture);
        // tv_name, tv_license_name and tv_card_name are bound but never set here, so they keep
        // whatever text the layout gives them.
        tv_card_num.setText(infoVo.getList().getAccount_no());
        tv_card_address.setText(infoVo.getList().getBank_name());

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.getData("api/member_pipay/myMerchant",MyStoreInfoVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_company_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // The title is a literal string rather than a string resource, so it does not change with
        // locale.
        setTitle("商户信息");
    }
}
