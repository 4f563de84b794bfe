package handlers;

import android.app.Dialog;

import com.android.volley.Response;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import org.json.JSONObject;

/** Reply of the BSE mandate register POST (BseMandateJsonRequest): the wait dialog closes and the form reads it. */
public final class JsonResponseHandler implements Response.Listener<JSONObject> {
    public final Dialog dialog;
    public final BseMandateFormActivity activity;
    public final String url;
    public final JSONObject body;

    public JsonResponseHandler(Dialog dialog, BseMandateFormActivity activity, String url, JSONObject body) {
        this.dialog = dialog;
        this.activity = activity;
        this.url = url;
        this.body = body;
    }

    @Override
    public final void onResponse(JSONObject response) {
        dialog.hide();
        activity.onMandateRegistered(url, body, response);
    }
}
