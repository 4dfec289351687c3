/*
 * Fills the six view fields of one feedback row holder from the row's inflated layout and clears
 * them again on unbind. The four TextView fields are found by id and cast. The store reply
 * container and its divider are found by id and kept as plain Views.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class FeedBackListActivity$FeedInfoAdapter$FeedInfoHolder$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.FeedBackListActivity.FeedInfoAdapter.FeedInfoHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feedTime, "field 'feedTime'");
    target.feedTime = finder.<TextView>castView(view, R.id.feedTime, "field 'feedTime'");
    view = finder.findRequiredView(source, R.id.tvFeed, "field 'tvFeed'");
    target.tvFeed = finder.<TextView>castView(view, R.id.tvFeed, "field 'tvFeed'");
    view = finder.findRequiredView(source, R.id.storeTime, "field 'storeTime'");
    target.storeTime = finder.<TextView>castView(view, R.id.storeTime, "field 'storeTime'");
    view = finder.findRequiredView(source, R.id.tvStoreFeed, "field 'tvStoreFeed'");
    target.tvStoreFeed = finder.<TextView>castView(view, R.id.tvStoreFeed, "field 'tvStoreFeed'");
    // viewStore and relStore are stored without a cast because the holder only toggles their
    // visibility, so any View subclass in the layout is accepted.
    view = finder.findRequiredView(source, R.id.viewStore, "field 'viewStore'");
    target.viewStore = view;
    view = finder.findRequiredView(source, R.id.relStore, "field 'relStore'");
    target.relStore = view;
  }

  /**
   * The fields are cleared in the same order bind filled them.
   */
  @Override public void unbind(T target) {
    target.feedTime = null;
    target.tvFeed = null;
    target.storeTime = null;
    target.tvStoreFeed = null;
    target.viewStore = null;
    target.relStore = null;
  }
}
