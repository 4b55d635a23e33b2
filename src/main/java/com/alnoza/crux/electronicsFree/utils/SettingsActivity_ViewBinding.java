/*
 * Binds SettingsActivity's toolbar and three switch fields to their layout views, and sets them to
 * null on unbind. Without an explicit root, lookups start at the window's decor view, so
 * setContentView must have run first. Each lookup throws if its id is missing or points to a view
 * of the wrong type.
 */
package com.alnoza.crux.electronicsFree.utils;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoza.crux.electronicsFree.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Layout id switchNotificationAll feeds the field named switchEnableNotification, so renaming
    // either side means changing this line too.
    target.switchEnableNotification = Utils.findRequiredViewAsType(source, R.id.switchNotificationAll, "field 'switchEnableNotification'", SwitchCompat.class);
    target.switchNotificationSound = Utils.findRequiredViewAsType(source, R.id.switchNotificationSound, "field 'switchNotificationSound'", SwitchCompat.class);
    target.switchNotificationVibration = Utils.findRequiredViewAsType(source, R.id.switchNotificationVibration, "field 'switchNotificationVibration'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.switchEnableNotification = null;
    target.switchNotificationSound = null;
    target.switchNotificationVibration = null;
  }
}
