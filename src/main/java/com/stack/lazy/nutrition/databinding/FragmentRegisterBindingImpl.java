/*
 * Connects the registration form's views to a LoginRegisterViewModel and a
 * RegisterFrgment.ProxyClick handler through an 11-bit dirty mask held in mDirtyFlags. Setters and
 * observable-field callbacks set bits and request a rebind. executeBindings then takes and clears
 * the mask under the lock, re-reads only the view-model fields whose bits are set, re-registers
 * them and pushes their values into the views. Three inverse listeners copy typed text from the
 * username field and both password fields back into the view model, and two click callbacks
 * forward to the handler's clear and register methods.
 */
package com.stack.lazy.nutrition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stack.lazy.nutrition.BR;
import com.stack.lazy.nutrition.generated.callback.OnClickListener;

/**
 * Also acts as the listener for its own click callbacks, so every click arrives in
 * _internalCallbackOnClick tagged with the callback's id.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements OnClickListener.Listener {

    /**
     * Both are null when handed to mapBindings, so this layout has no included layouts and no
     * extra views located by id alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with ids 1 and 2 and attached on the first full pass; each
     * forwards to _internalCallbackOnClick, whose switch maps 1 to clear and 2 to register.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener registerPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after registerPwd's text changes, once the watcher has been attached during a full
        // pass. It takes the current text and stores it in viewmodel.password; if the view model
        // or that field is null the text is dropped. The set fires the field's change, which marks
        // bit 0x40 and schedules setText back onto the same view.
        @Override
        public void onChange() {
            // Inverse of viewmodelPassword.get()
            //         is viewmodelPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerPwd);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.stack.lazy.nutrition.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;
            // viewmodel.password
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelPassword = null;



            // mViewmodel was copied into a local above, so a setViewmodel call on another thread
            // cannot replace it between this check and the getter.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelPassword = viewmodel.getPassword();

                viewmodelPasswordJavaLangObjectNull = (viewmodelPassword) != (null);
                if (viewmodelPasswordJavaLangObjectNull) {




                    viewmodelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener registerPwd1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for registerPwd1, writing into viewmodel.password2, whose change then marks
        // bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewmodelPassword2.get()
            //         is viewmodelPassword2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerPwd1);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.password2 != null
            boolean viewmodelPassword2JavaLangObjectNull = false;
            // viewmodel.password2
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelPassword2 = null;
            // viewmodel
            com.stack.lazy.nutrition.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;




            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelPassword2 = viewmodel.getPassword2();

                viewmodelPassword2JavaLangObjectNull = (viewmodelPassword2) != (null);
                if (viewmodelPassword2JavaLangObjectNull) {




                    viewmodelPassword2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener registerUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for registerUsername, writing into viewmodel.username, whose change then marks
        // bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewmodelUsername.get()
            //         is viewmodelUsername.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerUsername);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.stack.lazy.nutrition.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;
            // viewmodel.username != null
            boolean viewmodelUsernameJavaLangObjectNull = false;
            // viewmodel.username
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelUsername = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelUsername = viewmodel.getUsername();

                viewmodelUsernameJavaLangObjectNull = (viewmodelUsername) != (null);
                if (viewmodelUsernameJavaLangObjectNull) {




                    viewmodelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of eight bound views; slot 0 is the root
     * LinearLayout and the rest are cast and handed to the base constructor.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here is the number of observable slots (0 to 7) used by updateRegistration and
        // onFieldChange; the casts fix which array index feeds each base-class view parameter, so
        // they must agree with the layout.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tags each view carried while mapBindings located it; the root instead gets
        // this binding through setRootTag.
        this.mboundView0.setTag(null);
        this.registerClear.setTag(null);
        this.registerKey.setTag(null);
        this.registerKey1.setTag(null);
        this.registerPwd.setTag(null);
        this.registerPwd1.setTag(null);
        this.registerSub.setTag(null);
        this.registerUsername.setTag(null);
        // Storing the binding on the root lets later binding lookups on that view return this
        // object instead of creating another.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        // Runs last, once both callbacks exist, because the pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x400 instead of OR-ing it in. Every mask tested in executeBindings
     * includes 0x400, so this one bit re-reads all eight fields, fetches the click listeners and
     * attaches the text watchers and click callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit remains set, which lasts from a setter or field change until
     * executeBindings zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generic variable assignment by BR id to the typed setters. A value of the wrong type
     * fails the cast with ClassCastException, and any other id returns false to signal that the
     * variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.stack.lazy.nutrition.ui.fragment.login.RegisterFrgment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.stack.lazy.nutrition.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is covered only by the 0x500 checks, so a new handler re-fetches both checkbox
     * listeners and leaves view-model values untouched. The click callbacks need no rewiring
     * because they read mClick when a click arrives.
     */
    @Override
    public void setClick(@Nullable com.stack.lazy.nutrition.ui.fragment.login.RegisterFrgment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is part of every 0x6xx mask, so swapping the view model re-reads all eight fields
     * and moves each observation slot from the old field to the new one. Passing null unregisters
     * them all and resets the views to the defaults in executeBindings.
     */
    @Override
    public void setViewmodel(@Nullable com.stack.lazy.nutrition.viewmodel.state.LoginRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered at slot localFieldId changes. The slot numbers are
     * those passed to updateRegistration in executeBindings, and slot n maps to dirty bit 1<<n;
     * for example, slot 6 (password) sets 0x40. A true result asks for a rebind, and an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPassword2((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelIsShowPwd2((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelUsername((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelPasswordVisible2((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelClearVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewmodelIsShowPwd((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 6 :
                return onChangeViewmodelPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 7 :
                return onChangeViewmodelPasswordVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a field reports when its whole value is set, marks the bit; a change
     * reported under any other property id returns false and triggers nothing.
     */
    private boolean onChangeViewmodelPassword2(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewmodelPassword2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: drives showPwd on registerPwd1.
     */
    private boolean onChangeViewmodelIsShowPwd2(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewmodelIsShowPwd2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: refreshes registerUsername's text.
     */
    private boolean onChangeViewmodelUsername(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewmodelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: drives registerKey1's visibility.
     */
    private boolean onChangeViewmodelPasswordVisible2(androidx.databinding.ObservableInt ViewmodelPasswordVisible2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: drives registerClear's visibility.
     */
    private boolean onChangeViewmodelClearVisible(androidx.databinding.ObservableInt ViewmodelClearVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: drives showPwd on registerPwd.
     */
    private boolean onChangeViewmodelIsShowPwd(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewmodelIsShowPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: refreshes registerPwd's text.
     */
    private boolean onChangeViewmodelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewmodelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: drives registerKey's visibility.
     */
    private boolean onChangeViewmodelPasswordVisible(androidx.databinding.ObservableInt ViewmodelPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. Each view-model field is re-read only when its own bit,
     * 0x200 or 0x400 is set, and each view is updated under the same mask as the value it uses.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a change arriving mid-pass
        // sets a fresh bit and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or a field is null: null text,
        // visibility 0 (View.VISIBLE) and false for showPwd.
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListener1 = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelPassword2 = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewmodelIsShowPwd2 = null;
        java.lang.String viewmodelPassword2Get = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelUsername = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowPwd2Get = false;
        int viewmodelPasswordVisible2Get = 0;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListener2 = null;
        // The handler and view model are read once, so the whole pass works from one consistent
        // pair.
        com.stack.lazy.nutrition.ui.fragment.login.RegisterFrgment.ProxyClick click = mClick;
        com.stack.lazy.nutrition.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelUsernameGet = null;
        androidx.databinding.ObservableInt viewmodelClearVisible = null;
        androidx.databinding.ObservableInt viewmodelPasswordVisible2 = null;
        int viewmodelClearVisibleGet = 0;
        java.lang.String viewmodelPasswordGet = null;
        androidx.databinding.ObservableInt viewmodelPasswordVisible = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelPassword = null;
        int viewmodelPasswordVisibleGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowPwdGet = false;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewmodelIsShowPwd = null;

        // 0x6ff covers bits 0 to 7, the view-model bit 0x200 and the full-pass bit 0x400; only a
        // lone click bit 0x100 skips all field reads.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // 0x601 is password2's own bit 0x1 plus 0x200 and 0x400. For example,
            // password2.set("ab") marks 0x1, so the pass reads only password2 and sets only
            // registerPwd1's text.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.password2
                    viewmodelPassword2 = viewmodel.getPassword2();
                }
                // Registration runs even when the field is null, so slot 0 drops any field it
                // observed before, such as after setViewmodel(null).
                updateRegistration(0, viewmodelPassword2);
                if (viewmodelPassword2 != null) {
                    // read viewmodel.password2.get()
                    viewmodelPassword2Get = viewmodelPassword2.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isShowPwd2()
                    viewmodelIsShowPwd2 = viewmodel.isShowPwd2();
                }
                updateRegistration(1, viewmodelIsShowPwd2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowPwd2().get())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowPwd2Get = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowPwd2 != null ? viewmodelIsShowPwd2.get() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.username
                    viewmodelUsername = viewmodel.getUsername();
                }
                updateRegistration(2, viewmodelUsername);
                if (viewmodelUsername != null) {
                    // read viewmodel.username.get()
                    viewmodelUsernameGet = viewmodelUsername.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getPasswordVisible2()
                    viewmodelPasswordVisible2 = viewmodel.getPasswordVisible2();
                }
                updateRegistration(3, viewmodelPasswordVisible2);
                if (viewmodelPasswordVisible2 != null) {
                    // read viewmodel.passwordVisible2.get()
                    viewmodelPasswordVisible2Get = viewmodelPasswordVisible2.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.clearVisible
                    viewmodelClearVisible = viewmodel.getClearVisible();
                }
                updateRegistration(4, viewmodelClearVisible);
                if (viewmodelClearVisible != null) {
                    // read viewmodel.clearVisible.get()
                    viewmodelClearVisibleGet = viewmodelClearVisible.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isShowPwd()
                    viewmodelIsShowPwd = viewmodel.isShowPwd();
                }
                updateRegistration(5, viewmodelIsShowPwd);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowPwd().get())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowPwdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowPwd != null ? viewmodelIsShowPwd.get() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.password
                    viewmodelPassword = viewmodel.getPassword();
                }
                updateRegistration(6, viewmodelPassword);
                if (viewmodelPassword != null) {
                    // read viewmodel.password.get()
                    viewmodelPasswordGet = viewmodelPassword.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.passwordVisible
                    viewmodelPasswordVisible = viewmodel.getPasswordVisible();
                }
                updateRegistration(7, viewmodelPasswordVisible);
                if (viewmodelPasswordVisible != null) {
                    // read viewmodel.passwordVisible.get()
                    viewmodelPasswordVisibleGet = viewmodelPasswordVisible.get();
                }
            }
        }
        // 0x500 is the click bit 0x100 plus 0x400; a null handler leaves both listeners null, and
        // null is what reaches the adapter.
        if ((dirtyFlags & 0x500L) != 0) {



                if (click != null) {
                    // read click::getOnCheckedChangeListener1
                    clickOnCheckedChangeListener1 = click.getOnCheckedChangeListener1();
                    // read click::getOnCheckedChangeListener2
                    clickOnCheckedChangeListener2 = click.getOnCheckedChangeListener2();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // This happens only on the full pass. The callbacks and inverse listeners read mClick
            // and mViewmodel when they fire, so a new handler or view model needs no
            // re-attachment.
            this.registerClear.setOnClickListener(mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPwd1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerPwd1androidTextAttrChanged);
            this.registerSub.setOnClickListener(mCallback20);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The ObservableInt's value is used directly as a visibility constant; a null view
            // model or field yields 0.
            this.registerClear.setVisibility(viewmodelClearVisibleGet);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Both checkbox listeners come from the same handler and are always replaced together.
            com.stack.lazy.nutrition.data.bindadapter.CustomBindAdapter.checkChange(this.registerKey, clickOnCheckedChangeListener1);
            com.stack.lazy.nutrition.data.bindadapter.CustomBindAdapter.checkChange(this.registerKey1, clickOnCheckedChangeListener2);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.registerKey.setVisibility(viewmodelPasswordVisibleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.registerKey1.setVisibility(viewmodelPasswordVisible2Get);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // TextViewBindingAdapter.setText returns without touching the view when the text is
            // unchanged. Because of that, the round trip from typing, through the inverse listener
            // and bit 0x40, back to here does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPwd, viewmodelPasswordGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // showPwd receives false when isShowPwd or its value is null.
            com.stack.lazy.nutrition.data.bindadapter.CustomBindAdapter.showPwd(this.registerPwd, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowPwdGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPwd1, viewmodelPassword2Get);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.stack.lazy.nutrition.data.bindadapter.CustomBindAdapter.showPwd(this.registerPwd1, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowPwd2Get);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerUsername, viewmodelUsernameGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click != null
        boolean clickJavaLangObjectNull = false;
        // Click
        com.stack.lazy.nutrition.ui.fragment.login.RegisterFrgment.ProxyClick Click = mClick;



        // sourceId is the id given to each OnClickListener in the constructor: 1 comes from
        // registerClear and calls clear, and 2 comes from registerSub and calls register. The
        // handler is read at click time, and a click that arrives with no handler set is ignored.
        switch(sourceId) {
            case 1: {
                // Click != null
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {
                    // Click.clear()
                    Click.clear();
                }
                break;
            }
            case 2: {
                // Click != null
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {
                    // Click.register()
                    Click.register();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.password2
        flag 1 (0x2L): viewmodel.isShowPwd2
        flag 2 (0x4L): viewmodel.username
        flag 3 (0x8L): viewmodel.passwordVisible2
        flag 4 (0x10L): viewmodel.clearVisible
        flag 5 (0x20L): viewmodel.isShowPwd
        flag 6 (0x40L): viewmodel.password
        flag 7 (0x80L): viewmodel.passwordVisible
        flag 8 (0x100L): click
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): null
    flag mapping end*/
}
