/*
 * Binds the calculator activity's view fields by looking up each id under a root view and casting
 * it to the declared widget type, and clears those fields again on unbind. Binding must happen
 * before the activity reads any of the fields, and unbind may be called only once.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.ohmsLawCalculator;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class OhmsLawCalcActivity_ViewBinding implements Unbinder {
  private OhmsLawCalcActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public OhmsLawCalcActivity_ViewBinding(OhmsLawCalcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OhmsLawCalcActivity_ViewBinding(OhmsLawCalcActivity target, View source) {
    this.target = target;

    // Each lookup is a required one: a missing view or one of another type makes binding fail,
    // with the quoted field name in the message.
    target.iET = Utils.findRequiredViewAsType(source, R.id.iET, "field 'iET'", AppCompatEditText.class);
    target.rET = Utils.findRequiredViewAsType(source, R.id.rET, "field 'rET'", AppCompatEditText.class);
    target.vET = Utils.findRequiredViewAsType(source, R.id.vET, "field 'vET'", AppCompatEditText.class);
    target.iSP = Utils.findRequiredViewAsType(source, R.id.iSP, "field 'iSP'", AppCompatSpinner.class);
    target.rSP = Utils.findRequiredViewAsType(source, R.id.rSP, "field 'rSP'", AppCompatSpinner.class);
    target.vSP = Utils.findRequiredViewAsType(source, R.id.vSP, "field 'vSP'", AppCompatSpinner.class);
    target.iSwitch = Utils.findRequiredViewAsType(source, R.id.iSwitch, "field 'iSwitch'", SwitchCompat.class);
    target.rSwitch = Utils.findRequiredViewAsType(source, R.id.rSwitch, "field 'rSwitch'", SwitchCompat.class);
    target.vSwitch = Utils.findRequiredViewAsType(source, R.id.vSwitch, "field 'vSwitch'", SwitchCompat.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    OhmsLawCalcActivity target = this.target;
    // A second unbind finds the target already null and throws, which guards against clearing
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; any use of them after this
    // point will find null.
    target.iET = null;
    target.rET = null;
    target.vET = null;
    target.iSP = null;
    target.rSP = null;
    target.vSP = null;
    target.iSwitch = null;
    target.rSwitch = null;
    target.vSwitch = null;
    target.calculateBT = null;
  }
}
