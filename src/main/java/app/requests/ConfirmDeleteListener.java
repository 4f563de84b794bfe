package app.requests;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;

/**
 * The "Yes" button of a delete confirmation. Kind 1: the goal shown by the fragment (its "data"
 * argument holds the goal with its goalid) is deleted on the server; on success the message is
 * shown and the goal's screen is closed.
 */
public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ConfirmDeleteListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (kind != 1) {
            return;
        }
        final Context context = fragment.requireContext();
        final UserSession session = UserSession.getInstance(context);
        String goalId = "";
        try {
            goalId = new JSONObject(fragment.getArguments().getString("data")).optString("goalid");
        } catch (Exception ignored) {
        }
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.URL_GOAL_DELETE + "goalid=" + goalId;
        new ApiRequestHelper(context, session).getRequest(url, loading -> Unit.INSTANCE, response -> {
            try {
                JSONObject json = new JSONObject(response);
                Toast.makeText(context, json.optString("message"), Toast.LENGTH_SHORT).show();
                if (json.optInt("status") == 0 && fragment.isAdded()) {
                    fragment.requireActivity().getSupportFragmentManager().popBackStack();
                }
            } catch (Exception ignored) {
            }
            return Unit.INSTANCE;
        }, error -> {
            ApiUtils.handleError(error, session, context, "");
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
    }
}
