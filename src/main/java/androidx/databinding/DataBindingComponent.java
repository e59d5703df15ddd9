/*
 * The app's data-binding component. It carries no instance binding adapters, so it declares no
 * getters; generated bindings only pass it along.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
