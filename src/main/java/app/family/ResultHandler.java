/*
 * A Function1 callback class whose kind picks one of four behaviours and the type that target is
 * cast to. Kind 0 shows or dismisses the progress dialog for a ClientPresenter. Kind 1 toasts a
 * Volley error for a PortfolioFragment. Kind 2 handles a share-URL reply for a
 * PortfolioDetailFragment by opening the share helper or an install prompt. Every other kind shows
 * the session-expired dialog on status 401 for an OrderFragment. Each branch returns null.
 */
package app.family;

import android.content.pm.PackageManager;
import android.widget.Toast;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

import app.dialog.AlertDialogHelper;
import app.dispatch.PortfolioDetailFragment;
import app.dispatch.PortfolioFragment;
import app.lorvabex.ui.OrderFragment;
import app.net.ProgressDialogHelper;
import app.net.WhatsAppShareHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Any value other than 0, 1 or 2 selects the OrderFragment branch.
     */
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        final int kind = this.kind;
        switch(kind) {
            case 0:
                final ClientPresenter presenter = (ClientPresenter)this.target;

                // Unboxing means a null value throws NullPointerException.
                final boolean show = (Boolean) value;

                // true shows the dialog for the presenter's context; false calls dismissSafely,
                // which takes no context.
                if(show) {
                    ProgressDialogHelper.show(presenter.context);
                }
                else {
                    ProgressDialogHelper.dismissSafely();
                }
                return null;

            case 1:
                final PortfolioFragment fragment = (PortfolioFragment)this.target;
                final com.android.volley.VolleyError apiError = (com.android.volley.VolleyError)value;
                fragment.getClass();

                com.android.volley.NetworkResponse response = apiError.networkResponse;
                // Handled exactly as in ErrorHandler kind 0, but toasting with the fragment's
                // context.
                if (response != null && response.data != null) {
                    Throwable parsedError = new com.android.volley.VolleyError(new String(apiError.networkResponse.data));

                    try {
                        JSONObject obj = new JSONObject(parsedError.getMessage());
                        String val = obj.optString("error");
                        Toast.makeText(fragment.requireContext(), val, 1).show();
                    } catch (JSONException e) {
                    }
                } else if (apiError instanceof com.android.volley.NoConnectionError) {
                    String noInternet = fragment.requireContext().getResources().getString(R.string.no_internet);
                    Toast.makeText(fragment.requireContext(), noInternet, 1).show();
                } else {
                    apiError.getLocalizedMessage();
                }

                return null;

            case 2:
                PortfolioDetailFragment fragment1 = (PortfolioDetailFragment)this.target;
                String string = (String) value;
                fragment1.getClass();
                // Any exception in this block, including requireContext or requireActivity
                // throwing on a detached fragment, is swallowed without feedback.
                try {
                    JSONObject json = new JSONObject(string);
                    // A non-zero status toasts the server's message and stops; optInt treats a
                    // missing status as 0.
                    if (json.optInt("status") != 0) {
                        final String val1 = json.optString("message");
                        Toast.makeText(fragment1.requireContext(), val1, 1).show();
                        return null;
                    }

                    final JSONObject result = json.optJSONObject("result");
                    String urls = "";
                    if (result != null) {
                        urls = result.optString("url");
                    }

                    // No result object, or an empty "url", ends here without any message.
                    if (urls.isEmpty()) {
                        return null;
                    }

                    PackageManager pm = fragment1.requireActivity().getPackageManager();
                    String packageName = "com.whatsapp";
                    boolean whatsappInstalled = false;

                    try {
                        // Flag 1 is PackageManager.GET_ACTIVITIES; the call throws
                        // NameNotFoundException when the package is absent, which leaves the flag
                        // false.
                        pm.getPackageInfo(packageName, 1);
                        whatsappInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    }

                    packageName = "com.whatsapp.w4b";
                    boolean businessInstalled = false;

                    try {
                        pm.getPackageInfo(packageName, 1);
                        businessInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    }

                    boolean canShare = true;
                    // Sharing needs only one of the two packages; the prompt appears only when
                    // both are missing.
                    if (!whatsappInstalled && !businessInstalled) {
                        canShare = false;
                    }

                    if (canShare) {
                        WhatsAppShareHelper.shareUrl(fragment1.requireActivity(), urls);
                    } else {
                        AlertDialogHelper alertD = new AlertDialogHelper(fragment1);

                        String title = "Alert";
                        String message = "Whatsapp not installed";
                        boolean flag = true;
                        String positive = "Install";
                        String negative = "Cancel";

                        // The dialog gets the positive label "Install" and the negative label
                        // "Cancel"; both boolean arguments are true.
                        alertD.showDialog(fragment1.requireContext(), title, message, positive, negative, flag, flag);
                    }
                } catch (Exception e) {
                }

                return null;

            default:
                OrderFragment fragment2 = (OrderFragment)this.target;
                Integer integer = (Integer) value;
                fragment2.getClass();
                if (integer == 401) {
                    // Takes the application object by casting the context's application context,
                    // unlike ErrorHandler, which reads a stored field.
                    AppApplication application = (AppApplication) fragment2.requireContext().getApplicationContext();
                    String title = null;
                    String message = null;
                    // The title and message locals are assigned inside the argument list and not
                    // used afterwards.
                    application.showSessionDialog(fragment2.requireContext(),
                            title = fragment2.getString(R.string.txt_session_expired),
                            message = fragment2.getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
                }

                return null;
        }
    }
}
