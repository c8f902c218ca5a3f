/*
 * Binds the views of the fragment_game_detail_comment layout, whose root is a LinearLayout, to
 * typed final fields. Both inflate overloads funnel into bind. bind finds the five child views by
 * ID and builds the binding through the private constructor, so an instance exists only when every
 * view was found.
 */
package com.quamera.mjbbmj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quamera.mjbbmj.R;

public final class FragmentGameDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pinglunRecycler;

  @NonNull
  public final ScrollView scrollmain;

  @NonNull
  public final SmartRefreshLayout srlRoots;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddDiscuss;

  /**
   * Private, so bind is the only caller, and it has already checked that each argument is
   * non-null.
   */
  private FragmentGameDetailCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pinglunRecycler, @NonNull ScrollView scrollmain,
      @NonNull SmartRefreshLayout srlRoots, @NonNull TextView tv1, @NonNull TextView tvAddDiscuss) {
    this.rootView = rootView;
    this.pinglunRecycler = pinglunRecycler;
    this.scrollmain = scrollmain;
    this.srlRoots = srlRoots;
    this.tv1 = tv1;
    this.tvAddDiscuss = tvAddDiscuss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the returned View is the layout root, not the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_game_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameDetailCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the first view that was
    // not found.
    missingId: {
      id = R.id.pinglun_recycler;
      RecyclerView pinglunRecycler = rootView.findViewById(id);
      if (pinglunRecycler == null) {
        break missingId;
      }

      id = R.id.scrollmain;
      ScrollView scrollmain = rootView.findViewById(id);
      if (scrollmain == null) {
        break missingId;
      }

      id = R.id.srlRoots;
      SmartRefreshLayout srlRoots = rootView.findViewById(id);
      if (srlRoots == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAddDiscuss;
      TextView tvAddDiscuss = rootView.findViewById(id);
      if (tvAddDiscuss == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentGameDetailCommentBinding((LinearLayout) rootView, pinglunRecycler,
          scrollmain, srlRoots, tv1, tvAddDiscuss);
    }
    // Reached only through a break. For example, if tv1 is absent, id holds R.id.tv1 and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
