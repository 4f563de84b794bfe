/*
 * Shows a non-cancelable dialog with an icon and a message over a transparent window; each show
 * replaces the previous dialog, and getDialog hands the current one to the caller to dismiss.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tvs.allwinfinance.R;

/**
 * A modal loader with an icon and a line of text. The screen that shows it closes it through
 * getDialog().dismiss().
 */
public class LoadingOverlay {

    /**
     * The last dialog built; null until the first show.
     */
    private AlertDialog dialog;

    public void show(int iconRes, Context context, String message) {
        // A still-visible earlier dialog is dismissed first so two loaders do not stack.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.progress_layout, null);
        ImageView icon = view.findViewById(R.id.ivLoaderIcon);
        icon.setImageResource(iconRes);
        icon.setVisibility(View.VISIBLE);
        TextView text = view.findViewById(R.id.tvLoaderText);
        text.setText(message);
        text.setVisibility(View.VISIBLE);
        dialog = new AlertDialog.Builder(context).setView(view).create();
        // Back press and outside touch cannot close it; only dismiss does.
        dialog.setCancelable(false);
        // Transparent background so only the inflated layout is seen.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    public AlertDialog getDialog() {
        return dialog;
    }
}
