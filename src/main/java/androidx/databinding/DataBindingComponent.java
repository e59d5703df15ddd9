/*
 * The per-app component interface that the data binding build generates. Every binding adapter in
 * this app is static (top-level functions), so the component declares no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
