/*
 * Exposes a RecyclerView and a TextView of a layout as final fields and declares one observable
 * GameHome variable with a getter. The setter is abstract; the subclass stores the value and
 * schedules the rebind that shows it.
 */
package com.quamera.mjbbmj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamera.mjbbmj.network.bean.GameHome;

public abstract class ItemGameBorderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bq;

  @NonNull
  public final TextView btDiscount;

  @Bindable
  protected GameHome mData;

  /**
   * Only the subclass calls this, passing the two views it found by id during mapping.
   */
  protected ItemGameBorderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bq, TextView btDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bq = bq;
    this.btDiscount = btDiscount;
  }

  public abstract void setData(@Nullable GameHome data);

  @Nullable
  public GameHome getData() {
    return mData;
  }
}
