/*
 * Binds and releases the two RecyclerView fields of a CalcFragmentLatest. The constructor looks up
 * each view in the given root by id and expected type, and unbind sets both fields back to null.
 */
package com.alnoza.crux.electronicsFree;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CalcFragmentLatest_ViewBinding implements Unbinder {
    private CalcFragmentLatest target;

    public CalcFragmentLatest_ViewBinding(CalcFragmentLatest target, View source) {
        this.target = target;

        target.offLineCalRV = Utils.findRequiredViewAsType(source, R.id.offlineCalcRV, "field 'offLineCalRV'", RecyclerView.class);
        target.onlineCalcRV = Utils.findRequiredViewAsType(source, R.id.onlineCalcRV, "field 'onlineCalcRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CalcFragmentLatest target = this.target;
        // A second unbind finds target already null and throws, so each binding may be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.offLineCalRV = null;
        target.onlineCalcRV = null;
    }
}
