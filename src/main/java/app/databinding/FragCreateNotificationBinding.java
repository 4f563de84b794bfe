/*
 * Holds the views of the create-notification screen: its text fields, character counter, image
 * upload area with its cancel icon, and the preview-send and broadcast actions. Its only factory
 * inflates the layout with no parent and no attaching and passes the result to the private
 * constructor. There is no bind for an existing tree, so the caller must add getRoot to a
 * container itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.frag_create_notification, the broker's create-notification screen. */
public final class FragCreateNotificationBinding implements ViewBinding {
    public final View root;
    public final ImageView ivRing;
    public final EditText etTitle;
    public final EditText etDescription;
    public final TextView tvCharCount;
    public final EditText etLink;
    public final LinearLayout llImageUpload;
    public final ImageView ivUpload;
    public final TextView tvUpload;
    public final ImageView ivCancel;
    public final LinearLayout llPreviewSend;
    public final LinearLayout llBroadcast;

    /**
     * All eleven views are found once here, and any id missing from the layout leaves its field
     * null rather than failing at this point.
     */
    private FragCreateNotificationBinding(View root) {
        this.root = root;
        this.ivRing = root.findViewById(R.id.ivRing);
        this.etTitle = root.findViewById(R.id.etTitle);
        this.etDescription = root.findViewById(R.id.etDescription);
        this.tvCharCount = root.findViewById(R.id.tvCharCount);
        this.etLink = root.findViewById(R.id.etLink);
        this.llImageUpload = root.findViewById(R.id.llImageUpload);
        this.ivUpload = root.findViewById(R.id.ivUpload);
        this.tvUpload = root.findViewById(R.id.tvUpload);
        this.ivCancel = root.findViewById(R.id.ivCancel);
        this.llPreviewSend = root.findViewById(R.id.llPreviewSend);
        this.llBroadcast = root.findViewById(R.id.llBroadcast);
    }

    public static FragCreateNotificationBinding inflate(LayoutInflater inflater) {
        return new FragCreateNotificationBinding(inflater.inflate(R.layout.frag_create_notification, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
