/*
 * Binds a report screen's download button, found by id from the root the inflater returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_download_pdf: a report screen's download button. */
public final class DownloadPdfBinding implements ViewBinding {
    public final View root;
    public final Button btnDownload;

    private DownloadPdfBinding(View root) {
        this.root = root;
        this.btnDownload = root.findViewById(R.id.btnDownload);
    }

    public static DownloadPdfBinding bind(View root) {
        return new DownloadPdfBinding(root);
    }

    public static DownloadPdfBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no layout params from a container until one
        // adds it.
        return inflate(inflater, null, false);
    }

    public static DownloadPdfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns parent, which becomes root and the view
        // the button is looked up from.
        return new DownloadPdfBinding(inflater.inflate(R.layout.fragment_download_pdf, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
