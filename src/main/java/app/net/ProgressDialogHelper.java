/*
 * Keeps one non-cancelable progress dialog at a time in a static field. show and showWithMessage
 * create and display it, and dismiss and dismissSafely remove it. Each show first clears any
 * dialog already held, so a later call replaces an earlier one.
 */
package app.net;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.tvs.allwinfinance.R;

/**
 * Helper class to manage a simple indeterminate {@link AlertDialog}
 * progress indicator across the application.
 * 
 */
public final class ProgressDialogHelper {

    /**
     * Shared by all callers; null when no dialog is held.
     */
    public static AlertDialog progressDialog;

    /**
     * Same as show, but also makes tvLoaderText visible with the given message.
     */
    public static void showWithMessage(FragmentActivity context, String message) {
        if (progressDialog != null) {
            dismissSafely();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = layoutInflater.inflate(R.layout.progress_layout, null);
        TextView tvLoaderText = v.findViewById(R.id.tvLoaderText);
        tvLoaderText.setVisibility(View.VISIBLE);
        tvLoaderText.setText(message);
        builder.setView(v);
        progressDialog = builder.create();
        // The back button and outside taps cannot close it; only dismiss or dismissSafely do.
        progressDialog.setCancelable(false);
        // A transparent window background leaves only the inflated layout visible.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    /**
     * Dismiss the currently displayed progress dialog if it is visible and active.
     */
    public static void dismissSafely() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                Context dialogContext = progressDialog.getContext();
                Context baseContext = ((ContextWrapper) dialogContext).getBaseContext();
                // Dismisses only when the base context is not an Activity, or is an Activity that
                // is neither finishing nor destroyed.
                if (!(baseContext instanceof Activity)
                        || !((Activity) baseContext).isFinishing() && !((Activity) baseContext).isDestroyed()) {
                    dismiss();
                }
            }
            // The field is cleared even when the dialog was not shown or not dismissed, so the
            // next show starts fresh.
            progressDialog = null;
        } catch (Exception e) {

        }
    }
    /**
     * Any exception from dismiss, including a null field, is swallowed, and the finally block
     * always clears the field.
     */
    public static void dismiss() {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        } finally {
            progressDialog = null;
        }
    }

    /**
     * Show a modal indeterminate progress indicator on the screen.
     * @param context   context to be used for dialog creation (usually an Activity)
     */
    public static void show(Context context) {
        if (progressDialog != null) {
            dismissSafely();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = layoutInflater.inflate(R.layout.progress_layout, null);
        builder.setView(v);
        progressDialog = builder.create();
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }
}
