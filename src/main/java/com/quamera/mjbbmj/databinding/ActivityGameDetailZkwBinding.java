/*
 * Gives typed access to the twenty-one views of the activity_game_detail_zkw layout, whose root is
 * a RelativeLayout. Both inflate overloads parse the layout and pass its root to bind. bind looks
 * up each required view by id, then either builds the holder through the private constructor or
 * throws, naming the first id it could not find. A caller therefore gets either a fully populated
 * instance with no null fields or an exception, and getRoot returns the top view to show or
 * attach.
 */
package com.quamera.mjbbmj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quamera.mjbbmj.R;
import com.quamera.mjbbmj.util.JzvdStdVolume;
import com.quamera.mjbbmj.util.TitleView;

/**
 * Every field is final and assigned once in the constructor, so one instance always refers to one
 * view tree; binding another tree needs a new instance.
 */
public final class ActivityGameDetailZkwBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adminname;

  @NonNull
  public final TextView biaoqian;

  @NonNull
  public final TextView fuliInfo;

  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final RecyclerView gameimgRv;

  @NonNull
  public final TextView gamename;

  @NonNull
  public final TextView gameserver;

  @NonNull
  public final TextView gametype;

  @NonNull
  public final JzvdStdVolume jzvideo;

  @NonNull
  public final LinearLayout kefu;

  @NonNull
  public final TextView linghao;

  @NonNull
  public final TextView liucheng;

  @NonNull
  public final RecyclerView lookgame;

  @NonNull
  public final TitleView mytitleView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView shouqitv;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topbbg;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView xuanchuanp;

  @NonNull
  public final TextView xuanchuant;

  @NonNull
  public final TextView zhankaitv;

  private ActivityGameDetailZkwBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adminname, @NonNull TextView biaoqian, @NonNull TextView fuliInfo,
      @NonNull ImageView gameImg, @NonNull RecyclerView gameimgRv, @NonNull TextView gamename,
      @NonNull TextView gameserver, @NonNull TextView gametype, @NonNull JzvdStdVolume jzvideo,
      @NonNull LinearLayout kefu, @NonNull TextView linghao, @NonNull TextView liucheng,
      @NonNull RecyclerView lookgame, @NonNull TitleView mytitleView, @NonNull RelativeLayout rel,
      @NonNull TextView shouqitv, @NonNull View topbbg, @NonNull TextView typeName,
      @NonNull TextView xuanchuanp, @NonNull TextView xuanchuant, @NonNull TextView zhankaitv) {
    this.rootView = rootView;
    this.adminname = adminname;
    this.biaoqian = biaoqian;
    this.fuliInfo = fuliInfo;
    this.gameImg = gameImg;
    this.gameimgRv = gameimgRv;
    this.gamename = gamename;
    this.gameserver = gameserver;
    this.gametype = gametype;
    this.jzvideo = jzvideo;
    this.kefu = kefu;
    this.linghao = linghao;
    this.liucheng = liucheng;
    this.lookgame = lookgame;
    this.mytitleView = mytitleView;
    this.rel = rel;
    this.shouqitv = shouqitv;
    this.topbbg = topbbg;
    this.typeName = typeName;
    this.xuanchuanp = xuanchuanp;
    this.xuanchuant = xuanchuant;
    this.zhankaitv = zhankaitv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailZkwBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent and stays
    // detached until the caller places it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailZkwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and
    // LayoutInflater returns the inflated root instead of the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_game_detail_zkw, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so the
      // flag requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so a tree inflated elsewhere can be
   * bound as well. The root must be a RelativeLayout or the cast below throws ClassCastException.
   * A view found under an id but of another type fails its assignment with ClassCastException.
   */
  @NonNull
  public static ActivityGameDetailZkwBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each search so it names the failing view on break. Example: if adminname,
    // biaoqian and fuliInfo are found but gameImg is not, id holds R.id.gameImg and the later
    // lookups never run.
    missingId: {
      id = R.id.adminname;
      TextView adminname = rootView.findViewById(id);
      if (adminname == null) {
        break missingId;
      }

      id = R.id.biaoqian;
      TextView biaoqian = rootView.findViewById(id);
      if (biaoqian == null) {
        break missingId;
      }

      id = R.id.fuli_info;
      TextView fuliInfo = rootView.findViewById(id);
      if (fuliInfo == null) {
        break missingId;
      }

      id = R.id.gameImg;
      ImageView gameImg = rootView.findViewById(id);
      if (gameImg == null) {
        break missingId;
      }

      id = R.id.gameimgRv;
      RecyclerView gameimgRv = rootView.findViewById(id);
      if (gameimgRv == null) {
        break missingId;
      }

      id = R.id.gamename;
      TextView gamename = rootView.findViewById(id);
      if (gamename == null) {
        break missingId;
      }

      id = R.id.gameserver;
      TextView gameserver = rootView.findViewById(id);
      if (gameserver == null) {
        break missingId;
      }

      id = R.id.gametype;
      TextView gametype = rootView.findViewById(id);
      if (gametype == null) {
        break missingId;
      }

      id = R.id.jzvideo;
      JzvdStdVolume jzvideo = rootView.findViewById(id);
      if (jzvideo == null) {
        break missingId;
      }

      id = R.id.kefu;
      LinearLayout kefu = rootView.findViewById(id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.linghao;
      TextView linghao = rootView.findViewById(id);
      if (linghao == null) {
        break missingId;
      }

      id = R.id.liucheng;
      TextView liucheng = rootView.findViewById(id);
      if (liucheng == null) {
        break missingId;
      }

      id = R.id.lookgame;
      RecyclerView lookgame = rootView.findViewById(id);
      if (lookgame == null) {
        break missingId;
      }

      id = R.id.mytitleView;
      TitleView mytitleView = rootView.findViewById(id);
      if (mytitleView == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.shouqitv;
      TextView shouqitv = rootView.findViewById(id);
      if (shouqitv == null) {
        break missingId;
      }

      id = R.id.topbbg;
      View topbbg = rootView.findViewById(id);
      if (topbbg == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.xuanchuanp;
      TextView xuanchuanp = rootView.findViewById(id);
      if (xuanchuanp == null) {
        break missingId;
      }

      id = R.id.xuanchuant;
      TextView xuanchuant = rootView.findViewById(id);
      if (xuanchuant == null) {
        break missingId;
      }

      id = R.id.zhankaitv;
      TextView zhankaitv = rootView.findViewById(id);
      if (zhankaitv == null) {
        break missingId;
      }

      return new ActivityGameDetailZkwBinding((RelativeLayout) rootView, adminname, biaoqian,
          fuliInfo, gameImg, gameimgRv, gamename, gameserver, gametype, jzvideo, kefu, linghao,
          liucheng, lookgame, mytitleView, rel, shouqitv, topbbg, typeName, xuanchuanp, xuanchuant,
          zhankaitv);
    }
    // Converts the numeric id into its full resource name, so the message names the view instead
    // of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
