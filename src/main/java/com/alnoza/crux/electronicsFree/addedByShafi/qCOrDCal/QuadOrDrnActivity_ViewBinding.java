/*
 * Fills and clears the activity's one spinner field. The one-argument constructor searches the
 * window's decor view, so the content view must already be set when it runs. unbind() nulls the
 * field and throws if the bindings were already cleared.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.qCOrDCal;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class QuadOrDrnActivity_ViewBinding implements Unbinder {
    private QuadOrDrnActivity target;

    public QuadOrDrnActivity_ViewBinding(QuadOrDrnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuadOrDrnActivity_ViewBinding(QuadOrDrnActivity target, View source) {
        this.target = target;

        target.quadOrDroneChoosingSP = Utils.findRequiredViewAsType(source, R.id.quadOrDroneChoosingSP, "field 'quadOrDroneChoosingSP'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        QuadOrDrnActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.quadOrDroneChoosingSP = null;
    }
}
