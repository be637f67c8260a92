/*
 * Keeps the login form and a LoginRegisterViewModel in step in both directions and sends taps to a
 * LoginFragment.ProxyClick. Setting viewmodel or click, or a change in one of the five observed
 * fields, sets bits in mDirtyFlags and requests a rebind. executeBindings then reads only the
 * values whose masks are hit, re-registers those observed fields and writes them into the views.
 * Edits in the account and password fields flow back through the two inverse listeners, and taps
 * come back through _internalCallbackOnClick by source id. Every flag write after construction
 * holds the object's lock.
 */
package com.stack.lazy.nutrition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stack.lazy.nutrition.BR;
import com.stack.lazy.nutrition.generated.callback.OnClickListener;

/**
 * Binds the login layout to a LoginRegisterViewModel and a LoginFragment.ProxyClick. Each bit of
 * mDirtyFlags marks one changed input, as listed in the flag mapping at the end of the class.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

    /**
     * No includes and no id lookups: every bound view is reached by its position in the bindings
     * array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Account field: shows viewmodel.username and writes edits back to it.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Clear icon: calls click.clear() and takes its visibility from viewmodel.clearVisible.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Password field: shows viewmodel.password, writes edits back, and gets isShowPwd through
     * CustomBindAdapter.showPwd.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Show-password checkbox: gets the listener from click.getOnCheckedChangeListener() and its
     * visibility from viewmodel.passwordVisible.
     */
    @NonNull
    private final android.widget.CheckBox mboundView4;
    /**
     * Login text, wired to click.login().
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Forgot-password text, wired to click.forgotPassword().
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Click listeners of the clear icon (1), the login button (2) and the forgot-password text (3).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the account field's text into viewmodel.username; dropped while viewmodel is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.username.get()
            //         is viewmodel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.stack.lazy.nutrition.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;
            // Stays null when viewmodel is null or getUsername returns null; in both cases the
            // edit is dropped without an error.
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelUsername = null;

            if ((viewmodel) != (null)) {
                viewmodelUsername = viewmodel.getUsername();
                if ((viewmodelUsername) != (null)) {
                    viewmodelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as above for the password field into viewmodel.password.
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.get()
            //         is viewmodel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.stack.lazy.nutrition.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;
            // As with username, a null viewmodel or a null password field drops the edit.
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelPassword = null;

            if ((viewmodel) != (null)) {
                viewmodelPassword = viewmodel.getPassword();
                if ((viewmodelPassword) != (null)) {
                    viewmodelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 view slots: the root and the six bound controls.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed fields, slots 0 to 4 of updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once it has been found and cast.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Runs after the listeners exist, because the first pass attaches them; it also replaces
        // the initial all-ones value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so every step runs on the next
                // pass.
                mDirtyFlags = 0x80L;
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
        // Ids 1 and 2 are the BR ids of click and viewmodel; any other id returns false.
        boolean variableSet = true;
        if (BR.click == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id.
            setClick((com.stack.lazy.nutrition.ui.fragment.login.LoginFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.stack.lazy.nutrition.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.stack.lazy.nutrition.ui.fragment.login.LoginFragment.ProxyClick Click) {
        // The field is written before the flag, so a pass that sees the flag also sees the new
        // click.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 plus the full bit 0x80 make up the 0xa0 mask of the checkbox listener.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are told about the change, and the queued pass reads the new
        // click.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.stack.lazy.nutrition.viewmodel.state.LoginRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 is in every viewmodel mask, so a new viewmodel rereads and re-registers all
            // five fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets dirty bit 1 << n.
        switch (localFieldId) {
            // Slots 0 to 4 match the updateRegistration indexes in executeBindings; for example,
            // slot 3 is clearVisible and sets 0x8.
            case 0 :
                return onChangeViewmodelUsername((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelIsShowPwd((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelClearVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelPasswordVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewmodelUsername(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewmodelUsername, int fieldId) {
        // Only a whole-object change, BR._all, sets the bit and returns true, which makes the base
        // class request a rebind; any other property id returns false and leaves the flags alone.
        // The four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewmodelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowPwd(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewmodelIsShowPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelClearVisible(androidx.databinding.ObservableInt ViewmodelClearVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPasswordVisible(androidx.databinding.ObservableInt ViewmodelPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so changes during this pass set
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once, so the whole pass uses the same viewmodel and click even if a
        // setter runs meanwhile.
        com.stack.lazy.nutrition.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
        com.stack.lazy.nutrition.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;
        // These defaults stand in for a missing viewmodel or field: null text, false, and
        // visibility 0, which is View.VISIBLE, so the icon and the checkbox show when viewmodel is
        // null.
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListener = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelUsername = null;
        java.lang.String viewmodelUsernameGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelPassword = null;
        java.lang.String viewmodelPasswordGet = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewmodelIsShowPwd = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowPwdGet = false;
        androidx.databinding.ObservableInt viewmodelClearVisible = null;
        int viewmodelClearVisibleGet = 0;
        androidx.databinding.ObservableInt viewmodelPasswordVisible = null;
        int viewmodelPasswordVisibleGet = 0;

        // 0xdf is every bit but the click bit 0x20.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Each mask is field bit | viewmodel bit 0x40 | full bit 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.username
                    viewmodelUsername = viewmodel.getUsername();
                }
                // Called even with null, so a replaced or removed viewmodel stops the old username
                // field from sending changes to this binding.
                updateRegistration(0, viewmodelUsername);
                if (viewmodelUsername != null) {
                    // read viewmodel.username.get()
                    viewmodelUsernameGet = viewmodelUsername.get();
                }
            }
            // Example: a password edit sets only 0x2; 0x2 & 0xdf and 0x2 & 0xc2 are non-zero but
            // 0x2 & 0xc1 is zero, so only the password is reread and only mboundView3's text is
            // set.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.password
                    viewmodelPassword = viewmodel.getPassword();
                }
                updateRegistration(1, viewmodelPassword);
                if (viewmodelPassword != null) {
                    // read viewmodel.password.get()
                    viewmodelPasswordGet = viewmodelPassword.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isShowPwd()
                    viewmodelIsShowPwd = viewmodel.isShowPwd();
                }
                updateRegistration(2, viewmodelIsShowPwd);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowPwd().get())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowPwdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowPwd != null ? viewmodelIsShowPwd.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.clearVisible
                    viewmodelClearVisible = viewmodel.getClearVisible();
                }
                updateRegistration(3, viewmodelClearVisible);
                if (viewmodelClearVisible != null) {
                    // read viewmodel.clearVisible.get()
                    viewmodelClearVisibleGet = viewmodelClearVisible.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.passwordVisible
                    viewmodelPasswordVisible = viewmodel.getPasswordVisible();
                }
                updateRegistration(4, viewmodelPasswordVisible);
                if (viewmodelPasswordVisible != null) {
                    // read viewmodel.passwordVisible.get()
                    viewmodelPasswordVisibleGet = viewmodelPasswordVisible.get();
                }
            }
        }
        // Hit only by 0x20 or 0x80, so a new viewmodel alone does not fetch the checkbox listener
        // again.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (click != null) {
                    // read click::getOnCheckedChangeListener
                    clickOnCheckedChangeListener = click.getOnCheckedChangeListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners and text watchers are attached only on a full rebind; they read mViewmodel
            // and mClick when fired.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelUsernameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The int goes straight to setVisibility, so clearVisible must hold View.VISIBLE,
            // INVISIBLE or GONE; the same holds for passwordVisible below.
            this.mboundView2.setVisibility(viewmodelClearVisibleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelPasswordGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            com.stack.lazy.nutrition.data.bindadapter.CustomBindAdapter.showPwd(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowPwdGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // A null click passes a null listener to checkChange.
            com.stack.lazy.nutrition.data.bindadapter.CustomBindAdapter.checkChange(this.mboundView4, clickOnCheckedChangeListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView4.setVisibility(viewmodelPasswordVisibleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.stack.lazy.nutrition.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
        // A null click ignores the tap.
        if (click == null) {
            return;
        }
        // Source ids are the ones given to the three OnClickListener instances in the constructor;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // click.clear()
                click.clear();
                break;
            }
            case 2: {
                // click.login()
                click.login();
                break;
            }
            case 3: {
                // click.forgotPassword()
                click.forgotPassword();
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.username
        flag 1 (0x2L): viewmodel.password
        flag 2 (0x4L): viewmodel.isShowPwd
        flag 3 (0x8L): viewmodel.clearVisible
        flag 4 (0x10L): viewmodel.passwordVisible
        flag 5 (0x20L): click
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
