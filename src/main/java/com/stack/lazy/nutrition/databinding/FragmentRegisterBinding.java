/*
 * Binding for the fragment_register layout. It exposes seven views (three EditTexts, two
 * CheckBoxes, an ImageView and a TextView) and two bindable variables: a LoginRegisterViewModel
 * and a RegisterFrgment.ProxyClick. Getters read the protected fields. The setters are abstract,
 * so storing a value and any rebinding happen in the subclass that the inflate and bind factories
 * return. The factories use R.layout.fragment_register and DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package com.stack.lazy.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stack.lazy.nutrition.R;
import com.stack.lazy.nutrition.ui.fragment.login.RegisterFrgment;
import com.stack.lazy.nutrition.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView registerClear;

  @NonNull
  public final CheckBox registerKey;

  @NonNull
  public final CheckBox registerKey1;

  @NonNull
  public final EditText registerPwd;

  @NonNull
  public final EditText registerPwd1;

  @NonNull
  public final TextView registerSub;

  @NonNull
  public final EditText registerUsername;

  @Bindable
  protected LoginRegisterViewModel mViewmodel;

  /**
   * Null until setClick is called.
   */
  @Bindable
  protected RegisterFrgment.ProxyClick mClick;

  /**
   * The seven views are positional and follow the field names in alphabetical order. The three
   * EditTexts share a type, so passing them in a different order compiles but binds the wrong
   * fields.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView registerClear, CheckBox registerKey, CheckBox registerKey1, EditText registerPwd,
      EditText registerPwd1, TextView registerSub, EditText registerUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerClear = registerClear;
    this.registerKey = registerKey;
    this.registerKey1 = registerKey1;
    this.registerPwd = registerPwd;
    this.registerPwd1 = registerPwd1;
    this.registerSub = registerSub;
    this.registerUsername = registerUsername;
  }

  /**
   * The implementing subclass is responsible for writing mViewmodel and updating the bound views.
   */
  public abstract void setViewmodel(@Nullable LoginRegisterViewModel viewmodel);

  @Nullable
  public LoginRegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mClick.
   */
  public abstract void setClick(@Nullable RegisterFrgment.ProxyClick click);

  @Nullable
  public RegisterFrgment.ProxyClick getClick() {
    return mClick;
  }

  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root for layout parameters.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_register view instead of inflating a new one.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
