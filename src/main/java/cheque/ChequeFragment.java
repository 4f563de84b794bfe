package cheque;

import android.app.Activity;
import android.content.Context;

import app.net.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * The cheque screen's fragment as ApiResponseHandler's error kind 8 sees it: the session and the
 * activity its failed requests are told on.
 */
public class ChequeFragment extends BaseFragment {
    public UserSession mSession;
    public Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSession = UserSession.getInstance(context);
        mActivity = context instanceof Activity ? (Activity) context : null;
    }
}
