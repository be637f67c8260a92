/*
 * Binding for the fragment_privacy layout, which exposes two TextViews. The constructor receives
 * them in a fixed order and stores them in final fields. Every inflate and bind call funnels into
 * inflateInternal or bind with R.layout.fragment_privacy, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btPrivacy;

  @NonNull
  public final TextView btRegister;

  protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btPrivacy, TextView btRegister) {
    // The arguments are positional. Passing the two TextViews in the wrong order would still
    // compile but would swap btPrivacy and btRegister.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrivacy = btPrivacy;
    this.btRegister = btRegister;
  }

  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout parameters and the
    // view stays unattached.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the returned root view has no parent layout parameters until the caller
    // adds it.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  public static FragmentPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_privacy.
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}
