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
 * Binding for R.layout.fragment_food_category, the foods of one category. The layout has a toolbar
 * and the include_list layout, whose binding the subclass holds; there are no variables.
 */
public abstract class FragmentFoodCategoryBinding extends ViewDataBinding {
  protected FragmentFoodCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFoodCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodCategoryBinding>inflateInternal(inflater, R.layout.fragment_food_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodCategoryBinding>inflateInternal(inflater, R.layout.fragment_food_category, null, false, component);
  }

  public static FragmentFoodCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_food_category layout.
    return (FragmentFoodCategoryBinding)bind(component, view, R.layout.fragment_food_category);
  }
}
