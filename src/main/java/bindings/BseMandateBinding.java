/*
 * View binding for activity_bse_mandate. The constructor looks up the progress bar, the
 * picked-file label and the two buttons once. The screen then reaches them through these final
 * fields instead of calling findViewById.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.activity_bse_mandate: the BSE mandate upload screen's picked file name, pick
 * and upload buttons, and progress bar.
 */
public final class BseMandateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final TextView tvFileName;
    public final Button btnSelectFile;
    public final Button btnUpload;

    /**
     * Each findViewById returns null if the layout has no view with that id, so a field can be
     * null after a layout change.
     */
    private BseMandateBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.tvFileName = rootView.findViewById(R.id.tvFileName);
        this.btnSelectFile = rootView.findViewById(R.id.btnSelectFile);
        this.btnUpload = rootView.findViewById(R.id.btnUpload);
    }

    /**
     * Not attached to any parent, which suits setContentView(getRoot()) in an activity.
     */
    public static BseMandateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BseMandateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params when given; the view is attached to it only when
        // attachToParent is true.
        return bind(inflater.inflate(R.layout.activity_bse_mandate, parent, attachToParent));
    }

    public static BseMandateBinding bind(View view) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new BseMandateBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
