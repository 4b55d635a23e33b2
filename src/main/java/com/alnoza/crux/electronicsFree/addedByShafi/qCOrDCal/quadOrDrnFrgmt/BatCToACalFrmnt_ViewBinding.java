/*
 * Binds and releases the four views of the battery current calculator's layout. The constructor
 * looks each one up by id in the given root and throws an exception naming the field if an id is
 * missing or its view is of another type. unbind() drops the target, then nulls all four fields,
 * and throws if called again.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.qCOrDCal.quadOrDrnFrgmt;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class BatCToACalFrmnt_ViewBinding implements Unbinder {
    private BatCToACalFrmnt target;

    public BatCToACalFrmnt_ViewBinding(BatCToACalFrmnt target, View source) {
        this.target = target;

        target.batteryCRatingET = Utils.findRequiredViewAsType(source, R.id.batteryCRatingET, "field 'batteryCRatingET'", AppCompatEditText.class);
        target.batteryCapacityET = Utils.findRequiredViewAsType(source, R.id.batteryCapacityET, "field 'batteryCapacityET'", AppCompatEditText.class);
        target.ampereET = Utils.findRequiredViewAsType(source, R.id.ampereET, "field 'ampereET'", AppCompatEditText.class);
        target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        // Clearing the reference before the fields is what makes the next call throw.
        BatCToACalFrmnt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.batteryCRatingET = null;
        target.batteryCapacityET = null;
        target.ampereET = null;
        target.calculateBT = null;
    }
}
