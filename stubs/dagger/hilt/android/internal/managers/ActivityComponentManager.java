// Stand-in for Hilt (com.google.dagger:hilt-android, an AAR), class
// dagger.hilt.android.internal.managers.ActivityComponentManager. Written from the app's calls
// (generatedComponent(), getSavedStateHandleHolder()). The activity's component is built from the
// application's component: the Application implements GeneratedComponentManager, and its
// component implements ActivityComponentBuilderEntryPoint. (In Hilt an activity-retained
// component stands between the two; it is left out here, so the holder below lives as long as
// this manager.)
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.app.Application;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    /** Implemented by the application's component. */
    public interface ActivityComponentBuilderEntryPoint {
        ActivityComponentBuilder activityComponentBuilder();
    }

    protected final Activity activity;
    private final Object componentLock = new Object();
    private volatile Object component;
    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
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

    public final SavedStateHandleHolder getSavedStateHandleHolder() {
        synchronized (componentLock) {
            if (savedStateHandleHolder == null) {
                savedStateHandleHolder = new SavedStateHandleHolder(null);
            }
            return savedStateHandleHolder;
        }
    }

    protected Object createComponent() {
        Application application = activity.getApplication();
        if (!(application instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. "
                    + (application == null
                    ? "Did you try to access the component before the activity was attached?"
                    : "Found: " + application.getClass()));
        }
        Object applicationComponent = ((GeneratedComponentManager<?>) application).generatedComponent();
        return ((ActivityComponentBuilderEntryPoint) applicationComponent)
                .activityComponentBuilder()
                .activity(activity)
                .build();
    }
}
