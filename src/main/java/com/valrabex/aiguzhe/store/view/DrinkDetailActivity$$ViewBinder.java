/*
 * Fills the view fields of a DrinkDetailActivity from the inflated layout and wires its clickable
 * views to the activity's onClick. bind looks up each id through the ButterKnife Finder, casts the
 * result to the field's declared type and assigns it directly, which works because the fields are
 * package-private and this class sits in the same package. Six of the views also get a debouncing
 * click listener that forwards to target.onClick, where the activity branches on the view id.
 * unbind drops the same field references again, so bind must run before the activity touches any
 * field, and nothing should read them after unbind.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.DrawableTextView;
import com.valrabex.aiguzhe.widget.ImageTextWebView;

/**
 * Binder for DrinkDetailActivity; the bound type T may be any subclass, so the same lookups also
 * fill fields a subclass inherits.
 */
public class DrinkDetailActivity$$ViewBinder<T extends DrinkDetailActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup; each listener reads only the view passed into
		// doClick, so reassigning it later does not change which view a listener belongs to.
		View view;
		// findRequiredView fails with an error built from the description string when the id is
		// missing from the layout, so removing a view from activity_drink_detail without removing
		// its field breaks the whole screen at bind time.
		view = finder.findRequiredView(source, R.id.cBanner, "field 'cBanner'");
		// castView checks the found view against the field type; a layout element of another class
		// fails here with the same field description in the message.
		target.cBanner = (ConvenientBanner) finder.castView(view, R.id.cBanner, "field 'cBanner'");
		view = finder.findRequiredView(source, R.id.tvLexiangjia, "field 'tvLexiangjia'");
		target.tvLexiangjia = (TextView) finder.castView(view, R.id.tvLexiangjia, "field 'tvLexiangjia'");
		// The description names both the field and the click method, so a lookup failure reports
		// both users of this id.
		view = finder.findRequiredView(source, R.id.imgReturn, "field 'imgReturn' and method 'onClick'");
		target.imgReturn = (RelativeLayout) finder.castView(view, R.id.imgReturn, "field 'imgReturn'");
		// ButterKnife's DebouncingOnClickListener drops a second click that lands before it
		// re-enables itself, which keeps a double tap from running onClick twice for one press.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// target is captured as final; every listener calls the same onClick, which picks
				// its action from p0's id, so a new clickable id needs both a listener here and a
				// case there.
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tvSalePrice, "field 'tvSalePrice'");
		target.tvSalePrice = (TextView) finder.castView(view, R.id.tvSalePrice, "field 'tvSalePrice'");
		view = finder.findRequiredView(source, R.id.tvMember, "field 'tvMember'");
		target.tvMember = (TextView) finder.castView(view, R.id.tvMember, "field 'tvMember'");
		view = finder.findRequiredView(source, R.id.tvPaijifenjia, "field 'tvPaijifenjia'");
		target.tvPaijifenjia = (TextView) finder.castView(view, R.id.tvPaijifenjia, "field 'tvPaijifenjia'");
		view = finder.findRequiredView(source, R.id.lyRe, "field 'lyRe'");
		target.lyRe = (LinearLayout) finder.castView(view, R.id.lyRe, "field 'lyRe'");
		view = finder.findRequiredView(source, R.id.lyLen, "field 'lyLen'");
		target.lyLen = (LinearLayout) finder.castView(view, R.id.lyLen, "field 'lyLen'");
		view = finder.findRequiredView(source, R.id.ryMinus, "field 'ryMinus' and method 'onClick'");
		target.ryMinus = (RelativeLayout) finder.castView(view, R.id.ryMinus, "field 'ryMinus'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
		target.tvNum = (TextView) finder.castView(view, R.id.tvNum, "field 'tvNum'");
		view = finder.findRequiredView(source, R.id.ryPlus, "field 'ryPlus' and method 'onClick'");
		target.ryPlus = (RelativeLayout) finder.castView(view, R.id.ryPlus, "field 'ryPlus'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tvReadme, "field 'tvReadme'");
		target.tvReadme = (TextView) finder.castView(view, R.id.tvReadme, "field 'tvReadme'");
		view = finder.findRequiredView(source, R.id.tvCommentNum, "field 'tvCommentNum'");
		target.tvCommentNum = (TextView) finder.castView(view, R.id.tvCommentNum, "field 'tvCommentNum'");
		view = finder.findRequiredView(source, R.id.tvLookComment, "field 'tvLookComment' and method 'onClick'");
		target.tvLookComment = (DrawableTextView) finder.castView(view, R.id.tvLookComment, "field 'tvLookComment'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.commentRecyclerView, "field 'commentRecyclerView'");
		target.commentRecyclerView = (FamiliarRecyclerView) finder.castView(view, R.id.commentRecyclerView, "field 'commentRecyclerView'");
		view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
		target.webView = (ImageTextWebView) finder.castView(view, R.id.webView, "field 'webView'");
		view = finder.findRequiredView(source, R.id.tvCarNum, "field 'tvCarNum'");
		target.tvCarNum = (TextView) finder.castView(view, R.id.tvCarNum, "field 'tvCarNum'");
		view = finder.findRequiredView(source, R.id.ryCar, "field 'ryCar' and method 'onClick'");
		target.ryCar = (RelativeLayout) finder.castView(view, R.id.ryCar, "field 'ryCar'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
		target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
		view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
		target.btnConfirm = (Button) finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ryPrice, "field 'ryPrice'");
		target.ryPrice = (RelativeLayout) finder.castView(view, R.id.ryPrice, "field 'ryPrice'");
		view = finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'");
		target.tvHint = (TextView) finder.castView(view, R.id.tvHint, "field 'tvHint'");
		view = finder.findRequiredView(source, R.id.ryMeun, "field 'ryMeun'");
		target.ryMeun = (RelativeLayout) finder.castView(view, R.id.ryMeun, "field 'ryMeun'");
		// The message names the field mLyComment rather than the layout id lyComment, because the
		// activity field and the resource id carry different names.
		view = finder.findRequiredView(source, R.id.lyComment, "field 'mLyComment'");
		target.mLyComment = (LinearLayout) finder.castView(view, R.id.lyComment, "field 'mLyComment'");
		view = finder.findRequiredView(source, R.id.lyNum, "field 'mLyNum'");
		target.mLyNum = (LinearLayout) finder.castView(view, R.id.lyNum, "field 'mLyNum'");
		view = finder.findRequiredView(source, R.id.imgPai, "field 'mImgPai'");
		target.mImgPai = (ImageView) finder.castView(view, R.id.imgPai, "field 'mImgPai'");
		view = finder.findRequiredView(source, R.id.tvJifen, "field 'mTvJifen'");
		target.mTvJifen = (TextView) finder.castView(view, R.id.tvJifen, "field 'mTvJifen'");
	}

	@Override
	public void unbind(T target) {
		// Clears the same fields bind set; the listeners stay on the views themselves, and each
		// still holds target through its closure.
		target.cBanner = null;
		target.tvLexiangjia = null;
		target.imgReturn = null;
		target.tvSalePrice = null;
		target.tvMember = null;
		target.tvPaijifenjia = null;
		target.lyRe = null;
		target.lyLen = null;
		target.ryMinus = null;
		target.tvNum = null;
		target.ryPlus = null;
		target.tvReadme = null;
		target.tvCommentNum = null;
		target.tvLookComment = null;
		target.commentRecyclerView = null;
		target.webView = null;
		target.tvCarNum = null;
		target.ryCar = null;
		target.tvPrice = null;
		target.btnConfirm = null;
		target.ryPrice = null;
		target.tvHint = null;
		target.ryMeun = null;
		target.mLyComment = null;
		target.mLyNum = null;
		target.mImgPai = null;
		target.mTvJifen = null;
	}
}
