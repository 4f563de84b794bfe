/*
 * Edits or creates one goal. onCreateView reads the arguments, and for a filled form it parses the
 * goal JSON and copies its name, amount and date into the boxes. Save checks the boxes, builds a
 * new body and POSTs it to the save or update path. A progress dialog follows the request's
 * loading state, and a status-0 reply pops the back stack.
 */
package goals;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.tvs.allwinfinance.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AppConstants;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;

/**
 * Screens 83 (client) and 67 (broker), add a goal, and 84 / 69, the same form filled from the goal
 * in "data" when "isFiled" is true. Save sends the goal to the server (ApiUrls.URL_GOAL_SAVE, or
 * URL_GOAL_UPDATE for a filled one) and goes back to the list.
 */
public class GoalFormFragment extends Fragment {
    public EditText etName;
    public EditText etAmount;
    public EditText etDate;
    public JSONObject goal = new JSONObject();
    /**
     * True for an edit of an existing goal; it decides both the body's goalid and which URL is
     * used.
     */
    public boolean isFiled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_goal_form, container, false);
        etName = root.findViewById(R.id.etGoalName);
        etAmount = root.findViewById(R.id.etGoalAmount);
        etDate = root.findViewById(R.id.etGoalDate);
        Bundle args = getArguments();
        // With no arguments, or no "isFiled", the form starts blank and Save creates a goal.
        isFiled = args != null && args.getBoolean("isFiled");
        if (isFiled) {
            try {
                // Unparsable data leaves goal as the empty object, so the boxes stay blank and an
                // update sends goalid as an empty string, since optString gives "" for a missing
                // key.
                goal = new JSONObject(args.getString("data", "{}"));
            } catch (JSONException ignored) {
            }
            etName.setText(goal.optString("goalName"));
            etAmount.setText(goal.optString("amountReqFutureVal"));
            etDate.setText(goal.optString("requirementDate"));
        }
        root.findViewById(R.id.btnSaveGoal).setOnClickListener(v -> saveGoal());
        return root;
    }

    public void saveGoal() {
        // The name is checked before the amount, so only the first empty box gets an error. The
        // date is never checked and may be sent empty.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            etName.setError(getString(R.string.txt_enter_goal_name));
            return;
        }
        if (TextUtils.isEmpty(etAmount.getText().toString().trim())) {
            etAmount.setError(getString(R.string.txt_enter_amount));
            return;
        }
        UserSession session = UserSession.getInstance(requireContext());
        JSONObject body = new JSONObject();
        try {
            // goalid is taken only from the goal that came in; a new goal has none.
            if (isFiled) {
                body.put("goalid", goal.optString("goalid"));
            }
            body.put("investorUid", AppConstants.getInvestorUid(session));
            body.put("goalName", etName.getText().toString().trim());
            body.put("amountReqFutureVal", etAmount.getText().toString().trim());
            body.put("requirementDate", etDate.getText().toString().trim());
        } catch (JSONException ignored) {
        }
        // For example, a form opened with isFiled true posts to URL_GOAL_UPDATE, and a blank one
        // posts to URL_GOAL_SAVE.
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + (isFiled ? ApiUrls.URL_GOAL_UPDATE : ApiUrls.URL_GOAL_SAVE);
        // The loading callback shows the dialog when the request starts and dismisses it when it
        // ends.
        new ApiRequestHelper(requireContext(), session).postRequest(url, body, loading -> {
            if (loading) {
                ProgressDialogHelper.show(requireContext());
            } else {
                ProgressDialogHelper.dismissSafely();
            }
            return Unit.INSTANCE;
        }, response -> {
            // Any status other than 0 keeps the form open with its input.
            if (isAdded() && response.optInt("status") == 0) {
                // This pops the activity's back stack, returning to the screen below the form.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
            return Unit.INSTANCE;
        }, error -> {
            if (isAdded()) {
                ApiUtils.handleError(error, session, requireActivity(), "");
            }
            return Unit.INSTANCE;
        }, status -> Unit.INSTANCE);
    }
}
