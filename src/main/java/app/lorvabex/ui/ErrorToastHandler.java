/*
 * Turns results for OrderFragment into toasts, and the mode chosen at construction decides what
 * the argument is. Mode 0 takes a JSON reply; on status 0 it calls onAddSuccess before a long
 * success toast. Mode 1 and the default take a VolleyError and toast a no-internet text, the
 * error's localized message, or the "error" field of a JSON body. The default also closes the
 * shared progress dialog first and builds its toasts on requireActivity rather than
 * requireContext.
 */
package app.lorvabex.ui;

import android.widget.Toast;

import com.tvs.allwinfinance.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.ProgressDialogHelper;

public final class ErrorToastHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final OrderFragment owner;

    public ErrorToastHandler(OrderFragment orderFragment, int i) {
        this.mode = i;
        this.owner = orderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Toast makeText;
        OrderFragment orderFragment = this.owner;
        switch (this.mode) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                orderFragment.getClass();
                try {
                    // A missing status reads as 0 and takes the success path. Any exception, such
                    // as requireContext throwing when the fragment is detached, is swallowed and
                    // no toast shows.
                    if (jSONObject.optInt("status") == 0) {
                        orderFragment.onAddSuccess();
                        // Length 1 is Toast.LENGTH_LONG; the localized-message toasts use 0, which
                        // is LENGTH_SHORT.
                        makeText = Toast.makeText(orderFragment.requireContext(), orderFragment.getString(R.string.added_successfully), 1);
                    } else {
                        makeText = Toast.makeText(orderFragment.requireContext(), jSONObject.optString("message"), 1);
                    }
                    makeText.show();
                } catch (Exception unused) {
                }
                return null;
            case 1:
                com.android.volley.VolleyError apiError = (com.android.volley.VolleyError) obj;
                orderFragment.getClass();
                com.android.volley.NetworkResponse errorBody = apiError.networkResponse;
                // With no body bytes, a NoConnectionError error gets the no_internet toast; any
                // other error shows its localized message, if there is one.
                if (errorBody == null || errorBody.data == null) {
                    if (apiError instanceof com.android.volley.NoConnectionError) {
                        Toast.makeText(orderFragment.requireContext(), orderFragment.requireContext().getResources().getString(R.string.no_internet), 1).show();
                    } else {
                        String localizedMessage = apiError.getLocalizedMessage();
                        if (localizedMessage != null) {
                            Toast.makeText(orderFragment.requireContext(), localizedMessage, 0).show();
                        }
                    }
                } else {
                    try {
                        // The body bytes are decoded with the platform default charset and wrapped
                        // in a VolleyError only to read them back as its message, then parsed as
                        // JSON. A body that is not a JSON object throws JSONException and shows
                        // nothing. optString gives an empty string when "error" is absent, so such
                        // a body shows an empty toast.
                        Toast.makeText(orderFragment.requireContext(), new JSONObject(new com.android.volley.VolleyError(new String(apiError.networkResponse.data)).getMessage()).optString("error"), 1).show();
                    } catch (JSONException unused2) {
                    }
                }
                return null;
            default:
                com.android.volley.VolleyError apiError2 = (com.android.volley.VolleyError) obj;
                orderFragment.getClass();
                // Closed before any branch, so the dialog goes away even when no toast follows.
                ProgressDialogHelper.dismissSafely();
                com.android.volley.NetworkResponse errorBody2 = apiError2.networkResponse;
                if (errorBody2 == null || errorBody2.data == null) {
                    if (apiError2 instanceof com.android.volley.NoConnectionError) {
                        makeText = Toast.makeText(orderFragment.requireActivity(), orderFragment.getResources().getString(R.string.no_internet), 1);
                    } else {
                        String localizedMessage = apiError2.getLocalizedMessage();
                        // With neither a body nor a localized message, this returns without a
                        // toast.
                        if (localizedMessage == null) {
                            return null;
                        }
                        makeText = Toast.makeText(orderFragment.requireActivity(), localizedMessage, 0);
                    }
                    makeText.show();
                } else {
                    Throwable error = new com.android.volley.VolleyError(new String(apiError2.networkResponse.data));
                    try {
                        // getMessage returns the decoded body here, so this path parses it the
                        // same way as mode 1.
                        JSONObject jSONObject2 = error.getMessage() != null ? new JSONObject(error.getMessage()) : null;
                        Toast.makeText(orderFragment.requireActivity(), jSONObject2 != null ? jSONObject2.optString("error") : null, 1).show();
                    } catch (JSONException unused3) {
                    }
                }
                return null;
        }
    }
}
