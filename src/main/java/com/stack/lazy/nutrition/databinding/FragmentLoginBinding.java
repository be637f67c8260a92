package com.stack.lazy.nutrition.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stack.lazy.nutrition.ui.fragment.login.LoginFragment;
import com.stack.lazy.nutrition.viewmodel.state.LoginRegisterViewModel;

/**
 * Binding for R.layout.fragment_login. Account and password are bound both ways to the view model,
 * and the clear, show-password, login and forgot-password controls call the click proxy; a concrete
 * subclass implements the setters.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Null until setViewmodel stores a value; edits made before then are not kept.
   */
  @Bindable
  protected LoginRegisterViewModel mViewmodel;

  /**
   * Null until setClick is called; taps are ignored until then.
   */
  @Bindable
  protected LoginFragment.ProxyClick mClick;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable LoginRegisterViewModel viewmodel);

  @Nullable
  public LoginRegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable LoginFragment.ProxyClick click);

  @Nullable
  public LoginFragment.ProxyClick getClick() {
    return mClick;
  }
}
