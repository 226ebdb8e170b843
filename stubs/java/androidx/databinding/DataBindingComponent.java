// Stand-in for androidx.databinding:databinding-runtime (not served): only the members this project calls.
package androidx.databinding;

/**
 * Carries binding adapters into a binding. The project declares no instance binding adapters, so
 * the component has no members.
 */
public interface DataBindingComponent {
}
