/*
 * Holds typed references to the article-sharing layout's views (submit and username text views,
 * plus title and URL edit fields) and an AriticleViewModel variable, along with the static ways to
 * create the binding. Inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those build the binding for
 * R.layout.fragment_share_ariticle through ViewDataBinding. setVm is left to the layout-specific
 * subclass, and getVm returns whatever was stored in mVm.
 */
package com.stack.lazy.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stack.lazy.nutrition.R;
import com.stack.lazy.nutrition.viewmodel.state.AriticleViewModel;

public abstract class FragmentShareAriticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareSubmit;

  @NonNull
  public final EditText shareTitle;

  @NonNull
  public final EditText shareUrl;

  @NonNull
  public final TextView shareUsername;

  @Bindable
  protected AriticleViewModel mVm;

  /**
   * The views arrive already located by the subclass; they are public and final, so callers can
   * reach them directly but never reassign them.
   */
  protected FragmentShareAriticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareSubmit, EditText shareTitle, EditText shareUrl, TextView shareUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareSubmit = shareSubmit;
    this.shareTitle = shareTitle;
    this.shareUrl = shareUrl;
    this.shareUsername = shareUsername;
  }

  /**
   * This is the only setter for the view model, and its body lives in the subclass.
   */
  public abstract void setVm(@Nullable AriticleViewModel vm);

  @Nullable
  public AriticleViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShareAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentShareAriticleBinding>inflateInternal(inflater, R.layout.fragment_share_ariticle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareAriticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareAriticleBinding>inflateInternal(inflater, R.layout.fragment_share_ariticle, null, false, component);
  }

  public static FragmentShareAriticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareAriticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets bind create the matching binding for view, and the cast relies on
    // view being this layout's root.
    return (FragmentShareAriticleBinding)bind(component, view, R.layout.fragment_share_ariticle);
  }
}
