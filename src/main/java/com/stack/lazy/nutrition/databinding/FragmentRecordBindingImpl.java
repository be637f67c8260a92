/*
 * Binds the food-record page, which has no variables and no observed fields. The sViewsWithIds
 * table gives each of eight views an id slot, and mapBindings fills slots 1 to 8 with them. The
 * constructor casts and passes them in slot order to the parent and keeps the root LinearLayout.
 * The lone dirty bit only tracks the first pass, which clears it without touching a view.
 */
package com.stack.lazy.nutrition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecordBindingImpl extends FragmentRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are the three action TextViews, 4 the RoundImageView image_main, 5 the
        // RelativeLayout today_food_container, 6 and 7 the detail and name texts, and 8 the
        // CombinedChart.
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.bt_action_eat, 1);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.bt_action_extra, 2);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.bt_action_record, 3);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.image_main, 4);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.today_food_container, 5);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.tv_detail, 6);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.tv_name, 7);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.vw_chart, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that id; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.stack.lazy.nutrition.app.weight.roundImageView.RoundImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Instance initializers have already set all bits by now; this leaves only 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is ignored while true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is clearing the flag; views here are read and written from outside this
        // binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
