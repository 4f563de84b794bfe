/*
 * Inflates the signature upload layout and holds its signature pad, signature image, Clear button
 * and upload container. inflate always inflates detached and, when asked, adds the view to the
 * parent itself. The root is cast to LinearLayout, so the layout's root must be one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

import lorvabex.utils.signature.SignatureView;

/** Binding of R.layout.activity_signature_upload: the signature pad or the picked signature image, Clear/Pick and the upload area. */
public final class SignatureBinding implements ViewBinding {
    public final LinearLayout root;
    public final SignatureView signatureView;
    public final ImageView ivSignature;
    public final Button btnClearSignature;
    public final LinearLayout uploadContainer;

    private SignatureBinding(LinearLayout root) {
        this.root = root;
        this.signatureView = root.findViewById(R.id.signatureView);
        this.ivSignature = root.findViewById(R.id.ivSignature);
        this.btnClearSignature = root.findViewById(R.id.btnClearSignature);
        this.uploadContainer = root.findViewById(R.id.uploadContainer);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it without a
     * check; the inflater still uses parent to build the view's layout params.
     */
    public static SignatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_signature_upload, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new SignatureBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
