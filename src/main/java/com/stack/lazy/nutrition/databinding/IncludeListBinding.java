package com.stack.lazy.nutrition.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_list, the pull-to-refresh list with its back-to-top button. The
 * screens look its views up by id, so it declares no fields and no variables.
 */
public abstract class IncludeListBinding extends ViewDataBinding {
  protected IncludeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
