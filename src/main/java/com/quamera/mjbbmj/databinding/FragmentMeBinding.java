/*
 * Declares the data-binding contract for the fragment_me layout: typed references to its views,
 * two bindable variables holding a User and a MeFragment, and factory methods that create the
 * binding. Every inflate and bind overload goes through the ViewDataBinding base with a binding
 * component, defaulting to DataBindingUtil's default one. The setters for both variables are
 * abstract, so whatever object the factories return decides how setting data affects the views.
 * The getters only return the protected fields mData and mMFragment.
 */
package com.quamera.mjbbmj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quamera.mjbbmj.R;
import com.quamera.mjbbmj.fragment.MeFragment;
import com.quamera.mjbbmj.network.bean.User;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView adminName;

  @NonNull
  public final TextView auth;

  @NonNull
  public final LinearLayout authLl;

  @NonNull
  public final Switch idActivityLoginModelPassword;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivGoTo;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView meKefu;

  @NonNull
  public final NestedScrollView meNtsv;

  /**
   * Typed as ViewMeFunBinding rather than View, so this field and the my* fields after it expose
   * their child views through their own binding fields.
   */
  @NonNull
  public final ViewMeFunBinding myFuli;

  @NonNull
  public final ViewMeFunBinding myLibao;

  @NonNull
  public final ViewMeFunBinding myLogoff;

  @NonNull
  public final ViewMeFunBinding myShiming;

  @NonNull
  public final ViewMeFunBinding myShouji;

  @NonNull
  public final ViewMeFunBinding myXitong;

  @NonNull
  public final ViewMeFunBinding myYijian;

  @NonNull
  public final ViewMeFunBinding myYinsi;

  @NonNull
  public final ViewMeFunBinding myYonghu;

  @NonNull
  public final ViewMeFunBinding myZhuxiao;

  @NonNull
  public final TextView phoneBind;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  /**
   * Marked Bindable so data binding can observe it. getData returns it as stored, which may be
   * null.
   */
  @Bindable
  protected User mData;

  @Bindable
  protected MeFragment mMFragment;

  /**
   * _localFieldCount is passed unchanged to the ViewDataBinding constructor. Every other argument
   * is stored in the matching final field without checks.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adminName, TextView auth, LinearLayout authLl,
      Switch idActivityLoginModelPassword, View ivGoTo, RoundedImageView ivIcon, ImageView meKefu,
      NestedScrollView meNtsv, ViewMeFunBinding myFuli, ViewMeFunBinding myLibao,
      ViewMeFunBinding myLogoff, ViewMeFunBinding myShiming, ViewMeFunBinding myShouji,
      ViewMeFunBinding myXitong, ViewMeFunBinding myYijian, ViewMeFunBinding myYinsi,
      ViewMeFunBinding myYonghu, ViewMeFunBinding myZhuxiao, TextView phoneBind, Toolbar toolbar,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminName = adminName;
    this.auth = auth;
    this.authLl = authLl;
    this.idActivityLoginModelPassword = idActivityLoginModelPassword;
    this.ivGoTo = ivGoTo;
    this.ivIcon = ivIcon;
    this.meKefu = meKefu;
    this.meNtsv = meNtsv;
    this.myFuli = myFuli;
    this.myLibao = myLibao;
    this.myLogoff = myLogoff;
    this.myShiming = myShiming;
    this.myShouji = myShouji;
    this.myXitong = myXitong;
    this.myYijian = myYijian;
    this.myYinsi = myYinsi;
    this.myYonghu = myYonghu;
    this.myZhuxiao = myZhuxiao;
    this.phoneBind = phoneBind;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  /**
   * Abstract, so any effect on the views comes from the implementing subclass. null is an accepted
   * value.
   */
  public abstract void setData(@Nullable User data);

  @Nullable
  public User getData() {
    return mData;
  }

  public abstract void setMFragment(@Nullable MeFragment mFragment);

  @Nullable
  public MeFragment getMFragment() {
    return mMFragment;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so that callers need not pass one. root and
    // attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root of the returned binding is detached.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static bind of ViewDataBinding with this layout's ID. The cast holds only
    // if view was inflated from fragment_me.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
