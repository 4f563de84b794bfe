package app.listeners;

import lorvabex.utils.BaseFragment;

/** Review step of BSE client onboarding. */
public class BseReviewFragment extends BaseFragment {
}
