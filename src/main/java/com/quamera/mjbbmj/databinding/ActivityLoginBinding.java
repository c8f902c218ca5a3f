/*
 * Holds final references to four views of one layout, a TextView, two EditText fields and a
 * TitleView, so screen code can use them without lookups; a subclass supplies them through the
 * protected constructor.
 */
package com.quamera.mjbbmj.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quamera.mjbbmj.util.TitleView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TitleView titleView;

  /**
   * Only the subclass calls this, after it has mapped the view tree, and the references stay fixed
   * for the binding's life.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btLogin, EditText etAccount, EditText etPassword, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.titleView = titleView;
  }
}
