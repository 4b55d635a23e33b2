/*
 * Connects OpenLinkActivity's wvLink and progressBar fields to its layout and clears them on
 * unbind. Lookups run either in the window's decor view or in a root view that is passed in.
 */
package com.alnoza.crux.electronicsFree.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class OpenLinkActivity_ViewBinding implements Unbinder {
  private OpenLinkActivity target;

  @UiThread
  public OpenLinkActivity_ViewBinding(OpenLinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenLinkActivity_ViewBinding(OpenLinkActivity target, View source) {
    this.target = target;

    // A missing or mistyped view makes this throw at bind time, inside the activity's onCreate.
    target.wvLink = Utils.findRequiredViewAsType(source, R.id.wvLink, "field 'wvLink'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OpenLinkActivity target = this.target;
    // unbind can be used only once; it throws once target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvLink = null;
    target.progressBar = null;
  }
}
