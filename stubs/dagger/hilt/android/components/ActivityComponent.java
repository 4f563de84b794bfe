// Stand-in for Hilt (com.google.dagger:hilt-android, an AAR), interface
// dagger.hilt.android.components.ActivityComponent: the type of an activity's component.
package dagger.hilt.android.components;

public interface ActivityComponent {
}
