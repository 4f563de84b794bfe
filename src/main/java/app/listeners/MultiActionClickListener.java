/*
 * One click handler serving four actions, chosen by the kind code given at construction. The four
 * untyped constructor objects are cast differently for each kind, so callers must pass them in the
 * order each branch expects, or the click throws ClassCastException. Kind 0 closes the onboarding
 * dialog and opens document submission, kinds 1 and 2 share a PDF through the system chooser, and
 * any other kind checks a typed key against a fixed string. Kinds 1 and 2 place the activity in
 * different slots: extra for kind 1, extraTwo for kind 2.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import app.net.ApiUtils;
import app.net.UserSession;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.factsheet.FactSheetActivity;

import java.io.File;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * The meaning of target, payload, extra and extraTwo depends on kind; see the casts at the top
     * of each branch in onClick.
     */
    public final Object extra;
    public final Object extraTwo;
    public final int kind;
    public final Object payload;
    public final KeyEvent.Callback target;

    public MultiActionClickListener(KeyEvent.Callback target, Object payload, Object extra, Object extraTwo, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.extraTwo = extraTwo;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    BrokerBseOnBoardingActivity activity = (BrokerBseOnBoardingActivity) target;
                    View anchorView = (View) payload;
                    Dialog dialog = (Dialog) extra;
                    String bseId = (String) extraTwo;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseId, "$mBseId");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(anchorView);
                    // The keyboard is hidden and the dialog dismissed before the new screen
                    // starts. finish afterwards removes the onboarding activity from the back
                    // stack.
                    activity.hideKeyboard(anchorView);
                    dialog.dismiss();
                    Intent intent = new Intent(activity, BrokerBse_DocSubmitActivity.class);
                    // setFlags replaces any flags already on the intent with this combined value.
                    intent.setFlags(335642624);
                    Bundle bundle = new Bundle();
                    bundle.putString("bseid", bseId);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
            case 1:
                {
                    Dialog alertDialog = (AlertDialog) target;
                    Uri savedUri = (Uri) payload;
                    Context context = (NseMandateFormActivity) extra;
                    File file = (File) extraTwo;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "$file");
                    alertDialog.dismiss();
                    // fall back to a FileProvider uri when no uri was saved
                    Uri uri = savedUri == null || kotlin.jvm.internal.Intrinsics.areEqual(savedUri.toString(), "")
                            ? FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", file) : savedUri;
                    // Kinds 1 and 2 build the same ACTION_SEND intent, with type application/pdf
                    // and the uri as EXTRA_STREAM. The FileProvider authority is the package name
                    // plus .fileprovider, and getUriForFile throws if no provider is registered
                    // under it.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/pdf");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    context.startActivity(Intent.createChooser(intent, "Share with"));
                    return;
                }
            case 2:
                {
                    Dialog alertDialog = (AlertDialog) target;
                    Uri shareUri = (Uri) payload;
                    File file = (File) extra;
                    Context context = (FactSheetActivity) extraTwo;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");
                    alertDialog.dismiss();
                    // A null uri, or one whose text is empty, counts as missing. The file is only
                    // null-checked on this path, so a null file with a saved uri still shares.
                    if (shareUri == null || kotlin.jvm.internal.Intrinsics.areEqual(shareUri.toString(), "")) {
                        Context applicationContext = context.getApplicationContext();
                        String authority = context.getPackageName() + ".fileprovider";
                        kotlin.jvm.internal.Intrinsics.checkNotNull(file);
                        shareUri = FileProvider.getUriForFile(applicationContext, authority, file);
                    }
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/pdf");
                    intent.putExtra("android.intent.extra.STREAM", shareUri);
                    context.startActivity(Intent.createChooser(intent, "Share with"));
                    return;
                }
            default:
                {
                    EditText keyInput = (EditText) target;
                    UserSession session = (UserSession) payload;
                    Context context = (Context) extra;
                    AlertDialog alertDialog = (AlertDialog) extraTwo;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                    // The comparison ignores case. On a match, the session flag is set before
                    // onSecretKeyAccepted runs, and the dialog closes 3000 ms later through a task
                    // posted to a Handler on the calling thread's looper.
                    if (kotlin.text.StringsKt.equals(keyInput.getText().toString(), "SECRET_KEY_PLACEHOLDER", true)) {
                        session.setSecretKeyVerified(true);
                        ApiUtils.onSecretKeyAccepted(context);
                        new Handler().postDelayed(new DialogDismissTask(context, 12, alertDialog), 3000L);
                    } else {
                        // A wrong key leaves the dialog open, marks the field with an error and
                        // clears the verified flag, so an earlier success does not persist.
                        keyInput.setError("Please enter a valid secret key");
                        session.setSecretKeyVerified(false);
                    }
                    return;
                }
        }
    }
}
