/*
 * Holds the ten id-carrying views of frag_arts_homes and the ArtsHomeFragment variable, along with
 * static methods that inflate the layout or attach to a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass the layout id to inflateInternal or to the base bind, and the result
 * is cast to this type.
 */
package com.quamera.mjbbmj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quamera.mjbbmj.R;
import com.quamera.mjbbmj.fragment.ArtsHomeFragment;

public abstract class FragArtsHomesBinding extends ViewDataBinding {
  @NonNull
  public final EditText homeSearchzm;

  @NonNull
  public final LinearLayout llmaintt;

  @NonNull
  public final ImageView meKefu;

  @NonNull
  public final NestedScrollView nsmainll;

  @NonNull
  public final LinearLayout oldttll;

  @NonNull
  public final RecyclerView right;

  /**
   * The SwipeRefreshLayout with id root. It is a field separate from the binding's own root view,
   * which is passed in as _root.
   */
  @NonNull
  public final SwipeRefreshLayout root;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RecyclerView toprv;

  @Bindable
  protected ArtsHomeFragment mMFragment;

  protected FragArtsHomesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText homeSearchzm, LinearLayout llmaintt, ImageView meKefu, NestedScrollView nsmainll,
      LinearLayout oldttll, RecyclerView right, SwipeRefreshLayout root, LinearLayout search,
      RelativeLayout titleBar, RecyclerView toprv) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchzm = homeSearchzm;
    this.llmaintt = llmaintt;
    this.meKefu = meKefu;
    this.nsmainll = nsmainll;
    this.oldttll = oldttll;
    this.right = right;
    this.root = root;
    this.search = search;
    this.titleBar = titleBar;
    this.toprv = toprv;
  }

  public abstract void setMFragment(@Nullable ArtsHomeFragment mFragment);

  @Nullable
  public ArtsHomeFragment getMFragment() {
    return mMFragment;
  }

  @NonNull
  public static FragArtsHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this matches the deprecated overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragArtsHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frag_arts_homes into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragArtsHomesBinding>inflateInternal(inflater, R.layout.frag_arts_homes, root, attachToRoot, component);
  }

  @NonNull
  public static FragArtsHomesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragArtsHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new view without parent layout params and unattached.
    return ViewDataBinding.<FragArtsHomesBinding>inflateInternal(inflater, R.layout.frag_arts_homes, null, false, component);
  }

  public static FragArtsHomesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragArtsHomesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frag_arts_homes.
    return (FragArtsHomesBinding)bind(component, view, R.layout.frag_arts_homes);
  }
}
