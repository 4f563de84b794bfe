package app.onboarding;

import android.content.Context;

import app.databinding.FragmentOnboardingDetailsBinding;
import app.net.BaseFragment2;
import app.net.UserSession;

/**
 * PAN, name and date of birth of an onboarding. A failed request hides the progress views and
 * enables the inputs and buttons again (CallbackDispatcher kind 14).
 */
public class OnboardingDetailsFragment extends BaseFragment2<FragmentOnboardingDetailsBinding> {
    public UserSession mSession;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSession = UserSession.getInstance(context);
    }

    @Override
    public FragmentOnboardingDetailsBinding createBinding() {
        return FragmentOnboardingDetailsBinding.inflate(getLayoutInflater());
    }
}
