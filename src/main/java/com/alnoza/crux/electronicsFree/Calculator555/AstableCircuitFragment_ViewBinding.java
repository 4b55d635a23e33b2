/*
 * ButterKnife binding for AstableCircuitFragment. The constructor finds the required PhotoView in
 * the inflated view and stores it in the fragment's field. unbind clears that field once and
 * throws if called a second time.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;
import com.github.chrisbanes.photoview.PhotoView;

public class AstableCircuitFragment_ViewBinding implements Unbinder {
  private AstableCircuitFragment target;

  @UiThread
  public AstableCircuitFragment_ViewBinding(AstableCircuitFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageButton, "field 'imageView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    AstableCircuitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
