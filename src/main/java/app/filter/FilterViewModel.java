/*
 * Keeps three LiveData streams for a filter screen. The two setters wrap their arguments in a
 * kotlin Pair with the int second and publish it with setValue, which must be called on the main
 * thread.
 */
package app.filter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class FilterViewModel extends ViewModel {
    public final MutableLiveData<Pair<String, Integer>> filterNameLiveData = new MutableLiveData<>();
    public final MutableLiveData<Pair<Boolean, Integer>> flagLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public final void setFlagValue(int i, boolean z) {
        Pair<Boolean, Integer> pair = new Pair<>(Boolean.valueOf(z), i);
        this.flagLiveData.setValue(pair);
    }

    public final void setFilterName(int i, String str) {
        // Throws before anything is published if filterName is null.
        Intrinsics.checkNotNullParameter(str, "filterName");
        this.filterNameLiveData.setValue(new Pair<>(str, i));
    }
}
