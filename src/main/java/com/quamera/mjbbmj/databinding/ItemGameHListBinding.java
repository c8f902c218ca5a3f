/*
 * Abstract data-binding holder for a layout with a LinearLayout and a TextView, plus a bindable
 * RightData value that subclasses set through setMData. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout item_game_h_list. When no
 * component is given, it falls back to DataBindingUtil.getDefaultComponent().
 */
package com.quamera.mjbbmj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamera.mjbbmj.R;
import com.quamera.mjbbmj.network.bean.RightData;

public abstract class ItemGameHListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gamell;

  @NonNull
  public final TextView rTitleMain;

  /**
   * Read by getMData, and null until a subclass's setMData stores a value.
   */
  @Bindable
  protected RightData mMData;

  protected ItemGameHListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gamell, TextView rTitleMain) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.gamell = gamell;
    this.rTitleMain = rTitleMain;
  }

  public abstract void setMData(@Nullable RightData MData);

  @Nullable
  public RightData getMData() {
    return mMData;
  }

  @NonNull
  public static ItemGameHListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameHListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null. The inflated layout is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemGameHListBinding>inflateInternal(inflater, R.layout.item_game_h_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameHListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameHListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemGameHListBinding>inflateInternal(inflater, R.layout.item_game_h_list, null, false, component);
  }

  public static ItemGameHListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameHListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view as layout item_game_h_list and casts the result to this type.
    return (ItemGameHListBinding)bind(component, view, R.layout.item_game_h_list);
  }
}
