package com.valrabex.mvp.view;

/**
 * A screen without a presenter; the same as BaseFragmentActivity.
 */
public abstract class BaseActivity extends BaseFragmentActivity {
}
