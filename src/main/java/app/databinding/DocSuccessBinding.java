/*
 * Binds the document success screen: a message text and a done button, found by id from the
 * inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_doc_success. */
public final class DocSuccessBinding implements ViewBinding {
    public final View root;
    public final TextView tvMessage;
    public final Button btnDone;

    private DocSuccessBinding(View root) {
        this.root = root;
        this.tvMessage = root.findViewById(R.id.tvMessage);
        // findViewById yields null when the layout lacks an id, so these fields are null in that
        // case rather than failing.
        this.btnDone = root.findViewById(R.id.btnDone);
    }

    public static DocSuccessBinding bind(View root) {
        return new DocSuccessBinding(root);
    }

    public static DocSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DocSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates and constructs directly instead of going through bind; with attachToParent true
        // the inflater returns parent, so the views are searched for from parent.
        return new DocSuccessBinding(inflater.inflate(R.layout.activity_doc_success, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
