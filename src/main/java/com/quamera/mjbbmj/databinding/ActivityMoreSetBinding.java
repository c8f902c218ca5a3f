/*
 * Binds the activity_more_set layout, whose root is a LinearLayout, to six typed fields: one
 * Switch and five TextViews. inflate parses the layout and hands its root to bind. bind resolves
 * each id in order and either returns a complete instance or throws, naming the first absent id.
 */
package com.quamera.mjbbmj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quamera.mjbbmj.R;

public final class ActivityMoreSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as android.widget.Switch, so the view under this id must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final Switch idActivityLoginModelPassword;

  @NonNull
  public final TextView logOff;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final TextView yinsixieyi;

  @NonNull
  public final TextView yjfk;

  @NonNull
  public final TextView yonghuxieyi;

  private ActivityMoreSetBinding(@NonNull LinearLayout rootView,
      @NonNull Switch idActivityLoginModelPassword, @NonNull TextView logOff,
      @NonNull TextView logOut, @NonNull TextView yinsixieyi, @NonNull TextView yjfk,
      @NonNull TextView yonghuxieyi) {
    this.rootView = rootView;
    this.idActivityLoginModelPassword = idActivityLoginModelPassword;
    this.logOff = logOff;
    this.logOut = logOut;
    this.yinsixieyi = yinsixieyi;
    this.yjfk = yjfk;
    this.yonghuxieyi = yonghuxieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done on the next line, so the value
    // passed to bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_more_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if the view under log_off is missing, id is left at R.id.log_off. The Switch lookup
    // before it has already succeeded, and the four lookups after it are skipped.
    missingId: {
      id = R.id.id_activity_login_model_password;
      Switch idActivityLoginModelPassword = rootView.findViewById(id);
      if (idActivityLoginModelPassword == null) {
        break missingId;
      }

      id = R.id.log_off;
      TextView logOff = rootView.findViewById(id);
      if (logOff == null) {
        break missingId;
      }

      id = R.id.log_out;
      TextView logOut = rootView.findViewById(id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.yinsixieyi;
      TextView yinsixieyi = rootView.findViewById(id);
      if (yinsixieyi == null) {
        break missingId;
      }

      id = R.id.yjfk;
      TextView yjfk = rootView.findViewById(id);
      if (yjfk == null) {
        break missingId;
      }

      id = R.id.yonghuxieyi;
      TextView yonghuxieyi = rootView.findViewById(id);
      if (yonghuxieyi == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityMoreSetBinding((LinearLayout) rootView, idActivityLoginModelPassword,
          logOff, logOut, yinsixieyi, yjfk, yonghuxieyi);
    }
    // Produces the resource name of the failed id for the message, so the missing view can be
    // found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
