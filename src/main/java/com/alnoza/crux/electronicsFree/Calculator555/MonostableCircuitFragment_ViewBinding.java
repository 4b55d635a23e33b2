/*
 * Butter Knife binding for MonostableCircuitFragment. The constructor sets the fragment's
 * imageView to the PhotoView with id monostable_circuit_image inside the given view, and unbind
 * clears it.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;
import com.github.chrisbanes.photoview.PhotoView;

public class MonostableCircuitFragment_ViewBinding implements Unbinder {
    private MonostableCircuitFragment target;

    public MonostableCircuitFragment_ViewBinding(MonostableCircuitFragment target, View source) {
        this.target = target;

        // Throws if that view is missing or is not a PhotoView, naming the field in the message.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.monostable_circuit_image, "field 'imageView'", PhotoView.class);
    }

    @Override
    public void unbind() {
        MonostableCircuitFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
