package androidx.databinding;

/** The data-binding compiler's component interface; this app binds no instance adapters. */
public interface DataBindingComponent {
}
