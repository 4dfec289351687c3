package com.valrabex.mvp.view;

import com.valrabex.mvp.presenter.MvpBasePresenter;

/**
 * A screen with a presenter that hosts fragments; the same as MvpActivity.
 */
public abstract class MvpFragmentActivity<P extends MvpBasePresenter> extends MvpActivity<P> {
}
