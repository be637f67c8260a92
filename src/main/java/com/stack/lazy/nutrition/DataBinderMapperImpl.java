package com.stack.lazy.nutrition;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stack.lazy.nutrition.databinding.*;

import java.util.HashMap;

/**
 * Maps each data-bound layout of the app to its binding class. A layout's root view carries the
 * tag "layout/<name>_0"; a view whose tag does not match the layout asked for is rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final HashMap<String, Integer> LAYOUTS = new HashMap<String, Integer>(26);
  static {
    LAYOUTS.put("layout/fragment_collect_0", R.layout.fragment_collect);
    LAYOUTS.put("layout/fragment_demo_0", R.layout.fragment_demo);
    LAYOUTS.put("layout/fragment_download_0", R.layout.fragment_download);
    LAYOUTS.put("layout/fragment_download_library_0", R.layout.fragment_download_library);
    LAYOUTS.put("layout/fragment_exchange_0", R.layout.fragment_exchange);
    LAYOUTS.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
    LAYOUTS.put("layout/fragment_food_category_0", R.layout.fragment_food_category);
    LAYOUTS.put("layout/fragment_food_detail_0", R.layout.fragment_food_detail);
    LAYOUTS.put("layout/fragment_home_0", R.layout.fragment_home);
    LAYOUTS.put("layout/fragment_login_0", R.layout.fragment_login);
    LAYOUTS.put("layout/fragment_main_0", R.layout.fragment_main);
    LAYOUTS.put("layout/fragment_me_0", R.layout.fragment_me);
    LAYOUTS.put("layout/fragment_official_0", R.layout.fragment_official);
    LAYOUTS.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
    LAYOUTS.put("layout/fragment_record_0", R.layout.fragment_record);
    LAYOUTS.put("layout/fragment_refrigerator_0", R.layout.fragment_refrigerator);
    LAYOUTS.put("layout/fragment_register_0", R.layout.fragment_register);
    LAYOUTS.put("layout/fragment_search_0", R.layout.fragment_search);
    LAYOUTS.put("layout/fragment_setting_0", R.layout.fragment_setting);
    LAYOUTS.put("layout/fragment_share_ariticle_0", R.layout.fragment_share_ariticle);
    LAYOUTS.put("layout/fragment_signing_0", R.layout.fragment_signing);
    LAYOUTS.put("layout/fragment_system_0", R.layout.fragment_system);
    LAYOUTS.put("layout/fragment_today_record_0", R.layout.fragment_today_record);
    LAYOUTS.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
    LAYOUTS.put("layout/fragment_web_0", R.layout.fragment_web);
    LAYOUTS.put("layout/include_list_0", R.layout.include_list);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (!LAYOUTS.containsValue(layoutId)) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!Integer.valueOf(layoutId).equals(LAYOUTS.get(tag))) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    switch (layoutId) {
      case R.layout.fragment_collect: return new FragmentCollectBindingImpl(component, view);
      case R.layout.fragment_demo: return new FragmentDemoBindingImpl(component, view);
      case R.layout.fragment_download: return new FragmentDownloadBindingImpl(component, view);
      case R.layout.fragment_download_library: return new FragmentDownloadLibraryBindingImpl(component, view);
      case R.layout.fragment_exchange: return new FragmentExchangeBindingImpl(component, view);
      case R.layout.fragment_feedback: return new FragmentFeedbackBindingImpl(component, view);
      case R.layout.fragment_food_category: return new FragmentFoodCategoryBindingImpl(component, view);
      case R.layout.fragment_food_detail: return new FragmentFoodDetailBindingImpl(component, view);
      case R.layout.fragment_home: return new FragmentHomeBindingImpl(component, view);
      case R.layout.fragment_login: return new FragmentLoginBindingImpl(component, view);
      case R.layout.fragment_main: return new FragmentMainBindingImpl(component, view);
      case R.layout.fragment_me: return new FragmentMeBindingImpl(component, view);
      case R.layout.fragment_official: return new FragmentOfficialBindingImpl(component, view);
      case R.layout.fragment_privacy: return new FragmentPrivacyBindingImpl(component, view);
      case R.layout.fragment_record: return new FragmentRecordBindingImpl(component, view);
      case R.layout.fragment_refrigerator: return new FragmentRefrigeratorBindingImpl(component, view);
      case R.layout.fragment_register: return new FragmentRegisterBindingImpl(component, view);
      case R.layout.fragment_search: return new FragmentSearchBindingImpl(component, view);
      case R.layout.fragment_setting: return new FragmentSettingBindingImpl(component, view);
      case R.layout.fragment_share_ariticle: return new FragmentShareAriticleBindingImpl(component, view);
      case R.layout.fragment_signing: return new FragmentSigningBindingImpl(component, view);
      case R.layout.fragment_system: return new FragmentSystemBindingImpl(component, view);
      case R.layout.fragment_today_record: return new FragmentTodayRecordBindingImpl(component, view);
      case R.layout.fragment_user_info: return new FragmentUserInfoBindingImpl(component, view);
      case R.layout.fragment_web: return new FragmentWebBindingImpl(component, view);
      case R.layout.include_list: return new IncludeListBindingImpl(component, view);
      default: return null;
    }
  }
}
