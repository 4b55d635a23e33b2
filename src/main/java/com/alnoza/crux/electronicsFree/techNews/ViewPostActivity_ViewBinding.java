/*
 * Binds a ViewPostActivity's web view and progress bar fields to views in its layout, and clears
 * them again on unbind. The one-argument constructor searches from the window's decor view, and
 * unbind may run only once.
 */
package com.alnoza.crux.electronicsFree.techNews;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

// Generated code. Do not modify!
public class ViewPostActivity_ViewBinding implements Unbinder {
  private ViewPostActivity target;

  public ViewPostActivity_ViewBinding(ViewPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewPostActivity_ViewBinding(ViewPostActivity target, View source) {
    this.target = target;

    // Throws if R.id.wvLink is missing or is not a WebView, so the layout must hold both views
    // before binding.
    target.wvPostDetails = Utils.findRequiredViewAsType(source, R.id.wvLink, "field 'wvPostDetails'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvPostDetails = null;
    target.progressBar = null;
  }
}
