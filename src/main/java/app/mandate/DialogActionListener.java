/*
 * Handles a click on one of two mandate dialogs, choosing the action by the variant fixed at
 * construction. The first constructor stores a share target for a BseMandateFormActivity and sets
 * variant 0. The second stores an NseMandateFormActivity with a message and data and sets variant
 * 1. The three Object fields hold different types in each variant, and onClick casts them back to
 * match.
 */
package app.mandate;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements View.OnClickListener {
    public final int variant;
    public final AlertDialog dialog;
    public final Object uriOrActivity;
    public final Object activityOrMessage;
    public final Object fileOrData;

    @Override
    public final void onClick(View view) {
        // Any non-zero variant takes the second branch. The casts hold only because each
        // constructor stores the types that its branch expects.
        switch (variant) {
            case 0:
                {
                    // share the mandate PDF, falling back to the file provider when no uri is set
                    Uri uri = (Uri) uriOrActivity;
                    BseMandateFormActivity activity = (BseMandateFormActivity) activityOrMessage;
                    File file = (File) fileOrData;
                    dialog.dismiss();
                    // A null or empty uri falls back to a FileProvider URI whose authority is the
                    // package name plus ".fileprovider", so package "a.b" gives
                    // "a.b.fileprovider".
                    Uri shareUri = uri == null || Intrinsics.areEqual(uri.toString(), "")
                            ? FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileprovider", file) : uri;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/pdf");
                    intent.putExtra("android.intent.extra.STREAM", shareUri);
                    activity.startActivity(Intent.createChooser(intent, "Share with"));
                    return;
                }
            default:
                {
                    NseMandateFormActivity activity = (NseMandateFormActivity) uriOrActivity;
                    String message = (String) activityOrMessage;
                    String data = (String) fileOrData;
                    // A null mandateType throws here before the dialog is dismissed.
                    if (activity.mandateType.equals("nach")) {
                        dialog.dismiss();
                        activity.onBackPressed();
                    } else {
                        // The result is handed over while the dialog is still showing; it is
                        // dismissed afterwards.
                        activity.handleResult(message, data);
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }

    public DialogActionListener(AlertDialog dialog, Uri uri, BseMandateFormActivity activity, File file) {
        variant = 0;
        this.dialog = dialog;
        this.uriOrActivity = uri;
        this.activityOrMessage = activity;
        this.fileOrData = file;
    }

    public DialogActionListener(NseMandateFormActivity activity, AlertDialog dialog, String message, String data) {
        variant = 1;
        this.uriOrActivity = activity;
        this.dialog = dialog;
        this.activityOrMessage = message;
        this.fileOrData = data;
    }
}
