/*
 * Fills the calculator activity's thirty-five bound fields (edit texts, spinners, a button, a
 * container layout, a switch and a card) by id from a source view, and unbind nulls every one of
 * them. The single-argument constructor binds against the activity window's decor view, so the
 * activity's content must already be set when it runs. Each binding serves one target; unbind
 * releases it, and a second unbind throws IllegalStateException.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.transistorCalculator;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class TransistorCalculatorActivity_ViewBinding implements Unbinder {
  private TransistorCalculatorActivity target;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across everything the
   * activity has placed in its window.
   */
  public TransistorCalculatorActivity_ViewBinding(TransistorCalculatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any source view, so the fields can be looked up under a subtree instead of the full
   * window.
   */
  public TransistorCalculatorActivity_ViewBinding(TransistorCalculatorActivity target,
      View source) {
    this.target = target;

    // Edit texts come first; each one except bitaET has a spinner with the same prefix bound
    // further down, for example veeET with veeSP.
    target.veeET = Utils.findRequiredViewAsType(source, R.id.veeET, "field 'veeET'", AppCompatEditText.class);
    target.vccET = Utils.findRequiredViewAsType(source, R.id.vccET, "field 'vccET'", AppCompatEditText.class);
    target.r1ET = Utils.findRequiredViewAsType(source, R.id.r1ET, "field 'r1ET'", AppCompatEditText.class);
    target.r2ET = Utils.findRequiredViewAsType(source, R.id.r2ET, "field 'r2ET'", AppCompatEditText.class);
    target.vbInputET = Utils.findRequiredViewAsType(source, R.id.vbInputET, "field 'vbInputET'", AppCompatEditText.class);
    target.rcET = Utils.findRequiredViewAsType(source, R.id.rcET, "field 'rcET'", AppCompatEditText.class);
    target.reET = Utils.findRequiredViewAsType(source, R.id.reET, "field 'reET'", AppCompatEditText.class);
    target.bitaET = Utils.findRequiredViewAsType(source, R.id.bitaET, "field 'bitaET'", AppCompatEditText.class);
    target.xET = Utils.findRequiredViewAsType(source, R.id.xET, "field 'xET'", AppCompatEditText.class);
    target.powerET = Utils.findRequiredViewAsType(source, R.id.powerET, "field 'powerET'", AppCompatEditText.class);
    target.vbET = Utils.findRequiredViewAsType(source, R.id.vbET, "field 'vbET'", AppCompatEditText.class);
    target.veET = Utils.findRequiredViewAsType(source, R.id.veET, "field 'veET'", AppCompatEditText.class);
    target.vcET = Utils.findRequiredViewAsType(source, R.id.vcET, "field 'vcET'", AppCompatEditText.class);
    target.icET = Utils.findRequiredViewAsType(source, R.id.icET, "field 'icET'", AppCompatEditText.class);
    target.ibET = Utils.findRequiredViewAsType(source, R.id.ibET, "field 'ibET'", AppCompatEditText.class);
    target.ieET = Utils.findRequiredViewAsType(source, R.id.ieET, "field 'ieET'", AppCompatEditText.class);
    // The single button sits between the edit texts and the spinners; it is looked up as
    // AppCompatButton, so a view of an unrelated class under this id fails the type check.
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
    // Fifteen spinners follow, in the same order as their matching edit texts.
    target.veeSP = Utils.findRequiredViewAsType(source, R.id.veeSP, "field 'veeSP'", AppCompatSpinner.class);
    target.vccSP = Utils.findRequiredViewAsType(source, R.id.vccSP, "field 'vccSP'", AppCompatSpinner.class);
    target.r1SP = Utils.findRequiredViewAsType(source, R.id.r1SP, "field 'r1SP'", AppCompatSpinner.class);
    target.r2SP = Utils.findRequiredViewAsType(source, R.id.r2SP, "field 'r2SP'", AppCompatSpinner.class);
    target.vbInputSP = Utils.findRequiredViewAsType(source, R.id.vbInputSP, "field 'vbInputSP'", AppCompatSpinner.class);
    target.rcSP = Utils.findRequiredViewAsType(source, R.id.rcSP, "field 'rcSP'", AppCompatSpinner.class);
    target.reSP = Utils.findRequiredViewAsType(source, R.id.reSP, "field 'reSP'", AppCompatSpinner.class);
    target.xSP = Utils.findRequiredViewAsType(source, R.id.xSP, "field 'xSP'", AppCompatSpinner.class);
    target.powerSP = Utils.findRequiredViewAsType(source, R.id.powerSP, "field 'powerSP'", AppCompatSpinner.class);
    target.vbSP = Utils.findRequiredViewAsType(source, R.id.vbSP, "field 'vbSP'", AppCompatSpinner.class);
    target.veSP = Utils.findRequiredViewAsType(source, R.id.veSP, "field 'veSP'", AppCompatSpinner.class);
    target.vcSP = Utils.findRequiredViewAsType(source, R.id.vcSP, "field 'vcSP'", AppCompatSpinner.class);
    target.icSP = Utils.findRequiredViewAsType(source, R.id.icSP, "field 'icSP'", AppCompatSpinner.class);
    target.ibSP = Utils.findRequiredViewAsType(source, R.id.ibSP, "field 'ibSP'", AppCompatSpinner.class);
    target.ieSP = Utils.findRequiredViewAsType(source, R.id.ieSP, "field 'ieSP'", AppCompatSpinner.class);
    // The last three are layout pieces rather than inputs: a LinearLayoutCompat container, a
    // SwitchCompat and a CardView, each bound under its own id.
    target.r1r2ContainerLL = Utils.findRequiredViewAsType(source, R.id.r1r2ContainerLL, "field 'r1r2ContainerLL'", LinearLayoutCompat.class);
    target.rReplaceSwitch = Utils.findRequiredViewAsType(source, R.id.rReplaceSwitch, "field 'rReplaceSwitch'", SwitchCompat.class);
    target.vbContainerCV = Utils.findRequiredViewAsType(source, R.id.vbContainerCV, "field 'vbContainerCV'", CardView.class);
  }

  @Override
  public void unbind() {
    TransistorCalculatorActivity target = this.target;
    // Nulling target first means a repeated unbind finds null here and throws instead of clearing
    // an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, in the same order, so the activity keeps no
    // references to these views once unbound.
    target.veeET = null;
    target.vccET = null;
    target.r1ET = null;
    target.r2ET = null;
    target.vbInputET = null;
    target.rcET = null;
    target.reET = null;
    target.bitaET = null;
    target.xET = null;
    target.powerET = null;
    target.vbET = null;
    target.veET = null;
    target.vcET = null;
    target.icET = null;
    target.ibET = null;
    target.ieET = null;
    target.calculateBT = null;
    target.veeSP = null;
    target.vccSP = null;
    target.r1SP = null;
    target.r2SP = null;
    target.vbInputSP = null;
    target.rcSP = null;
    target.reSP = null;
    target.xSP = null;
    target.powerSP = null;
    target.vbSP = null;
    target.veSP = null;
    target.vcSP = null;
    target.icSP = null;
    target.ibSP = null;
    target.ieSP = null;
    // The three layout fields are cleared last; any field added to the constructor needs a
    // matching line here to be released too.
    target.r1r2ContainerLL = null;
    target.rReplaceSwitch = null;
    target.vbContainerCV = null;
  }
}
