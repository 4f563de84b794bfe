/*
 * Holds the scrip layout's root and its single input layout, found by id in the private
 * constructor that inflate calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_scrip2: the scrip field whose error a tap clears. */
public final class ScripBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextInputLayout tilScrip;

    private ScripBinding(LinearLayout root) {
        this.root = root;
        this.tilScrip = root.findViewById(R.id.tilScrip);
    }

    public static ScripBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScripBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast needs a LinearLayout root element. Inflating against parent without attaching
        // keeps the root's layout params, and parent must be non-null when attachToParent is true.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_scrip2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ScripBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
