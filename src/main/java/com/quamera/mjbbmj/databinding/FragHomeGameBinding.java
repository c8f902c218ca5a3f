/*
 * Looks up the views of frag_home_game by id and keeps them, with the root RelativeLayout serving
 * as both getRoot and fragRoot. inflate builds the view tree and passes it to bind. bind checks
 * game_searchzm, me_kefu, search and sort_recyclerview in that order, and throws
 * NullPointerException naming the first absent id.
 */
package com.quamera.mjbbmj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quamera.mjbbmj.R;

public final class FragHomeGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragRoot;

  @NonNull
  public final EditText gameSearchzm;

  @NonNull
  public final ImageView meKefu;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final RecyclerView sortRecyclerview;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragHomeGameBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fragRoot,
      @NonNull EditText gameSearchzm, @NonNull ImageView meKefu, @NonNull LinearLayout search,
      @NonNull RecyclerView sortRecyclerview) {
    this.rootView = rootView;
    this.fragRoot = fragRoot;
    this.gameSearchzm = gameSearchzm;
    this.meKefu = meKefu;
    this.search = search;
    this.sortRecyclerview = sortRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false applies the parent's layout params without attaching, and
    // addView then attaches only on request.
    View root = inflater.inflate(R.layout.frag_home_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeGameBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be named
    int id;
    missingId: {
      // The root itself is fragRoot, so it cannot be missing. A non-RelativeLayout root fails the
      // cast.
      RelativeLayout fragRoot = (RelativeLayout) rootView;

      id = R.id.game_searchzm;
      EditText gameSearchzm = rootView.findViewById(id);
      if (gameSearchzm == null) {
        break missingId;
      }

      id = R.id.me_kefu;
      ImageView meKefu = rootView.findViewById(id);
      if (meKefu == null) {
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

      // Reached only when all four lookups returned a view.
      return new FragHomeGameBinding((RelativeLayout) rootView, fragRoot, gameSearchzm, meKefu,
          search, sortRecyclerview);
    }
    // Only a break gets here. If me_kefu is absent, id is R.id.me_kefu, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
