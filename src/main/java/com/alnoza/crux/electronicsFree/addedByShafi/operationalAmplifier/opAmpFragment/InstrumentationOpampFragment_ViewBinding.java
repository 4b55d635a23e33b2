/*
 * Attaches an instrumentation-amplifier fragment's widget fields to views found under a given
 * view, and later detaches them. The constructor finds each widget by resource id inside source,
 * checks its class and stores it on the fragment; unbind then clears the stored fragment and
 * resets those same fields to null. This set of widgets has switches for each resistor input as
 * well as for the voltages, and has no rf or non-inverting gain fields.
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

public class InstrumentationOpampFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses the null value to refuse a
     * repeat call.
     */
    private InstrumentationOpampFragment target;

    /**
     * The lookup for every id is limited to views under source, so ids that also appear in other
     * op-amp layouts resolve to this layout's widgets only. A missing id or a view of the wrong
     * class makes the lookup throw an IllegalStateException that names the quoted field, so the
     * layout and these field types must be kept in step.
     */
    public InstrumentationOpampFragment_ViewBinding(InstrumentationOpampFragment target, View source) {
        this.target = target;

        target.v1ET = Utils.findRequiredViewAsType(source, R.id.v1ET, "field 'v1ET'", AppCompatEditText.class);
        target.v2ET = Utils.findRequiredViewAsType(source, R.id.v2ET, "field 'v2ET'", AppCompatEditText.class);
        target.r1ET = Utils.findRequiredViewAsType(source, R.id.r1ET, "field 'r1ET'", AppCompatEditText.class);
        target.r2ET = Utils.findRequiredViewAsType(source, R.id.r2ET, "field 'r2ET'", AppCompatEditText.class);
        target.r3ET = Utils.findRequiredViewAsType(source, R.id.r3ET, "field 'r3ET'", AppCompatEditText.class);
        target.rgET = Utils.findRequiredViewAsType(source, R.id.rgET, "field 'rgET'", AppCompatEditText.class);
        target.voutET = Utils.findRequiredViewAsType(source, R.id.voutET, "field 'voutET'", AppCompatEditText.class);
        target.invertingGainET = Utils.findRequiredViewAsType(source, R.id.invertingGainET, "field 'invertingGainET'", AppCompatEditText.class);
        target.invertingGainInDbET = Utils.findRequiredViewAsType(source, R.id.invertingGainInDbET, "field 'invertingGainInDbET'", AppCompatEditText.class);
        target.v1SP = Utils.findRequiredViewAsType(source, R.id.v1SP, "field 'v1SP'", AppCompatSpinner.class);
        target.v2SP = Utils.findRequiredViewAsType(source, R.id.v2SP, "field 'v2SP'", AppCompatSpinner.class);
        target.r1SP = Utils.findRequiredViewAsType(source, R.id.r1SP, "field 'r1SP'", AppCompatSpinner.class);
        target.r2SP = Utils.findRequiredViewAsType(source, R.id.r2SP, "field 'r2SP'", AppCompatSpinner.class);
        target.r3SP = Utils.findRequiredViewAsType(source, R.id.r3SP, "field 'r3SP'", AppCompatSpinner.class);
        target.rgSP = Utils.findRequiredViewAsType(source, R.id.rgSP, "field 'rgSP'", AppCompatSpinner.class);
        target.voutSP = Utils.findRequiredViewAsType(source, R.id.voutSP, "field 'voutSP'", AppCompatSpinner.class);
        // The switches are found the same way as the text fields; the view must be a SwitchCompat
        // or the cast check fails during construction.
        target.v1Switch = Utils.findRequiredViewAsType(source, R.id.v1Switch, "field 'v1Switch'", SwitchCompat.class);
        target.v2Switch = Utils.findRequiredViewAsType(source, R.id.v2Switch, "field 'v2Switch'", SwitchCompat.class);
        target.r1Switch = Utils.findRequiredViewAsType(source, R.id.r1Switch, "field 'r1Switch'", SwitchCompat.class);
        target.r2Switch = Utils.findRequiredViewAsType(source, R.id.r2Switch, "field 'r2Switch'", SwitchCompat.class);
        target.r3Switch = Utils.findRequiredViewAsType(source, R.id.r3Switch, "field 'r3Switch'", SwitchCompat.class);
        target.rgSwitch = Utils.findRequiredViewAsType(source, R.id.rgSwitch, "field 'rgSwitch'", SwitchCompat.class);
        target.voutSwitch = Utils.findRequiredViewAsType(source, R.id.voutSwitch, "field 'voutSwitch'", SwitchCompat.class);
        target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        InstrumentationOpampFragment target = this.target;
        // Calling unbind twice throws here, so callers must release this binding exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset before the fields so that the binding no longer points at the fragment and any
        // further unbind is caught by the check above.
        this.target = null;

        // Resetting each reference to null lets the detached views be freed even if the fragment
        // object lives on; code in the fragment that touches these fields after unbind will get
        // null.
        target.v1ET = null;
        target.v2ET = null;
        target.r1ET = null;
        target.r2ET = null;
        target.r3ET = null;
        target.rgET = null;
        target.voutET = null;
        target.invertingGainET = null;
        target.invertingGainInDbET = null;
        target.v1SP = null;
        target.v2SP = null;
        target.r1SP = null;
        target.r2SP = null;
        target.r3SP = null;
        target.rgSP = null;
        target.voutSP = null;
        target.v1Switch = null;
        target.v2Switch = null;
        target.r1Switch = null;
        target.r2Switch = null;
        target.r3Switch = null;
        target.rgSwitch = null;
        target.voutSwitch = null;
        target.calculateBT = null;
    }
}
