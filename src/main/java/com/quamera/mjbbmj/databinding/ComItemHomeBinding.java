/*
 * Declares the binding type for the com_item_home layout: seventeen view fields plus one bindable
 * ZhongBang variable. The class is abstract, so the object returned by the static inflate and bind
 * methods is a concrete subclass created by ViewDataBinding for this layout; that subclass
 * supplies setMData. The non-deprecated overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones or to ViewDataBinding directly.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quamera.mjbbmj.R;
import com.quamera.mjbbmj.network.bean.ZhongBang;
import com.quamera.mjbbmj.util.BorderTextView;

public abstract class ComItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descleft;

  @NonNull
  public final TextView descright;

  @NonNull
  public final TextView gameHouzhui;

  @NonNull
  public final TextView gameHouzhuileft;

  @NonNull
  public final TextView gameHouzhuiright;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameNameLeft;

  @NonNull
  public final TextView gameNameRight;

  @NonNull
  public final TextView rTitl;

  @NonNull
  public final ImageView rTitleImg;

  @NonNull
  public final ImageView rTitleImgLeft;

  @NonNull
  public final ImageView rTitleImgRight;

  @NonNull
  public final RoundedImageView topgameimg;

  @NonNull
  public final BorderTextView viewBgLeft;

  @NonNull
  public final BorderTextView viewBgRight;

  @NonNull
  public final BorderTextView viewBgTop;

  /**
   * Read by getMData. Assigning it is left to whichever subclass implements setMData, so it stays
   * null until something assigns it.
   */
  @Bindable
  protected ZhongBang mMData;

  protected ComItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, TextView descleft, TextView descright, TextView gameHouzhui,
      TextView gameHouzhuileft, TextView gameHouzhuiright, TextView gameName,
      TextView gameNameLeft, TextView gameNameRight, TextView rTitl, ImageView rTitleImg,
      ImageView rTitleImgLeft, ImageView rTitleImgRight, RoundedImageView topgameimg,
      BorderTextView viewBgLeft, BorderTextView viewBgRight, BorderTextView viewBgTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.descleft = descleft;
    this.descright = descright;
    this.gameHouzhui = gameHouzhui;
    this.gameHouzhuileft = gameHouzhuileft;
    this.gameHouzhuiright = gameHouzhuiright;
    this.gameName = gameName;
    this.gameNameLeft = gameNameLeft;
    this.gameNameRight = gameNameRight;
    this.rTitl = rTitl;
    this.rTitleImg = rTitleImg;
    this.rTitleImgLeft = rTitleImgLeft;
    this.rTitleImgRight = rTitleImgRight;
    this.topgameimg = topgameimg;
    this.viewBgLeft = viewBgLeft;
    this.viewBgRight = viewBgRight;
    this.viewBgTop = viewBgTop;
  }

  /**
   * Abstract: a concrete subclass must implement it, and a null argument is allowed by the
   * annotation.
   */
  public abstract void setMData(@Nullable ZhongBang mData);

  @Nullable
  public ZhongBang getMData() {
    return mMData;
  }

  @NonNull
  public static ComItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was set,
    // instead of asking the caller for one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so attaching is handled inside the library's
    // inflation rather than by an explicit addView.
    return ViewDataBinding.<ComItemHomeBinding>inflateInternal(inflater, R.layout.com_item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ComItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attaching, so the inflated view has no parent layout params and
    // the caller must place it.
    return ViewDataBinding.<ComItemHomeBinding>inflateInternal(inflater, R.layout.com_item_home, null, false, component);
  }

  public static ComItemHomeBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of an inflated com_item_home
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id to the abstract type, which
    // every concrete binding for this layout extends.
    return (ComItemHomeBinding)bind(component, view, R.layout.com_item_home);
  }
}
