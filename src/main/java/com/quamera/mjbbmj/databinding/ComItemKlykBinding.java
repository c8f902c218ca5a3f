/*
 * Declares one observable BtGame variable for a binding, with a getter; the setter is abstract, so
 * the subclass decides how storing a value leads to a rebind.
 */
package com.quamera.mjbbmj.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quamera.mjbbmj.network.bean.BtGame;

public abstract class ComItemKlykBinding extends ViewDataBinding {
  @Bindable
  protected BtGame mMData;

  protected ComItemKlykBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMData(@Nullable BtGame mData);

  @Nullable
  public BtGame getMData() {
    return mMData;
  }
}
