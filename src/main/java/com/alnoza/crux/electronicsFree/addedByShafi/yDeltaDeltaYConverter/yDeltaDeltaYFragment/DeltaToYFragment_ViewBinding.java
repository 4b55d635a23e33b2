/*
 * Connects DeltaToYFragment to its thirteen views. The constructor looks up six text fields, six
 * spinners and the calculate button inside the given root view and stores each one in the
 * fragment's matching field. unbind drops the stored target first and then nulls every one of
 * those fields, so a second call throws instead of repeating the work.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.yDeltaDeltaYConverter.yDeltaDeltaYFragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

//Utility Fragment Inside YDeltaAndDeltaYActivity
public class DeltaToYFragment_ViewBinding implements Unbinder {
  private DeltaToYFragment target;

  /**
   * source is the fragment's inflated root. Each lookup fails at bind time if the id is missing or
   * the view has another type, and the message names the field.
   */
  public DeltaToYFragment_ViewBinding(DeltaToYFragment target, View source) {
    this.target = target;

    target.raET = Utils.findRequiredViewAsType(source, R.id.raET, "field 'raET'", AppCompatEditText.class);
    target.rbET = Utils.findRequiredViewAsType(source, R.id.rbET, "field 'rbET'", AppCompatEditText.class);
    target.rcET = Utils.findRequiredViewAsType(source, R.id.rcET, "field 'rcET'", AppCompatEditText.class);
    target.r1ET = Utils.findRequiredViewAsType(source, R.id.r1ET, "field 'r1ET'", AppCompatEditText.class);
    target.r2ET = Utils.findRequiredViewAsType(source, R.id.r2ET, "field 'r2ET'", AppCompatEditText.class);
    target.r3ET = Utils.findRequiredViewAsType(source, R.id.r3ET, "field 'r3ET'", AppCompatEditText.class);
    target.r1SP = Utils.findRequiredViewAsType(source, R.id.r1SP, "field 'r1SP'", AppCompatSpinner.class);
    target.r2SP = Utils.findRequiredViewAsType(source, R.id.r2SP, "field 'r2SP'", AppCompatSpinner.class);
    target.r3SP = Utils.findRequiredViewAsType(source, R.id.r3SP, "field 'r3SP'", AppCompatSpinner.class);
    target.raSP = Utils.findRequiredViewAsType(source, R.id.raSP, "field 'raSP'", AppCompatSpinner.class);
    target.rbSP = Utils.findRequiredViewAsType(source, R.id.rbSP, "field 'rbSP'", AppCompatSpinner.class);
    target.rcSP = Utils.findRequiredViewAsType(source, R.id.rcSP, "field 'rcSP'", AppCompatSpinner.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    DeltaToYFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields is what makes a repeat call fail the check
    // above.
    this.target = null;

    target.raET = null;
    target.rbET = null;
    target.rcET = null;
    target.r1ET = null;
    target.r2ET = null;
    target.r3ET = null;
    target.r1SP = null;
    target.r2SP = null;
    target.r3SP = null;
    target.raSP = null;
    target.rbSP = null;
    target.rcSP = null;
    target.calculateBT = null;
  }
}
