// Stand-in for Hilt (com.google.dagger:hilt-android, an AAR), interface
// dagger.hilt.android.internal.builders.FragmentComponentBuilder: builds one fragment's component.
package dagger.hilt.android.internal.builders;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

public interface FragmentComponentBuilder {
    FragmentComponentBuilder fragment(Fragment fragment);

    FragmentComponent build();
}
