/*
 * Collects the PANs of up to two joint holders and checks them with the server. The session is
 * fetched in onAttach, and the btCalcel button hands its click to a CallbackDispatcher of kind 0,
 * which uses the two validity checks before calling saveJointHolders. saveJointHolders POSTs the
 * PANs with the selected user and the session headers. A pass stores the PANs in the fragment's
 * arguments and shows a toast; any other status shows a snackbar. Replies that arrive after the
 * fragment is detached are dropped.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.activity.AppApplication;
import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.regex.Pattern;

import app.common.AppConstants;
import app.databinding.FragmentJointHolderBinding;
import app.listeners2.CallbackDispatcher;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.BaseFragment2;
import app.net.UserSession;
import com.android.volley.Request;

/**
 * The joint holders' PANs of an onboarding. The save button is handled by CallbackDispatcher
 * (as a ButtonDialog listener): holder 1 must be valid, holder 2 empty or valid, the two PANs
 * different; then the PANs are checked with the server.
 */
public class JointHolderFragment extends BaseFragment2<FragmentJointHolderBinding> {
    /**
     * Five uppercase letters, four digits, then one uppercase letter, for example "ABCDE1234F".
     * matches() tests the whole text, so lowercase letters or padding spaces fail.
     */
    private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");

    public UserSession mSession;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSession = UserSession.getInstance(context);
    }

    @Override
    public FragmentJointHolderBinding createBinding() {
        return FragmentJointHolderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view) {
        CallbackDispatcher listener = new CallbackDispatcher(0, this);
        getBinding().btCalcel.setOnClickListener(v -> listener.onButtonClick((Button) v));
    }

    public boolean isJointHolder1Valid() {
        return isPanValid(getBinding().etJointHolder1Pan);
    }

    public boolean isJointHolder2Valid() {
        return isPanValid(getBinding().etJointHolder2Pan);
    }

    private boolean isPanValid(android.widget.EditText field) {
        // A valid PAN clears any earlier error on the field, so a corrected entry loses its stale
        // message.
        if (PAN.matcher(String.valueOf(field.getText())).matches()) {
            field.setError(null);
            return true;
        }
        field.setError(getString(R.string.h8_invalid_pan));
        return false;
    }

    /** Sends both PANs to the joint-holder PAN check; a pass keeps them in the arguments. */
    public void saveJointHolders() {
        String pan1 = String.valueOf(getBinding().etJointHolder1Pan.getText());
        String pan2 = String.valueOf(getBinding().etJointHolder2Pan.getText());
        JSONObject params = new JSONObject();
        try {
            JSONArray pans = new JSONArray();
            pans.put(pan1);
            // The second PAN is sent only when it is non-empty, so panNo holds one or two entries.
            if (pan2.length() > 0) {
                pans.put(pan2);
            }
            params.put("panNo", pans);
            params.put("selectedUser", AppConstants.getSelectedUser(mSession));
        } catch (JSONException ignored) {
        }
        String url = "https://" + mSession.getDomainName() + mSession.getHostSuffix() + ApiUrls.JOINT_HOLDER_PAN_CHECK;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, params, response -> {
            // The reply can arrive after the fragment is detached, and requireContext and
            // requireActivity would then throw.
            if (!isAdded()) {
                return;
            }
            // Status 0 counts as a pass; the server's message is shown either way.
            if (response.optInt("status") == 0) {
                // An empty second PAN is stored as "" under jointHolder2Pan.
                if (getArguments() != null) {
                    getArguments().putString("jointHolder1Pan", pan1);
                    getArguments().putString("jointHolder2Pan", pan2);
                }
                Toast.makeText(requireContext(), response.optString("message"), Toast.LENGTH_SHORT).show();
            } else {
                ApiUtils.showSnackbar(getBinding().btCalcel, response.optString("message"), requireActivity());
            }
        }, error -> {
            if (isAdded()) {
                ApiUtils.handleError(error, mSession, requireActivity(), "");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return ApiUtils.buildHeaders(mSession);
            }
        };
        AppApplication.requestQueue(requireContext().getApplicationContext()).add(request);
    }
}
