/*
 * Exposes four child bindings of one item layout as final fields, so the screen can reach each
 * included row's own views and state; a subclass supplies them through the protected constructor
 * from its mapped bindings.
 */
package com.quamera.mjbbmj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsv3Binding extends ViewDataBinding {
  @NonNull
  public final ItemSettingsV3Binding accZhuxiao;

  @NonNull
  public final ItemSettingsV3Binding vPact;

  @NonNull
  public final ItemSettingsV3Binding vUpdate;

  @NonNull
  public final ItemSettingsV3Binding vlogOut;

  protected ActivitySettingsv3Binding(Object _bindingComponent, View _root, int _localFieldCount, ItemSettingsV3Binding accZhuxiao, ItemSettingsV3Binding vPact, ItemSettingsV3Binding vUpdate, ItemSettingsV3Binding vlogOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accZhuxiao = accZhuxiao;
    this.vPact = vPact;
    this.vUpdate = vUpdate;
    this.vlogOut = vlogOut;
  }
}
