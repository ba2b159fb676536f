package androidx.databinding;

/**
 * The app's binding component, which the data binding library refers to by name. Every binding
 * adapter of the app is static, so it declares no getters.
 */
public interface DataBindingComponent {
}
