package com.stack.lazy.nutrition.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_food_category, the foods of one category. The layout has a toolbar
 * and the include_list layout, whose binding the subclass holds; there are no variables.
 */
public abstract class FragmentFoodCategoryBinding extends ViewDataBinding {
  protected FragmentFoodCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
