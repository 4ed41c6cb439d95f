// Stand-in for androidx.databinding.DataBindingComponent: the layouts here bind no adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
