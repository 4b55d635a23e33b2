/*
 * Looks up the sixteen views LedResistorCalculatorActivity works with and stores each in the
 * matching field, then sets every one of those fields back to null on unbind. The single-argument
 * constructor searches the activity's whole window, so it finds the views only after the layout
 * has been set, as onCreate does before calling ButterKnife.bind. Each lookup throws if its id is
 * absent or the view has another type, and the message names the field.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.ledResistorCalculator;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class LedResistorCalculatorActivity_ViewBinding implements Unbinder {
  private LedResistorCalculatorActivity target;

  @UiThread
  public LedResistorCalculatorActivity_ViewBinding(LedResistorCalculatorActivity target) {
    // The decor view is the root of the window, so any view placed by setContentView lies beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LedResistorCalculatorActivity_ViewBinding(LedResistorCalculatorActivity target,
      View source) {
    this.target = target;

    // The string only labels the field in the exception raised when the view is missing or is of
    // another class.
    target.vccET = Utils.findRequiredViewAsType(source, R.id.vccET, "field 'vccET'", AppCompatEditText.class);
    target.vfET = Utils.findRequiredViewAsType(source, R.id.vfET, "field 'vfET'", AppCompatEditText.class);
    target.rET = Utils.findRequiredViewAsType(source, R.id.rET, "field 'rET'", AppCompatEditText.class);
    target.ifET = Utils.findRequiredViewAsType(source, R.id.ifET, "field 'ifET'", AppCompatEditText.class);
    target.prET = Utils.findRequiredViewAsType(source, R.id.prET, "field 'prET'", AppCompatEditText.class);
    target.pledET = Utils.findRequiredViewAsType(source, R.id.pledET, "field 'pledET'", AppCompatEditText.class);
    target.vccSP = Utils.findRequiredViewAsType(source, R.id.vccSP, "field 'vccSP'", AppCompatSpinner.class);
    target.vfSP = Utils.findRequiredViewAsType(source, R.id.vfSP, "field 'vfSP'", AppCompatSpinner.class);
    target.rSP = Utils.findRequiredViewAsType(source, R.id.rSP, "field 'rSP'", AppCompatSpinner.class);
    target.ifSP = Utils.findRequiredViewAsType(source, R.id.ifSP, "field 'ifSP'", AppCompatSpinner.class);
    target.prSP = Utils.findRequiredViewAsType(source, R.id.prSP, "field 'prSP'", AppCompatSpinner.class);
    target.pledSP = Utils.findRequiredViewAsType(source, R.id.pledSP, "field 'pledSP'", AppCompatSpinner.class);
    target.standardLedSP = Utils.findRequiredViewAsType(source, R.id.standardLedSP, "field 'standardLedSP'", AppCompatSpinner.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
    target.rSwitch = Utils.findRequiredViewAsType(source, R.id.rSwitch, "field 'rSwitch'", SwitchCompat.class);
    target.ifSwitch = Utils.findRequiredViewAsType(source, R.id.ifSwitch, "field 'ifSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LedResistorCalculatorActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field of the activity reads null.
    target.vccET = null;
    target.vfET = null;
    target.rET = null;
    target.ifET = null;
    target.prET = null;
    target.pledET = null;
    target.vccSP = null;
    target.vfSP = null;
    target.rSP = null;
    target.ifSP = null;
    target.prSP = null;
    target.pledSP = null;
    target.standardLedSP = null;
    target.calculateBT = null;
    target.rSwitch = null;
    target.ifSwitch = null;
  }
}
