package androidx.databinding;

/**
 * The bindings' component: every binding adapter of the app is static, so it has no members.
 */
public interface DataBindingComponent {
}
