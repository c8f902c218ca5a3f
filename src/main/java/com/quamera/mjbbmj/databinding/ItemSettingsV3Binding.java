/*
 * Base binding that exposes the TextView tvStart and a bindable String in mText. Subclasses
 * implement setText to store the string and schedule a refresh. getText returns the stored value,
 * and null until set.
 */
package com.quamera.mjbbmj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingsV3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvStart;

  @Bindable
  protected String mText;

  protected ItemSettingsV3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStart = tvStart;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }
}
