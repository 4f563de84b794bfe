/*
 * One Function1 callback class whose kind, fixed at construction, picks the behaviour and the type
 * that target is cast to. Kind 0 reports a Volley error for a ClientPresenter as a toast. Kind 1
 * and the default kind show the session-expired dialog on status 401, for a ClientListAdapter or a
 * PortfolioDetailFragment. Kind 2 copies a date string into a GenderSelectListener. Every branch
 * returns null.
 */
package app.family;

import android.content.Context;
import android.widget.Toast;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

import app.adapter.ClientListAdapter;
import app.dispatch.PortfolioDetailFragment;
import app.net.DateUtilsKt;
import app.profile.GenderSelectListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Values other than 0, 1 and 2 all fall through to the PortfolioDetailFragment branch.
     */
    public final int kind;
    /**
     * Must match the class that the kind casts to, or invoke throws ClassCastException.
     */
    public final Object target;

    public ErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0:
                ClientPresenter presenter = (ClientPresenter)this.target;
                com.android.volley.VolleyError apiError = (com.android.volley.VolleyError)value;
                presenter.getClass();
                com.android.volley.NetworkResponse response = apiError.networkResponse;
                // An error response with a body is parsed as JSON and its "error" field toasted.
                // Unparsable bodies are ignored. A bodiless NoConnectionError toasts no_internet, and
                // other errors show nothing.
                if (response != null && response.data != null) {
                    // The body bytes are decoded with the platform default charset and wrapped in
                    // a VolleyError only so getMessage can hand the text to JSONObject.
                    Throwable parsedError = new com.android.volley.VolleyError(new String(apiError.networkResponse.data));

                    try {
                        JSONObject json = new JSONObject(parsedError.getMessage());
                        String error = json.optString("error");
                        // Duration 1 is Toast.LENGTH_LONG; a missing "error" field toasts an empty
                        // string.
                        Toast.makeText(presenter.context, error, 1).show();
                    } catch (JSONException e) {
                    }
                } else if (apiError instanceof com.android.volley.NoConnectionError) {
                    Context context = presenter.context;
                    String noInternet = context.getResources().getString(R.string.no_internet);
                    Toast.makeText(context, noInternet, 1).show();
                } else {
                    apiError.getLocalizedMessage();
                }

                return null;
            case 1:
                ClientListAdapter adapter = (ClientListAdapter)this.target;
                Integer code = (Integer)value;
                adapter.getClass();
                // The status is unboxed here, so a null Integer throws NullPointerException; codes
                // other than 401 are ignored.
                if (code == 401) {
                    AppApplication application = adapter.appApplication;
                    Context context = adapter.context;
                    application.showSessionDialog(context, context.getString(R.string.txt_session_expired), adapter.context.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
                }

                return null;
            case 2:
                GenderSelectListener listener = (GenderSelectListener)this.target;
                String text = (String)value;
                listener.dateField.setText(text);
                // The raw text goes to the field first; selectedDate holds whatever
                // parseDateOrNull makes of the same text.
                listener.selectedDate = DateUtilsKt.parseDateOrNull(text);
                return null;
            default:
                PortfolioDetailFragment fragment = (PortfolioDetailFragment)this.target;
                Integer statusCode = (Integer)value;
                fragment.getClass();
                if(statusCode == 401) {
                    AppApplication application = fragment.appApplication;
                    // Both contexts come from requireContext, which throws IllegalStateException
                    // if the fragment is detached.
                    Context activity = fragment.requireContext();
                    Context context = fragment.requireContext();
                    String title = context.getString(R.string.txt_session_expired);
                    context = fragment.requireContext();
                    String message = context.getString(R.string.txt_please_login_again_for_continue);
                    application.showSessionDialog(activity, title, message, "sessionExpired");
                    return null;
                }

                return null;
        }
    }
}
