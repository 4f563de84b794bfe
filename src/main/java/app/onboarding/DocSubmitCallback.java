/*
 * Handles Volley success responses for the document submission screen, with the kind value given
 * at construction choosing how the response is read. Kind 0 takes a raw JSON string listing
 * documents, rebuilds the activity's document list with each entry marked not submitted and given
 * an empty image, and loads it into the cheque list adapter. Any other kind takes a parsed
 * JSONObject from a submit call, refreshes the session, dismisses the progress dialog, and then
 * either reports success to the activity or shows the server's error in a snackbar. Both branches
 * read and write fields and views on the shared activity.
 */
package app.onboarding;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.listadapters.ChequeListAdapter;
import app.net.ApiUtils;
import app.net.UserSession;

/**
 * Each instance serves one request. Each branch casts obj without checking, so kind 0 must be
 * paired with a request that delivers a String and any other kind with one that delivers a
 * JSONObject.
 */
public final class DocSubmitCallback implements Response.Listener {
    public final int kind;
    public final DocSubmitActivity activity;

    public DocSubmitCallback(DocSubmitActivity docSubmitActivity, int i) {
        this.kind = i;
        this.activity = docSubmitActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    DocSubmitActivity activity = this.activity;
                    // The document list arrives as text and is parsed here, so a JSONException
                    // from malformed text skips all list and toast handling below.
                    String response = (String) obj;
                    activity.binding.progressBar.setVisibility(View.GONE);
                    try {
                        new ArrayList<>();
                        JSONObject object = new JSONObject(response);
                        // A status of 0 means success, and optInt also returns 0 when the key is
                        // absent, so a reply with no status takes this branch too.
                        if (object.optInt("status") == 0) {
                            JSONObject result = object.optJSONObject("result");
                            // A missing result or documents key gives a null array, which leaves
                            // the new empty list in place and touches neither the adapter nor the
                            // no-data view.
                            JSONArray array = result != null ? result.optJSONArray("documents") : null;
                            activity.documentList = new ArrayList<>();
                            if (array != null) {
                                int length = array.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    // Each entry is staged in the activity's jsonObject1 field
                                    // before it is appended, so after the loop that field holds
                                    // the last document.
                                    activity.jsonObject1 = jsonObject;
                                    try {
                                        // The flags are written into the parsed objects
                                        // themselves, and addAll copies references, so the list
                                        // and the adapter share these same instances.
                                        jsonObject.put("isSubmitted", false);
                                        jsonObject.put("image", "");
                                    } catch (JSONException e) {}
                                    ArrayList<JSONObject> list = activity.documentList;
                                    if (list != null) {
                                        list.add(activity.jsonObject1);
                                    }
                                }
                                ArrayList<JSONObject> list = activity.documentList;
                                // An empty documents array shows the no-data view. A non-empty one
                                // replaces the adapter's items outright, so three documents give
                                // exactly three rows whatever was shown before.
                                if (list != null && !list.isEmpty()) {
                                    ChequeListAdapter adapter = activity.mChequeList;
                                    ArrayList<JSONObject> documents = activity.documentList;
                                    adapter.items.clear();
                                    adapter.items.addAll(documents);
                                    adapter.notifyDataSetChanged();
                                    activity.binding.noDataView.setVisibility(View.GONE);
                                } else {
                                    activity.binding.noDataView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            activity.binding.progressBar.setVisibility(View.GONE);
                            Toast.makeText(activity, object.optString("message"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {}
                    return;
                }
            default:
                {
                    DocSubmitActivity activity = this.activity;
                    JSONObject response = (JSONObject) obj;
                    UserSession session = activity.session;
                    // Throws NullPointerException if the activity's session was never set, before
                    // any UI change.
                    Objects.requireNonNull(session);
                    // The session refresh happens before the status is checked, so it runs on both
                    // success and error replies.
                    ApiUtils.refreshSession(session);
                    activity.progressDialog.getDialog().dismiss();
                    try {
                        if (response.optInt("status") == 0) {
                            activity.onSubmitSuccess();
                        } else {
                            activity.progressDialog.getDialog().dismiss();
                            RecyclerView rvChequeList = activity.binding.rvChequeList;
                            // Error replies are read from the error key here, while kind 0 reads
                            // message.
                            String error = response.optString("error");
                            ApiUtils.showSnackbar(rvChequeList, error, activity);
                        }
                    } catch (Exception e) {}
                    return;
                }
        }
    }
}
