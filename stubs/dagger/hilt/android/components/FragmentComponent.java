// Stand-in for Hilt (com.google.dagger:hilt-android, an AAR), interface
// dagger.hilt.android.components.FragmentComponent: the type of a fragment's component.
package dagger.hilt.android.components;

public interface FragmentComponent {
}
