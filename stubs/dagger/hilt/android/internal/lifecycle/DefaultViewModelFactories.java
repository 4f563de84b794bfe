// Stand-in for Hilt (com.google.dagger:hilt-android, an AAR), class
// dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories. Hilt wraps the default factory
// so that it also makes @HiltViewModel view models and hands every other one to the default
// factory. The app has no @HiltViewModel class, so the default factory is handed back as it is.
package dagger.hilt.android.internal.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return delegateFactory;
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return delegateFactory;
    }
}
