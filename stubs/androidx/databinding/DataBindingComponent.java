/*
 * Stand-in for androidx.databinding.DataBindingComponent from the AndroidX data binding runtime
 * (artifact androidx.databinding:databinding-runtime; the real interface is generated into each
 * app by the data binding compiler, with one getter per binding-adapter class). This app's
 * bindings use no binding adapters, so the interface is empty; callers pass null for it.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
