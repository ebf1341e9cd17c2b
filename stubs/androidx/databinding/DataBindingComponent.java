// Stand-in for androidx.databinding's runtime (not served here): the component a binding may be given.
package androidx.databinding;

public interface DataBindingComponent {
}
