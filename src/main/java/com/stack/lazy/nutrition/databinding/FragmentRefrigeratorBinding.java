/*
 * Binding for the fragment_refrigerator layout, which exposes no view fields. The class only
 * provides the inflate and bind factories for R.layout.fragment_refrigerator. These forward to
 * inflateInternal or bind, with the default component filled in when none is passed.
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

public abstract class FragmentRefrigeratorBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout gives this binding no views to expose; the
   * constructor only forwards to ViewDataBinding.
   */
  protected FragmentRefrigeratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentRefrigeratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefrigeratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the view to root and only taking root's layout
    // parameters.
    return ViewDataBinding.<FragmentRefrigeratorBinding>inflateInternal(inflater, R.layout.fragment_refrigerator, root, attachToRoot, component);
  }

  public static FragmentRefrigeratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefrigeratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the result is detached.
    return ViewDataBinding.<FragmentRefrigeratorBinding>inflateInternal(inflater, R.layout.fragment_refrigerator, null, false, component);
  }

  public static FragmentRefrigeratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefrigeratorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_refrigerator view.
    return (FragmentRefrigeratorBinding)bind(component, view, R.layout.fragment_refrigerator);
  }
}
