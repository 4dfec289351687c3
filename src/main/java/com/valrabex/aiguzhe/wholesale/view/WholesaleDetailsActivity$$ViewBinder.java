/*
 * Connects WholesaleDetailsActivity's fields and its click handler to the views of the inflated
 * layout. bind looks each id up as a required view in source, casts it to the field's type and
 * assigns it to target. For seven of the ids it also sets a click listener, and every one of those
 * listeners calls the single target.onClick, which tells the views apart by id. unbind undoes only
 * the field assignments.
 */
package com.valrabex.aiguzhe.wholesale.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.CustomListView;

public class WholesaleDetailsActivity$$ViewBinder<T extends WholesaleDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text only names the
    // field or method in that failure message.
    view = finder.findRequiredView(source, R.id.ll_button, "field 'llButton'");
    target.llButton = finder.castView(view, R.id.ll_button, "field 'llButton'");
    view = finder.findRequiredView(source, R.id.class_decorator, "field 'classDecorator'");
    target.classDecorator = finder.castView(view, R.id.class_decorator, "field 'classDecorator'");
    // There is no castView here because the lyView field is a plain View, so the found view is
    // assigned as it is.
    view = finder.findRequiredView(source, R.id.ly_view, "field 'lyView' and method 'onClick'");
    target.lyView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, which stops a
    // double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_closse, "field 'imgClosse' and method 'onClick'");
    target.imgClosse = finder.castView(view, R.id.img_closse, "field 'imgClosse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gongsname, "field 'gongsname'");
    target.gongsname = finder.castView(view, R.id.gongsname, "field 'gongsname'");
    view = finder.findRequiredView(source, R.id.img_good_img, "field 'imgGoodImg'");
    target.imgGoodImg = finder.castView(view, R.id.img_good_img, "field 'imgGoodImg'");
    view = finder.findRequiredView(source, R.id.rl_touming, "field 'rlTouming'");
    target.rlTouming = finder.castView(view, R.id.rl_touming, "field 'rlTouming'");
    view = finder.findRequiredView(source, R.id.specifications_ll, "field 'specificationsLl'");
    target.specificationsLl = finder.castView(view, R.id.specifications_ll, "field 'specificationsLl'");
    // The pay button gets both a field and a listener, so onClick can post the order while other
    // code toggles its enabled state.
    view = finder.findRequiredView(source, R.id.bt_go_pay_s, "field 'btGoPayS' and method 'onClick'");
    target.btGoPayS = finder.castView(view, R.id.bt_go_pay_s, "field 'btGoPayS'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_option, "field 'llOption' and method 'onClick'");
    target.llOption = finder.castView(view, R.id.ll_option, "field 'llOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_view_s, "field 'rlViewS' and method 'onClick'");
    target.rlViewS = finder.castView(view, R.id.rl_view_s, "field 'rlViewS'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home_page, "field 'ivHomePage' and method 'onClick'");
    target.ivHomePage = finder.castView(view, R.id.iv_home_page, "field 'ivHomePage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goods_details_tiele, "field 'tvGoodsDetailsTiele'");
    target.tvGoodsDetailsTiele = finder.castView(view, R.id.tv_goods_details_tiele, "field 'tvGoodsDetailsTiele'");
    view = finder.findRequiredView(source, R.id.stl_title, "field 'stlTitle'");
    target.stlTitle = finder.castView(view, R.id.stl_title, "field 'stlTitle'");
    view = finder.findRequiredView(source, R.id.wholesale_clv, "field 'wholesale_clv'");
    target.wholesale_clv = finder.castView(view, R.id.wholesale_clv, "field 'wholesale_clv'");
    // btn_wholesale gets a listener but no field; the activity never keeps a reference to this
    // view.
    view = finder.findRequiredView(source, R.id.btn_wholesale, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views until those views
   * are discarded.
   */
  @Override public void unbind(T target) {
    target.llButton = null;
    target.classDecorator = null;
    target.lyView = null;
    target.imgClosse = null;
    target.gongsname = null;
    target.imgGoodImg = null;
    target.rlTouming = null;
    target.specificationsLl = null;
    target.btGoPayS = null;
    target.llOption = null;
    target.rlViewS = null;
    target.ivHomePage = null;
    target.tvGoodsDetailsTiele = null;
    target.stlTitle = null;
    target.wholesale_clv = null;
  }
}
