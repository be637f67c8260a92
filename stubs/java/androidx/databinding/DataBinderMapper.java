// Replaces androidx.databinding.DataBinderMapper of the data-binding runtime (androidx.databinding:databinding-runtime):
// maps a layout id (and its root view's tag) to the binding class of that layout.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** The binding of the view inflated from layoutId, or null when this mapper does not know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
