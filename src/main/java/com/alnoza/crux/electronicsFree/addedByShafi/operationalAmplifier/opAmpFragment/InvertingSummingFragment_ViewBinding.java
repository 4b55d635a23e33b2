/*
 * Binds the inverting-summing fragment's twenty-three widget fields to views in an inflated layout
 * and clears them again. Those fields are ten edit texts, six spinners, six switches and one
 * button. The edit texts cover the two inputs v1 and v2, r1, r2, rf, the output, and inverting and
 * non-inverting gain, each plain and in dB. The constructor finds each id under the root view and
 * assigns it to the like-named fragment field; unbind nulls the same set. Construct once per view;
 * unbind may run only once after that.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.operationalAmplifier.opAmpFragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class InvertingSummingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards, marking the binding as spent.
   */
  private InvertingSummingFragment target;

  /**
   * Every lookup is required: an absent id or a view that isn't the named class throws
   * IllegalStateException, and the quoted field name appears in the message. The layout must
   * supply all twenty-three ids with these widget types.
   */
  public InvertingSummingFragment_ViewBinding(InvertingSummingFragment target, View source) {
    this.target = target;

    // Assignments happen in order, so a failure partway leaves the earlier fields set on the
    // fragment.
    target.v1ET = Utils.findRequiredViewAsType(source, R.id.v1ET, "field 'v1ET'", AppCompatEditText.class);
    target.v2ET = Utils.findRequiredViewAsType(source, R.id.v2ET, "field 'v2ET'", AppCompatEditText.class);
    target.r1ET = Utils.findRequiredViewAsType(source, R.id.r1ET, "field 'r1ET'", AppCompatEditText.class);
    target.r2ET = Utils.findRequiredViewAsType(source, R.id.r2ET, "field 'r2ET'", AppCompatEditText.class);
    target.rfET = Utils.findRequiredViewAsType(source, R.id.rfET, "field 'rfET'", AppCompatEditText.class);
    target.voutET = Utils.findRequiredViewAsType(source, R.id.voutET, "field 'voutET'", AppCompatEditText.class);
    // The four gain fields are bound as edit texts, the same type as the value inputs above.
    target.invertingGainET = Utils.findRequiredViewAsType(source, R.id.invertingGainET, "field 'invertingGainET'", AppCompatEditText.class);
    target.nonInvertingGainET = Utils.findRequiredViewAsType(source, R.id.nonInvertingGainET, "field 'nonInvertingGainET'", AppCompatEditText.class);
    target.invertingGainInDbET = Utils.findRequiredViewAsType(source, R.id.invertingGainInDbET, "field 'invertingGainInDbET'", AppCompatEditText.class);
    target.nonInvertingGainInDbET = Utils.findRequiredViewAsType(source, R.id.nonInvertingGainInDbET, "field 'nonInvertingGainInDbET'", AppCompatEditText.class);
    // The spinners are bound in the same v1, v2, r1, r2, rf, vout order as the edit texts and
    // switches, one per quantity.
    target.v1SP = Utils.findRequiredViewAsType(source, R.id.v1SP, "field 'v1SP'", AppCompatSpinner.class);
    target.v2SP = Utils.findRequiredViewAsType(source, R.id.v2SP, "field 'v2SP'", AppCompatSpinner.class);
    target.r1SP = Utils.findRequiredViewAsType(source, R.id.r1SP, "field 'r1SP'", AppCompatSpinner.class);
    target.r2SP = Utils.findRequiredViewAsType(source, R.id.r2SP, "field 'r2SP'", AppCompatSpinner.class);
    target.rfSP = Utils.findRequiredViewAsType(source, R.id.rfSP, "field 'rfSP'", AppCompatSpinner.class);
    target.voutSP = Utils.findRequiredViewAsType(source, R.id.voutSP, "field 'voutSP'", AppCompatSpinner.class);
    target.v1Switch = Utils.findRequiredViewAsType(source, R.id.v1Switch, "field 'v1Switch'", SwitchCompat.class);
    target.v2Switch = Utils.findRequiredViewAsType(source, R.id.v2Switch, "field 'v2Switch'", SwitchCompat.class);
    target.r1Switch = Utils.findRequiredViewAsType(source, R.id.r1Switch, "field 'r1Switch'", SwitchCompat.class);
    target.r2Switch = Utils.findRequiredViewAsType(source, R.id.r2Switch, "field 'r2Switch'", SwitchCompat.class);
    target.rfSwitch = Utils.findRequiredViewAsType(source, R.id.rfSwitch, "field 'rfSwitch'", SwitchCompat.class);
    target.voutSwitch = Utils.findRequiredViewAsType(source, R.id.voutSwitch, "field 'voutSwitch'", SwitchCompat.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    // Taking a local reference lets the binding's own target be cleared before the fields are
    // nulled.
    InvertingSummingFragment target = this.target;
    // Guards against a second unbind: target was set to null by the first call, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no reference to the
    // old widgets.
    target.v1ET = null;
    target.v2ET = null;
    target.r1ET = null;
    target.r2ET = null;
    target.rfET = null;
    target.voutET = null;
    target.invertingGainET = null;
    target.nonInvertingGainET = null;
    target.invertingGainInDbET = null;
    target.nonInvertingGainInDbET = null;
    target.v1SP = null;
    target.v2SP = null;
    target.r1SP = null;
    target.r2SP = null;
    target.rfSP = null;
    target.voutSP = null;
    target.v1Switch = null;
    target.v2Switch = null;
    target.r1Switch = null;
    target.r2Switch = null;
    target.rfSwitch = null;
    target.voutSwitch = null;
    target.calculateBT = null;
  }
}
