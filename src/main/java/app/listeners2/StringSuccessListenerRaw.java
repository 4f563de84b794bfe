package app.listeners2;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.listeners.BsePersonalInfoFragment;
import app.net.ApiUtils;
import app.ui.LoadingOverlay;

/**
 * Success listener shared by several requests; {@link #kind} selects what it does with the
 * response. Kind 23 is the POST of ApiRequestHelper.postRequest: the JSONObject reply goes to the
 * caller's success function after loading has been set to false. Other kinds do nothing.
 * As an error listener, kind 2 is the saved-details GET of the BSE personal info step (edit
 * mode): the loading overlay closes and the error is reported through ApiUtils; kind 6 the search
 * of the broker's BSE profiles, which stops loading.
 */
public final class StringSuccessListenerRaw implements Response.Listener, Response.ErrorListener {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public StringSuccessListenerRaw(Function1 loading, int kind, Function1 success) {
        this.owner = loading;
        this.kind = kind;
        this.callback = success;
    }

    public StringSuccessListenerRaw(LoadingOverlay loading, int kind, BsePersonalInfoFragment fragment) {
        this.owner = loading;
        this.kind = kind;
        this.callback = fragment;
    }

    public StringSuccessListenerRaw(BrokerBse_ProfileBrokerActivity activity, int kind) {
        this.owner = activity;
        this.kind = kind;
        this.callback = null;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            case 6:
                // A failed search of the broker's profiles lets the next one run.
                ((BrokerBse_ProfileBrokerActivity) this.owner).isLoading = false;
                return;
            case 2: {
                LoadingOverlay loading = (LoadingOverlay) this.owner;
                BsePersonalInfoFragment fragment = (BsePersonalInfoFragment) this.callback;
                loading.getDialog().dismiss();
                Intrinsics.checkNotNull(error);
                ApiUtils.handleError(error, fragment.session, fragment.requireActivity(), "");
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.kind) {
            case 23: {
                Function1 loading = (Function1) this.owner;
                Function1 success = (Function1) this.callback;
                JSONObject json = (JSONObject) response;
                Intrinsics.checkNotNullParameter(loading, "$loading");
                Intrinsics.checkNotNullParameter(success, "$success");
                loading.invoke(Boolean.FALSE);
                Intrinsics.checkNotNull(json);
                success.invoke(json);
                return;
            }
            default:
                return;
        }
    }
}
