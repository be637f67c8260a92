package com.stack.lazy.nutrition.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stack.lazy.nutrition.ui.fragment.me.MeFragment;
import com.stack.lazy.nutrition.viewmodel.state.MeViewModel;

/**
 * Binding for R.layout.fragment_me. The header shows the MeViewModel's name, bio and avatar, and
 * every entry calls the MeFragment.ProxyClick; a concrete subclass implements the setters.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Null until setVm stores a value; the header keeps empty texts until then.
   */
  @Bindable
  protected MeViewModel mVm;

  /**
   * Null until setClick is called; taps are ignored until then.
   */
  @Bindable
  protected MeFragment.ProxyClick mClick;

  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable MeViewModel vm);

  @Nullable
  public MeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MeFragment.ProxyClick click);

  @Nullable
  public MeFragment.ProxyClick getClick() {
    return mClick;
  }
}
