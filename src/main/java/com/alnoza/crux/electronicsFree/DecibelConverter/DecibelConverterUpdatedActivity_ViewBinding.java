/*
 * Binds the views of DecibelConverterUpdatedActivity into its fields and later releases them. The
 * constructor looks up each view by resource id under a root view, checks its type through
 * ButterKnife's Utils.findRequiredViewAsType, and stores it in the matching target field. unbind
 * sets every one of those fields back to null. The binding holds the activity until unbind is
 * called, and unbind works only once.
 */
package com.alnoza.crux.electronicsFree.DecibelConverter;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class DecibelConverterUpdatedActivity_ViewBinding implements Unbinder {
  private DecibelConverterUpdatedActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * can be found.
   */
  public DecibelConverterUpdatedActivity_ViewBinding(DecibelConverterUpdatedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DecibelConverterUpdatedActivity_ViewBinding(DecibelConverterUpdatedActivity target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error the helper raises when the id is missing or
    // refers to a view of a different type.
    target.quantityChoosingSP = Utils.findRequiredViewAsType(source, R.id.quantityChoosingSP, "field 'quantityChoosingSP'", AppCompatSpinner.class);
    target.refValSP = Utils.findRequiredViewAsType(source, R.id.refValSP, "field 'refValSP'", AppCompatSpinner.class);
    target.variableValSP = Utils.findRequiredViewAsType(source, R.id.variableValSP, "field 'variableValSP'", AppCompatSpinner.class);
    target.decibelET = Utils.findRequiredViewAsType(source, R.id.decibelET, "field 'decibelET'", AppCompatEditText.class);
    target.refValueET = Utils.findRequiredViewAsType(source, R.id.refValueET, "field 'refValueET'", AppCompatEditText.class);
    target.variableValET = Utils.findRequiredViewAsType(source, R.id.variableValET, "field 'variableValET'", AppCompatEditText.class);
    // The field variableFieldNameTV is filled from the id variableValNameTV, so renaming either
    // one means changing this line.
    target.variableFieldNameTV = Utils.findRequiredViewAsType(source, R.id.variableValNameTV, "field 'variableFieldNameTV'", AppCompatTextView.class);
    target.infoTV = Utils.findRequiredViewAsType(source, R.id.infoTV, "field 'infoTV'", AppCompatTextView.class);
    target.gainET = Utils.findRequiredViewAsType(source, R.id.gainET, "field 'gainET'", AppCompatEditText.class);
    target.decibelSwitch = Utils.findRequiredViewAsType(source, R.id.decibelSwitch, "field 'decibelSwitch'", SwitchCompat.class);
    target.variableValSwitch = Utils.findRequiredViewAsType(source, R.id.variableValSwitch, "field 'variableValSwitch'", SwitchCompat.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    DecibelConverterUpdatedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any later unbind throw in the check
    // above, and stops the binding from holding on to the activity.
    this.target = null;

    target.quantityChoosingSP = null;
    target.refValSP = null;
    target.variableValSP = null;
    target.decibelET = null;
    target.refValueET = null;
    target.variableValET = null;
    target.variableFieldNameTV = null;
    target.infoTV = null;
    target.gainET = null;
    target.decibelSwitch = null;
    target.variableValSwitch = null;
    target.calculateBT = null;
  }
}
