/*
 * Binds and releases the five views of the flight time calculator's layout. The constructor
 * resolves each id in the given root and stores the view in the matching target field. A missing
 * id or a view of another type makes it throw an exception naming the field. unbind() clears its
 * target reference and then nulls all five fields, so a second call fails on the null check.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.qCOrDCal.quadOrDrnFrgmt;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class QdCptrCalrFrgmnt_ViewBinding implements Unbinder {
    private QdCptrCalrFrgmnt target;

    /**
     * source must already be inflated from a layout that holds all five ids.
     */
    public QdCptrCalrFrgmnt_ViewBinding(QdCptrCalrFrgmnt target, View source) {
        this.target = target;

        target.batteryCapacityET = Utils.findRequiredViewAsType(source, R.id.batteryCapacityET, "field 'batteryCapacityET'", AppCompatEditText.class);
        target.ampDrawET = Utils.findRequiredViewAsType(source, R.id.ampDrawET, "field 'ampDrawET'", AppCompatEditText.class);
        target.effectiveBatteryCapacityET = Utils.findRequiredViewAsType(source, R.id.effectiveBatteryCapacityET, "field 'effectiveBatteryCapacityET'", AppCompatEditText.class);
        target.flightTimeET = Utils.findRequiredViewAsType(source, R.id.flightTimeET, "field 'flightTimeET'", AppCompatEditText.class);
        target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        QdCptrCalrFrgmnt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.batteryCapacityET = null;
        target.ampDrawET = null;
        target.effectiveBatteryCapacityET = null;
        target.flightTimeET = null;
        target.calculateBT = null;
    }
}
