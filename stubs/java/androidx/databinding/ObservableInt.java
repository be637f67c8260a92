// Replaces androidx.databinding.ObservableInt of the data-binding runtime (androidx.databinding:databinding-runtime):
// an observable int whose subclasses compute get() from its dependencies; it reports their changes.
package androidx.databinding;

public abstract class ObservableInt extends BaseObservableField {

    public ObservableInt(Observable... dependencies) {
        super(dependencies);
    }

    public abstract int get();
}
