/*
 * Lets the store owner choose which categories the store carries in revenue-share mode. The
 * category list is loaded from "api/member_shop/cate" on load and whenever the fragment becomes
 * visible, then shown through StoreCateAdapter. One button switches between view and edit mode,
 * and its label holds the current mode. Saving posts the selected category IDs to
 * "api/member_shop/saveCate"; on success the host activity's result becomes RESULT_OK and the
 * button goes back to edit.
 */
package com.valrabex.aiguzhe.store.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.alibaba.fastjson.JSON;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.adapter.StoreCateAdapter;
import com.valrabex.aiguzhe.store.bean.CateBean;
import com.valrabex.aiguzhe.store.vo.StoreCateVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分成模式类目设置
 */
public class ShareBenefitClassifyFragment extends MvpFragment<MvpBasePresenter> {


	private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
	private StoreCateAdapter storeCateAdapter;
	/**
	 * The list the adapter shows; setData reads the select flag of these same objects when saving.
	 */
	private List<CateBean> cate;

	@Bind(R.id.recyclerView)
	FamiliarRecyclerView mRecyclerView;
	@Bind(R.id.tvEdit)
	TextView mTvEdit;

	@Override
	public int getViewLayout() {
		return R.layout.fragment_share_benefit_classify;
	}
	@Override
	protected void initView(Bundle savedInstanceState) {

	}

	@Override
	protected void loadData(Bundle savedInstanceState) {
		getDate();
	}

	/**
	 * Fetches the list again each time a hidden fragment is shown.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if(!hidden) {
			getDate();
		}
	}

	@OnClick({R.id.tvEdit})
	void onClick(View view) {

		switch (view.getId()) {

			case R.id.tvEdit:
				// The label is the mode. While it reads cart_editor the list is read-only, and a
				// tap enters edit mode. Any other label means editing, and a tap saves.
				if (getString(R.string.cart_editor).equals(mTvEdit.getText().toString())) {
					tvToSave();
				} else {
					setData();
				}
				break;
		}
	}
	private void tvToSave() {
		mTvEdit.setText(getString(R.string.text_save));
		if (storeCateAdapter != null) {
			storeCateAdapter.setEdit(true);
		}
	}
	private void tvToEdit() {
		mTvEdit.setText(getString(R.string.cart_editor));
		if (storeCateAdapter != null) {
			storeCateAdapter.setEdit(false);
		}
	}
	@Override
	public void showContentView(String url, BaseVo dataVo) {
		switch (url) {
			case "api/member_shop/cate":
				StoreCateVo storeCateVo= (StoreCateVo) dataVo;
				setCateList(storeCateVo.getCate());
				break;
			case "api/member_shop/saveCate":
				// Sets the host activity's result to RESULT_OK so the screen that started it can
				// tell that a save succeeded.
				getActivity().setResult(Activity.RESULT_OK);
				tvToEdit();
				break;

		}
	}
	private void getDate() {
		presenter.getData("api/member_shop/cate",StoreCateVo.class);

	}
	private void setCateList(List<CateBean> cate) {
		this.cate=cate;
		// A new adapter starts out not editing, and tvToEdit sets the label to match.
		storeCateAdapter = new StoreCateAdapter(cate,false);
		mRecyclerView.setAdapter(storeCateAdapter);
		tvToEdit();

	}
	private void setData() {

		// When no list is loaded yet, nothing is posted and the button just returns to view mode.
		if (cate == null) {
			tvToEdit();
			return;
		}
		// Collects selected IDs as strings; with IDs 3 and 7 selected, the "cate" parameter
		// becomes the JSON text ["3","7"].
		List<String> selected=new ArrayList<>();
		for(int i=0;i<cate.size();i++){
			if(cate.get(i).isIsSelect()){
				selected.add(String.valueOf(cate.get(i).getId()));
			}
		}
		mParams.clear();
		mParams.put("cate", JSON.toJSONString(selected));
		presenter.postData("api/member_shop/saveCate", mParams);
	}

}
