/*
 * Stand-in for androidx.databinding.DataBindingComponent (Google's data-binding runtime is not on
 * Maven Central). The app declares no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
