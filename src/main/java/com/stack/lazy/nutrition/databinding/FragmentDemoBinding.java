package com.stack.lazy.nutrition.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stack.lazy.nutrition.ui.fragment.demo.DemoFragment;

/**
 * Binding for R.layout.fragment_demo. Its two buttons call the DemoFragment.ProxyClick that a
 * concrete subclass stores.
 */
public abstract class FragmentDemoBinding extends ViewDataBinding {
  /**
   * Null until setClick is called; taps are ignored until then.
   */
  @Bindable
  protected DemoFragment.ProxyClick mClick;

  protected FragmentDemoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable DemoFragment.ProxyClick click);

  @Nullable
  public DemoFragment.ProxyClick getClick() {
    return mClick;
  }
}
