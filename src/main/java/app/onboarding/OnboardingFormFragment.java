package app.onboarding;

import android.content.Context;

import app.databinding.FragmentOnboardingFormBinding;
import app.net.BaseFragment2;
import app.net.UserSession;

/**
 * An onboarding form. {@link #isLoading} is set while a request runs; a failure clears it and
 * hides the progress bar (CallbackDispatcher kind 13).
 */
public class OnboardingFormFragment extends BaseFragment2<FragmentOnboardingFormBinding> {
    public UserSession mSession;
    public boolean isLoading;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSession = UserSession.getInstance(context);
    }

    @Override
    public FragmentOnboardingFormBinding createBinding() {
        return FragmentOnboardingFormBinding.inflate(getLayoutInflater());
    }
}
