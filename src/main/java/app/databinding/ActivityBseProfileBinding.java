/*
 * Inflates the BSE profile screen without a parent and binds its search toolbar and profile text.
 * The toolbar's views go through SearchToolbarBinding, so the view found under R.id.searchToolbar
 * is handed to that binding's bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_bse_profile: the search toolbar and the profile text. */
public final class ActivityBseProfileBinding implements ViewBinding {
    private final View rootView;
    public final SearchToolbarBinding searchToolbar;
    public final TextView tvProfileScheme;

    private ActivityBseProfileBinding(View root) {
        this.rootView = root;
        // The included toolbar is bound through its own binding class, which starts from the view
        // found under the include's id rather than from the screen root.
        this.searchToolbar = SearchToolbarBinding.bind(root.findViewById(R.id.searchToolbar));
        this.tvProfileScheme = root.findViewById(R.id.tvProfileScheme);
    }

    public static ActivityBseProfileBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's XML layout params are not applied, so the caller must
        // attach getRoot() itself, for example through setContentView.
        return new ActivityBseProfileBinding(inflater.inflate(R.layout.activity_bse_profile, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
