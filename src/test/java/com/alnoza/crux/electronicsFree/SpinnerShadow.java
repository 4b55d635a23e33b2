package com.alnoza.crux.electronicsFree;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAdapterView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's own AbsSpinner shadow calls the selection listener synchronously on every
 * setSelection, even for the position already selected; the calculators set the selection from
 * inside their listeners, which then never ends. This shadow leaves setSelection to Android, which
 * reports a selection only when it changes, on the next layout.
 */
@Implements(AbsSpinner.class)
public class SpinnerShadow extends ShadowAdapterView {
    @RealObject
    AbsSpinner spinner;

    @Implementation
    protected void setSelection(int position) {
        reflector(SpinnerReflector.class, spinner).setSelection(position);
    }

    @ForType(AbsSpinner.class)
    interface SpinnerReflector {
        @Direct
        void setSelection(int position);
    }
}
