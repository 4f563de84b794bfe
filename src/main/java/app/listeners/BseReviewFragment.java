package app.listeners;

import lorvabex.utils.BaseFragment;

/** Review step of BSE client onboarding. */
public class BseReviewFragment extends BaseFragment {
    public static final int initMarker;

    static {
        // Set here rather than at the declaration, so callers read it at run time.
        initMarker = 0;
    }
}
