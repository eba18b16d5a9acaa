// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding), which no
// registry here serves: only what this app calls.
package androidx.databinding;

/**
 * Marker type for the component handed to bindings. This app defines no binding adapters, so it
 * has no members.
 */
public interface DataBindingComponent {
}
