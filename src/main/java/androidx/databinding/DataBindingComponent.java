package androidx.databinding;

/**
 * What the data-binding compiler writes into an app: the component through which bindings reach
 * instance binding adapters. This app's adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
