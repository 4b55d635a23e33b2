/*
 * Looks up four views inside the given source view and stores them in the matching fields of a
 * QdCptrRPMCalFrgmnt, then clears those fields on unbind. The constructor does every lookup at
 * once, so the source must already hold each id. The voltage field is read from the motorVoltET
 * id, not from an id matching its own name. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.qCOrDCal.quadOrDrnFrgmt;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class QdCptrRPMCalFrgmnt_ViewBinding implements Unbinder {
  private QdCptrRPMCalFrgmnt target;

  public QdCptrRPMCalFrgmnt_ViewBinding(QdCptrRPMCalFrgmnt target, View source) {
    this.target = target;

    target.motorET = Utils.findRequiredViewAsType(source, R.id.motorET, "field 'motorET'", AppCompatEditText.class);
    target.motorVoltageET = Utils.findRequiredViewAsType(source, R.id.motorVoltET, "field 'motorVoltageET'", AppCompatEditText.class);
    target.rpmET = Utils.findRequiredViewAsType(source, R.id.rpmET, "field 'rpmET'", AppCompatEditText.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    QdCptrRPMCalFrgmnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.motorET = null;
    target.motorVoltageET = null;
    target.rpmET = null;
    target.calculateBT = null;
  }
}
