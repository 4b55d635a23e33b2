/*
 * Connects the inverting-amplifier fragment's widget fields to views inside an inflated layout and
 * later lets them go. The constructor looks up each resource id beneath the given root view and
 * stores the result in the fragment field of the same name. unbind then nulls those same sixteen
 * fields. The two calls are meant to pair up: build the binding once per view, and call unbind at
 * most once.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.operationalAmplifier.opAmpFragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class InvertingAmplifierFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get written. unbind sets this to null, which is how a repeated
   * unbind call is detected.
   */
  private InvertingAmplifierFragment target;

  /**
   * Each lookup searches beneath source by id and casts to the stated class. A missing id or a
   * view of another class makes the library throw IllegalStateException, naming the quoted field.
   * The layout must therefore hold all sixteen ids with matching widget types.
   */
  public InvertingAmplifierFragment_ViewBinding(InvertingAmplifierFragment target, View source) {
    this.target = target;

    // Lookups run one after another, so if a later one throws, fields assigned before it stay set
    // on the fragment.
    target.vinET = Utils.findRequiredViewAsType(source, R.id.vinET, "field 'vinET'", AppCompatEditText.class);
    target.r1ET = Utils.findRequiredViewAsType(source, R.id.r1ET, "field 'r1ET'", AppCompatEditText.class);
    target.r2ET = Utils.findRequiredViewAsType(source, R.id.r2ET, "field 'r2ET'", AppCompatEditText.class);
    target.voutET = Utils.findRequiredViewAsType(source, R.id.voutET, "field 'voutET'", AppCompatEditText.class);
    target.vinSP = Utils.findRequiredViewAsType(source, R.id.vinSP, "field 'vinSP'", AppCompatSpinner.class);
    target.r1SP = Utils.findRequiredViewAsType(source, R.id.r1SP, "field 'r1SP'", AppCompatSpinner.class);
    target.r2SP = Utils.findRequiredViewAsType(source, R.id.r2SP, "field 'r2SP'", AppCompatSpinner.class);
    target.voutSP = Utils.findRequiredViewAsType(source, R.id.voutSP, "field 'voutSP'", AppCompatSpinner.class);
    target.vinSwitch = Utils.findRequiredViewAsType(source, R.id.vinSwitch, "field 'vinSwitch'", SwitchCompat.class);
    target.r1Switch = Utils.findRequiredViewAsType(source, R.id.r1Switch, "field 'r1Switch'", SwitchCompat.class);
    target.r2Switch = Utils.findRequiredViewAsType(source, R.id.r2Switch, "field 'r2Switch'", SwitchCompat.class);
    target.voutSwitch = Utils.findRequiredViewAsType(source, R.id.voutSwitch, "field 'voutSwitch'", SwitchCompat.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
    target.gainET = Utils.findRequiredViewAsType(source, R.id.gainET, "field 'gainET'", AppCompatEditText.class);
    target.gainInDbET = Utils.findRequiredViewAsType(source, R.id.gainInDbET, "field 'gainInDbET'", AppCompatEditText.class);
    target.ivCircuit = Utils.findRequiredViewAsType(source, R.id.ivCircuit, "field 'ivCircuit'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be cleared first, while the fields below are still reachable.
    InvertingAmplifierFragment target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree; fragment
    // code that touches these widgets afterwards sees null.
    target.vinET = null;
    target.r1ET = null;
    target.r2ET = null;
    target.voutET = null;
    target.vinSP = null;
    target.r1SP = null;
    target.r2SP = null;
    target.voutSP = null;
    target.vinSwitch = null;
    target.r1Switch = null;
    target.r2Switch = null;
    target.voutSwitch = null;
    target.calculateBT = null;
    target.gainET = null;
    target.gainInDbET = null;
    target.ivCircuit = null;
  }
}
