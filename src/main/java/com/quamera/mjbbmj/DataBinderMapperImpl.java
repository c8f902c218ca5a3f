/*
 * Maps Android layout resource ids and view tags to this module's generated binding classes.
 * getDataBinder turns a layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against the one string expected for that layout and builds the
 * matching binding, throwing when the tag is absent or different. getLayoutId works the other way,
 * from tag to layout id, and convertBrIdToString turns a numeric property id into its name. The
 * three tables are filled in static initializers and only read afterwards, so they must agree on
 * the same 27 layouts and 11 property names.
 */
package com.quamera.mjbbmj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamera.mjbbmj.databinding.ActivityKfServiceBindingImpl;
import com.quamera.mjbbmj.databinding.ActivityLoginBindingImpl;
import com.quamera.mjbbmj.databinding.ActivitySettingsv3BindingImpl;
import com.quamera.mjbbmj.databinding.ComItemArtCollectBindingImpl;
import com.quamera.mjbbmj.databinding.ComItemArtListBindingImpl;
import com.quamera.mjbbmj.databinding.ComItemArtListSmallBindingImpl;
import com.quamera.mjbbmj.databinding.ComItemHomeBindingImpl;
import com.quamera.mjbbmj.databinding.ComItemHomeTopBindingImpl;
import com.quamera.mjbbmj.databinding.ComItemKlykBindingImpl;
import com.quamera.mjbbmj.databinding.ComItemShequListBindingImpl;
import com.quamera.mjbbmj.databinding.ComItemShequyxListBindingImpl;
import com.quamera.mjbbmj.databinding.FragArtsHomesBindingImpl;
import com.quamera.mjbbmj.databinding.FragmentMeBindingImpl;
import com.quamera.mjbbmj.databinding.ItemGameBorderBindingImpl;
import com.quamera.mjbbmj.databinding.ItemGameCollectionBindingImpl;
import com.quamera.mjbbmj.databinding.ItemGameHListBindingImpl;
import com.quamera.mjbbmj.databinding.ItemGameHRvBindingImpl;
import com.quamera.mjbbmj.databinding.ItemGameRightBindingImpl;
import com.quamera.mjbbmj.databinding.ItemGameSoildNewBindingImpl;
import com.quamera.mjbbmj.databinding.ItemGiftDetailBindingImpl;
import com.quamera.mjbbmj.databinding.ItemHomeLibaoTypeDBindingImpl;
import com.quamera.mjbbmj.databinding.ItemHomeLibaoTypeMBindingImpl;
import com.quamera.mjbbmj.databinding.ItemLeftSortBindingImpl;
import com.quamera.mjbbmj.databinding.ItemSettingsV3BindingImpl;
import com.quamera.mjbbmj.databinding.ItemSortTypeMBindingImpl;
import com.quamera.mjbbmj.databinding.ViewMeFunBindingImpl;
import com.quamera.mjbbmj.databinding.ViewMeFunTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each overridden method answers only from this class's own tables and returns null or 0 for
 * anything outside them; collectDependencies names two further mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 27 with none at 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYKFSERVICE = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYSETTINGSV3 = 3;

  private static final int LAYOUT_COMITEMARTCOLLECT = 4;

  private static final int LAYOUT_COMITEMARTLIST = 5;

  private static final int LAYOUT_COMITEMARTLISTSMALL = 6;

  private static final int LAYOUT_COMITEMHOME = 7;

  private static final int LAYOUT_COMITEMHOMETOP = 8;

  private static final int LAYOUT_COMITEMKLYK = 9;

  private static final int LAYOUT_COMITEMSHEQULIST = 10;

  private static final int LAYOUT_COMITEMSHEQUYXLIST = 11;

  private static final int LAYOUT_FRAGARTSHOMES = 12;

  private static final int LAYOUT_FRAGMENTME = 13;

  private static final int LAYOUT_ITEMGAMEBORDER = 14;

  private static final int LAYOUT_ITEMGAMECOLLECTION = 15;

  private static final int LAYOUT_ITEMGAMEHLIST = 16;

  private static final int LAYOUT_ITEMGAMEHRV = 17;

  private static final int LAYOUT_ITEMGAMERIGHT = 18;

  private static final int LAYOUT_ITEMGAMESOILDNEW = 19;

  private static final int LAYOUT_ITEMGIFTDETAIL = 20;

  private static final int LAYOUT_ITEMHOMELIBAOTYPED = 21;

  private static final int LAYOUT_ITEMHOMELIBAOTYPEM = 22;

  private static final int LAYOUT_ITEMLEFTSORT = 23;

  private static final int LAYOUT_ITEMSETTINGSV3 = 24;

  private static final int LAYOUT_ITEMSORTTYPEM = 25;

  private static final int LAYOUT_VIEWMEFUN = 26;

  private static final int LAYOUT_VIEWMEFUNTITLE = 27;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the capacity of 27
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one layout resource with its local number; adding a layout needs an entry
    // here, a new constant, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kf_service, LAYOUT_ACTIVITYKFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settingsv3, LAYOUT_ACTIVITYSETTINGSV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.com_item_art_collect, LAYOUT_COMITEMARTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.com_item_art_list, LAYOUT_COMITEMARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.com_item_art_list_small, LAYOUT_COMITEMARTLISTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.com_item_home, LAYOUT_COMITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.com_item_home_top, LAYOUT_COMITEMHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.com_item_klyk, LAYOUT_COMITEMKLYK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.com_item_shequ_list, LAYOUT_COMITEMSHEQULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.com_item_shequyx_list, LAYOUT_COMITEMSHEQUYXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_arts_homes, LAYOUT_FRAGARTSHOMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_border, LAYOUT_ITEMGAMEBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_collection, LAYOUT_ITEMGAMECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_h_list, LAYOUT_ITEMGAMEHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_h_rv, LAYOUT_ITEMGAMEHRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_right, LAYOUT_ITEMGAMERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_soild_new, LAYOUT_ITEMGAMESOILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_detail, LAYOUT_ITEMGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_libao_type_d, LAYOUT_ITEMHOMELIBAOTYPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_libao_type_m, LAYOUT_ITEMHOMELIBAOTYPEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_sort, LAYOUT_ITEMLEFTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_v3, LAYOUT_ITEMSETTINGSV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_type_m, LAYOUT_ITEMSORTTYPEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_me_fun, LAYOUT_VIEWMEFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_me_fun_title, LAYOUT_VIEWMEFUNTITLE);
  }

  /**
   * Builds the binding for a single root view. Example: with layoutId R.layout.item_game_h_rv the
   * lookup yields 17 and the switch picks LAYOUT_ITEMGAMEHRV. A tag of "layout/item_game_h_rv_0"
   * then produces an ItemGameHRvBindingImpl, while any other non-null tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table comes back as 0, fails the check below and reaches return
    // null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only known layouts require a tag, so an untagged view for an unknown layout still gets
      // null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case calls equals on a fixed "layout/<name>_0" literal, so a tag that is not an
      // equal String fails the match; each case either returns or throws, so none falls through to
      // the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYKFSERVICE: {
          if ("layout/activity_kf_service_0".equals(tag)) {
            return new ActivityKfServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kf_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSV3: {
          if ("layout/activity_settingsv3_0".equals(tag)) {
            return new ActivitySettingsv3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settingsv3 is invalid. Received: " + tag);
        }
        // Case labels are the local constants rather than positions, so reordering the puts in the
        // static block does not change which case runs.
        case  LAYOUT_COMITEMARTCOLLECT: {
          if ("layout/com_item_art_collect_0".equals(tag)) {
            return new ComItemArtCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_item_art_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_COMITEMARTLIST: {
          if ("layout/com_item_art_list_0".equals(tag)) {
            return new ComItemArtListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_item_art_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMITEMARTLISTSMALL: {
          if ("layout/com_item_art_list_small_0".equals(tag)) {
            return new ComItemArtListSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_item_art_list_small is invalid. Received: " + tag);
        }
        // The exception message names the layout, and the expected tag adds the suffix _0, the
        // same key used for this layout in InnerLayoutIdLookup.
        case  LAYOUT_COMITEMHOME: {
          if ("layout/com_item_home_0".equals(tag)) {
            return new ComItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_COMITEMHOMETOP: {
          if ("layout/com_item_home_top_0".equals(tag)) {
            return new ComItemHomeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_item_home_top is invalid. Received: " + tag);
        }
        case  LAYOUT_COMITEMKLYK: {
          if ("layout/com_item_klyk_0".equals(tag)) {
            return new ComItemKlykBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_item_klyk is invalid. Received: " + tag);
        }
        case  LAYOUT_COMITEMSHEQULIST: {
          if ("layout/com_item_shequ_list_0".equals(tag)) {
            return new ComItemShequListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_item_shequ_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMITEMSHEQUYXLIST: {
          if ("layout/com_item_shequyx_list_0".equals(tag)) {
            return new ComItemShequyxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_item_shequyx_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGARTSHOMES: {
          if ("layout/frag_arts_homes_0".equals(tag)) {
            return new FragArtsHomesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_arts_homes is invalid. Received: " + tag);
        }
        // Every case passes the same two arguments to its binding constructor: the component it
        // was given and the tagged root view.
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEBORDER: {
          if ("layout/item_game_border_0".equals(tag)) {
            return new ItemGameBorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_border is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMECOLLECTION: {
          if ("layout/item_game_collection_0".equals(tag)) {
            return new ItemGameCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEHLIST: {
          if ("layout/item_game_h_list_0".equals(tag)) {
            return new ItemGameHListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_h_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEHRV: {
          if ("layout/item_game_h_rv_0".equals(tag)) {
            return new ItemGameHRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_h_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMERIGHT: {
          if ("layout/item_game_right_0".equals(tag)) {
            return new ItemGameRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_right is invalid. Received: " + tag);
        }
        // The name item_game_soild_new appears identically in the resource id, the tag and the
        // class name, so a rename must change all three together with the entry in
        // InnerLayoutIdLookup.
        case  LAYOUT_ITEMGAMESOILDNEW: {
          if ("layout/item_game_soild_new_0".equals(tag)) {
            return new ItemGameSoildNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_soild_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTDETAIL: {
          if ("layout/item_gift_detail_0".equals(tag)) {
            return new ItemGiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELIBAOTYPED: {
          if ("layout/item_home_libao_type_d_0".equals(tag)) {
            return new ItemHomeLibaoTypeDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_libao_type_d is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELIBAOTYPEM: {
          if ("layout/item_home_libao_type_m_0".equals(tag)) {
            return new ItemHomeLibaoTypeMBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_libao_type_m is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEFTSORT: {
          if ("layout/item_left_sort_0".equals(tag)) {
            return new ItemLeftSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSV3: {
          if ("layout/item_settings_v3_0".equals(tag)) {
            return new ItemSettingsV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORTTYPEM: {
          if ("layout/item_sort_type_m_0".equals(tag)) {
            return new ItemSortTypeMBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_type_m is invalid. Received: " + tag);
        }
        // A tag from a different layout, such as "layout/view_me_fun_title_0" reaching this case,
        // throws here rather than moving on to the next case.
        case  LAYOUT_VIEWMEFUN: {
          if ("layout/view_me_fun_0".equals(tag)) {
            return new ViewMeFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_me_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEFUNTITLE: {
          if ("layout/view_me_fun_title_0".equals(tag)) {
            return new ViewMeFunTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_me_fun_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since each value the table holds, 1 to 27, has a case
    // that returns or throws.
    return null;
  }

  /**
   * No case here builds a binding from several root views, so this overload returns null for every
   * input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below within
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag or RuntimeException is thrown; the tag's
    // value is not used beyond that check.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag checks of getDataBinder, mapping for example "layout/fragment_me_0" to
   * R.layout.fragment_me; null and unrecognised tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null skips the map lookup and, if InnerLayoutIdLookup has not been used
    // yet, its loading.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and it is tested before unboxing because unboxing null
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for an id from 0 to 10, for example 4 gives "mData"; SparseArray.get
   * yields null for any other id, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the two mappers this one is paired with, the data binding library's baseAdapters mapper
   * and the com.chad.library mapper; each call builds a new list and new instances, and the
   * capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The id-to-name pairs match the BR constants in this package one for one, so a change in BR
   * must be copied here; as a nested class it is initialized on the first use of sKeys, by Java
   * class-initialization rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0, _all, is stored like any other, so convertBrIdToString(0) gives "_all" rather than
      // null.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "desc");
      sKeys.put(3, "mActivity");
      sKeys.put(4, "mData");
      sKeys.put(5, "mFragment");
      sKeys.put(6, "mView");
      sKeys.put(7, "paActivity");
      sKeys.put(8, "sibData");
      sKeys.put(9, "text");
      sKeys.put(10, "vTitle");
    }
  }

  /**
   * Its 27 keys must equal the 27 strings compared in getDataBinder, or a tag would resolve here
   * but be rejected there, or the other way round.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Values are the resource ids themselves, not the local numbers 1 to 27, so a result of
      // getLayoutId can be passed straight back to getDataBinder as its layoutId.
      sKeys.put("layout/activity_kf_service_0", R.layout.activity_kf_service);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_settingsv3_0", R.layout.activity_settingsv3);
      sKeys.put("layout/com_item_art_collect_0", R.layout.com_item_art_collect);
      sKeys.put("layout/com_item_art_list_0", R.layout.com_item_art_list);
      sKeys.put("layout/com_item_art_list_small_0", R.layout.com_item_art_list_small);
      sKeys.put("layout/com_item_home_0", R.layout.com_item_home);
      sKeys.put("layout/com_item_home_top_0", R.layout.com_item_home_top);
      sKeys.put("layout/com_item_klyk_0", R.layout.com_item_klyk);
      sKeys.put("layout/com_item_shequ_list_0", R.layout.com_item_shequ_list);
      sKeys.put("layout/com_item_shequyx_list_0", R.layout.com_item_shequyx_list);
      sKeys.put("layout/frag_arts_homes_0", R.layout.frag_arts_homes);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/item_game_border_0", R.layout.item_game_border);
      sKeys.put("layout/item_game_collection_0", R.layout.item_game_collection);
      sKeys.put("layout/item_game_h_list_0", R.layout.item_game_h_list);
      sKeys.put("layout/item_game_h_rv_0", R.layout.item_game_h_rv);
      sKeys.put("layout/item_game_right_0", R.layout.item_game_right);
      sKeys.put("layout/item_game_soild_new_0", R.layout.item_game_soild_new);
      sKeys.put("layout/item_gift_detail_0", R.layout.item_gift_detail);
      sKeys.put("layout/item_home_libao_type_d_0", R.layout.item_home_libao_type_d);
      sKeys.put("layout/item_home_libao_type_m_0", R.layout.item_home_libao_type_m);
      sKeys.put("layout/item_left_sort_0", R.layout.item_left_sort);
      sKeys.put("layout/item_settings_v3_0", R.layout.item_settings_v3);
      sKeys.put("layout/item_sort_type_m_0", R.layout.item_sort_type_m);
      sKeys.put("layout/view_me_fun_0", R.layout.view_me_fun);
      // Last of 27 entries, matching the capacity given above and the entry count of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_me_fun_title_0", R.layout.view_me_fun_title);
    }
  }
}
