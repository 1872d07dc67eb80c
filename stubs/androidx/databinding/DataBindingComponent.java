// Stand-in for androidx.databinding.DataBindingComponent (generated per app by the data-binding compiler; none is served).
package androidx.databinding;

/**
 * The component handed to bindings; the project's adapters are all static, so it holds nothing.
 */
public interface DataBindingComponent {
}
