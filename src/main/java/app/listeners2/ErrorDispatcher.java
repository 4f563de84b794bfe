package app.listeners2;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.databinding.OnboardingFormBinding;
import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.nominee2.FactaDetailsFragment;

/**
 * Request errors of several screens, chosen by kind: 14 the FACTA lists request, which also takes
 * down the country progress bars so the fields can be typed in.
 */
public final class ErrorDispatcher implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    public ErrorDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        FactaDetailsFragment fragment = (FactaDetailsFragment) this.target;
        ProgressDialogHelper.dismissSafely();
        if (!fragment.isAdded()) {
            return;
        }
        OnboardingFormBinding binding = FactaDetailsFragment.getFormBinding(fragment);
        binding.progressCountryOfBirth.setVisibility(View.GONE);
        binding.progressCitizenship.setVisibility(View.GONE);
        binding.progressNationality.setVisibility(View.GONE);
        binding.acCountryOfBirth.setEnabled(true);
        binding.acCitizenship.setEnabled(true);
        binding.acNationality.setEnabled(true);
        ApiUtils.handleError(volleyError, fragment.getClientObject(), fragment.requireActivity(), "");
    }
}
