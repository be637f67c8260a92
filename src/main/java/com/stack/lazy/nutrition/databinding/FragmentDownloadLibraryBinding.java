package com.stack.lazy.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stack.lazy.nutrition.R;

/**
 * Binding for R.layout.fragment_download_library, the library download demo page. Its views are
 * looked up by id, so it declares no fields and no variables.
 */
public abstract class FragmentDownloadLibraryBinding extends ViewDataBinding {
  protected FragmentDownloadLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDownloadLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadLibraryBinding>inflateInternal(inflater, R.layout.fragment_download_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadLibraryBinding>inflateInternal(inflater, R.layout.fragment_download_library, null, false, component);
  }

  public static FragmentDownloadLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_download_library layout.
    return (FragmentDownloadLibraryBinding)bind(component, view, R.layout.fragment_download_library);
  }
}
