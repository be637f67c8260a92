/*
 * Data binding for the demo page: a root LinearLayout and two buttons whose taps go to the
 * ProxyClick in mClick. The constructor wraps both buttons in OnClickListener objects with source
 * ids 1 and 2 and calls invalidateAll. The 0x2 flag that invalidateAll sets makes the first
 * executeBindings attach them. Later taps call _internalCallbackOnClick, which reads mClick at
 * that moment, so setClick changes the target without rebinding the buttons.
 */
package com.stack.lazy.nutrition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stack.lazy.nutrition.BR;
import com.stack.lazy.nutrition.generated.callback.OnClickListener;

/**
 * Binds the demo layout's two buttons to a DemoFragment.ProxyClick.
 */
public class FragmentDemoBindingImpl extends FragmentDemoBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Click listeners of the download button (1) and the library download button (2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps into 3 slots: the root at 0 and the two buttons at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, the one flag executeBindings acts on; 0x1 stays clear until
                // setClick runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 (click) is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.stack.lazy.nutrition.ui.fragment.demo.DemoFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.stack.lazy.nutrition.ui.fragment.demo.DemoFragment.ProxyClick Click) {
        // The value is stored before the flag and the notification, so a listener that reads
        // getClick sees the new value.
        this.mClick = Click;
        synchronized(this) {
            // No mask reads 0x1: the listeners read mClick when tapped, so no view changes.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the click property; requestRebind then schedules executeBindings for
        // the flag just set.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use, so a flag set during the
        // run is kept for the next run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on a full invalidation (0x2), so the listeners are attached once per
            // invalidateAll.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.stack.lazy.nutrition.ui.fragment.demo.DemoFragment.ProxyClick click = mClick;
        // A null click ignores the tap.
        if (click == null) {
            return;
        }
        // sourceId is the id given when the callback was built: 1 comes from the first button and
        // 2 from the second; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // click.download()
                click.download();
                break;
            }
            case 2: {
                // click.downloadLibrary()
                click.downloadLibrary();
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
