/*
 * Gives a typed binding for the fragment_today_record layout, with no views or variables exposed
 * at this level. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The component overloads delegate to ViewDataBinding with
 * R.layout.fragment_today_record.
 */
package com.stack.lazy.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stack.lazy.nutrition.R;

public abstract class FragmentTodayRecordBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields a subclass tracks; here it is passed
   * straight to ViewDataBinding.
   */
  protected FragmentTodayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTodayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root joins parent, which may be null.
    return ViewDataBinding.<FragmentTodayRecordBinding>inflateInternal(inflater, R.layout.fragment_today_record, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTodayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToParent false.
    return ViewDataBinding.<FragmentTodayRecordBinding>inflateInternal(inflater, R.layout.fragment_today_record, null, false, component);
  }

  @NonNull
  public static FragmentTodayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_today_record layout, because the binding
    // is resolved by that id.
    return (FragmentTodayRecordBinding)bind(component, view, R.layout.fragment_today_record);
  }
}
