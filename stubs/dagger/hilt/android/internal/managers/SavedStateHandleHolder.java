// Stand-in for Hilt (com.google.dagger:hilt-android, an AAR), class
// dagger.hilt.android.internal.managers.SavedStateHandleHolder. Written from the app's calls
// (isInvalid(), setExtras(...), clear()): it keeps the activity's view-model creation extras from
// onCreate until clear() in onDestroy.
package dagger.hilt.android.internal.managers;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class SavedStateHandleHolder {
    private CreationExtras extras;

    SavedStateHandleHolder(CreationExtras extras) {
        this.extras = extras;
    }

    /** True while no extras are held. */
    public boolean isInvalid() {
        return extras == null;
    }

    public void setExtras(CreationExtras extras) {
        this.extras = extras;
    }

    public void clear() {
        extras = null;
    }
}
