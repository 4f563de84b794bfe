/*
 * Wraps the mandate upload layout and exposes back, file pick, file name and upload views as
 * fields. All three factory methods end in the private constructor, which finds each view by id
 * once; bind reuses a view already inflated, while the inflate overloads inflate first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_nse_upload_mandate. */
public final class UploadMandateBinding implements ViewBinding {
    public final View root;
    public final Button btnBack;
    public final Button btnSelectFile;
    public final TextView tvFileName;
    public final Button btnUpload;

    private UploadMandateBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnSelectFile = root.findViewById(R.id.btnSelectFile);
        this.tvFileName = root.findViewById(R.id.tvFileName);
        this.btnUpload = root.findViewById(R.id.btnUpload);
    }

    public static UploadMandateBinding bind(View root) {
        return new UploadMandateBinding(root);
    }

    public static UploadMandateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UploadMandateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns the parent rather than the inflated
        // layout, so root and the lookups start from the parent.
        return new UploadMandateBinding(inflater.inflate(R.layout.activity_nse_upload_mandate, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
