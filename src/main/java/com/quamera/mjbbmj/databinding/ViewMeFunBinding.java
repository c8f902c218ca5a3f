/*
 * Binds the view_me_fun layout to one nullable String title and exposes the icon ImageView and the
 * name TextView as public fields. Each static inflate or bind overload ends in one of two
 * ViewDataBinding paths: inflateInternal creates a new view tree, and bind attaches to a view
 * already inflated from view_me_fun. Overloads without a component argument pass DataBindingUtil's
 * default component. Subclasses supply setVTitle, which must store the value in mVTitle so that
 * getVTitle can read it back.
 */
package com.quamera.mjbbmj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamera.mjbbmj.R;

@SuppressWarnings("unchecked")
public abstract class ViewMeFunBinding extends ViewDataBinding {
  /**
   * Holds the last title given to setVTitle; getVTitle returns it as is, including null.
   */
  @Bindable
  protected String mVTitle;

  public final ImageView funIcon;

  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and both view
   * arguments must come from the same inflated tree as _root.
   */
  protected ViewMeFunBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView funIcon, final TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.funIcon = funIcon;
    this.tvName = tvName;
  }

  public abstract void setVTitle(@Nullable String vTitle);

  @Nullable
  public String getVTitle() {
    return mVTitle;
  }

  @NonNull
  public static ViewMeFunBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMeFunBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the caller adds the view.
    return (ViewMeFunBinding)ViewDataBinding.<ViewMeFunBinding>inflateInternal(inflater, R.layout.view_me_fun, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewMeFunBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMeFunBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // The null parent and false flag leave the new tree detached, so the caller must add getRoot()
    // to a container itself.
    return (ViewMeFunBinding)ViewDataBinding.<ViewMeFunBinding>inflateInternal(inflater, R.layout.view_me_fun, null, false, bindingComponent);
  }

  @NonNull
  public static ViewMeFunBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMeFunBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The view must already be inflated from view_me_fun, because the cast relies on that layout
    // mapping to this binding type.
    return (ViewMeFunBinding)bind(component, view, R.layout.view_me_fun);
  }
}
