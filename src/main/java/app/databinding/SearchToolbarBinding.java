/*
 * Wraps an already inflated search-toolbar layout, resolving its title text and the AppCompat
 * SearchView by id, once. With bind as the only factory, the caller has to inflate the layout
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.layout_search_toolbar: a title and the search view that takes its place. */
public final class SearchToolbarBinding implements ViewBinding {
    private final View rootView;
    public final TextView titleView;
    public final SearchView searchView;

    /**
     * A root lacking either id leaves that field null.
     */
    private SearchToolbarBinding(View root) {
        this.rootView = root;
        this.titleView = root.findViewById(R.id.titleView);
        this.searchView = root.findViewById(R.id.searchView);
    }

    public static SearchToolbarBinding bind(View root) {
        return new SearchToolbarBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
