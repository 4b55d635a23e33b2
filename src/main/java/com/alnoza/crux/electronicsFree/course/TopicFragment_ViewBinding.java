/*
 * Binds the two views that TopicFragment reads, a WebView and a title text view, into its fields
 * from a given root view. The constructor fills the fields. unbind clears them and may be called
 * only once per binding.
 */
package com.alnoza.crux.electronicsFree.course;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class TopicFragment_ViewBinding implements Unbinder {
  private TopicFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the requested type,
   * so a layout lacking either id fails here rather than later.
   */
  public TopicFragment_ViewBinding(TopicFragment target, View source) {
    this.target = target;

    target.topicWebView = Utils.findRequiredViewAsType(source, R.id.topicWebView, "field 'topicWebView'", WebView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topicTitle, "field 'topicTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TopicFragment target = this.target;
    // A second unbind call lands here because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicWebView = null;
    target.topicTitle = null;
  }
}
