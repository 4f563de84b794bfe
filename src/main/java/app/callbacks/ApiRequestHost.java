package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.net.UserSession;

/**
 * A fragment that sends the app's authorised requests (AuthHeaderRequest, HeaderRequest) with its
 * session and activity, and holds the dialog that ViewClickHandler 12 dismisses.
 */
public class ApiRequestHost extends Fragment {
    public UserSession userSession;
    public Activity mActivity;
    public Dialog dialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        userSession = UserSession.getInstance(context);
    }
}
