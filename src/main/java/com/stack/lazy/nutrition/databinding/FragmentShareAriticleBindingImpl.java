/*
 * Binds a screen with a root LinearLayout and four child views to an AriticleViewModel whose
 * shareUrl, shareTitle and shareName are StringObservableFields. Setting vm, or a change in any of
 * those fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then pushes only
 * the values whose bits are set. Edits in the title and URL views flow back into the model through
 * two InverseBindingListeners, while shareName only supplies the hint of the username view. Every
 * read and write of mDirtyFlags happens under synchronized(this), so setters and change callbacks
 * may run while a binding pass is under way.
 */
package com.stack.lazy.nutrition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.stack.lazy.nutrition.BR;
import com.stack.lazy.nutrition.R;

public class FragmentShareAriticleBindingImpl extends FragmentShareAriticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id share_submit has no binding expression, yet it is listed here so that
        // mapBindings stores it at slot 4, which the constructor passes to the superclass as its
        // first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShareAriticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShareAriticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding tracks, matching local field ids
        // 0, 1 and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags by which mapBindings located these views, leaving the views' tags free.
        this.mboundView0.setTag(null);
        this.shareTitle.setTag(null);
        this.shareUrl.setTag(null);
        this.shareUsername.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, but every mask tested in executeBindings includes 0x10, so the first
        // pass reads all three fields and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to no variable or field; 0x19, 0x1a and 0x1c all contain it, so
                // invalidating rebinds every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending; there are no
            // included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.vm == variableId) {
            setVm((com.stack.lazy.nutrition.viewmodel.state.AriticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.stack.lazy.nutrition.viewmodel.state.AriticleViewModel Vm) {
        // The model is stored before bit 0x8 is raised, so the pass that requestRebind schedules
        // reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for shareUrl, 1 for shareTitle
        // and 2 for shareName. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShareUrl((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmShareTitle((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmShareName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShareUrl(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmShareUrl, int fieldId) {
        // Only a whole-object change (BR._all) marks the URL dirty; any other property id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShareTitle(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmShareTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShareName(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmShareName, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change that arrives during this pass
            // sets its bit again and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmShareUrlGet = null;
        java.lang.String vmShareTitleGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmShareName = null;
        java.lang.String vmShareNameGetGet = null;
        com.stack.lazy.nutrition.viewmodel.state.AriticleViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmShareUrl = null;
        com.stack.lazy.nutrition.viewmodel.state.AriticleViewModel vm_Cast = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmShareTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                if (vm != null) {
                    // read vm
                    vm_Cast = vm;
                }


                // 0x19 is the URL bit 0x1 plus vm 0x8 plus invalidate 0x10. For example, a
                // title-only change sets 0x2; 0x2 & 0x19 is 0, so this block is skipped, while 0x2
                // & 0x1a is 0x2, so the title block runs.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm_Cast != null) {
                            // read vm.shareUrl
                            vmShareUrl = vm_Cast.getShareUrl();
                        }
                        // Passing null when vm is null drops the listener on any earlier URL
                        // field, and passing a new field moves the listener to it, so later
                        // changes reach onFieldChange as id 0.
                        updateRegistration(0, vmShareUrl);


                        if (vmShareUrl != null) {
                            // read vm.shareUrl.get()
                            vmShareUrlGet = vmShareUrl.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm_Cast != null) {
                            // read vm.shareTitle
                            vmShareTitle = vm_Cast.getShareTitle();
                        }
                        updateRegistration(1, vmShareTitle);


                        if (vmShareTitle != null) {
                            // read vm.shareTitle.get()
                            vmShareTitleGet = vmShareTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm_Cast != null) {
                            // read vm.shareName
                            vmShareName = vm_Cast.getShareName();
                        }
                        updateRegistration(2, vmShareName);


                        if (vmShareName != null) {
                            // read vm.shareName.get()
                            vmShareNameGetGet = vmShareName.get();
                        }
                }
        }
        // The text adapter leaves the view alone when its text already equals the value, so a
        // value written by the inverse listener does not reset the view.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareTitle, vmShareTitleGet);
        }
        // The listeners are fixed fields, so they are attached only on invalidation (bit 0x10) and
        // not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shareTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shareTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shareUrl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shareUrlandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareUrl, vmShareUrlGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The name is shown only as a hint; no inverse listener exists for this view, so user
            // input never reaches vm.shareName.
            this.shareUsername.setHint(vmShareNameGetGet);
        }
    }
    /**
     * Reads the current title text and writes it into vm.shareTitle. If vm or its field is null,
     * the edit is dropped. The write fires the field's callback, which sets bit 0x2 and rebinds
     * the title.
     */
    private InverseBindingListener shareTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.shareTitle.get()
            //         is vm.shareTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shareTitle);
            // localize variables for thread safety
            // vm.shareTitle
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmShareTitle = null;
            // vm
            com.stack.lazy.nutrition.viewmodel.state.AriticleViewModel vm = mVm;
            // vm.shareTitle != null
            boolean vmShareTitleJavaLangObjectNull = false;

            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmShareTitle = vm.getShareTitle();

                vmShareTitleJavaLangObjectNull = (vmShareTitle) != (null);
                if (vmShareTitleJavaLangObjectNull) {




                    vmShareTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same as the title listener, but for the URL view and vm.shareUrl, whose write sets
     * bit 0x1.
     */
    private InverseBindingListener shareUrlandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.shareUrl.get()
            //         is vm.shareUrl.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shareUrl);
            // localize variables for thread safety
            // vm.shareUrl
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmShareUrl = null;
            // vm
            com.stack.lazy.nutrition.viewmodel.state.AriticleViewModel vm = mVm;
            // vm.shareUrl != null
            boolean vmShareUrlJavaLangObjectNull = false;

            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmShareUrl = vm.getShareUrl();

                vmShareUrlJavaLangObjectNull = (vmShareUrl) != (null);
                if (vmShareUrlJavaLangObjectNull) {




                    vmShareUrl.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.shareUrl
        flag 1 (0x2L): vm.shareTitle
        flag 2 (0x4L): vm.shareName
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
