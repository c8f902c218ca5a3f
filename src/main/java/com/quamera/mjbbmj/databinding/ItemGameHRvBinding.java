/*
 * Base binding for a layout that exposes one RecyclerView, gameRv, and holds a bindable
 * GameLeftBeanItem in mMData. Subclasses implement setMData to store the item and refresh views.
 * getMData returns whatever was last stored, and null until the first set.
 */
package com.quamera.mjbbmj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamera.mjbbmj.network.bean.GameLeftBeanItem;

public abstract class ItemGameHRvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameRv;

  @Bindable
  protected GameLeftBeanItem mMData;

  protected ItemGameHRvBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView gameRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameRv = gameRv;
  }

  public abstract void setMData(@Nullable GameLeftBeanItem mData);

  @Nullable
  public GameLeftBeanItem getMData() {
    return mMData;
  }
}
