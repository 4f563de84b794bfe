// Stand-in for androidx.lifecycle:lifecycle-viewmodel (ViewModelStore).
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class ViewModelStore {
    private final LinkedHashMap<String, ViewModel> mMap = new LinkedHashMap<>();

    public final void put(String key, ViewModel viewModel) {
        ViewModel old = mMap.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    public final ViewModel get(String key) {
        return mMap.get(key);
    }

    public final void clear() {
        for (ViewModel vm : mMap.values()) {
            vm.clear();
        }
        mMap.clear();
    }
}
