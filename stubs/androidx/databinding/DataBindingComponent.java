// Stand-in for the androidx data-binding runtime, which no registry here serves.
package androidx.databinding;

/** Carries the binding adapters a binding may use; the app passes none, so this holds nothing. */
public interface DataBindingComponent {
}
