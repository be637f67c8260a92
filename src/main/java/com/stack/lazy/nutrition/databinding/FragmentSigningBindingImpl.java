/*
 * Binds the sign-in page, which has no variables and no observed fields. mapBindings fills twelve
 * id slots: two action texts, seven sign-day images, the gift list and two counters. The
 * constructor hands them to the parent in slot order and keeps the root LinearLayout.
 * invalidateAll sets one dirty bit, and executeBindings clears it without writing any view.
 */
package com.stack.lazy.nutrition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSigningBindingImpl extends FragmentSigningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are bt_singing_now and bt_singing_rule, 3 to 9 image_sign1 to image_sign7
        // in order, 10 rv_exchange_gift, 11 tv_coin_count and 12 tv_day_number.
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.bt_singing_now, 1);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.bt_singing_rule, 2);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.image_sign1, 3);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.image_sign2, 4);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.image_sign3, 5);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.image_sign4, 6);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.image_sign5, 7);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.image_sign6, 8);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.image_sign7, 9);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.rv_exchange_gift, 10);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.tv_coin_count, 11);
        sViewsWithIds.put(com.stack.lazy.nutrition.R.id.tv_day_number, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSigningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSigningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order. For example, bindings[5] is image_sign3 and is passed as the
        // fifth view; reordering the table without the casts would hand the parent the wrong
        // views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Instance initializers already set all bits; this leaves only 0x1 and schedules the first
        // pass.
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
            // Stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is ignored and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag; the layout binds no expressions, so no view changes.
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
