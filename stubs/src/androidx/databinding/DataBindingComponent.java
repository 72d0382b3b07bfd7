/*
 * Stand-in for the DataBindingComponent interface that the data-binding compiler generates. The
 * app's binding adapters are all static, so the component holds no adapter instances; bindings
 * only pass it through.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
