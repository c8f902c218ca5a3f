/*
 * Numbers the eleven bindable property names from 0 to 10 in alphabetical order, one int constant
 * per name.
 */
package com.chad.library;

/**
 * Values equal those in com.quamera.mjbbmj.BR, so change both classes together.
 */
public class BR {
  /**
   * Id 0 is _all, so every named property starts at 1.
   */
  public static final int _all = 0;

  public static final int data = 1;

  public static final int desc = 2;

  public static final int mActivity = 3;

  public static final int mData = 4;

  public static final int mFragment = 5;

  public static final int mView = 6;

  public static final int paActivity = 7;

  public static final int sibData = 8;

  public static final int text = 9;

  public static final int vTitle = 10;
}
