/*
 * Sets and clears the fragment's fifteen bound view fields: the constructor looks each id up in
 * the inflated view and casts it to the declared widget type, and unbind sets every field back to
 * null. The fragment gets an instance from ButterKnife.bind in onCreateView and calls unbind from
 * onDestroyView.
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

public class NonInvertingAmplifierFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; a null here is how a repeated unbind is
     * detected.
     */
    private NonInvertingAmplifierFragment target;

    public NonInvertingAmplifierFragment_ViewBinding(NonInvertingAmplifierFragment target, View source) {
        this.target = target;

        // The description string names the field in the error ButterKnife raises when the id is
        // missing from the layout or holds a view of another type.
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
    }

    @Override
    public void unbind() {
        NonInvertingAmplifierFragment target = this.target;
        // Clearing target before nulling the fields makes a second call throw
        // IllegalStateException instead of running again; the fragment avoids that by nulling its
        // Unbinder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed view hierarchy, so
        // the fragment can outlive its view without holding on to it.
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
    }
}
