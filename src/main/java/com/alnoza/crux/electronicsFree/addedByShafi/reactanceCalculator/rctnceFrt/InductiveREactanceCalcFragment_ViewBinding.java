/*
 * Connects the fragment's annotated fields to the views of its inflated layout. The constructor
 * looks up each of the ten views by id and assigns it to the matching fragment field, failing when
 * a view is missing or has the wrong type. unbind nulls those fields again and forgets the
 * fragment, so it is valid once per binding.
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

public class InductiveREactanceCalcFragment_ViewBinding implements Unbinder {
  private InductiveREactanceCalcFragment target;

  /**
   * The label strings passed to the lookup name the field in the error raised when a view cannot
   * be found or cast.
   */
  public InductiveREactanceCalcFragment_ViewBinding(InductiveREactanceCalcFragment target,
      View source) {
    this.target = target;

    target.inductanceET = Utils.findRequiredViewAsType(source, R.id.inductanceET, "field 'inductanceET'", AppCompatEditText.class);
    target.frequencyET = Utils.findRequiredViewAsType(source, R.id.frequencyET, "field 'frequencyET'", AppCompatEditText.class);
    target.reactanceET = Utils.findRequiredViewAsType(source, R.id.reactanceET, "field 'reactanceET'", AppCompatEditText.class);
    target.inductanceSP = Utils.findRequiredViewAsType(source, R.id.inductanceSP, "field 'inductanceSP'", AppCompatSpinner.class);
    target.frequencySP = Utils.findRequiredViewAsType(source, R.id.frequencySP, "field 'frequencySP'", AppCompatSpinner.class);
    target.reactanceSP = Utils.findRequiredViewAsType(source, R.id.reactanceSP, "field 'reactanceSP'", AppCompatSpinner.class);
    target.inductanceSwitch = Utils.findRequiredViewAsType(source, R.id.inductanceSwitch, "field 'inductanceSwitch'", SwitchCompat.class);
    target.frequencySwitch = Utils.findRequiredViewAsType(source, R.id.frequencySwitch, "field 'frequencySwitch'", SwitchCompat.class);
    target.reactanceSwitch = Utils.findRequiredViewAsType(source, R.id.reactanceSwitch, "field 'reactanceSwitch'", SwitchCompat.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    InductiveREactanceCalcFragment target = this.target;
    // Clearing target first makes any later unbind call throw, so the fields are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inductanceET = null;
    target.frequencyET = null;
    target.reactanceET = null;
    target.inductanceSP = null;
    target.frequencySP = null;
    target.reactanceSP = null;
    target.inductanceSwitch = null;
    target.frequencySwitch = null;
    target.reactanceSwitch = null;
    target.calculateBT = null;
  }
}
