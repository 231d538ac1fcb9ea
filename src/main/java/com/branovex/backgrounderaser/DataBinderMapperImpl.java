/*
 * Maps Android layout resource ids and view tags to data-binding classes for the fourteen layouts
 * of this module. A resource id is first turned into a small local number from 1 to 14 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and that number picks a switch case. Each case checks that the root
 * view's tag string names the same layout before it builds the binding. getLayoutId works the
 * other way, from tag string to resource id, through InnerLayoutIdLookup. collectDependencies adds
 * the mappers of the libraries, and lookups for layouts not registered here return null or 0
 * rather than throwing.
 */
package com.branovex.backgrounderaser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branovex.backgrounderaser.databinding.ActivityPremium2BindingImpl;
import com.branovex.backgrounderaser.databinding.ActivityPremium3BindingImpl;
import com.branovex.backgrounderaser.databinding.ActivityPremium4BindingImpl;
import com.branovex.backgrounderaser.databinding.ActivityPremium5BindingImpl;
import com.branovex.backgrounderaser.databinding.ActivityPremiumBindingImpl;
import com.branovex.backgrounderaser.databinding.ActivityPremiumNewUiBindingImpl;
import com.branovex.backgrounderaser.databinding.AdsNativeShimmerMainBindingImpl;
import com.branovex.backgrounderaser.databinding.DialogFrgamentRewardBindingImpl;
import com.branovex.backgrounderaser.databinding.DialogRotationLuckBindingImpl;
import com.branovex.backgrounderaser.databinding.DialogRotationLuckNewUiBindingImpl;
import com.branovex.backgrounderaser.databinding.DialogSecureBindingImpl;
import com.branovex.backgrounderaser.databinding.DialogSecureNewUiBindingImpl;
import com.branovex.backgrounderaser.databinding.LoadingAdsNativeConfirmExitBindingImpl;
import com.branovex.backgrounderaser.databinding.PopupTypePhotoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYPREMIUM = 1;

  private static final int LAYOUT_ACTIVITYPREMIUM2 = 2;

  private static final int LAYOUT_ACTIVITYPREMIUM3 = 3;

  private static final int LAYOUT_ACTIVITYPREMIUM4 = 4;

  private static final int LAYOUT_ACTIVITYPREMIUM5 = 5;

  private static final int LAYOUT_ACTIVITYPREMIUMNEWUI = 6;

  private static final int LAYOUT_ADSNATIVESHIMMERMAIN = 7;

  private static final int LAYOUT_DIALOGFRGAMENTREWARD = 8;

  private static final int LAYOUT_DIALOGROTATIONLUCK = 9;

  private static final int LAYOUT_DIALOGROTATIONLUCKNEWUI = 10;

  private static final int LAYOUT_DIALOGSECURE = 11;

  private static final int LAYOUT_DIALOGSECURENEWUI = 12;

  private static final int LAYOUT_LOADINGADSNATIVECONFIRMEXIT = 13;

  private static final int LAYOUT_POPUPTYPEPHOTO = 14;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 14
   * matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Runs once when the class loads, so the table is filled before any getDataBinder call can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium2, LAYOUT_ACTIVITYPREMIUM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium3, LAYOUT_ACTIVITYPREMIUM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_4, LAYOUT_ACTIVITYPREMIUM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_5, LAYOUT_ACTIVITYPREMIUM5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_new_ui, LAYOUT_ACTIVITYPREMIUMNEWUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_native_shimmer_main, LAYOUT_ADSNATIVESHIMMERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_frgament_reward, LAYOUT_DIALOGFRGAMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rotation_luck, LAYOUT_DIALOGROTATIONLUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rotation_luck_new_ui, LAYOUT_DIALOGROTATIONLUCKNEWUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_secure, LAYOUT_DIALOGSECURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_secure_new_ui, LAYOUT_DIALOGSECURENEWUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_ads_native_confirm_exit, LAYOUT_LOADINGADSNATIVECONFIRMEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_type_photo, LAYOUT_POPUPTYPEPHOTO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ads.control.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is registered, so any other id gets null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is not in the table, gets 0, skips the block
    // and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to be one of these, so views of other
      // layouts are never checked.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag fails hard here instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPREMIUM: {
          // The tag must match exactly. A tag of any other value throws IllegalArgumentException
          // and does not fall through to return null.
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM2: {
          if ("layout/activity_premium2_0".equals(tag)) {
            return new ActivityPremium2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM3: {
          if ("layout/activity_premium3_0".equals(tag)) {
            return new ActivityPremium3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM4: {
          if ("layout/activity_premium_4_0".equals(tag)) {
            return new ActivityPremium4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM5: {
          if ("layout/activity_premium_5_0".equals(tag)) {
            return new ActivityPremium5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMNEWUI: {
          if ("layout/activity_premium_new_ui_0".equals(tag)) {
            return new ActivityPremiumNewUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_new_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSNATIVESHIMMERMAIN: {
          if ("layout/ads_native_shimmer_main_0".equals(tag)) {
            return new AdsNativeShimmerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_native_shimmer_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRGAMENTREWARD: {
          if ("layout/dialog_frgament_reward_0".equals(tag)) {
            return new DialogFrgamentRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frgament_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROTATIONLUCK: {
          if ("layout/dialog_rotation_luck_0".equals(tag)) {
            return new DialogRotationLuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rotation_luck is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROTATIONLUCKNEWUI: {
          if ("layout/dialog_rotation_luck_new_ui_0".equals(tag)) {
            return new DialogRotationLuckNewUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rotation_luck_new_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSECURE: {
          if ("layout/dialog_secure_0".equals(tag)) {
            return new DialogSecureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_secure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSECURENEWUI: {
          if ("layout/dialog_secure_new_ui_0".equals(tag)) {
            return new DialogSecureNewUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_secure_new_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGADSNATIVECONFIRMEXIT: {
          if ("layout/loading_ads_native_confirm_exit_0".equals(tag)) {
            return new LoadingAdsNativeConfirmExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_ads_native_confirm_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTYPEPHOTO: {
          if ("layout/popup_type_photo_0".equals(tag)) {
            return new PopupTypePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_type_photo is invalid. Received: " + tag);
        }
      }
    }
    // Each of the local numbers 1 to 14 has its own case, so this is reached only for layout ids
    // that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, even when several root views are passed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a registered layout with a tagged first view ends in
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/popup_type_photo_0" gives R.layout.popup_type_photo, while an unknown
    // tag gives null from the map and so returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested class, it is initialized on first access to sKeys, so the tag map is built only on
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
      sKeys.put("layout/activity_premium2_0", R.layout.activity_premium2);
      sKeys.put("layout/activity_premium3_0", R.layout.activity_premium3);
      sKeys.put("layout/activity_premium_4_0", R.layout.activity_premium_4);
      sKeys.put("layout/activity_premium_5_0", R.layout.activity_premium_5);
      sKeys.put("layout/activity_premium_new_ui_0", R.layout.activity_premium_new_ui);
      sKeys.put("layout/ads_native_shimmer_main_0", R.layout.ads_native_shimmer_main);
      sKeys.put("layout/dialog_frgament_reward_0", R.layout.dialog_frgament_reward);
      sKeys.put("layout/dialog_rotation_luck_0", R.layout.dialog_rotation_luck);
      sKeys.put("layout/dialog_rotation_luck_new_ui_0", R.layout.dialog_rotation_luck_new_ui);
      sKeys.put("layout/dialog_secure_0", R.layout.dialog_secure);
      sKeys.put("layout/dialog_secure_new_ui_0", R.layout.dialog_secure_new_ui);
      sKeys.put("layout/loading_ads_native_confirm_exit_0", R.layout.loading_ads_native_confirm_exit);
      sKeys.put("layout/popup_type_photo_0", R.layout.popup_type_photo);
    }
  }

  /**
   * This holder is also initialized on first use, which is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
