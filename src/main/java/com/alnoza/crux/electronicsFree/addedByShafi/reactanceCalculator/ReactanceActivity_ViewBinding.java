/*
 * Finds the spinner view for a ReactanceActivity and stores it in the activity's field, then
 * clears it on unbind, which may run only once.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.reactanceCalculator;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class ReactanceActivity_ViewBinding implements Unbinder {
  private ReactanceActivity target;

  /**
   * Uses the window's decor view as the search root, so the lookup covers the whole content
   * layout.
   */
  public ReactanceActivity_ViewBinding(ReactanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReactanceActivity_ViewBinding(ReactanceActivity target, View source) {
    this.target = target;

    target.reactanceChoosingSP = Utils.findRequiredViewAsType(source, R.id.reactanceChoosingSP, "field 'reactanceChoosingSP'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    ReactanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reactanceChoosingSP = null;
  }
}
