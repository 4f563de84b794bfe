// Stand-in for Hilt (com.google.dagger:hilt-android, an AAR), class
// dagger.hilt.android.flags.FragmentGetContextFix. Hilt lets an app turn the fix off (so that a
// detached Hilt fragment's getContext() still returns its wrapper) with a module of its own; the
// app has no such module, so the fix is on and this says "not disabled".
package dagger.hilt.android.flags;

import android.content.Context;

public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }
}
