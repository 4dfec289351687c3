/*
 * Connects the activity's layout views to its fields and later releases them. bind looks up each
 * view id in the source, casts the view to the field's widget type and stores it on the target.
 * Ten of those views also get a debouncing click listener that forwards the tap to the target's
 * single onClick method, which then branches on the view id. unbind nulls every field that bind
 * set, so bind has to run before any code reads these fields.
 */
package com.valrabex.aiguzhe.category.view;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * The binder is typed to T, so it serves the activity or any subclass of it.
 */
public class ClassificationOrCountriesOrBrandActivity$$ViewBinder<T extends ClassificationOrCountriesOrBrandActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener block must follow its own lookup
        // and cast before the next lookup reassigns it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onClick'");
        target.btnReset = (Button) finder.castView(view, R.id.btn_reset, "field 'btnReset'");
        // The debouncing listener drops a tap that follows too closely on one it has just handled,
        // and only then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged so that onClick can switch on its
                // id. All ten listeners call this same method.
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = (Button) finder.castView(view, R.id.btn_ok, "field 'btnOk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_creening, "field 'llCreening' and method 'onClick'");
        target.llCreening = (LinearLayout) finder.castView(view, R.id.ll_creening, "field 'llCreening'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.right_drawer, "field 'rightDrawer' and method 'onClick'");
        target.rightDrawer = (RelativeLayout) finder.castView(view, R.id.right_drawer, "field 'rightDrawer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout' and method 'onClick'");
        target.drawerLayout = (DrawerLayout) finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_integrated, "field 'tvIntegrated' and method 'onClick'");
        target.tvIntegrated = (TextView) finder.castView(view, R.id.tv_integrated, "field 'tvIntegrated'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_sales and time_imag are bound as fields only and get no listener here, so onClick
        // never receives their ids directly.
        view = (View) finder.findRequiredView(source, R.id.tv_sales, "field 'tvSales'");
        target.tvSales = (TextView) finder.castView(view, R.id.tv_sales, "field 'tvSales'");
        view = (View) finder.findRequiredView(source, R.id.time_imag, "field 'timeImag'");
        target.timeImag = (ImageView) finder.castView(view, R.id.time_imag, "field 'timeImag'");
        view = (View) finder.findRequiredView(source, R.id.ly_sales, "field 'lySales' and method 'onClick'");
        target.lySales = (RelativeLayout) finder.castView(view, R.id.ly_sales, "field 'lySales'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_price and price_imag are field-only, like the sales pair above. Their clicks are not
        // routed through this binder.
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.price_imag, "field 'priceImag'");
        target.priceImag = (ImageView) finder.castView(view, R.id.price_imag, "field 'priceImag'");
        view = (View) finder.findRequiredView(source, R.id.ly_price, "field 'lyPrice' and method 'onClick'");
        target.lyPrice = (RelativeLayout) finder.castView(view, R.id.ly_price, "field 'lyPrice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The goods-list title bar and the tab strip are bound without listeners. The activity
        // only toggles their visibility.
        view = (View) finder.findRequiredView(source, R.id.ll_goods_list_title, "field 'llGoodsListTitle'");
        target.llGoodsListTitle = (LinearLayout) finder.castView(view, R.id.ll_goods_list_title, "field 'llGoodsListTitle'");
        view = (View) finder.findRequiredView(source, R.id.stl_title, "field 'stlTitle'");
        target.stlTitle = (SlidingTabLayout) finder.castView(view, R.id.stl_title, "field 'stlTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_numbers, "field 'tvNumbers'");
        target.tvNumbers = (TextView) finder.castView(view, R.id.tv_numbers, "field 'tvNumbers'");
        view = (View) finder.findRequiredView(source, R.id.ll_button, "field 'llButton' and method 'onClick'");
        target.llButton = (RelativeLayout) finder.castView(view, R.id.ll_button, "field 'llButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The ViewPager is bound as a plain field. The activity adds its own page-change listener
        // after binding.
        view = (View) finder.findRequiredView(source, R.id.class_decorator, "field 'classDecorator'");
        target.classDecorator = (ViewPager) finder.castView(view, R.id.class_decorator, "field 'classDecorator'");
        view = (View) finder.findRequiredView(source, R.id.img_countries_retun, "field 'imgCountriesRetun' and method 'onClick'");
        target.imgCountriesRetun = (ImageView) finder.castView(view, R.id.img_countries_retun, "field 'imgCountriesRetun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_countries, "field 'imgCountries'");
        target.imgCountries = (ImageView) finder.castView(view, R.id.img_countries, "field 'imgCountries'");
        view = (View) finder.findRequiredView(source, R.id.rl_countries, "field 'rlCountries'");
        target.rlCountries = (RelativeLayout) finder.castView(view, R.id.rl_countries, "field 'rlCountries'");
        // This is the last field bound. unbind nulls it as well, so the two methods cover the same
        // twenty-one fields.
        view = (View) finder.findRequiredView(source, R.id.layout_msg, "field 'mLayout_msg'");
        target.mLayout_msg = (LinearLayout) finder.castView(view, R.id.layout_msg, "field 'mLayout_msg'");
    }

    @Override
    public void unbind(T target) {
        target.btnReset = null;
        target.btnOk = null;
        target.llCreening = null;
        target.rightDrawer = null;
        target.drawerLayout = null;
        target.tvIntegrated = null;
        target.tvSales = null;
        target.timeImag = null;
        target.lySales = null;
        target.tvPrice = null;
        target.priceImag = null;
        target.lyPrice = null;
        target.llGoodsListTitle = null;
        target.stlTitle = null;
        target.tvNumbers = null;
        target.llButton = null;
        target.classDecorator = null;
        target.imgCountriesRetun = null;
        target.imgCountries = null;
        target.rlCountries = null;
        target.mLayout_msg = null;
    }
}
