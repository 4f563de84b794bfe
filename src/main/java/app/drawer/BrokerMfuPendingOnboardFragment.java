/*
 * Builds the broker's MFU onboarding home from a view binding. The NAV date text starts from
 * ApiUrls.navUpdatedLabel, and the reply of loadNavDate replaces it. The details container starts
 * hidden, and the switch's listener toggles it. A logged-in user's tap on the logo opens the debug
 * screen after a delay.
 */
package app.drawer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.databinding.BrokerMfuPendingBinding;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

/**
 * The broker's MFU onboarding home: the NAV date ("as on"), a switch that shows or hides the
 * details (ToggleListener kind 0, remembered in the session), and the logo's hidden debug tap.
 */
public class BrokerMfuPendingOnboardFragment extends BaseFragment {
    public BrokerMfuPendingBinding binding;
    public Context fragmentContext;
    public Activity activity;
    public UserSession session;
    public AppApplication application;
    public TextView navDateText;
    public View detailsView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentContext = context;
        activity = (Activity) context;
        session = UserSession.getInstance(context);
        application = (AppApplication) context.getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BrokerMfuPendingBinding.inflate(inflater, container, false);
        navDateText = binding.tvNavDate;
        detailsView = binding.detailsContainer;
        // The static label shows until the NAV date reply arrives.
        navDateText.setText(ApiUrls.navUpdatedLabel);
        // Hidden at start; only the switch's listener shows it.
        detailsView.setVisibility(View.GONE);
        binding.swDetails.setOnCheckedChangeListener(new ToggleListener(this, 0));
        binding.ivLogo.setOnClickListener(v -> {
            // Taps while logged out do nothing. A tap while logged in shows the loader, and after
            // 3000 ms the handler dismisses ApiUtils' progress dialog and runs OpenDebugRunnable
            // on the main thread.
            if (session.isLoggedIn()) {
                ApiUtils.showLoader(activity);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    ApiUtils.getProgressDialog(activity).dismiss();
                    new OpenDebugRunnable(this).run();
                }, 3000L);
            }
        });
        loadNavDate();
        return binding.getRoot();
    }

    /** Asks for the NAV date; the reply fills navDateText (errors leave it as it was). */
    public void loadNavDate() {
        // A blocked request leaves the label as onCreateView set it.
        if (ApiUtils.isRequestBlocked(fragmentContext, session)) {
            return;
        }
        // The NAV date URL carries no query parameters.
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.NAV_UPDATED_DATE;
        ParamsRequest request = new ParamsRequest(this, url, new NavDateResponseListener(this), new NoOpResponseListener());
        request.setRetryPolicy(new SessionErrorListener(this));
        request.setShouldCache(false);
        // Caching is off, so each view creation asks the server again.
        AppApplication.requestQueue(fragmentContext).add(request);
    }
}
