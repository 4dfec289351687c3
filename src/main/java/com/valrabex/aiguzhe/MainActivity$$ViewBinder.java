/*
 * Connects MainActivity's annotated fields and click handlers to the views of its inflated layout.
 * bind looks up each required id in source, casts it to the field's type and stores it on the
 * target. The four tab layouts also get a listener that forwards taps to onClick(View), while the
 * store button only forwards to onClick(). unbind clears the same fields afterwards, so the
 * activity no longer holds its views.
 */
package com.valrabex.aiguzhe;

import android.view.View;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends com.valrabex.aiguzhe.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, whose description string is the text reported when
   * the id is absent from the layout, so a missing or renamed id fails here instead of leaving a
   * null field to crash later.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.home_layout, "field 'homeLayout' and method 'onClick'");
    target.homeLayout = finder.castView(view, R.id.home_layout, "field 'homeLayout'");
    // The debouncing listener drops a burst of rapid repeat taps, so one quick double tap on a tab
    // does not start two fragment transactions.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the tapped layout itself, and onClick(View) picks the tab from its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.menu_home_iv, "field 'menuHomeIv'");
    target.menuHomeIv = finder.castView(view, R.id.menu_home_iv, "field 'menuHomeIv'");
    view = finder.findRequiredView(source, R.id.menu_home_tv, "field 'menuHomeTv'");
    target.menuHomeTv = finder.castView(view, R.id.menu_home_tv, "field 'menuHomeTv'");
    view = finder.findRequiredView(source, R.id.menu_category_iv, "field 'menuCategoryIv'");
    target.menuCategoryIv = finder.castView(view, R.id.menu_category_iv, "field 'menuCategoryIv'");
    view = finder.findRequiredView(source, R.id.menu_category_tv, "field 'menuCategoryTv'");
    target.menuCategoryTv = finder.castView(view, R.id.menu_category_tv, "field 'menuCategoryTv'");
    view = finder.findRequiredView(source, R.id.menu_cart_iv, "field 'menuCartIv'");
    target.menuCartIv = finder.castView(view, R.id.menu_cart_iv, "field 'menuCartIv'");
    view = finder.findRequiredView(source, R.id.menu_cart_tv, "field 'menuCartTv'");
    target.menuCartTv = finder.castView(view, R.id.menu_cart_tv, "field 'menuCartTv'");
    view = finder.findRequiredView(source, R.id.menu_profile_iv, "field 'menuProfileIv'");
    target.menuProfileIv = finder.castView(view, R.id.menu_profile_iv, "field 'menuProfileIv'");
    view = finder.findRequiredView(source, R.id.menu_profile_tv, "field 'menuProfileTv'");
    target.menuProfileTv = finder.castView(view, R.id.menu_profile_tv, "field 'menuProfileTv'");
    view = finder.findRequiredView(source, R.id.category_layout, "field 'categoryLayout' and method 'onClick'");
    target.categoryLayout = finder.castView(view, R.id.category_layout, "field 'categoryLayout'");
    // Same debounced forwarding as the home tab; only the id on p0 differs.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shopping_cart_layout, "field 'shoppingCartLayout' and method 'onClick'");
    target.shoppingCartLayout = finder.castView(view, R.id.shopping_cart_layout, "field 'shoppingCartLayout'");
    // The cart tab also forwards to onClick(View), which opens a separate activity instead of
    // switching fragments.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_center_layout, "field 'userCenterLayout' and method 'onClick'");
    target.userCenterLayout = finder.castView(view, R.id.user_center_layout, "field 'userCenterLayout'");
    // The profile tab forwards the same way; onClick(View) decides between the profile fragment
    // and the login screen.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The cart badge text view, later written by the cart-count event handler.
    view = finder.findRequiredView(source, R.id.tv_home_cartNum, "field 'mTvHomeCartNumber'");
    target.mTvHomeCartNumber = finder.castView(view, R.id.tv_home_cartNum, "field 'mTvHomeCartNumber'");
    // The store button is bound only for its click and has no field, which is why unbind never
    // touches it.
    view = finder.findRequiredView(source, R.id.nav_to_store_btn, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Calls the no-argument overload, so that handler never learns which view was tapped.
          target.onClick();
        }
      });
  }

  /**
   * Nulls every field that bind assigned, in the same order.
   */
  @Override public void unbind(T target) {
    target.flContent = null;
    target.homeLayout = null;
    target.menuHomeIv = null;
    target.menuHomeTv = null;
    target.menuCategoryIv = null;
    target.menuCategoryTv = null;
    target.menuCartIv = null;
    target.menuCartTv = null;
    target.menuProfileIv = null;
    target.menuProfileTv = null;
    target.categoryLayout = null;
    target.shoppingCartLayout = null;
    target.userCenterLayout = null;
    target.mTvHomeCartNumber = null;
  }
}
