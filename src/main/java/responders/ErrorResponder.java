package responders;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.databinding.BseProfileBinding;
import app.net.ApiUtils;
import app.nominee2.BrokerMfuPendingOnboardFragment;

/**
 * Error side of the MFU onboarding list's page request: the list stops loading, its spinners go
 * and the error is handled the app's usual way.
 */
public final class ErrorResponder implements Response.ErrorListener {
    public final BrokerMfuPendingOnboardFragment fragment;

    public ErrorResponder(BrokerMfuPendingOnboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        fragment.isLoading = false;
        BseProfileBinding binding = fragment.getBinding();
        if (binding != null) {
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.progressLoadMore.setVisibility(View.GONE);
        }
        ApiUtils.handleError(volleyError, fragment.userSession, fragment.requireContext(), "");
    }
}
