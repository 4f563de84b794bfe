/*
 * Stand-in for androidx.viewbinding.ViewBinding from the AndroidX ViewBinding library
 * (artifact androidx.databinding:viewbinding). Written from this app's callers.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
