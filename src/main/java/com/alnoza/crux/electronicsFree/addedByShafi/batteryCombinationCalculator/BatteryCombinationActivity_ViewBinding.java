/*
 * Connects each @BindView field of BatteryCombinationActivity to its view by id, and can clear
 * them again. The single-argument constructor searches the activity's whole window. Each lookup
 * goes through Utils.findRequiredViewAsType, which fails with the given field description if a
 * view is missing or of the wrong type. unbind nulls the stored target and then every bound field,
 * and it allows only one call.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.batteryCombinationCalculator;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class BatteryCombinationActivity_ViewBinding implements Unbinder {
  private BatteryCombinationActivity target;

  public BatteryCombinationActivity_ViewBinding(BatteryCombinationActivity target) {
    // The decor view covers the whole window, so this must run after setContentView, or none of
    // the ids can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are filled in declaration order, and the first id that fails to resolve stops binding,
   * leaving the rest null.
   */
  public BatteryCombinationActivity_ViewBinding(BatteryCombinationActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the view cannot be found or
    // cast.
    target.seriesBatteryET = Utils.findRequiredViewAsType(source, R.id.seriesBatteryET, "field 'seriesBatteryET'", AppCompatEditText.class);
    target.parallelBatteryET = Utils.findRequiredViewAsType(source, R.id.parallelBatteryET, "field 'parallelBatteryET'", AppCompatEditText.class);
    target.eachBatteryVoltageET = Utils.findRequiredViewAsType(source, R.id.eachBatteryVoltageET, "field 'eachBatteryVoltageET'", AppCompatEditText.class);
    target.eachBatteryCapacityET = Utils.findRequiredViewAsType(source, R.id.eachBatteryCapacityET, "field 'eachBatteryCapacityET'", AppCompatEditText.class);
    target.eachBatteryCRatingCET = Utils.findRequiredViewAsType(source, R.id.eachBatteryCRatingCET, "field 'eachBatteryCRatingCET'", AppCompatEditText.class);
    target.eachBatteryCRatingAmpET = Utils.findRequiredViewAsType(source, R.id.eachBatteryCRatingAmpET, "field 'eachBatteryCRatingAmpET'", AppCompatEditText.class);
    target.totalBatteryVoltET = Utils.findRequiredViewAsType(source, R.id.totalBatteryVoltET, "field 'totalBatteryVoltET'", AppCompatEditText.class);
    target.totalBatteryCapacityET = Utils.findRequiredViewAsType(source, R.id.totalBatteryCapacityET, "field 'totalBatteryCapacityET'", AppCompatEditText.class);
    target.totalDischargeAmpET = Utils.findRequiredViewAsType(source, R.id.totalDischargeAmpET, "field 'totalDischargeAmpET'", AppCompatEditText.class);
    target.totalDischargeCET = Utils.findRequiredViewAsType(source, R.id.totalDischargeCET, "field 'totalDischargeCET'", AppCompatEditText.class);
    target.batteryCRatingCSwitch = Utils.findRequiredViewAsType(source, R.id.batteryCRatingCSwitch, "field 'batteryCRatingCSwitch'", SwitchCompat.class);
    target.batteryCRatingAmpSwitch = Utils.findRequiredViewAsType(source, R.id.batteryCRatingAmpSwitch, "field 'batteryCRatingAmpSwitch'", SwitchCompat.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    BatteryCombinationActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    // Nulling the fields releases the views, and any later use of these fields in the activity
    // would throw NullPointerException.
    target.seriesBatteryET = null;
    target.parallelBatteryET = null;
    target.eachBatteryVoltageET = null;
    target.eachBatteryCapacityET = null;
    target.eachBatteryCRatingCET = null;
    target.eachBatteryCRatingAmpET = null;
    target.totalBatteryVoltET = null;
    target.totalBatteryCapacityET = null;
    target.totalDischargeAmpET = null;
    target.totalDischargeCET = null;
    target.batteryCRatingCSwitch = null;
    target.batteryCRatingAmpSwitch = null;
    target.calculateBT = null;
  }
}
