/*
 * Assigns LearningResourceFragment's learningResourceRV from a view tree and clears it again on
 * unbind. The lookup fails if no view with that id exists or if that view is not a RecyclerView.
 * Unbind works only once, because it drops its target and any later call throws
 * IllegalStateException.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.learningResource;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class LearningResourceFragment_ViewBinding implements Unbinder {
  private LearningResourceFragment target;

  @UiThread
  public LearningResourceFragment_ViewBinding(LearningResourceFragment target, View source) {
    this.target = target;

    target.learningResourceRV = Utils.findRequiredViewAsType(source, R.id.learningResourceRV, "field 'learningResourceRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningResourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learningResourceRV = null;
  }
}
