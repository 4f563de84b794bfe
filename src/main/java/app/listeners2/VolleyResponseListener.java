package app.listeners2;

import android.util.Log;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.broker.onboarding.PersonalInfoFragment;
import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success listener shared by several requests; {@link #kind} selects what it does with the
 * response. Kind 15 is the GET of ApiRequestHelper.getRequest: the String body goes to the
 * caller's success function after loading has been set to false. Other kinds do nothing.
 */
public final class VolleyResponseListener implements Response.Listener {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public VolleyResponseListener(Function1 loading, int kind, Function1 success) {
        this.owner = loading;
        this.kind = kind;
        this.callback = success;
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.kind) {
            case 15: {
                Function1 loading = (Function1) this.owner;
                Function1 success = (Function1) this.callback;
                String body = (String) response;
                Intrinsics.checkNotNullParameter(loading, "$loading");
                Intrinsics.checkNotNullParameter(success, "$success");
                loading.invoke(Boolean.FALSE);
                Intrinsics.checkNotNull(body);
                success.invoke(body);
                return;
            }
            case 1: {
                // Reply of the NSE IIN search: an investor found under the IIN already has a
                // profile, which the broker may complete; otherwise the server message is shown.
                JSONObject iinObject = (JSONObject) this.owner;
                BrokerNseOnBoardingActivity activity = (BrokerNseOnBoardingActivity) this.callback;
                ProgressDialogHelper.dismiss();
                try {
                    JSONObject json = new JSONObject((String) response);
                    JSONObject result = json.optJSONObject("result");
                    JSONArray data = result != null ? result.optJSONArray("data") : null;
                    if (json.optInt("status") == 0 && data != null && data.length() > 0) {
                        activity.showProfileExistDialog(json.optString("message"), iinObject);
                    } else {
                        activity.showAlert(json.optString("message"));
                    }
                } catch (Exception e) {
                    Log.e("VolleyResponseListener", "IIN search reply not handled", e);
                    activity.showAlert("Unable to read the IIN search reply. Please try again.");
                }
                return;
            }
            case 17: {
                // Reply of the personal details GET of the NSE personal step: the state list
                // (result.states, each with "name" and "code") fills the state spinner, whose
                // first row is no choice.
                PersonalInfoFragment fragment = (PersonalInfoFragment) this.owner;
                try {
                    JSONObject json = new JSONObject((String) response);
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        JSONArray states = result != null ? result.optJSONArray("states") : null;
                        ArrayList<String> names = fragment.getStateNames();
                        ArrayList<String> codes = fragment.getStateCodes();
                        names.clear();
                        codes.clear();
                        names.add("Select State");
                        codes.add("");
                        if (states != null) {
                            for (int i = 0; i < states.length(); i++) {
                                JSONObject state = states.optJSONObject(i);
                                names.add(state.optString("name"));
                                codes.add(state.optString("code"));
                            }
                        }
                        fragment.populateStateSpinner(names);
                    } else {
                        ApiUtils.showSnackbar(fragment.binding.getRoot(), json.optString("message"), fragment.requireActivity());
                    }
                } catch (Exception e) {
                    Log.e("VolleyResponseListener", "Personal details reply not handled", e);
                }
                return;
            }
            case 20:
                // Reply of the NSE order POST (NseSessionJsonRequest): the order screen shows it.
                ((lorvabex.common.alltransactions.NseTransactionActivity) this.owner).onOrderResponse((JSONObject) response);
                return;
            default:
                return;
        }
    }

    /** For kinds whose target is a screen. */
    public VolleyResponseListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.callback = null;
    }

    /** For kinds that carry a value of the request besides the screen. */
    public VolleyResponseListener(Object owner, int kind, Object callback) {
        this.owner = owner;
        this.kind = kind;
        this.callback = callback;
    }
}
