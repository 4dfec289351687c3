/*
 * Connects GoodDetailsActivity to its inflated layout. bind looks up each required view by id,
 * casts it into the matching field on the target, and attaches a debouncing click listener to the
 * twelve views whose taps the activity handles. Every listener forwards to the same
 * target.onClick, which dispatches by view id, so a new clickable view needs both a listener here
 * and a case in that switch. unbind nulls the view fields again; the listeners stay attached to
 * the views.
 */
package com.valrabex.aiguzhe.gooddetails.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

/**
 * The type bound lets one binder serve GoodDetailsActivity or any subclass, because it only
 * touches fields declared on GoodDetailsActivity.
 */
public class GoodDetailsActivity$$ViewBinder<T extends GoodDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the finder searches, such as the activity itself or a root view; the finder
   * hides which one it is, so the same lookups work for both.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target rather than view, so
    // reassigning view afterwards does not redirect earlier listeners.
    View view;
    // findRequiredView throws, quoting the description string, when the id is absent from source,
    // so every id listed in this method must exist in the inflated layout or binding stops at the
    // first missing one.
    view = finder.findRequiredView(source, R.id.btn_shop, "field 'btnShop' and method 'onClick'");
    // castView converts to the field's declared type, so a layout view of a different class fails
    // here at bind time rather than later when the activity uses the field.
    target.btnShop = finder.castView(view, R.id.btn_shop, "field 'btnShop'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run once more, so
    // a quick double tap on a view produces one onClick instead of two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // relBtn gets no listener; only the views named in the activity's @OnClick list are wired to
    // onClick.
    view = finder.findRequiredView(source, R.id.rel_btn, "field 'relBtn'");
    target.relBtn = finder.castView(view, R.id.rel_btn, "field 'relBtn'");
    view = finder.findRequiredView(source, R.id.iv_home_page, "field 'ivHomePage' and method 'onClick'");
    target.ivHomePage = finder.castView(view, R.id.iv_home_page, "field 'ivHomePage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goods_details_tiele, "field 'tvGoodsDetailsTiele'");
    target.tvGoodsDetailsTiele = finder.castView(view, R.id.tv_goods_details_tiele, "field 'tvGoodsDetailsTiele'");
    view = finder.findRequiredView(source, R.id.stl_title, "field 'stlTitle'");
    target.stlTitle = finder.castView(view, R.id.stl_title, "field 'stlTitle'");
    view = finder.findRequiredView(source, R.id.class_decorator, "field 'classDecorator'");
    target.classDecorator = finder.castView(view, R.id.class_decorator, "field 'classDecorator'");
    // The dim overlay is clickable so that a tap outside the spec panel reaches onClick, which
    // closes the panel.
    view = finder.findRequiredView(source, R.id.ly_view, "field 'lyView' and method 'onClick'");
    target.lyView = finder.castView(view, R.id.ly_view, "field 'lyView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_closse and img_close are separate ids bound to separate fields; only img_closse receives
    // a listener.
    view = finder.findRequiredView(source, R.id.img_closse, "field 'imgClosse' and method 'onClick'");
    target.imgClosse = finder.castView(view, R.id.img_closse, "field 'imgClosse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_good_imgs, "field 'imgGoodImgs'");
    target.imgGoodImgs = finder.castView(view, R.id.img_good_imgs, "field 'imgGoodImgs'");
    view = finder.findRequiredView(source, R.id.good_name_s, "field 'goodNameS'");
    target.goodNameS = finder.castView(view, R.id.good_name_s, "field 'goodNameS'");
    view = finder.findRequiredView(source, R.id.tv_good_amount_view, "field 'tvGoodAmountView'");
    target.tvGoodAmountView = finder.castView(view, R.id.tv_good_amount_view, "field 'tvGoodAmountView'");
    view = finder.findRequiredView(source, R.id.gongsname, "field 'gongsname'");
    target.gongsname = finder.castView(view, R.id.gongsname, "field 'gongsname'");
    view = finder.findRequiredView(source, R.id.tv_stock, "field 'tvStock'");
    target.tvStock = finder.castView(view, R.id.tv_stock, "field 'tvStock'");
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'");
    view = finder.findRequiredView(source, R.id.img_good_img, "field 'imgGoodImg'");
    target.imgGoodImg = finder.castView(view, R.id.img_good_img, "field 'imgGoodImg'");
    view = finder.findRequiredView(source, R.id.rl_touming, "field 'rlTouming'");
    target.rlTouming = finder.castView(view, R.id.rl_touming, "field 'rlTouming'");
    view = finder.findRequiredView(source, R.id.specifications_ll, "field 'specificationsLl'");
    target.specificationsLl = finder.castView(view, R.id.specifications_ll, "field 'specificationsLl'");
    // The panel's combined buy button; the activity decides from its types field whether this tap
    // checks out directly or goes through the cart request.
    view = finder.findRequiredView(source, R.id.bt_go_pay_s, "field 'btGoPayS' and method 'onClick'");
    target.btGoPayS = finder.castView(view, R.id.bt_go_pay_s, "field 'btGoPayS'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_option, "field 'llOption'");
    target.llOption = finder.castView(view, R.id.ll_option, "field 'llOption'");
    view = finder.findRequiredView(source, R.id.rl_view_s, "field 'rlViewS'");
    target.rlViewS = finder.castView(view, R.id.rl_view_s, "field 'rlViewS'");
    view = finder.findRequiredView(source, R.id.customer_service, "field 'customerService' and method 'onClick'");
    target.customerService = finder.castView(view, R.id.customer_service, "field 'customerService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_collection, "field 'rlCollection' and method 'onClick'");
    target.rlCollection = finder.castView(view, R.id.rl_collection, "field 'rlCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_car, "field 'llCar' and method 'onClick'");
    target.llCar = finder.castView(view, R.id.ll_car, "field 'llCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_car, "field 'addCar' and method 'onClick'");
    target.addCar = finder.castView(view, R.id.add_car, "field 'addCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.new_pays, "field 'newPays' and method 'onClick'");
    target.newPays = finder.castView(view, R.id.new_pays, "field 'newPays'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_car, "field 'btnAddCar' and method 'onClick'");
    target.btnAddCar = finder.castView(view, R.id.btn_add_car, "field 'btnAddCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_refres_pay, "field 'btnRefresPay' and method 'onClick'");
    target.btnRefresPay = finder.castView(view, R.id.btn_refres_pay, "field 'btnRefresPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the field names do not mirror the ids, so each field is found by the id passed
    // in, not by its name.
    view = finder.findRequiredView(source, R.id.img_collection, "field 'mImgCollection'");
    target.mImgCollection = finder.castView(view, R.id.img_collection, "field 'mImgCollection'");
    view = finder.findRequiredView(source, R.id.myedittext, "field 'myEditexdt'");
    target.myEditexdt = finder.castView(view, R.id.myedittext, "field 'myEditexdt'");
    // The xian3 id fills the field mTvXian2; binding follows the id, whatever the field is called.
    view = finder.findRequiredView(source, R.id.xian3, "field 'mTvXian2'");
    target.mTvXian2 = finder.castView(view, R.id.xian3, "field 'mTvXian2'");
    view = finder.findRequiredView(source, R.id.tvCartNum, "field 'mTvCartNum'");
    target.mTvCartNum = finder.castView(view, R.id.tvCartNum, "field 'mTvCartNum'");
  }

  /**
   * Nulls every field set in bind so the target stops holding views once the layout is discarded.
   * The click listeners added in bind are not removed, and any field read after this returns null.
   */
  @Override
  public void unbind(T target) {
    target.btnShop = null;
    target.relBtn = null;
    target.ivHomePage = null;
    target.tvGoodsDetailsTiele = null;
    target.stlTitle = null;
    target.classDecorator = null;
    target.lyView = null;
    target.imgClosse = null;
    target.imgGoodImgs = null;
    target.goodNameS = null;
    target.tvGoodAmountView = null;
    target.gongsname = null;
    target.tvStock = null;
    target.imgClose = null;
    target.imgGoodImg = null;
    target.rlTouming = null;
    target.specificationsLl = null;
    target.btGoPayS = null;
    target.llOption = null;
    target.rlViewS = null;
    target.customerService = null;
    target.rlCollection = null;
    target.llCar = null;
    target.addCar = null;
    target.newPays = null;
    target.btnAddCar = null;
    target.btnRefresPay = null;
    target.mImgCollection = null;
    target.myEditexdt = null;
    target.mTvXian2 = null;
    target.mTvCartNum = null;
  }
}
