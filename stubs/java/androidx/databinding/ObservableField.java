// Replaces androidx.databinding.ObservableField of the data-binding runtime (androidx.databinding:databinding-runtime):
// an observable value holder; set() reports a change when another value is stored.
package androidx.databinding;

import androidx.annotation.Nullable;

public class ObservableField<T> extends BaseObservableField {

    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
