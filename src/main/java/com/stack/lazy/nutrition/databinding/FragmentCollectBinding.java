package com.stack.lazy.nutrition.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_collect, the collection grid. The layout has a toolbar and the
 * include_list layout, whose binding the subclass holds; there are no variables.
 */
public abstract class FragmentCollectBinding extends ViewDataBinding {
  protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
