/*
 * Finds the ten views of a CapacitiveReactanceCalcFragment in its inflated layout, stores them in
 * the fragment's fields, and clears them on unbind. The fragment creates this binding through
 * ButterKnife in onCreateView and calls unbind in onDestroyView. The fields therefore hold views
 * only while the fragment's view exists.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.reactanceCalculator.rctnceFrt;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class CapacitiveReactanceCalcFragment_ViewBinding implements Unbinder {
  private CapacitiveReactanceCalcFragment target;

  /**
   * Each lookup must find its id in source with the expected widget type; the string names the
   * field in the error raised otherwise.
   */
  public CapacitiveReactanceCalcFragment_ViewBinding(CapacitiveReactanceCalcFragment target,
      View source) {
    this.target = target;

    target.capacitanceET = Utils.findRequiredViewAsType(source, R.id.capacitanceET, "field 'capacitanceET'", AppCompatEditText.class);
    target.frequencyET = Utils.findRequiredViewAsType(source, R.id.frequencyET, "field 'frequencyET'", AppCompatEditText.class);
    target.reactanceET = Utils.findRequiredViewAsType(source, R.id.reactanceET, "field 'reactanceET'", AppCompatEditText.class);
    target.capacitanceSP = Utils.findRequiredViewAsType(source, R.id.capacitanceSP, "field 'capacitanceSP'", AppCompatSpinner.class);
    target.frequencySP = Utils.findRequiredViewAsType(source, R.id.frequencySP, "field 'frequencySP'", AppCompatSpinner.class);
    target.reactanceSP = Utils.findRequiredViewAsType(source, R.id.reactanceSP, "field 'reactanceSP'", AppCompatSpinner.class);
    target.capacitanceSwitch = Utils.findRequiredViewAsType(source, R.id.capacitanceSwitch, "field 'capacitanceSwitch'", SwitchCompat.class);
    target.frequencySwitch = Utils.findRequiredViewAsType(source, R.id.frequencySwitch, "field 'frequencySwitch'", SwitchCompat.class);
    target.reactanceSwitch = Utils.findRequiredViewAsType(source, R.id.reactanceSwitch, "field 'reactanceSwitch'", SwitchCompat.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
  }

  /**
   * Nulls the target reference before clearing the fields, so a second call finds it null and
   * throws IllegalStateException instead of clearing again.
   */
  @Override
  public void unbind() {
    CapacitiveReactanceCalcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.capacitanceET = null;
    target.frequencyET = null;
    target.reactanceET = null;
    target.capacitanceSP = null;
    target.frequencySP = null;
    target.reactanceSP = null;
    target.capacitanceSwitch = null;
    target.frequencySwitch = null;
    target.reactanceSwitch = null;
    target.calculateBT = null;
  }
}
