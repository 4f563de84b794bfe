// Stand-in for Hilt (com.google.dagger:hilt-android, an AAR), class
// dagger.hilt.android.internal.managers.FragmentComponentManager. Written from the app's calls
// (generatedComponent(), findActivity(Context)). The fragment's component is built from the
// component of the activity it is attached to: that activity implements GeneratedComponentManager
// (as the app's Hilt activity base does), and its component implements
// FragmentComponentBuilderEntryPoint.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public class FragmentComponentManager implements GeneratedComponentManager<Object> {
    /** Implemented by the activity's component. */
    public interface FragmentComponentBuilderEntryPoint {
        FragmentComponentBuilder fragmentComponentBuilder();
    }

    private final Fragment fragment;
    private final Object componentLock = new Object();
    private volatile Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        Object host = Preconditions.checkNotNull(fragment.getActivity(), "Hilt Fragments must be attached before creating the component.");
        Preconditions.checkState(host instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", host.getClass());
        Object activityComponent = ((GeneratedComponentManager<?>) host).generatedComponent();
        return ((FragmentComponentBuilderEntryPoint) activityComponent)
                .fragmentComponentBuilder()
                .fragment(fragment)
                .build();
    }

    /** The activity under the given context: wrappers are unwrapped until an Activity (or the last base). */
    public static final Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
