/*
 * Wraps the inflated share-deep-link layout and exposes its back button, URL text and share button
 * as fields. Both inflate overloads and bind end in the private constructor, which looks up each
 * view by id once; an id the layout lacks leaves that field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_share_deep_link. */
public final class ShareDeepLinkBinding implements ViewBinding {
    public final View root;
    public final Button btnBack;
    public final TextView tvUrl;
    public final Button btnShare;

    private ShareDeepLinkBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btnBack);
        this.tvUrl = root.findViewById(R.id.tvUrl);
        this.btnShare = root.findViewById(R.id.btnShare);
    }

    public static ShareDeepLinkBinding bind(View root) {
        return new ShareDeepLinkBinding(root);
    }

    public static ShareDeepLinkBinding inflate(LayoutInflater inflater) {
        // Passes no parent and attachToParent false, so the returned root has no parent and gets
        // its layout params only when the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static ShareDeepLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ShareDeepLinkBinding(inflater.inflate(R.layout.activity_share_deep_link, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
