/*
 * Binds the CAS scheme mapping screen: a toolbar with title and back button, and a summary of
 * imported and not-mapped counts with their labels. It also holds the scheme list, a save button,
 * and the import-complete overlay. The constructor looks up each view once under the LinearLayout
 * root and builds the overlay group from its own include, so overlay views are searched only
 * inside it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.frag_scheme_mapping: the CAS scheme mapping screen. */
public final class FragSchemeMappingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvToolbarTitle;
    public final ImageView ivBack;
    public final LinearLayout llMain;
    public final TextView tvSummaryTitle;
    public final TextView tvImportedCount;
    public final TextView tvImportedLabel;
    public final TextView tvNotMappedCount;
    public final TextView tvNotMappedLabel;
    public final RecyclerView rvSchemes;
    public final Button btnSaveMapping;
    public final LayoutLoading layoutLoading;

    /** The import-complete overlay (R.layout.layout_scheme_mapping_loading). */
    public static final class LayoutLoading {
        public final RelativeLayout rlLoading;
        public final LottieAnimationView lottieAnimation;
        public final TextView textViewHeading;
        public final TextView textViewDesc;
        public final Button btDone;

        LayoutLoading(View root) {
            // The overlay's root view is itself the RelativeLayout field, so the include must have
            // a RelativeLayout at its top or this cast throws ClassCastException.
            this.rlLoading = (RelativeLayout) root;
            this.lottieAnimation = root.findViewById(R.id.lottieAnimation);
            this.textViewHeading = root.findViewById(R.id.textViewHeading);
            this.textViewDesc = root.findViewById(R.id.textViewDesc);
            this.btDone = root.findViewById(R.id.btDone);
        }
    }

    private FragSchemeMappingBinding(LinearLayout root) {
        this.rootView = root;
        this.tvToolbarTitle = root.findViewById(R.id.tvToolbarTitle);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.llMain = root.findViewById(R.id.llMain);
        this.tvSummaryTitle = root.findViewById(R.id.tvSummaryTitle);
        this.tvImportedCount = root.findViewById(R.id.tvImportedCount);
        this.tvImportedLabel = root.findViewById(R.id.tvImportedLabel);
        this.tvNotMappedCount = root.findViewById(R.id.tvNotMappedCount);
        this.tvNotMappedLabel = root.findViewById(R.id.tvNotMappedLabel);
        this.rvSchemes = root.findViewById(R.id.rvSchemes);
        this.btnSaveMapping = root.findViewById(R.id.btnSaveMapping);
        // The include id must be present; a null include passes the cast but makes the first
        // overlay lookup throw NullPointerException.
        this.layoutLoading = new LayoutLoading(root.findViewById(R.id.layoutLoading));
    }

    public static FragSchemeMappingBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and then cast, so the layout's top element must be a
        // LinearLayout and the caller attaches the root itself.
        return new FragSchemeMappingBinding((LinearLayout) inflater.inflate(R.layout.frag_scheme_mapping, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
