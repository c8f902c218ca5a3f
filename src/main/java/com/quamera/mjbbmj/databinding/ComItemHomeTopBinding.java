/*
 * Declares the three views and the TopList variable of com_item_home_top, along with static entry
 * points that inflate that layout or attach to a view already inflated from it. Every entry point
 * returns an instance whose concrete setMData decides how the TopList reaches the views.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quamera.mjbbmj.R;
import com.quamera.mjbbmj.network.bean.TopList;

public abstract class ComItemHomeTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gamell;

  @NonNull
  public final RoundedImageView rTitleImg;

  @NonNull
  public final TextView rTitleMain;

  @Bindable
  protected TopList mMData;

  protected ComItemHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gamell, RoundedImageView rTitleImg, TextView rTitleMain) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.gamell = gamell;
    this.rTitleImg = rTitleImg;
    this.rTitleMain = rTitleMain;
  }

  public abstract void setMData(@Nullable TopList mData);

  @Nullable
  public TopList getMData() {
    return mMData;
  }

  @NonNull
  public static ComItemHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent, so this behaves like the deprecated overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComItemHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates com_item_home_top into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ComItemHomeTopBinding>inflateInternal(inflater, R.layout.com_item_home_top, root, attachToRoot, component);
  }

  @NonNull
  public static ComItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComItemHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the new view gets no parent layout params and stays detached.
    return ViewDataBinding.<ComItemHomeTopBinding>inflateInternal(inflater, R.layout.com_item_home_top, null, false, component);
  }

  public static ComItemHomeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComItemHomeTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from com_item_home_top.
    return (ComItemHomeTopBinding)bind(component, view, R.layout.com_item_home_top);
  }
}
