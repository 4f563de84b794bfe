/*
 * Parses string replies for two screens, chosen by kind when the listener is built. Kind 15 turns
 * the reply into the ARN list of the MFU PAN/KYC step. Every other kind is read as the FACTA
 * step's country list. That branch first restores the fragment's form (progress bars hidden,
 * fields and buttons enabled), then fills its code and name lists and dropdowns. Both branches
 * show the server's message when status is not 0, and a toast when the body is not valid JSON.
 */
package app.listeners2;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.OnboardingFormBinding;
import app.net.ApiUtils;
import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;
import app.nominee2.FactaDetailsFragment;
import app.nominee2.MfuPanKycFragment;

/**
 * String responses of several requests, chosen by kind: 15 the ARN list of the MFU PAN/KYC step,
 * 16 the country list of the FACTA step. Both expect {"status":0,"result":[...]}; any other status
 * shows the server's message.
 */
public final class ResponseDispatcher implements Response.Listener<String> {
    /**
     * Kind 15 casts target to MfuPanKycFragment; any other value casts it to FactaDetailsFragment,
     * so a target of the other type throws ClassCastException in onResponse.
     */
    public final int kind;
    public final Object target;

    public ResponseDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResponse(String response) {
        switch (this.kind) {
            case 15: {
                MfuPanKycFragment fragment = (MfuPanKycFragment) this.target;
                try {
                    JSONObject json = new JSONObject(response);
                    // optInt gives 0 when "status" is missing, so a reply without it is treated as
                    // success.
                    if (json.optInt("status") != 0) {
                        DateUtilsKt.showFragmentToast(fragment, json.optString("message"));
                        return;
                    }
                    // Each entry is an ARN code, either as text or as an object with "arn".
                    JSONArray result = json.optJSONArray("result");
                    ArrayList<String> arnList = new ArrayList<>();
                    // A missing or non-array "result" leaves the loop unrun, and setArnList
                    // receives an empty list.
                    for (int i = 0; result != null && i < result.length(); i++) {
                        JSONObject item = result.optJSONObject(i);
                        // Mixed entries are accepted: ["A1", {"arn":"B2"}] gives ["A1", "B2"], and
                        // an object without "arn" adds "".
                        arnList.add(item != null ? item.optString("arn") : result.optString(i));
                    }
                    fragment.setArnList(arnList);
                } catch (JSONException e) {
                    // Only the JSONObject constructor can throw here, because the rest uses opt
                    // methods, so this toast means the body itself was not JSON.
                    DateUtilsKt.showFragmentToast(fragment, "Unable to load ARN list");
                }
                return;
            }
            default: {
                FactaDetailsFragment fragment = (FactaDetailsFragment) this.target;
                // A detached fragment has no usable view, so the reply is dropped before the
                // binding is touched.
                if (!fragment.isAdded()) {
                    return;
                }
                OnboardingFormBinding binding = FactaDetailsFragment.getFormBinding(fragment);
                // The country fields were disabled behind their progress bars while this ran.
                binding.progressCountryOfBirth.setVisibility(View.GONE);
                binding.progressCitizenship.setVisibility(View.GONE);
                binding.progressNationality.setVisibility(View.GONE);
                binding.acCountryOfBirth.setEnabled(true);
                binding.acCitizenship.setEnabled(true);
                binding.acNationality.setEnabled(true);
                binding.btnContinue.setEnabled(true);
                binding.btnSave.setEnabled(true);
                // Everything is restored before parsing, so the form becomes usable again even
                // when the status is an error or the body is malformed.
                ProgressDialogHelper.dismissSafely();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("status") != 0) {
                        DateUtilsKt.showFragmentToast(fragment, json.optString("message"));
                        return;
                    }
                    // Countries come as {"countryCode","countryName"} entries, in result or in
                    // result.countryList.
                    JSONArray countries = json.optJSONArray("result");
                    // Also reads the nested shape {"result":{"countryList":[...]}} when "result"
                    // is an object, not an array.
                    if (countries == null && json.optJSONObject("result") != null) {
                        countries = json.optJSONObject("result").optJSONArray("countryList");
                    }
                    ArrayList<String> codes = new ArrayList<>();
                    ArrayList<String> names = new ArrayList<>();
                    // Non-object entries are skipped for both lists together, so codes.get(i) is
                    // always the code of names.get(i).
                    for (int i = 0; countries != null && i < countries.length(); i++) {
                        JSONObject country = countries.optJSONObject(i);
                        if (country == null) {
                            continue;
                        }
                        codes.add(country.optString("countryCode"));
                        names.add(country.optString("countryName"));
                        // Matching ignores case, and if several entries are named India, the last
                        // one's code is kept.
                        if ("India".equalsIgnoreCase(country.optString("countryName"))) {
                            fragment.setIndiaCode(country.optString("countryCode"));
                        }
                    }
                    fragment.setMCountryCode(codes);
                    fragment.setMCountryNameList(names);
                    fragment.setCountryAdapters(names);
                    fragment.setTaxCountryAdapters(names);
                } catch (JSONException e) {
                    DateUtilsKt.showFragmentToast(fragment, "Unable to load country list");
                }
                return;
            }
        }
    }
}
