// What the data-binding compiler would generate for this app: the DataBindingComponent interface
// (no binding adapter here needs an instance, so it declares no getters).
package androidx.databinding;

public interface DataBindingComponent {
}
