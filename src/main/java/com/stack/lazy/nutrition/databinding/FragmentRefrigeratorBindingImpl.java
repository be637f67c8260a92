/*
 * Concrete binding for fragment_refrigerator. Its root LinearLayout contains an included
 * include_list layout, which has its own IncludeListBinding. mapBindings fills two slots: the root
 * at index 0 and the included binding at index 1. Invalidation, pending-binding checks, lifecycle
 * owner and binding execution are all passed on to the included binding. This binding observes no
 * fields of its own, so its dirty flag only records whether a rebind is still pending.
 */
package com.stack.lazy.nutrition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRefrigeratorBindingImpl extends FragmentRefrigeratorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots match the count passed to mapBindings. Index 0 is the root that holds the
        // include, and the include's binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_list"},
            new int[] {1},
            new int[] {com.stack.lazy.nutrition.R.layout.include_list});
        // Null because no view in this layout is looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.stack.lazy.nutrition.databinding.IncludeListBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    /**
     * Starts with all bits set, so the binding counts as pending before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentRefrigeratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRefrigeratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The cast needs the include in slot 1 to have produced an IncludeListBinding, as
        // sIncludes declares.
        this.mboundView0 = (com.stack.lazy.nutrition.databinding.IncludeListBinding) bindings[1];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root LinearLayout.
        this.mboundView01.setTag(null);
        // Stores this binding on root, so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it marks a full rebind as due.
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the included binding, so both bindings refresh together on the next
        // pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included binding is still dirty, even if this binding's
        // own flag is clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields (the superclass was given a count of 0), so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, under the lock, so an invalidation that arrives during the nested
            // pass sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        // All work here is running the included binding's pending bindings.
        executeBindingsOn(mboundView0);
    }
}
