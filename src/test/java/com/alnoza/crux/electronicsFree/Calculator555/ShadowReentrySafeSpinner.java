package com.alnoza.crux.electronicsFree.Calculator555;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's spinner calls the item listener on every setSelection, even from inside the
 * listener; a device does not report a selection that did not change. MonostableFrequencyFragment's
 * listener calls setSelection, so a nested call here only moves the selection, as on a device.
 */
@Implements(AbsSpinner.class)
public class ShadowReentrySafeSpinner extends ShadowAbsSpinner {
    @RealObject
    private AbsSpinner spinner;
    private boolean inListener;

    @Implementation
    @Override
    protected void setSelection(int position) {
        if (inListener) {
            reflector(SpinnerReflector.class, spinner).setSelection(position);
            return;
        }
        inListener = true;
        try {
            super.setSelection(position);
        } finally {
            inListener = false;
        }
    }

    @ForType(AbsSpinner.class)
    interface SpinnerReflector {
        @Direct
        void setSelection(int position);
    }
}
