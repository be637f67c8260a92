/*
 * Binding for the fragment_pager layout, which exposes one ViewPager. Each public factory resolves
 * to inflateInternal or bind with R.layout.fragment_pager. The overloads without a component
 * argument fall back to DataBindingUtil.getDefaultComponent(), so both forms produce the same
 * binding.
 */
package com.stack.lazy.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.stack.lazy.nutrition.R;

public abstract class FragmentPagerBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so the pager reference cannot change after inflation.
   */
  @NonNull
  public final ViewPager pagerViewpager;

  protected FragmentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pagerViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerViewpager = pagerViewpager;
  }

  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, root, attachToRoot, component);
  }

  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result must be attached by the
    // caller.
    return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, null, false, component);
  }

  public static FragmentPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_pager view rather than inflating one.
    return (FragmentPagerBinding)bind(component, view, R.layout.fragment_pager);
  }
}
