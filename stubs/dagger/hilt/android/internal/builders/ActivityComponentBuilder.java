// Stand-in for Hilt (com.google.dagger:hilt-android, an AAR), interface
// dagger.hilt.android.internal.builders.ActivityComponentBuilder: builds one activity's component.
package dagger.hilt.android.internal.builders;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public interface ActivityComponentBuilder {
    ActivityComponentBuilder activity(Activity activity);

    ActivityComponent build();
}
