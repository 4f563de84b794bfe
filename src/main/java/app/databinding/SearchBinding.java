/*
 * Wraps the search-filter layout and resolves its three autocomplete fields, the scrip input
 * layout and the reset button by id, once. Both inflate overloads go through bind, which runs the
 * private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.layout_search_filter: search fields for scheme, scrip and member. */
public final class SearchBinding implements ViewBinding {
    private final View rootView;
    public final AutoCompleteTextView acSearchScheme;
    public final TextInputLayout tilScrip;
    public final AutoCompleteTextView acScrip;
    public final AutoCompleteTextView acSelectMember;
    public final Button btnReset;

    /**
     * Lookups search only under root; any id missing there leaves its field null.
     */
    private SearchBinding(View root) {
        this.rootView = root;
        this.acSearchScheme = root.findViewById(R.id.acSearchScheme);
        this.tilScrip = root.findViewById(R.id.tilScrip);
        this.acScrip = root.findViewById(R.id.acScrip);
        this.acSelectMember = root.findViewById(R.id.acSelectMember);
        this.btnReset = root.findViewById(R.id.btnReset);
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the root keeps its layout_* attributes as
     * params of parent's type, then attaches by hand if asked. A null parent with attachToParent
     * true throws.
     */
    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_search_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchBinding bind(View root) {
        return new SearchBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
