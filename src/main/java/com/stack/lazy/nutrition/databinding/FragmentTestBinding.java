/*
 * Gives a typed binding for the fragment_test layout, exposing its single testText view. The
 * inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * component overloads delegate to ViewDataBinding with R.layout.fragment_test.
 */
package com.stack.lazy.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stack.lazy.nutrition.R;

public abstract class FragmentTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView testText;

  /**
   * Subclasses pass the testText view found in the layout. _localFieldCount goes to
   * ViewDataBinding as the number of observables tracked.
   */
  protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView testText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testText = testText;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root joins parent; a null parent gives no layout
    // params.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToParent false.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_test layout, because the binding is
    // resolved by that id.
    return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
  }
}
