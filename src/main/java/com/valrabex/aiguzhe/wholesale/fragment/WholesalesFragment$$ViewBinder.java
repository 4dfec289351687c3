/*
 * Finds each view the wholesale fragment needs by resource id inside the given source, checks that
 * it is the declared widget type and stores it in the matching field of the target, then clears
 * those same fields again on unbind. The quoted string passed with every lookup names the field,
 * so a missing id or a wrong widget type is reported under that name rather than as a bare id. The
 * fragment calls ButterKnife.bind on its content view in onCreateView and ButterKnife.unbind in
 * onDestroyView, so the fields are filled before initView reads them and emptied when the view is
 * torn down.
 */
package com.valrabex.aiguzhe.wholesale.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.CustomListView;
import com.valrabex.aiguzhe.widget.MyWebView;
import com.valrabex.aiguzhe.widget.ObScrollView;
import com.valrabex.aiguzhe.widget.SlideDetailsLayout;
import com.jude.rollviewpager.RollPagerView;

/**
 * T is bounded by WholesalesFragment so the binder can assign the fragment's package-private
 * fields directly, which is why those fields carry no private modifier.
 */
public class WholesalesFragment$$ViewBinder<T extends com.valrabex.aiguzhe.wholesale.fragment.WholesalesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup because each view is needed only until it is cast
    // and assigned.
    View view;
    // findRequiredView fails rather than returning null when the id is absent from the source, so
    // a layout lacking any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.ads_image_pager_goods, "field 'adsImagePagerGoods'");
    // castView checks the found view against the field's type and reports a mismatch under the
    // same field description.
    target.adsImagePagerGoods = (RollPagerView) finder.castView(view, R.id.ads_image_pager_goods, "field 'adsImagePagerGoods'");
    view = finder.findRequiredView(source, R.id.tv_good_title, "field 'tvGoodTitle'");
    target.tvGoodTitle = (TextView) finder.castView(view, R.id.tv_good_title, "field 'tvGoodTitle'");
    view = finder.findRequiredView(source, R.id.tv_choosess, "field 'tvChoosess'");
    target.tvChoosess = (TextView) finder.castView(view, R.id.tv_choosess, "field 'tvChoosess'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_good_pize, "field 'tvGoodPize'");
    target.tvGoodPize = (TextView) finder.castView(view, R.id.tv_good_pize, "field 'tvGoodPize'");
    view = finder.findRequiredView(source, R.id.tv_pi, "field 'tvPi'");
    target.tvPi = (TextView) finder.castView(view, R.id.tv_pi, "field 'tvPi'");
    view = finder.findRequiredView(source, R.id.tv_salse, "field 'tvSalse'");
    target.tvSalse = (TextView) finder.castView(view, R.id.tv_salse, "field 'tvSalse'");
    view = finder.findRequiredView(source, R.id.tv_goood_kucun, "field 'tvGooodKucun'");
    target.tvGooodKucun = (TextView) finder.castView(view, R.id.tv_goood_kucun, "field 'tvGooodKucun'");
    view = finder.findRequiredView(source, R.id.tuodong_text, "field 'tuodongText'");
    target.tuodongText = (TextView) finder.castView(view, R.id.tuodong_text, "field 'tuodongText'");
    view = finder.findRequiredView(source, R.id.xiangqing, "field 'xiangqing'");
    target.xiangqing = (LinearLayout) finder.castView(view, R.id.xiangqing, "field 'xiangqing'");
    view = finder.findRequiredView(source, R.id.wo, "field 'wo'");
    // wo and myScrollView have the same widget type but distinct ids, so each is looked up
    // separately and they are never interchangeable.
    target.wo = (ObScrollView) finder.castView(view, R.id.wo, "field 'wo'");
    view = finder.findRequiredView(source, R.id.item_description_webView, "field 'itemDescriptionWebView'");
    target.itemDescriptionWebView = (MyWebView) finder.castView(view, R.id.item_description_webView, "field 'itemDescriptionWebView'");
    view = finder.findRequiredView(source, R.id.myScrollView, "field 'myScrollView'");
    target.myScrollView = (ObScrollView) finder.castView(view, R.id.myScrollView, "field 'myScrollView'");
    view = finder.findRequiredView(source, R.id.sv_container, "field 'svContainer'");
    // This is the sliding container that the fragment registers itself on in initView to receive
    // its slide callbacks.
    target.svContainer = (SlideDetailsLayout) finder.castView(view, R.id.sv_container, "field 'svContainer'");
    view = finder.findRequiredView(source, R.id.cl_wholesale, "field 'clWholesale'");
    target.clWholesale = (CustomListView) finder.castView(view, R.id.cl_wholesale, "field 'clWholesale'");
    view = finder.findRequiredView(source, R.id.rl_img_zhengp, "field 'rlImgZhengp'");
    target.rlImgZhengp = (ImageView) finder.castView(view, R.id.rl_img_zhengp, "field 'rlImgZhengp'");
    view = finder.findRequiredView(source, R.id.img_nicai, "field 'imgNicai'");
    target.imgNicai = (ImageView) finder.castView(view, R.id.img_nicai, "field 'imgNicai'");
  }

  /**
   * Only the fragment's references are dropped; the views stay in their hierarchy, so a later bind
   * on the same content view fills the fields again.
   */
  @Override
  public void unbind(T target) {
    // The same seventeen fields that bind assigns are cleared here, so adding a bound field means
    // adding its null assignment as well.
    target.adsImagePagerGoods = null;
    target.tvGoodTitle = null;
    target.tvChoosess = null;
    target.tvPrice = null;
    target.tvGoodPize = null;
    target.tvPi = null;
    target.tvSalse = null;
    target.tvGooodKucun = null;
    target.tuodongText = null;
    target.xiangqing = null;
    target.wo = null;
    target.itemDescriptionWebView = null;
    target.myScrollView = null;
    target.svContainer = null;
    target.clWholesale = null;
    target.rlImgZhengp = null;
    target.imgNicai = null;
  }
}
