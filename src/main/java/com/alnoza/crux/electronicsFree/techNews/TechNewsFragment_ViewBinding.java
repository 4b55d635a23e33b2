/*
 * Binds TechNewsFragment's RecyclerView and SwipeRefreshLayout fields from a given root view, and
 * unbind nulls them once. Each lookup throws if the id is absent or has another type, and a second
 * unbind throws IllegalStateException.
 */
package com.alnoza.crux.electronicsFree.techNews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class TechNewsFragment_ViewBinding implements Unbinder {
  private TechNewsFragment target;

  public TechNewsFragment_ViewBinding(TechNewsFragment target, View source) {
    this.target = target;

    target.rvPost = Utils.findRequiredViewAsType(source, R.id.rvPost, "field 'rvPost'", RecyclerView.class);
    target.swipeRL = Utils.findRequiredViewAsType(source, R.id.swipeRL, "field 'swipeRL'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TechNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPost = null;
    target.swipeRL = null;
  }
}
