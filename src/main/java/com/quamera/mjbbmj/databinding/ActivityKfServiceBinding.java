/*
 * Abstract binding for the service-contact layout. It holds the nine views handed in by its
 * subclass and the bindable sibData, whose setter the subclass implements.
 */
package com.quamera.mjbbmj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quamera.mjbbmj.network.bean.ServiceInfoBean;
import com.quamera.mjbbmj.util.TitleView;

public abstract class ActivityKfServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView goQqTv;

  @NonNull
  public final TextView goWxTv;

  @NonNull
  public final TextView qqKefuTxt;

  @NonNull
  public final TextView qqNum;

  @NonNull
  public final LinearLayout qqServiceLl;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView vxKefuTxt;

  @NonNull
  public final TextView vxNum;

  @NonNull
  public final LinearLayout wxServiceLl;

  /**
   * Written by the subclass's setSibData; it stays null until that setter is called.
   */
  @Bindable
  protected ServiceInfoBean mSibData;

  /**
   * The views arrive already looked up by the subclass, in this parameter order, and the base only
   * stores them.
   */
  protected ActivityKfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView goQqTv, TextView goWxTv, TextView qqKefuTxt, TextView qqNum, LinearLayout qqServiceLl, TitleView titleView, TextView vxKefuTxt, TextView vxNum, LinearLayout wxServiceLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goQqTv = goQqTv;
    this.goWxTv = goWxTv;
    this.qqKefuTxt = qqKefuTxt;
    this.qqNum = qqNum;
    this.qqServiceLl = qqServiceLl;
    this.titleView = titleView;
    this.vxKefuTxt = vxKefuTxt;
    this.vxNum = vxNum;
    this.wxServiceLl = wxServiceLl;
  }

  public abstract void setSibData(@Nullable ServiceInfoBean sibData);

  @Nullable
  public ServiceInfoBean getSibData() {
    return mSibData;
  }
}
