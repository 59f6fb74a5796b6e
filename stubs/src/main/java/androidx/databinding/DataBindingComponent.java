package androidx.databinding;

/** Stand-in for the data binding runtime's DataBindingComponent: the (empty) component type that the bindings pass on. */
public interface DataBindingComponent {
}
