/*
 * Holds typed references to twelve views of the fragment_signing layout, including seven sign
 * images, a RecyclerView and several TextViews. It also offers static factories that either
 * inflate that layout or bind an already inflated view. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads end
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_signing.
 */
package com.stack.lazy.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stack.lazy.nutrition.R;

public abstract class FragmentSigningBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSingingNow;

  @NonNull
  public final TextView btSingingRule;

  @NonNull
  public final ImageView imageSign1;

  @NonNull
  public final ImageView imageSign2;

  @NonNull
  public final ImageView imageSign3;

  @NonNull
  public final ImageView imageSign4;

  @NonNull
  public final ImageView imageSign5;

  @NonNull
  public final ImageView imageSign6;

  @NonNull
  public final ImageView imageSign7;

  @NonNull
  public final RecyclerView rvExchangeGift;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvDayNumber;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount is the number
   * of observable fields the subclass tracks, and it is handed to ViewDataBinding.
   */
  protected FragmentSigningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSingingNow, TextView btSingingRule, ImageView imageSign1, ImageView imageSign2,
      ImageView imageSign3, ImageView imageSign4, ImageView imageSign5, ImageView imageSign6,
      ImageView imageSign7, RecyclerView rvExchangeGift, TextView tvCoinCount,
      TextView tvDayNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSingingNow = btSingingNow;
    this.btSingingRule = btSingingRule;
    this.imageSign1 = imageSign1;
    this.imageSign2 = imageSign2;
    this.imageSign3 = imageSign3;
    this.imageSign4 = imageSign4;
    this.imageSign5 = imageSign5;
    this.imageSign6 = imageSign6;
    this.imageSign7 = imageSign7;
    this.rvExchangeGift = rvExchangeGift;
    this.tvCoinCount = tvCoinCount;
    this.tvDayNumber = tvDayNumber;
  }

  @NonNull
  public static FragmentSigningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent; a non-null parent also
    // supplies the layout params even when it is not attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it, typed here
    // as FragmentSigningBinding.
    return ViewDataBinding.<FragmentSigningBinding>inflateInternal(inflater, R.layout.fragment_signing, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToParent false gives a detached root with no parent
    // layout params.
    return ViewDataBinding.<FragmentSigningBinding>inflateInternal(inflater, R.layout.fragment_signing, null, false, component);
  }

  @NonNull
  public static FragmentSigningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated fragment_signing layout, because the
    // binding is looked up by that layout id.
    return (FragmentSigningBinding)bind(component, view, R.layout.fragment_signing);
  }
}
