/*
 * Binds the profile page. The 15 views found by mapBindings are kept as fields, and the page
 * watches three string fields of the MeViewModel. Eleven click listeners pass taps on to the
 * ProxyClick. Setters and field-change callbacks only record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings later copies and clears those bits under the lock, then
 * re-reads and re-registers the changed fields and writes the avatar, name and bio views.
 * Listeners are attached on full passes only, and each tap reads mClick at that moment.
 */
package com.stack.lazy.nutrition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stack.lazy.nutrition.BR;
import com.stack.lazy.nutrition.generated.callback.OnClickListener;

/**
 * Binds the "me" layout to a MeViewModel and a MeFragment.ProxyClick. The name, bio and avatar
 * follow the view model's observable fields; each entry forwards its tap to the click proxy.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves no nested bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because each of the 15 views is found through its binding tag and none by id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    /**
     * Header row; its listener is mCallback1, which calls login.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Avatar, filled through CustomBindAdapter.imageUrl with the string read from vm.imageUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows vm.name and is rewritten whenever mask 0x29 (name, vm or full bit) is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows vm.info and is rewritten under mask 0x2a.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * First of the ten entries mboundView5 to mboundView14. executeBindings gives mboundView5
     * mCallback2 and each later view the next callback, so mboundView14 ends on mCallback11.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * One click listener per entry; the id given in the constructor picks the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Id 11, attached to mboundView14; it calls logout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 view slots: the root, the header, the avatar, the two header texts and ten entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds one view per slot from mapBindings, and slot i is cast into mboundViewi, so
     * each cast must match the view type the layout puts in that slot.
     */
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: vm.name in slot 0, vm.info in slot 1 and vm.imageUrl in slot 2.
        super(bindingComponent, root, 3
            );
        // Each view's binding tag is cleared once the view is held in a field.
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        // Replaces the -1 start value with the full-pass bit and schedules the first
        // executeBindings, which attaches the eleven listeners and fills the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same monitor as executeBindings, which copies and clears the flags under it.
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the next pass applies all.
                mDirtyFlags = 0x20L;
        }
        // Only schedules the rebind; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, and after any setter or field change, until executeBindings
        // clears the flags. A lone 0x10 from setClick also counts, although the pass it causes
        // changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 3 are the BR ids of click and vm; any other id returns false.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.stack.lazy.nutrition.ui.fragment.me.MeFragment.ProxyClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.stack.lazy.nutrition.viewmodel.state.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.stack.lazy.nutrition.viewmodel.state.MeViewModel Vm) {
        // Stored outside the lock, before the flag is set; executeBindings reads mVm once into a
        // local.
        this.mVm = Vm;
        synchronized(this) {
            // A new vm re-reads and re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells callbacks added to this observable binding that vm changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.stack.lazy.nutrition.ui.fragment.me.MeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask reads 0x10: the listeners read mClick when tapped, so no view changes.
            mDirtyFlags |= 0x10L;
        }
        // As in setVm, observers of this binding are told that the proxy changed.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Called when a field registered through updateRegistration reports a change. The slot picks
     * the handler, and a true result marks the binding for a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmInfo((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmImageUrl((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the name dirty. Example: a new name ORs in 0x1; on the next pass 0x1 &
     * 0x29 is non-zero, so the name is re-read and mboundView3 rewritten, while 0x1 misses the bio
     * mask 0x2a and the avatar mask 0x2c.
     */
    private boolean onChangeVmName(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the name, with bit 0x2, which only the bio mask 0x2a and the outer mask 0x2f
     * contain.
     */
    private boolean onChangeVmInfo(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4, which only the avatar mask 0x2c and the outer 0x2f contain.
     */
    private boolean onChangeVmImageUrl(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmName = null;
        java.lang.String vmNameGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmInfo = null;
        java.lang.String vmInfoGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmImageUrl = null;
        java.lang.String vmImageUrlGet = null;
        // Read once so the whole pass works on one view model even if setVm runs meanwhile.
        com.stack.lazy.nutrition.viewmodel.state.MeViewModel vm = mVm;

        // Each mask is field bit | vm bit 0x8 | full bit 0x20.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x2f is the union of the three field masks, so the outer test skips all reads only
            // when 0x10 alone is set: after a lone setClick, 0x10 & 0x2f is 0.
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                // Runs even with a null vm, so slot 0 always follows the current vm's name field,
                // and the previous field stops reporting here.
                updateRegistration(0, vmName);
                // A null field leaves vmNameGet null, so the name text is set to null.
                if (vmName != null) {
                    // read vm.name.get()
                    vmNameGet = vmName.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (vm != null) {
                    // read vm.info
                    vmInfo = vm.getInfo();
                }
                updateRegistration(1, vmInfo);
                if (vmInfo != null) {
                    // read vm.info.get()
                    vmInfoGet = vmInfo.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (vm != null) {
                    // read vm.imageUrl
                    vmImageUrl = vm.getImageUrl();
                }
                updateRegistration(2, vmImageUrl);
                if (vmImageUrl != null) {
                    // read vm.imageUrl.get()
                    vmImageUrlGet = vmImageUrl.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Only full passes attach the listeners. 0x20 comes from invalidateAll, and the bits
            // set by setVm, setClick or a field change never include it.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView12.setOnClickListener(mCallback9);
            this.mboundView13.setOnClickListener(mCallback10);
            this.mboundView14.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Gets null when vm or its imageUrl field is null.
            com.stack.lazy.nutrition.data.bindadapter.CustomBindAdapter.imageUrl(this.mboundView2, vmImageUrlGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNameGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmInfoGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.stack.lazy.nutrition.ui.fragment.me.MeFragment.ProxyClick click = mClick;
        // A null click ignores the tap.
        if (click == null) {
            return;
        }
        // sourceId is the id each OnClickListener got in the constructor: 1 is the header row, and
        // 2 to 11 are mboundView5 to mboundView14 in order. For example, tapping mboundView8 fires
        // mCallback5, so case 5 calls feedback; ids outside 1 to 11 match no case.
        switch(sourceId) {
            case 1: {
                // click.login()
                click.login();
                break;
            }
            case 2: {
                // click.collect()
                click.collect();
                break;
            }
            case 3: {
                // click.record()
                click.record();
                break;
            }
            case 4: {
                // click.signin()
                click.signin();
                break;
            }
            case 5: {
                // click.feedback()
                click.feedback();
                break;
            }
            case 6: {
                // click.community()
                click.community();
                break;
            }
            case 7: {
                // click.share()
                click.share();
                break;
            }
            case 8: {
                // click.about()
                click.about();
                break;
            }
            case 9: {
                // click.privacy()
                click.privacy();
                break;
            }
            case 10: {
                // click.settings()
                click.settings();
                break;
            }
            case 11: {
                // click.logout()
                click.logout();
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.name
        flag 1 (0x2L): vm.info
        flag 2 (0x4L): vm.imageUrl
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
