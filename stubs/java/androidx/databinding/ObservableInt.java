// Replaces androidx.databinding.ObservableInt of the data-binding runtime (androidx.databinding:databinding-runtime):
// an observable int; with dependencies, subclasses compute get() from them and report their changes.
package androidx.databinding;

public class ObservableInt extends BaseObservableField {

    private int mValue;

    public ObservableInt(Observable... dependencies) {
        super(dependencies);
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
