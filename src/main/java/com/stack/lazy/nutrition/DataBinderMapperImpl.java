package com.stack.lazy.nutrition;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stack.lazy.nutrition.databinding.FragmentCollectBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentDemoBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentDownloadBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentDownloadLibraryBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentExchangeBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentFeedbackBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentFoodCategoryBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentFoodDetailBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentHomeBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentLoginBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentMainBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentMeBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentOfficialBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentPagerBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentPrivacyBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentRecordBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentRefrigeratorBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentRegisterBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentSearchBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentSettingBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentShareAriticleBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentSigningBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentSystemBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentTestBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentTodayRecordBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentUserInfoBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentViewpagerBindingImpl;
import com.stack.lazy.nutrition.databinding.FragmentWebBindingImpl;
import com.stack.lazy.nutrition.databinding.IncludeListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-bound layout of the app to its binding class. A layout's root view carries the
 * tag "layout/<name>_0"; a view whose tag does not match the layout asked for is rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTCOLLECT = 1;

  private static final int LAYOUT_FRAGMENTDEMO = 2;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 3;

  private static final int LAYOUT_FRAGMENTDOWNLOADLIBRARY = 4;

  private static final int LAYOUT_FRAGMENTEXCHANGE = 5;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 6;

  private static final int LAYOUT_FRAGMENTFOODCATEGORY = 7;

  private static final int LAYOUT_FRAGMENTFOODDETAIL = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTLOGIN = 10;

  private static final int LAYOUT_FRAGMENTMAIN = 11;

  private static final int LAYOUT_FRAGMENTME = 12;

  private static final int LAYOUT_FRAGMENTOFFICIAL = 13;

  private static final int LAYOUT_FRAGMENTPAGER = 14;

  private static final int LAYOUT_FRAGMENTPRIVACY = 15;

  private static final int LAYOUT_FRAGMENTRECORD = 16;

  private static final int LAYOUT_FRAGMENTREFRIGERATOR = 17;

  private static final int LAYOUT_FRAGMENTREGISTER = 18;

  private static final int LAYOUT_FRAGMENTSEARCH = 19;

  private static final int LAYOUT_FRAGMENTSETTING = 20;

  private static final int LAYOUT_FRAGMENTSHAREARITICLE = 21;

  private static final int LAYOUT_FRAGMENTSIGNING = 22;

  private static final int LAYOUT_FRAGMENTSYSTEM = 23;

  private static final int LAYOUT_FRAGMENTTEST = 24;

  private static final int LAYOUT_FRAGMENTTODAYRECORD = 25;

  private static final int LAYOUT_FRAGMENTUSERINFO = 26;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 27;

  private static final int LAYOUT_FRAGMENTWEB = 28;

  private static final int LAYOUT_INCLUDELIST = 29;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_demo, LAYOUT_FRAGMENTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_download_library, LAYOUT_FRAGMENTDOWNLOADLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_exchange, LAYOUT_FRAGMENTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_food_category, LAYOUT_FRAGMENTFOODCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_food_detail, LAYOUT_FRAGMENTFOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_official, LAYOUT_FRAGMENTOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_refrigerator, LAYOUT_FRAGMENTREFRIGERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_share_ariticle, LAYOUT_FRAGMENTSHAREARITICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_signing, LAYOUT_FRAGMENTSIGNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_system, LAYOUT_FRAGMENTSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_today_record, LAYOUT_FRAGMENTTODAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.stack.lazy.nutrition.R.layout.include_list, LAYOUT_INCLUDELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEMO: {
          if ("layout/fragment_demo_0".equals(tag)) {
            return new FragmentDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADLIBRARY: {
          if ("layout/fragment_download_library_0".equals(tag)) {
            return new FragmentDownloadLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGE: {
          if ("layout/fragment_exchange_0".equals(tag)) {
            return new FragmentExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOODCATEGORY: {
          if ("layout/fragment_food_category_0".equals(tag)) {
            return new FragmentFoodCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOODDETAIL: {
          if ("layout/fragment_food_detail_0".equals(tag)) {
            return new FragmentFoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFICIAL: {
          if ("layout/fragment_official_0".equals(tag)) {
            return new FragmentOfficialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_official is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGER: {
          if ("layout/fragment_pager_0".equals(tag)) {
            return new FragmentPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFRIGERATOR: {
          if ("layout/fragment_refrigerator_0".equals(tag)) {
            return new FragmentRefrigeratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refrigerator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREARITICLE: {
          if ("layout/fragment_share_ariticle_0".equals(tag)) {
            return new FragmentShareAriticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_ariticle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNING: {
          if ("layout/fragment_signing_0".equals(tag)) {
            return new FragmentSigningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEM: {
          if ("layout/fragment_system_0".equals(tag)) {
            return new FragmentSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYRECORD: {
          if ("layout/fragment_today_record_0".equals(tag)) {
            return new FragmentTodayRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELIST: {
          if ("layout/include_list_0".equals(tag)) {
            return new IncludeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root, so none is bound from several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The app's layouts use no binding adapters of other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/fragment_collect_0", com.stack.lazy.nutrition.R.layout.fragment_collect);
      sKeys.put("layout/fragment_demo_0", com.stack.lazy.nutrition.R.layout.fragment_demo);
      sKeys.put("layout/fragment_download_0", com.stack.lazy.nutrition.R.layout.fragment_download);
      sKeys.put("layout/fragment_download_library_0", com.stack.lazy.nutrition.R.layout.fragment_download_library);
      sKeys.put("layout/fragment_exchange_0", com.stack.lazy.nutrition.R.layout.fragment_exchange);
      sKeys.put("layout/fragment_feedback_0", com.stack.lazy.nutrition.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_food_category_0", com.stack.lazy.nutrition.R.layout.fragment_food_category);
      sKeys.put("layout/fragment_food_detail_0", com.stack.lazy.nutrition.R.layout.fragment_food_detail);
      sKeys.put("layout/fragment_home_0", com.stack.lazy.nutrition.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", com.stack.lazy.nutrition.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", com.stack.lazy.nutrition.R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", com.stack.lazy.nutrition.R.layout.fragment_me);
      sKeys.put("layout/fragment_official_0", com.stack.lazy.nutrition.R.layout.fragment_official);
      sKeys.put("layout/fragment_pager_0", com.stack.lazy.nutrition.R.layout.fragment_pager);
      sKeys.put("layout/fragment_privacy_0", com.stack.lazy.nutrition.R.layout.fragment_privacy);
      sKeys.put("layout/fragment_record_0", com.stack.lazy.nutrition.R.layout.fragment_record);
      sKeys.put("layout/fragment_refrigerator_0", com.stack.lazy.nutrition.R.layout.fragment_refrigerator);
      sKeys.put("layout/fragment_register_0", com.stack.lazy.nutrition.R.layout.fragment_register);
      sKeys.put("layout/fragment_search_0", com.stack.lazy.nutrition.R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", com.stack.lazy.nutrition.R.layout.fragment_setting);
      sKeys.put("layout/fragment_share_ariticle_0", com.stack.lazy.nutrition.R.layout.fragment_share_ariticle);
      sKeys.put("layout/fragment_signing_0", com.stack.lazy.nutrition.R.layout.fragment_signing);
      sKeys.put("layout/fragment_system_0", com.stack.lazy.nutrition.R.layout.fragment_system);
      sKeys.put("layout/fragment_test_0", com.stack.lazy.nutrition.R.layout.fragment_test);
      sKeys.put("layout/fragment_today_record_0", com.stack.lazy.nutrition.R.layout.fragment_today_record);
      sKeys.put("layout/fragment_user_info_0", com.stack.lazy.nutrition.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_viewpager_0", com.stack.lazy.nutrition.R.layout.fragment_viewpager);
      sKeys.put("layout/fragment_web_0", com.stack.lazy.nutrition.R.layout.fragment_web);
      sKeys.put("layout/include_list_0", com.stack.lazy.nutrition.R.layout.include_list);
    }
  }
}
