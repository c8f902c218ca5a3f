/*
 * Looks up the views of frag_game by id and keeps them in final fields, with the root
 * RelativeLayout returned by getRoot. inflate creates the layout and hands it to bind. bind checks
 * each required view in turn and either builds the binding or throws NullPointerException naming
 * the first id it could not find.
 */
package com.quamera.mjbbmj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quamera.mjbbmj.R;

public final class FragGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragRoot;

  @NonNull
  public final EditText gameSearchzm;

  @NonNull
  public final RecyclerView right;

  @NonNull
  public final SmartRefreshLayout rootSmartRefreshLayout;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final RecyclerView sortRecyclerview;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private FragGameBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fragRoot,
      @NonNull EditText gameSearchzm, @NonNull RecyclerView right,
      @NonNull SmartRefreshLayout rootSmartRefreshLayout, @NonNull LinearLayout search,
      @NonNull RecyclerView sortRecyclerview) {
    this.rootView = rootView;
    this.fragRoot = fragRoot;
    this.gameSearchzm = gameSearchzm;
    this.right = right;
    this.rootSmartRefreshLayout = rootSmartRefreshLayout;
    this.search = search;
    this.sortRecyclerview = sortRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent's layout params apply, then adds
    // the view only when asked.
    View root = inflater.inflate(R.layout.frag_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGameBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be named
    int id;
    missingId: {
      // fragRoot is the root view itself, so it needs no lookup and cannot be missing. A root of
      // another type fails this cast.
      RelativeLayout fragRoot = (RelativeLayout) rootView;

      id = R.id.game_searchzm;
      EditText gameSearchzm = rootView.findViewById(id);
      if (gameSearchzm == null) {
        break missingId;
      }

      id = R.id.right;
      RecyclerView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rootSmartRefreshLayout;
      SmartRefreshLayout rootSmartRefreshLayout = rootView.findViewById(id);
      if (rootSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sort_recyclerview;
      RecyclerView sortRecyclerview = rootView.findViewById(id);
      if (sortRecyclerview == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new FragGameBinding((RelativeLayout) rootView, fragRoot, gameSearchzm, right,
          rootSmartRefreshLayout, search, sortRecyclerview);
    }
    // Reached only through a break, with id holding the failed lookup. If search is absent, id is
    // R.id.search, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
