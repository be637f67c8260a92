// Replaces androidx.databinding.DataBindingComponent of the data-binding runtime (generated per app there):
// the component handed to bindings; this app's adapters are static, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
