/*
 * Connects TopicContainerActivity's pager, dots indicator and banner container fields to its
 * layout and sets them to null on unbind. Lookups can run in either the window's decor view or a
 * supplied root view.
 */
package com.alnoza.crux.electronicsFree.course;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public class TopicContainerActivity_ViewBinding implements Unbinder {
  private TopicContainerActivity target;

  @UiThread
  public TopicContainerActivity_ViewBinding(TopicContainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicContainerActivity_ViewBinding(TopicContainerActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // declare a WormDotsIndicator under that id.
    target.topicViewPager = Utils.findRequiredViewAsType(source, R.id.topicViewPager, "field 'topicViewPager'", ViewPager.class);
    target.wormDotsIndicator = Utils.findRequiredViewAsType(source, R.id.wormDotsIndicator, "field 'wormDotsIndicator'", WormDotsIndicator.class);
    target.banner_container = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'banner_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopicContainerActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, since target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, all three of the activity's view fields are null.
    target.topicViewPager = null;
    target.wormDotsIndicator = null;
    target.banner_container = null;
  }
}
