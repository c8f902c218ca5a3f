/*
 * Base binding that names no views and no variables; the constructor only forwards to
 * ViewDataBinding.
 */
package com.quamera.mjbbmj.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComItemArtListBinding extends ViewDataBinding {
  protected ComItemArtListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
