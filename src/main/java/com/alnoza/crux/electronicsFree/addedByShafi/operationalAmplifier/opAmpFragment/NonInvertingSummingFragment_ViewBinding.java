/*
 * Attaches the views of an inflated layout to the fields of a NonInvertingSummingFragment and
 * later detaches them. The constructor looks up twenty-two views by resource id in the given root
 * view and stores each one in the matching target field: eleven text inputs, seven spinners, three
 * switches and one button. unbind() reverses this by first dropping its own reference to the
 * target and then setting each of the same twenty-two fields to null, so one binding can be
 * cleared exactly once.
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

public class NonInvertingSummingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() reads null here as a sign that the
     * bindings were already cleared.
     */
    private NonInvertingSummingFragment target;

    /**
     * source must be the root of a layout that holds all twenty-two ids with the listed widget
     * types. ButterKnife's lookup throws an exception quoting the field description when an id is
     * missing or its view is of another type. A layout edit that drops or retypes a view therefore
     * fails here, when binding, rather than when the field is first used.
     */
    public NonInvertingSummingFragment_ViewBinding(NonInvertingSummingFragment target, View source) {
        this.target = target;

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
        target.rfSwitch = Utils.findRequiredViewAsType(source, R.id.rfSwitch, "field 'rfSwitch'", SwitchCompat.class);
        target.rgSwitch = Utils.findRequiredViewAsType(source, R.id.rgSwitch, "field 'rgSwitch'", SwitchCompat.class);
        target.voutSwitch = Utils.findRequiredViewAsType(source, R.id.voutSwitch, "field 'voutSwitch'", SwitchCompat.class);
        target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field before touching the views means a second call
        // hits the check below and throws instead of clearing twice.
        NonInvertingSummingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the target holds no view references; any target code that reads these fields
        // later gets null until a new binding is made.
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
        target.rfSwitch = null;
        target.rgSwitch = null;
        target.voutSwitch = null;
        target.calculateBT = null;
    }
}
