package app.family;

import android.content.pm.PackageManager;
import android.widget.Toast;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

import app.dialog.AlertDialogHelper;
import app.dispatch.PortfolioDetailFragment;
import app.dispatch.PortfolioFragment;
import app.lorvabex.ui.ArnFragment;
import app.net.ProgressDialogHelper;
import app.net.WhatsAppShareHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One callback for several screens: kind picks both the target's type and the handling. A kind
 * that doesn't match its target throws ClassCastException.
 */
public final class ResultHandler implements of.l_2 {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object l(Object value) {
        final int kind = this.kind;
        switch(kind) {
            case 0:
                final ClientPresenter presenter = (ClientPresenter)this.target;

                // value must be a non-null Boolean: true shows the progress dialog, false
                // dismisses it.
                final boolean show = (Boolean) value;

                if(show) {
                    ProgressDialogHelper.show(presenter.context);
                }
                else {
                    ProgressDialogHelper.dismissSafely();
                }
                return null;

            case 1:
                final PortfolioFragment fragment = (PortfolioFragment)this.target;
                final h3.v_2 apiError = (h3.v_2)value;
                fragment.getClass();

                h3.l_2 response = apiError.n;
                // An error response with a body is parsed as JSON and its "error" field toasted.
                // Unparsable bodies are ignored.
                if (response != null && response.b != null) {
                    Throwable parsedError = new h3.v_2(new String(apiError.n.b));

                    try {
                        JSONObject obj = new JSONObject(parsedError.getMessage());
                        String val = obj.optString("error");
                        // 1 is Toast.LENGTH_LONG.
                        Toast.makeText(fragment.S0(), val, 1).show();
                    } catch (JSONException e) {
                    }
                } else if (apiError instanceof h3.m_2) {
                    String noInternet = fragment.S0().getResources().getString(R.string.no_internet);
                    Toast.makeText(fragment.S0(), noInternet, 1).show();
                } else {
                    // Any other error shows nothing.
                    apiError.getLocalizedMessage();
                }

                return null;

            case 2:
                PortfolioDetailFragment fragment1 = (PortfolioDetailFragment)this.target;
                String string = (String) value;
                fragment1.getClass();
                // Any failure here, including malformed JSON, is swallowed without a message.
                try {
                    JSONObject json = new JSONObject(string);
                    // A nonzero status toasts the server message and skips sharing.
                    if (json.optInt("status") != 0) {
                        final String val1 = json.optString("message");
                        Toast.makeText(fragment1.S0(), val1, 1).show();
                        return null;
                    }

                    final JSONObject result = json.optJSONObject("result");
                    String urls = "";
                    if (result != null) {
                        urls = result.optString("url");
                    }

                    // Nothing is shared when result or its url is missing or empty.
                    if (urls.isEmpty()) {
                        return null;
                    }

                    PackageManager pm = fragment1.Q0().getPackageManager();
                    String packageName = "com.whatsapp";
                    boolean whatsappInstalled = false;

                    // getPackageInfo throws NameNotFoundException for an absent package, which is
                    // how each app is detected.
                    try {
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

                    // Either the regular or the business app is enough to share.
                    boolean canShare = true;
                    if (!whatsappInstalled && !businessInstalled) {
                        canShare = false;
                    }

                    if (canShare) {
                        WhatsAppShareHelper.shareUrl(fragment1.Q0(), urls);
                    } else {
                        AlertDialogHelper alertD = new AlertDialogHelper(fragment1);

                        String title = "Alert";
                        String message = "Whatsapp not installed";
                        boolean flag = true;
                        String positive = "Install";
                        String negative = "Cancel";

                        alertD.showDialog(fragment1.S0(), title, message, positive, negative, flag, flag);
                    }
                } catch (Exception e) {
                }

                return null;

            default:
                ArnFragment fragment2 = (ArnFragment)this.target;
                Integer integer = (Integer) value;
                fragment2.getClass();
                // The comparison unboxes value, so a null Integer throws.
                if (integer == 401) {
                    AppApplication application = (AppApplication) androidx.activity.x_2.p(fragment2.S0());
                    String title = null;
                    String message = null;
                    application.showAlertDialog(fragment2.S0(),
                            title = fragment2.k0(R.string.txt_session_expired),
                            message = fragment2.k0(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
                }

                return null;
        }
    }
}
