package com.stack.lazy.nutrition.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_setting, the settings page. Its views are looked up by id, so it
 * declares no fields and no variables.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
