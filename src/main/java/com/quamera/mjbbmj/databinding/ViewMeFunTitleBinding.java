/*
 * Binds the view_me_fun_title layout to a single nullable String title and exposes only its name
 * TextView. The inflate overloads create a new tree through inflateInternal, and the bind
 * overloads attach to an existing view inflated from view_me_fun_title. The short overloads fill
 * in DataBindingUtil's default component before delegating. Subclasses must implement setVTitle so
 * that it stores into mVTitle, which getVTitle returns.
 */
package com.quamera.mjbbmj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamera.mjbbmj.R;

@SuppressWarnings("unchecked")
public abstract class ViewMeFunTitleBinding extends ViewDataBinding {
  /**
   * Last title passed to setVTitle, or null before any call.
   */
  @Bindable
  protected String mVTitle;

  public final TextView tvName;

  /**
   * tvName must belong to the same inflated tree as _root; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ViewMeFunTitleBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setVTitle(@Nullable String vTitle);

  @Nullable
  public String getVTitle() {
    return mVTitle;
  }

  @NonNull
  public static ViewMeFunTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component, so the binding uses whatever DataBindingUtil has
    // configured globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMeFunTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // With attachToRoot false, root still provides layout parameters, but the caller must add the
    // returned root view.
    return (ViewMeFunTitleBinding)ViewDataBinding.<ViewMeFunTitleBinding>inflateInternal(inflater, R.layout.view_me_fun_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewMeFunTitleBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMeFunTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // No parent is given, so the layout parameters fall back to defaults and the tree stays
    // detached until the caller adds it.
    return (ViewMeFunTitleBinding)ViewDataBinding.<ViewMeFunTitleBinding>inflateInternal(inflater, R.layout.view_me_fun_title, null, false, bindingComponent);
  }

  @NonNull
  public static ViewMeFunTitleBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMeFunTitleBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The view must have been inflated from view_me_fun_title, or the cast to this binding type is
    // not valid.
    return (ViewMeFunTitleBinding)bind(component, view, R.layout.view_me_fun_title);
  }
}
