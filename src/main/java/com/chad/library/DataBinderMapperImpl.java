/*
 * Lets data binding turn this library's BR ids back into names, while every layout lookup here
 * misses: getDataBinder gives null and getLayoutId gives 0.
 */
package com.chad.library;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * BRVAH declares no binding layouts; this mapper only names its BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id gives null, as SparseArray.get does for absent keys.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder, so the table is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 matches the eleven ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.desc, "desc");
      sKeys.put(BR.mActivity, "mActivity");
      sKeys.put(BR.mData, "mData");
      sKeys.put(BR.mFragment, "mFragment");
      sKeys.put(BR.mView, "mView");
      sKeys.put(BR.paActivity, "paActivity");
      sKeys.put(BR.sibData, "sibData");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.vTitle, "vTitle");
    }
  }
}
