// Replaces androidx.databinding.DataBindingUtil of the data-binding runtime (androidx.databinding:databinding-runtime):
// inflates a data-bound layout and returns its binding; the app's mapper is found by the context's package.
package androidx.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingUtil {

    /** The app's mapper, "<package>.DataBinderMapperImpl", loaded on first need. */
    private static DataBinderMapper sMapper;

    /** The app sets no default component, so bindings get null. */
    private static final DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    /** The mapper of the app that owns this context. */
    private static synchronized DataBinderMapper mapperFor(Context context) {
        if (sMapper == null) {
            try {
                sMapper = (DataBinderMapper) Class.forName(context.getPackageName() + ".DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the binder mapper of " + context.getPackageName(), e);
            }
        }
        return sMapper;
    }

    /**
     * Inflates layoutId and returns its binding, or null when it is not a data-bound layout.
     */
    @Nullable
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    @Nullable
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        return (T) mapperFor(root.getContext()).getDataBinder(bindingComponent, root, layoutId);
    }
}
