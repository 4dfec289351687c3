/*
 * Wires StoreMapActivity's views to its fields. bind finds each view by id under source through
 * the Finder, casts it to the field's type and stores it on target. unbind clears the same nine
 * fields, so the activity stops holding its views. The hint text also gets a click listener that
 * forwards to the activity's onClick. bind must run once the layout exists and before any of these
 * fields are read.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.baidu.mapapi.map.MapView;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.DrawableTextView;

public class StoreMapActivity$$ViewBinder<T extends StoreMapActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception quoting the description string when the id is
        // absent. A layout lacking any of these views therefore stops binding here instead of
        // leaving a null field behind.
        view = finder.findRequiredView(source, R.id.imgStore, "field 'imgStore'");
        target.imgStore = finder.castView(view, R.id.imgStore, "field 'imgStore'");
        view = finder.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName'");
        target.tvStoreName = finder.castView(view, R.id.tvStoreName, "field 'tvStoreName'");
        view = finder.findRequiredView(source, R.id.tvStorePhone, "field 'tvStorePhone'");
        target.tvStorePhone = finder.castView(view, R.id.tvStorePhone, "field 'tvStorePhone'");
        view = finder.findRequiredView(source, R.id.tvStoreAddress, "field 'tvStoreAddress'");
        target.tvStoreAddress = finder.castView(view, R.id.tvStoreAddress, "field 'tvStoreAddress'");
        view = finder.findRequiredView(source, R.id.phoneRecyclerView, "field 'phoneRecyclerView'");
        target.phoneRecyclerView = finder.castView(view, R.id.phoneRecyclerView, "field 'phoneRecyclerView'");
        view = finder.findRequiredView(source, R.id.lyStorePic, "field 'lyStorePic'");
        target.lyStorePic = finder.castView(view, R.id.lyStorePic, "field 'lyStorePic'");
        view = finder.findRequiredView(source, R.id.tvHint, "field 'tvHint' and method 'onClick'");
        target.tvHint = finder.castView(view, R.id.tvHint, "field 'tvHint'");
        // DebouncingOnClickListener ignores clicks that arrive before the previous click has
        // finished being dispatched. This stops a quick double tap from flipping the photo panel
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
        target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
        view = finder.findRequiredView(source, R.id.tvPicNum, "field 'mTvPicNum'");
        target.mTvPicNum = finder.castView(view, R.id.tvPicNum, "field 'mTvPicNum'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field lets the views and the map be released with the activity.
        // Afterwards the fields are null, so no code may touch them after unbind.
        target.imgStore = null;
        target.tvStoreName = null;
        target.tvStorePhone = null;
        target.tvStoreAddress = null;
        target.phoneRecyclerView = null;
        target.lyStorePic = null;
        target.tvHint = null;
        target.mMapView = null;
        target.mTvPicNum = null;
    }
}
