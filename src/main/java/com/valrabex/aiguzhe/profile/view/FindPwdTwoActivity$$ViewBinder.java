/*
 * Binds the views of a FindPwdTwoActivity layout to the activity's fields and sends clicks on its
 * two buttons to the activity's onClick. bind looks up each required view by id and casts it into
 * the matching field. For the two buttons it also attaches a click listener that forwards to the
 * target. unbind clears the same six fields, so bind must have run before the activity reads them.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class FindPwdTwoActivity$$ViewBinder<T extends FindPwdTwoActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_01, "field 'tv01'");
		target.tv01 = finder.castView(view, R.id.tv_01, "field 'tv01'");
		view = finder.findRequiredView(source, R.id.tv_02, "field 'tv02'");
		target.tv02 = finder.castView(view, R.id.tv_02, "field 'tv02'");
		view = finder.findRequiredView(source, R.id.editPwd, "field 'editPwd'");
		target.editPwd = finder.castView(view, R.id.editPwd, "field 'editPwd'");
		view = finder.findRequiredView(source, R.id.editConfirmPwd, "field 'editConfirmPwd'");
		target.editConfirmPwd = finder.castView(view, R.id.editConfirmPwd, "field 'editConfirmPwd'");
		// The description names both the field and the method, so an error for a missing view
		// reports both uses of this id.
		view = finder.findRequiredView(source, R.id.btnGetGode, "field 'btnGetGode' and method 'onClick'");
		target.btnGetGode = finder.castView(view, R.id.btnGetGode, "field 'btnGetGode'");
		// ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession,
		// so a double tap does not fire two requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.btnGo, "field 'btnGo' and method 'onClick'");
		target.btnGo = finder.castView(view, R.id.btnGo, "field 'btnGo'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.tv01 = null;
		target.tv02 = null;
		target.editPwd = null;
		target.editConfirmPwd = null;
		target.btnGetGode = null;
		target.btnGo = null;
	}

}
