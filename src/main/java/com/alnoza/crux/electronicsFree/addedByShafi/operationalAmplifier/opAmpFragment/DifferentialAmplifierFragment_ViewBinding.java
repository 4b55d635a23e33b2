/*
 * Attaches a differential-amplifier fragment's widget fields to views found under a given view,
 * and later detaches them. The constructor looks up each widget by resource id inside source,
 * checks it against the field's widget class and writes it straight into the fragment, so those
 * fields must be reachable from this package and the layout must contain every id. The unbind
 * method may succeed only once per binding; it drops the stored fragment and then sets each widget
 * field back to null so the fragment stops holding views.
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

public class DifferentialAmplifierFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; a null value is how unbind knows the
     * bindings were already cleared.
     */
    private DifferentialAmplifierFragment target;

    /**
     * Each lookup fails at once with an IllegalStateException naming the quoted field if the id is
     * absent under source or the view has another class, so a layout edit that drops or retypes a
     * widget breaks construction rather than leaving a null field.
     */
    public DifferentialAmplifierFragment_ViewBinding(DifferentialAmplifierFragment target, View source) {
        this.target = target;

        // Lookups are independent of each other, so their order only decides which missing view is
        // reported first.
        target.v1ET = Utils.findRequiredViewAsType(source, R.id.v1ET, "field 'v1ET'", AppCompatEditText.class);
        target.v2ET = Utils.findRequiredViewAsType(source, R.id.v2ET, "field 'v2ET'", AppCompatEditText.class);
        target.r1ET = Utils.findRequiredViewAsType(source, R.id.r1ET, "field 'r1ET'", AppCompatEditText.class);
        target.r2ET = Utils.findRequiredViewAsType(source, R.id.r2ET, "field 'r2ET'", AppCompatEditText.class);
        target.rfET = Utils.findRequiredViewAsType(source, R.id.rfET, "field 'rfET'", AppCompatEditText.class);
        target.rgET = Utils.findRequiredViewAsType(source, R.id.rgET, "field 'rgET'", AppCompatEditText.class);
        target.voutET = Utils.findRequiredViewAsType(source, R.id.voutET, "field 'voutET'", AppCompatEditText.class);
        target.invertingGainET = Utils.findRequiredViewAsType(source, R.id.invertingGainET, "field 'invertingGainET'", AppCompatEditText.class);
        target.nonInvertingGainET = Utils.findRequiredViewAsType(source, R.id.nonInvertingGainET, "field 'nonInvertingGainET'", AppCompatEditText.class);
        target.invertingGainInDbET = Utils.findRequiredViewAsType(source, R.id.invertingGainInDbET, "field 'invertingGainInDbET'", AppCompatEditText.class);
        target.nonInvertingGainInDbET = Utils.findRequiredViewAsType(source, R.id.nonInvertingGainInDbET, "field 'nonInvertingGainInDbET'", AppCompatEditText.class);
        target.v1SP = Utils.findRequiredViewAsType(source, R.id.v1SP, "field 'v1SP'", AppCompatSpinner.class);
        target.v2SP = Utils.findRequiredViewAsType(source, R.id.v2SP, "field 'v2SP'", AppCompatSpinner.class);
        target.r1SP = Utils.findRequiredViewAsType(source, R.id.r1SP, "field 'r1SP'", AppCompatSpinner.class);
        target.r2SP = Utils.findRequiredViewAsType(source, R.id.r2SP, "field 'r2SP'", AppCompatSpinner.class);
        target.rfSP = Utils.findRequiredViewAsType(source, R.id.rfSP, "field 'rfSP'", AppCompatSpinner.class);
        target.rgSP = Utils.findRequiredViewAsType(source, R.id.rgSP, "field 'rgSP'", AppCompatSpinner.class);
        target.voutSP = Utils.findRequiredViewAsType(source, R.id.voutSP, "field 'voutSP'", AppCompatSpinner.class);
        target.v1Switch = Utils.findRequiredViewAsType(source, R.id.v1Switch, "field 'v1Switch'", SwitchCompat.class);
        target.v2Switch = Utils.findRequiredViewAsType(source, R.id.v2Switch, "field 'v2Switch'", SwitchCompat.class);
        target.voutSwitch = Utils.findRequiredViewAsType(source, R.id.voutSwitch, "field 'voutSwitch'", SwitchCompat.class);
        target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        DifferentialAmplifierFragment target = this.target;
        // A second unbind throws instead of doing nothing, which makes a double release visible.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first means any later call fails the check above even though the fields
        // below are still being reset.
        this.target = null;

        // Setting each field to null lets the old views be freed while the fragment itself stays
        // alive; fragment code that reads these fields after unbind will see null.
        target.v1ET = null;
        target.v2ET = null;
        target.r1ET = null;
        target.r2ET = null;
        target.rfET = null;
        target.rgET = null;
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
        target.rgSP = null;
        target.voutSP = null;
        target.v1Switch = null;
        target.v2Switch = null;
        target.voutSwitch = null;
        target.calculateBT = null;
    }
}
