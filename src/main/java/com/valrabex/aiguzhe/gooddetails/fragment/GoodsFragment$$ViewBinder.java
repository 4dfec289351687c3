/*
 * Connects the views of a GoodsFragment's layout to its fields and to its click handler. bind
 * looks up each id in source through the ButterKnife Finder, casts the view to the target field's
 * type and stores it. For the two clickable containers it also installs a listener that forwards
 * to target.onClick. unbind sets each of those same fields back to null, so the calls go in the
 * order bind, then unbind: GoodsFragment binds in onCreateView and unbinds in onDestroyView, and
 * code that reads the fields between unbind and the next bind sees null.
 */
package com.valrabex.aiguzhe.gooddetails.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.CustomGridView;
import com.valrabex.aiguzhe.widget.MyWebView;
import com.valrabex.aiguzhe.widget.ObScrollView;
import com.valrabex.aiguzhe.widget.SlideDetailsLayout;
import com.jude.rollviewpager.RollPagerView;

/**
 * The type parameter lets one binder serve GoodsFragment or a subclass; it writes the fragment's
 * package-visible fields directly, so it has to stay in GoodsFragment's package.
 */
public class GoodsFragment$$ViewBinder<T extends GoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each click listener is attached before the local is
    // reassigned, so the listener always lands on the view just found.
    View view;
    // findRequiredView throws when the id is absent from source, putting the quoted description in
    // the message, so a layout missing any of these ids makes bind fail outright rather than leave
    // a field null.
    view = finder.findRequiredView(source, R.id.ads_image_pager_goods, "field 'adsImagePagerGoods'");
    // castView casts to the field's declared type, here RollPagerView, and reports the same
    // description if the view found is of another type.
    target.adsImagePagerGoods = finder.castView(view, R.id.ads_image_pager_goods, "field 'adsImagePagerGoods'");
    view = finder.findRequiredView(source, R.id.tv_good_title, "field 'tvGoodTitle'");
    target.tvGoodTitle = finder.castView(view, R.id.tv_good_title, "field 'tvGoodTitle'");
    view = finder.findRequiredView(source, R.id.tv_good_pize, "field 'tvGoodPize'");
    target.tvGoodPize = finder.castView(view, R.id.tv_good_pize, "field 'tvGoodPize'");
    view = finder.findRequiredView(source, R.id.tv_market_pize, "field 'tvMarketPize'");
    target.tvMarketPize = finder.castView(view, R.id.tv_market_pize, "field 'tvMarketPize'");
    view = finder.findRequiredView(source, R.id.tv_market, "field 'tv_market'");
    target.tv_market = finder.castView(view, R.id.tv_market, "field 'tv_market'");
    view = finder.findRequiredView(source, R.id.tv_pize, "field 'tvPize'");
    target.tvPize = finder.castView(view, R.id.tv_pize, "field 'tvPize'");
    view = finder.findRequiredView(source, R.id.tv_goood_kucun, "field 'tvGooodKucun'");
    target.tvGooodKucun = finder.castView(view, R.id.tv_goood_kucun, "field 'tvGooodKucun'");
    view = finder.findRequiredView(source, R.id.tv_choose, "field 'tvChoose'");
    target.tvChoose = finder.castView(view, R.id.tv_choose, "field 'tvChoose'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    // The description names both the field and onClick because this one view serves both, so a
    // missing id reports both uses.
    view = finder.findRequiredView(source, R.id.rl_specifications, "field 'rlSpecifications' and method 'onClick'");
    target.rlSpecifications = finder.castView(view, R.id.rl_specifications, "field 'rlSpecifications'");
    // DebouncingOnClickListener drops taps that arrive before the previous one has finished
    // dispatching, so a quick double tap yields one onClick; doClick hands the clicked view on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    // lvCommentList is a CustomGridView; GoodsFragment later gives it a GoodsAdapter when the
    // same-category reply arrives.
    view = finder.findRequiredView(source, R.id.lv_comment_list, "field 'lvCommentList'");
    target.lvCommentList = finder.castView(view, R.id.lv_comment_list, "field 'lvCommentList'");
    view = finder.findRequiredView(source, R.id.tuodong_text, "field 'tuodongText'");
    target.tuodongText = finder.castView(view, R.id.tuodong_text, "field 'tuodongText'");
    view = finder.findRequiredView(source, R.id.xiangqing, "field 'xiangqing'");
    target.xiangqing = finder.castView(view, R.id.xiangqing, "field 'xiangqing'");
    view = finder.findRequiredView(source, R.id.wo, "field 'wo'");
    target.wo = finder.castView(view, R.id.wo, "field 'wo'");
    // The MyWebView is bound like any other view; its content is loaded only later, when the
    // fragment's SlideUpper runs.
    view = finder.findRequiredView(source, R.id.item_description_webView, "field 'itemDescriptionWebView'");
    target.itemDescriptionWebView = finder.castView(view, R.id.item_description_webView, "field 'itemDescriptionWebView'");
    view = finder.findRequiredView(source, R.id.myScrollView, "field 'myScrollView'");
    target.myScrollView = finder.castView(view, R.id.myScrollView, "field 'myScrollView'");
    view = finder.findRequiredView(source, R.id.sv_container, "field 'svContainer'");
    target.svContainer = finder.castView(view, R.id.sv_container, "field 'svContainer'");
    view = finder.findRequiredView(source, R.id.tv_choosess, "field 'mTvChoosess'");
    target.mTvChoosess = finder.castView(view, R.id.tv_choosess, "field 'mTvChoosess'");
    view = finder.findRequiredView(source, R.id.tv_pi, "field 'mTvPi'");
    target.mTvPi = finder.castView(view, R.id.tv_pi, "field 'mTvPi'");
    view = finder.findRequiredView(source, R.id.supplier_title, "field 'supplierTitle'");
    target.supplierTitle = finder.castView(view, R.id.supplier_title, "field 'supplierTitle'");
    view = finder.findRequiredView(source, R.id.supplier_text, "field 'supplierText'");
    target.supplierText = finder.castView(view, R.id.supplier_text, "field 'supplierText'");
    view = finder.findRequiredView(source, R.id.supplier_img, "field 'supplierImg'");
    target.supplierImg = finder.castView(view, R.id.supplier_img, "field 'supplierImg'");
    view = finder.findRequiredView(source, R.id.img_dianp, "field 'imgDianp'");
    target.imgDianp = finder.castView(view, R.id.img_dianp, "field 'imgDianp'");
    // Same pattern as rl_specifications: the field is stored and the view's clicks go to onClick,
    // which tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.rl_supplier, "field 'rlSupplier' and method 'onClick'");
    target.rlSupplier = finder.castView(view, R.id.rl_supplier, "field 'rlSupplier'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.ll_supplier, "field 'llSupplier'");
    target.llSupplier = finder.castView(view, R.id.ll_supplier, "field 'llSupplier'");
    view = finder.findRequiredView(source, R.id.tv_sellingPoint, "field 'tvSellingPoint'");
    target.tvSellingPoint = finder.castView(view, R.id.tv_sellingPoint, "field 'tvSellingPoint'");
    view = finder.findRequiredView(source, R.id.tv_lexiangpei, "field 'mTvLeXiangPai'");
    target.mTvLeXiangPai = finder.castView(view, R.id.tv_lexiangpei, "field 'mTvLeXiangPai'");
    view = finder.findRequiredView(source, R.id.bottom_ads_iv, "field 'bottomAdsIv'");
    target.bottomAdsIv = finder.castView(view, R.id.bottom_ads_iv, "field 'bottomAdsIv'");
    view = finder.findRequiredView(source, R.id.item_no_tv, "field 'itemNoTv'");
    target.itemNoTv = finder.castView(view, R.id.item_no_tv, "field 'itemNoTv'");
    view = finder.findRequiredView(source, R.id.item_brand_tv, "field 'itemBrandTv'");
    target.itemBrandTv = finder.castView(view, R.id.item_brand_tv, "field 'itemBrandTv'");
    view = finder.findRequiredView(source, R.id.item_belong_country_tv, "field 'itemBelongCountryTv'");
    target.itemBelongCountryTv = finder.castView(view, R.id.item_belong_country_tv, "field 'itemBelongCountryTv'");
    view = finder.findRequiredView(source, R.id.item_produce_country_tv, "field 'itemProduceCountryTv'");
    target.itemProduceCountryTv = finder.castView(view, R.id.item_produce_country_tv, "field 'itemProduceCountryTv'");
    view = finder.findRequiredView(source, R.id.item_category_tv, "field 'itemCategoryTv'");
    target.itemCategoryTv = finder.castView(view, R.id.item_category_tv, "field 'itemCategoryTv'");
    view = finder.findRequiredView(source, R.id.item_weight_tv, "field 'itemWeightTv'");
    target.itemWeightTv = finder.castView(view, R.id.item_weight_tv, "field 'itemWeightTv'");
    view = finder.findRequiredView(source, R.id.item_discount_tv, "field 'itemDiscountTv'");
    target.itemDiscountTv = finder.castView(view, R.id.item_discount_tv, "field 'itemDiscountTv'");
    view = finder.findRequiredView(source, R.id.item_expire_date_tv, "field 'itemExpireDateTv'");
    target.itemExpireDateTv = finder.castView(view, R.id.item_expire_date_tv, "field 'itemExpireDateTv'");
    view = finder.findRequiredView(source, R.id.item_manufacturer_tv, "field 'itemManufacturerTv'");
    target.itemManufacturerTv = finder.castView(view, R.id.item_manufacturer_tv, "field 'itemManufacturerTv'");
    // Last lookup; the order of lookups only decides which missing id is reported first, since
    // bind stops at the first failure.
    view = finder.findRequiredView(source, R.id.item_manufacturer_intro_info_tv, "field 'itemManufacturerIntroInfoTv'");
    target.itemManufacturerIntroInfoTv = finder.castView(view, R.id.item_manufacturer_intro_info_tv, "field 'itemManufacturerIntroInfoTv'");
  }

  /**
   * Only the field references are cleared; the views and the click listeners installed by bind are
   * left as they are, so a later bind on the same view tree replaces the listeners and refills
   * every field.
   */
  @Override
  public void unbind(T target) {
    // Nulling exactly the set that bind fills keeps the fragment from holding on to a destroyed
    // view hierarchy; after this, fragment code that reads these fields before the next bind gets
    // null.
    target.adsImagePagerGoods = null;
    target.tvGoodTitle = null;
    target.tvGoodPize = null;
    target.tvMarketPize = null;
    target.tv_market = null;
    target.tvPize = null;
    target.tvGooodKucun = null;
    target.tvChoose = null;
    target.textView3 = null;
    target.rlSpecifications = null;
    target.textView = null;
    target.lvCommentList = null;
    target.tuodongText = null;
    target.xiangqing = null;
    target.wo = null;
    target.itemDescriptionWebView = null;
    target.myScrollView = null;
    target.svContainer = null;
    target.mTvChoosess = null;
    target.mTvPi = null;
    target.supplierTitle = null;
    target.supplierText = null;
    target.supplierImg = null;
    target.imgDianp = null;
    target.rlSupplier = null;
    target.imageView = null;
    target.llSupplier = null;
    target.tvSellingPoint = null;
    target.mTvLeXiangPai = null;
    target.bottomAdsIv = null;
    target.itemNoTv = null;
    target.itemBrandTv = null;
    target.itemBelongCountryTv = null;
    target.itemProduceCountryTv = null;
    target.itemCategoryTv = null;
    target.itemWeightTv = null;
    target.itemDiscountTv = null;
    target.itemExpireDateTv = null;
    target.itemManufacturerTv = null;
    target.itemManufacturerIntroInfoTv = null;
  }
}
