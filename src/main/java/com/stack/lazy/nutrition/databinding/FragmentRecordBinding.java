/*
 * Binding for the fragment_record layout. It exposes eight views: four TextViews, a
 * RoundImageView, a RelativeLayout container and a CombinedChart. The views reach final fields
 * through one positional constructor, and the static factories inflate or bind
 * R.layout.fragment_record. The factories use DataBindingUtil.getDefaultComponent() unless a
 * component is given.
 */
package com.stack.lazy.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.stack.lazy.nutrition.R;
import com.stack.lazy.nutrition.app.weight.roundImageView.RoundImageView;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btActionEat;

  @NonNull
  public final TextView btActionExtra;

  @NonNull
  public final TextView btActionRecord;

  /**
   * Typed as the app's own RoundImageView, so the layout must declare that class for this view.
   */
  @NonNull
  public final RoundImageView imageMain;

  @NonNull
  public final RelativeLayout todayFoodContainer;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  /**
   * A CombinedChart from the charting library, which lets one chart draw several data set types
   * together.
   */
  @NonNull
  public final CombinedChart vwChart;

  /**
   * The parameters follow the field names in alphabetical order. Because five of them share the
   * TextView type, passing them in a different order compiles but binds the wrong views.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btActionEat, TextView btActionExtra, TextView btActionRecord,
      RoundImageView imageMain, RelativeLayout todayFoodContainer, TextView tvDetail,
      TextView tvName, CombinedChart vwChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionEat = btActionEat;
    this.btActionExtra = btActionExtra;
    this.btActionRecord = btActionRecord;
    this.imageMain = imageMain;
    this.todayFoodContainer = todayFoodContainer;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.vwChart = vwChart;
  }

  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false keeps it detached and only borrows root's
    // layout parameters.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from fragment_record.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
