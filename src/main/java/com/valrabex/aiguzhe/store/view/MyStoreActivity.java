/*
 * Shows the current user's store: it requests the store record for the ID in the intent, fills the
 * header views and a tab/pager of product categories, and opens product management, earnings
 * orders or store settings, or shares the store to WeChat. Data flows loadData → getStoreData →
 * presenter → showContentView → setData → setCateList. The storeInfoVo kept by setData is the
 * shared state that the settings launcher, onActivityResult and sharing read. The isManager flag,
 * set when the manager screen returns, decides in setData whether a store without its own
 * categories closes this screen or opens the manager again.
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.ProfileEvent;
import com.valrabex.aiguzhe.store.adapter.StoreCateTabAdapter;
import com.valrabex.aiguzhe.store.bean.CateBean;
import com.valrabex.aiguzhe.store.vo.StoreInfoVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.share.ShareInfoVo;
import com.valrabex.mvp.share.ShareUtil;
import com.valrabex.mvp.utils.PackageUtils;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpFragmentActivity;
import com.joooonho.SelectableRoundedImageView;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyStoreActivity extends MvpFragmentActivity<MvpBasePresenter> {


	@Bind(R.id.imgStorePhoto)
	SelectableRoundedImageView imgStorePhoto;
	@Bind(R.id.tvStoreName)
	TextView tvStoreName;
	@Bind(R.id.tvCommodityNum)
	TextView tvCommodityNum;
	@Bind(R.id.tvStoreID)
	TextView tvStoreID;
	@Bind(R.id.tvCommodityManager)
	TextView tvCommodityManager;
	@Bind(R.id.tvShareBenefit)
	TextView tvShareBenefit;
	@Bind(R.id.tvStoreSetting)
	TextView tvStoreSetting;
	@Bind(R.id.tabClassify)
	TabLayout tabClassify;
	@Bind(R.id.viewpagerCommodity)
	ViewPager viewpagerCommodity;

	/**
	 * Reused request parameter map; getStoreData clears it first so only the "s" key is sent.
	 */
	private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
	/**
	 * Store ID from the "id" extra, 0 when absent; sent as "s" and passed to the tab adapter.
	 */
	private int id;
	private StoreInfoVo storeInfoVo;
	/**
	 * 店铺设置
	 */
	private int STORE_SETTING = 4006;
	/**
	 * Request codes that onActivityResult uses to tell which started screen returned.
	 */
	private int STORE_MANAGER = 4007;
	/**
	 * True once the manager screen has returned; loadData resets it to false.
	 */
	private boolean isManager=false;
	private MaterialDialog dialog;

	@Override
	public int getViewLayout() {
		return R.layout.activity_my_store;
	}
	@Override
	protected void initView(Bundle savedInstanceState, Intent intent) {
		id = getIntent().getIntExtra("id", 0);
		setTitle(getString(R.string.title_my_store));
		setMenuText(getString(R.string.text_promote));
		// menuView is the promote menu; setData hides it and shows it again only when the store
		// has its own categories.
		menuView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareDialog();
			}
		});

	}

	@Override
	protected void loadData(Bundle savedInstanceState, Intent intent) {
		// Reset so that a first response for a store without its own categories opens the manager
		// screen instead of closing this one.
		isManager=false;
		getStoreData();

	}

	@OnClick({R.id.tvCommodityManager, R.id.tvShareBenefit, R.id.tvStoreSetting})
	void onClick(View view) {
		switch (view.getId()) {
			//商品管理
			case R.id.tvCommodityManager:
				Intent intent1 = new Intent(MyStoreActivity.this, ShareBenefitManagerActivity.class);
				startActivityForResult(intent1, STORE_MANAGER);
				break;

			//分成收益
			case R.id.tvShareBenefit:
				Intent intent2 = new Intent(MyStoreActivity.this, ShareBenefitOrderActivity.class);
				startActivity(intent2);
				break;

			//店铺设置
			case R.id.tvStoreSetting:
				Intent intent = new Intent(MyStoreActivity.this, StoreSettingActivity.class);
				// Before the first response arrives storeInfoVo is null, so the settings screen
				// starts without a "storeInfo" extra.
				if (storeInfoVo != null) {
					intent.putExtra("storeInfo", storeInfoVo);
				}
				startActivityForResult(intent, STORE_SETTING);

				break;

		}

	}

	@Override
	public void showContentView(String url, BaseVo dataVo) {
		// Only the store endpoint is handled; responses for other URLs are ignored.
		switch (url) {
			case "api/store/shop":
				StoreInfoVo storeInfoVo = (StoreInfoVo) dataVo;
				setData(storeInfoVo);

				break;

		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Posts a ProfileEvent on the default EventBus after the back press is handled, for any
		// subscriber listening for it.
		EventBus.getDefault().post(new ProfileEvent());
	}

	/**
	 * 填充数据
	 * @param storeInfoVo
	 */
	private void setData(StoreInfoVo storeInfoVo) {
		// Kept so the settings launcher, onActivityResult and shareData can use the latest record.
		this.storeInfoVo=storeInfoVo;
		Glide.with(this).load(storeInfoVo.getShopIconUrl()).asBitmap().placeholder(R.drawable.shop).into(imgStorePhoto);
		tvStoreName.setText(storeInfoVo.getShopName());
		tvStoreID.setText(String.format(getString(R.string.shop_owner_no),storeInfoVo.getShopId()));
		tvCommodityNum.setText(storeInfoVo.getAllProductNums()+getString(R.string.cate_unit_good));

		// Ensures a list exists so the recommend tab can be inserted; as a result the size check
		// below always passes.
		if(storeInfoVo.getCate()==null){
			storeInfoVo.setCate(new ArrayList<CateBean>());
		}
		//增加商店推荐
		CateBean cateBean=new CateBean();
		cateBean.setId(0);
		cateBean.setName(getString(R.string.shop_owner_recommend));
		storeInfoVo.getCate().add(0,cateBean);

		if (storeInfoVo.getCate() != null && storeInfoVo.getCate().size() > 0) {
			setCateList(storeInfoVo);

		}

		// The menu starts hidden. If the manager screen has already returned and the store still
		// has no own categories, this screen closes. If it has not returned yet, the manager
		// screen opens. Otherwise the promote menu is shown.
		menuView.setVisibility(View.GONE);
		if(isManager&&!storeInfoVo.isMyCate()){
			finish();
		}else if(!storeInfoVo.isMyCate()){
			Intent intent1 = new Intent(MyStoreActivity.this, ShareBenefitManagerActivity.class);
			startActivityForResult(intent1, STORE_MANAGER);
		}else{
			menuView.setVisibility(View.VISIBLE);
		}

	}

	private void setCateList(StoreInfoVo storeInfoVo) {
		// The adapter receives the fragment manager, the store ID, the category list including the
		// recommend entry, and the isMyCate flag.
		StoreCateTabAdapter storeCateTabAdapter = new StoreCateTabAdapter(getSupportFragmentManager(),id,storeInfoVo.getCate(),storeInfoVo.isMyCate());
		viewpagerCommodity.setAdapter(storeCateTabAdapter);
		tabClassify.setTabMode(TabLayout.MODE_SCROLLABLE);
		tabClassify.setTabGravity(TabLayout.GRAVITY_FILL);
		for(CateBean cateBean:storeInfoVo.getCate()){
			tabClassify.addTab(tabClassify.newTab().setText(cateBean.getName()));
		}
		// Links tab selection and pager swipes so each one follows the other.
		tabClassify.setupWithViewPager(viewpagerCommodity);

	}
	private void getStoreData() {
		mParams.clear();
		mParams.put("s", id);
		presenter.getData("api/store/shop", mParams, StoreInfoVo.class);

	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After a successful settings return, the extras are copied into the local record and the
		// name is shown at once, then the store is fetched again. headImage also replaces the
		// share image so later shares use the new picture.
		if (requestCode == STORE_SETTING && resultCode == RESULT_OK) {
			if (data != null && storeInfoVo != null) {
				if (data.getStringExtra("headImage") != null) {
					storeInfoVo.setShopIconUrl(data.getStringExtra("headImage"));
					storeInfoVo.getShare().setImg(data.getStringExtra("headImage"));
				}
				if (data.getStringExtra("storeName") != null) {
					storeInfoVo.setShopName(data.getStringExtra("storeName"));
				}
				if(data.getStringExtra("shopIntro")!= null) {
					storeInfoVo.setShopIntro(data.getStringExtra("shopIntro"));
				}
			}
			if (storeInfoVo != null) {
				tvStoreName.setText(storeInfoVo.getShopName());
			}
			getStoreData();
		}else if(requestCode==STORE_MANAGER){
			isManager=true;

			getStoreData();
		}

	}
	public void shareDialog() {
		// The dialog is centered with a transparent window background, so only the layout's own
		// background shows.
		dialog = new MaterialDialog.Builder(MyStoreActivity.this)
				.customView(R.layout.dialog_share, false).cancelable(true).build();
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setBackgroundDrawableResource(android.R.color.transparent);
		dialog.show();

		// Each share button passes its own ID to shareData, which picks the platform from it; the
		// cancel button only dismisses.
		ButterKnife.findById(dialog, R.id.wechat_moments).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareData(R.id.wechat_moments);
			}
		});
		ButterKnife.findById(dialog, R.id.wechat_friend).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareData(R.id.wechat_friend);
			}
		});
		ButterKnife.findById(dialog, R.id.tvQuxiao).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

	}
	private void shareData(int id) {

		// When the app package is not installed, a toast asks the user to install it and the
		// dialog stays open; otherwise the dialog closes before sharing.
		if(PackageUtils.getPackageInfo("com.tencent.mm") == null){
			ToastUtil.showShort(getString(R.string.message_install_wx));
		}else{
			if (dialog != null) {
				dialog.dismiss();
			}

			// Both branches copy the same title, description, image and URL from the store's share
			// block; only the platform differs, moments versus friend chat.
			ShareInfoVo shareinfoVo=new ShareInfoVo();
			if(id==R.id.wechat_moments){
				shareinfoVo.setPlatformName(WechatMoments.NAME);
				shareinfoVo.setTitle(storeInfoVo.getShare().getTitle());
				shareinfoVo.setContent(storeInfoVo.getShare().getDescribe());
				shareinfoVo.setImgUrl(storeInfoVo.getShare().getImg());
				shareinfoVo.setUrl(storeInfoVo.getShare().getShareUrl());
			}
			if(id==R.id.wechat_friend){
				shareinfoVo.setPlatformName(Wechat.NAME);
				shareinfoVo.setTitle(storeInfoVo.getShare().getTitle());
				shareinfoVo.setContent(storeInfoVo.getShare().getDescribe());
				shareinfoVo.setImgUrl(storeInfoVo.getShare().getImg());
				shareinfoVo.setUrl(storeInfoVo.getShare().getShareUrl());
			}


			ShareUtil.share(shareinfoVo,this);
		}

	}
}
