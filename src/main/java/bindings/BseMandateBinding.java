package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_bse_mandate: the BSE mandate upload screen's progress bar. */
public final class BseMandateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ProgressBar progressBar;

    private BseMandateBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    public static BseMandateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BseMandateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.activity_bse_mandate, parent, attachToParent));
    }

    public static BseMandateBinding bind(View view) {
        return new BseMandateBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
