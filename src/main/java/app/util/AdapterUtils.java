package app.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers shared by the list adapters.
 */
public final class AdapterUtils {

    private AdapterUtils() {
    }

    /**
     * The LayoutInflater of the parent's context, for inflating a row into it. paramName is the
     * name of the caller's parameter, reported when parent is null.
     */
    public static LayoutInflater inflaterFrom(ViewGroup parent, String paramName) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        return LayoutInflater.from(parent.getContext());
    }
}
