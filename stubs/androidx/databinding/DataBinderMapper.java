/*
 * Stand-in for androidx.databinding.DataBinderMapper from the AndroidX data binding runtime
 * (artifact androidx.databinding:databinding-runtime). Written from this app's callers.
 *
 * The app provides the one mapper, androidx.databinding.DataBinderMapperImpl (with a public
 * no-argument constructor), next to its binding classes; DataBindingUtil loads it by that name.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /**
     * Makes the binding for a view inflated from layoutId, or returns null if layoutId is not a
     * binding layout of the app.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * The layout id for a binding layout's root tag, such as "layout/item_bank_list_0", or 0 if the
     * tag names no binding layout of the app.
     */
    public abstract int getLayoutId(String tag);
}
