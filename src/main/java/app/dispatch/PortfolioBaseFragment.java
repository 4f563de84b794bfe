package app.dispatch;

import android.app.Activity;
import android.content.Context;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.net.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * Base of the portfolio screens that load behind a shimmer (loadingView): the session, and the
 * activity that reports errors (errorTarget).
 */
public abstract class PortfolioBaseFragment extends BaseFragment {
    public UserSession session;
    public Activity errorTarget;
    public ShimmerFrameLayout loadingView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        errorTarget = (Activity) context;
        session = UserSession.getInstance(context);
    }
}
