/*
 * Copies the fragment's three annotated views out of a source view by id into the fragment's
 * fields, and unbind clears those fields together with the held fragment reference.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.resource;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class ResourceFragment_ViewBinding implements Unbinder {
  private ResourceFragment target;

  public ResourceFragment_ViewBinding(ResourceFragment target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and that it has the given type; the quoted
    // field name is what identifies the failing field in the error.
    target.resourceRV = Utils.findRequiredViewAsType(source, R.id.resourceRV, "field 'resourceRV'", RecyclerView.class);
    target.imageviewAd_arduinoserial = Utils.findRequiredViewAsType(source, R.id.arduino_image_ad, "field 'imageviewAd_arduinoserial'", ImageView.class);
    target.imageViewrobocourse_ad = Utils.findRequiredViewAsType(source, R.id.robocourse_ad, "field 'imageViewrobocourse_ad'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any later unbind call hit the check
    // above and throw.
    this.target = null;

    target.resourceRV = null;
    target.imageviewAd_arduinoserial = null;
    target.imageViewrobocourse_ad = null;
  }
}
