/*
 * Connects ZenerDiodeActivity's annotated view fields to the views with matching ids, and later
 * disconnects them. The constructor looks up each id under a root view and assigns it to the field
 * of the same name. unbind nulls those same fields. Until unbind runs, this object holds the
 * activity.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.zenerDiodeCalculator;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class ZenerDiodeActivity_ViewBinding implements Unbinder {
  /**
   * Null means the bindings were already cleared.
   */
  private ZenerDiodeActivity target;

  /**
   * Uses the window's decor view as the root, so every bound id must exist somewhere in the
   * activity's layout.
   */
  public ZenerDiodeActivity_ViewBinding(ZenerDiodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: findRequiredViewAsType throws if an id is missing under source or has
   * the wrong class, and the quoted field name in the message shows which field failed. The fields
   * are set directly on the activity within the same package.
   */
  public ZenerDiodeActivity_ViewBinding(ZenerDiodeActivity target, View source) {
    this.target = target;

    target.maxInputVoltageET = Utils.findRequiredViewAsType(source, R.id.maxInputVoltageET, "field 'maxInputVoltageET'", AppCompatEditText.class);
    target.minInputVoltageET = Utils.findRequiredViewAsType(source, R.id.minInputVoltageET, "field 'minInputVoltageET'", AppCompatEditText.class);
    target.outputVoltageET = Utils.findRequiredViewAsType(source, R.id.outputVoltageET, "field 'outputVoltageET'", AppCompatEditText.class);
    target.loadCurrentET = Utils.findRequiredViewAsType(source, R.id.loadCurrentET, "field 'loadCurrentET'", AppCompatEditText.class);
    target.zenerVoltageET = Utils.findRequiredViewAsType(source, R.id.zenerVoltageET, "field 'zenerVoltageET'", AppCompatEditText.class);
    target.zenerPowerET = Utils.findRequiredViewAsType(source, R.id.zenerPowerET, "field 'zenerPowerET'", AppCompatEditText.class);
    target.resistanceET = Utils.findRequiredViewAsType(source, R.id.resistanceET, "field 'resistanceET'", AppCompatEditText.class);
    target.resistancePowerET = Utils.findRequiredViewAsType(source, R.id.resistancePowerET, "field 'resistancePowerET'", AppCompatEditText.class);
    target.maxInputVoltageSP = Utils.findRequiredViewAsType(source, R.id.maxInputVoltageSP, "field 'maxInputVoltageSP'", AppCompatSpinner.class);
    target.minInputVoltageSP = Utils.findRequiredViewAsType(source, R.id.minInputVoltageSP, "field 'minInputVoltageSP'", AppCompatSpinner.class);
    target.outputVoltageSP = Utils.findRequiredViewAsType(source, R.id.outputVoltageSP, "field 'outputVoltageSP'", AppCompatSpinner.class);
    target.loadCurrentSP = Utils.findRequiredViewAsType(source, R.id.loadCurrentSP, "field 'loadCurrentSP'", AppCompatSpinner.class);
    target.zenerVoltageSP = Utils.findRequiredViewAsType(source, R.id.zenerVoltageSP, "field 'zenerVoltageSP'", AppCompatSpinner.class);
    target.zenerPowerSP = Utils.findRequiredViewAsType(source, R.id.zenerPowerSP, "field 'zenerPowerSP'", AppCompatSpinner.class);
    target.resistanceSP = Utils.findRequiredViewAsType(source, R.id.resistanceSP, "field 'resistanceSP'", AppCompatSpinner.class);
    target.resistancePowerSP = Utils.findRequiredViewAsType(source, R.id.resistancePowerSP, "field 'resistancePowerSP'", AppCompatSpinner.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    ZenerDiodeActivity target = this.target;
    // A second call finds the target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maxInputVoltageET = null;
    target.minInputVoltageET = null;
    target.outputVoltageET = null;
    target.loadCurrentET = null;
    target.zenerVoltageET = null;
    target.zenerPowerET = null;
    target.resistanceET = null;
    target.resistancePowerET = null;
    target.maxInputVoltageSP = null;
    target.minInputVoltageSP = null;
    target.outputVoltageSP = null;
    target.loadCurrentSP = null;
    target.zenerVoltageSP = null;
    target.zenerPowerSP = null;
    target.resistanceSP = null;
    target.resistancePowerSP = null;
    target.calculateBT = null;
  }
}
