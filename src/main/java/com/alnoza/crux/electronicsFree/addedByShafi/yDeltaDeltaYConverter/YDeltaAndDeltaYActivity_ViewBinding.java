/*
 * Connects YDeltaAndDeltaYActivity to its spinner: the constructors look the view up by id and
 * store it in the activity's field. unbind clears both the stored target and that field, so a
 * second unbind throws.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.yDeltaDeltaYConverter;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

//Utility Activity
public class YDeltaAndDeltaYActivity_ViewBinding implements Unbinder {
  private YDeltaAndDeltaYActivity target;

  public YDeltaAndDeltaYActivity_ViewBinding(YDeltaAndDeltaYActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public YDeltaAndDeltaYActivity_ViewBinding(YDeltaAndDeltaYActivity target, View source) {
    this.target = target;

    target.yDeltaDeltaYChoosingSP = Utils.findRequiredViewAsType(source, R.id.yDeltaDeltaYChoosingSP, "field 'yDeltaDeltaYChoosingSP'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    YDeltaAndDeltaYActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yDeltaDeltaYChoosingSP = null;
  }
}
