/*
 * Holds typed references to twelve views under a LinearLayout root, for one list item layout.
 * inflate builds the view tree and adds it to the parent itself if asked. bind then looks up each
 * view by id and builds the holder only when all of them exist. If any is absent, it throws
 * NullPointerException naming the resource of the first one missing.
 */
package com.quamera.mjbbmj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quamera.mjbbmj.R;

public final class ItemGameAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminname;

  @NonNull
  public final LinearLayout buyll;

  @NonNull
  public final LinearLayout copyurl;

  @NonNull
  public final TextView fuzhi1;

  @NonNull
  public final TextView fuzhi2;

  @NonNull
  public final TextView gameBq;

  @NonNull
  public final ImageView gameIcon;

  /**
   * gameName and gamename are separate views, bound from ids that differ only in case.
   */
  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gamename;

  @NonNull
  public final TextView gameserver;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView timetv;

  private ItemGameAccountItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adminname, @NonNull LinearLayout buyll, @NonNull LinearLayout copyurl,
      @NonNull TextView fuzhi1, @NonNull TextView fuzhi2, @NonNull TextView gameBq,
      @NonNull ImageView gameIcon, @NonNull TextView gameName, @NonNull TextView gamename,
      @NonNull TextView gameserver, @NonNull TextView msg, @NonNull TextView timetv) {
    this.rootView = rootView;
    this.adminname = adminname;
    this.buyll = buyll;
    this.copyurl = copyurl;
    this.fuzhi1 = fuzhi1;
    this.fuzhi2 = fuzhi2;
    this.gameBq = gameBq;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.gamename = gamename;
    this.gameserver = gameserver;
    this.msg = msg;
    this.timetv = timetv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout's root layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so root is the item's own LinearLayout (bind casts it to
    // that type); the parent only supplies layout params. Adding it manually afterwards needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameAccountItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the first view that was
    // not found.
    missingId: {
      id = R.id.adminname;
      TextView adminname = (TextView) rootView.findViewById(id);
      if (adminname == null) {
        break missingId;
      }

      id = R.id.buyll;
      LinearLayout buyll = (LinearLayout) rootView.findViewById(id);
      if (buyll == null) {
        break missingId;
      }

      id = R.id.copyurl;
      LinearLayout copyurl = (LinearLayout) rootView.findViewById(id);
      if (copyurl == null) {
        break missingId;
      }

      id = R.id.fuzhi1;
      TextView fuzhi1 = (TextView) rootView.findViewById(id);
      if (fuzhi1 == null) {
        break missingId;
      }

      id = R.id.fuzhi2;
      TextView fuzhi2 = (TextView) rootView.findViewById(id);
      if (fuzhi2 == null) {
        break missingId;
      }

      id = R.id.gameBq;
      TextView gameBq = (TextView) rootView.findViewById(id);
      if (gameBq == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      ImageView gameIcon = (ImageView) rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = (TextView) rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gamename;
      TextView gamename = (TextView) rootView.findViewById(id);
      if (gamename == null) {
        break missingId;
      }

      id = R.id.gameserver;
      TextView gameserver = (TextView) rootView.findViewById(id);
      if (gameserver == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = (TextView) rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.timetv;
      TextView timetv = (TextView) rootView.findViewById(id);
      if (timetv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. Passing a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemGameAccountItemBinding((LinearLayout) rootView, adminname, buyll, copyurl,
          fuzhi1, fuzhi2, gameBq, gameIcon, gameName, gamename, gameserver, msg, timetv);
    }
    // getResourceName yields the full resource name, so the message identifies the missing view
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
