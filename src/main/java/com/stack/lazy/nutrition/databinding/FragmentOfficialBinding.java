/*
 * Binding for the fragment_official layout, which holds one ImageView. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_official. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so callers get instances only through these static factories.
 */
package com.stack.lazy.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stack.lazy.nutrition.R;

public abstract class FragmentOfficialBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated layout and final, so it points at the same
   * view for the binding's whole lifetime.
   */
  @NonNull
  public final ImageView imageWechat;

  protected FragmentOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWechat = imageWechat;
  }

  public static FragmentOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentOfficialBinding>inflateInternal(inflater, R.layout.fragment_official, root, attachToRoot, component);
  }

  public static FragmentOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back detached and without parent layout
    // parameters; the caller must add it somewhere.
    return ViewDataBinding.<FragmentOfficialBinding>inflateInternal(inflater, R.layout.fragment_official, null, false, component);
  }

  public static FragmentOfficialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfficialBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentOfficialBinding)bind(component, view, R.layout.fragment_official);
  }
}
