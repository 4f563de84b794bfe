/*
 * Builds the holders screen and starts its data load once the view exists. onAttach stores the
 * context and the shared session, onCreateView inflates the binding, and onViewCreated shows the
 * loading state and sends a GET for the investor's details. A good reply goes to
 * CallbackDispatcher kind 8, which receives this fragment; the error path here clears the loading
 * state itself. The holder list and the six PAN and name strings start empty.
 */
package app.holders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;

import org.json.JSONObject;

import java.util.ArrayList;

import app.common.AppConstants;
import app.common.SessionRequest;
import app.databinding.HolderDetailsBinding;
import app.listeners2.CallbackDispatcher;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * The holders of the investor's account: investor, first and second joint holder, loaded from
 * INVESTOR_DETAILS_PATH and shown by CallbackDispatcher kind 8.
 */
public class HolderDetailsFragment extends BaseFragment {
    /**
     * Set in onCreateView, so onViewCreated and the error callback can use it only after that
     * call.
     */
    public HolderDetailsBinding binding;
    /**
     * Set in onAttach, which runs before onViewCreated, so the request URL can always read it.
     */
    public UserSession mSession;
    public Context mContext;
    public ArrayList<JSONObject> holderList = new ArrayList<>();
    /**
     * Each holder field starts as "" rather than null, so it can be read as text before any reply
     * arrives.
     */
    public String investorPan = "";
    public String investorName = "";
    public String jointHolder1Pan = "";
    public String jointHolder1Name = "";
    public String jointHolder2Pan = "";
    public String jointHolder2Name = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mSession = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HolderDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading indicators go on before the request is sent; the error callback below turns
        // both off.
        binding.shimmerLayout.startShimmer();
        binding.progressView.setVisibility(View.VISIBLE);
        // The session's base URL gets two query parameters: the investor UID and the selected
        // user.
        String url = SessionRequest.url(mSession, ApiUrls.INVESTOR_DETAILS_PATH) + "?investorUid="
                + AppConstants.getInvestorUid(mSession) + "&selectedUser=" + AppConstants.getSelectedUser(mSession);
        new SessionRequest(Request.Method.GET, url, mSession, mContext,
                new CallbackDispatcher(8, this),
                error -> {
                    // The loading state is cleared before the isAdded check, so it is reset even
                    // when the fragment has left its activity.
                    binding.shimmerLayout.stopShimmer();
                    binding.progressView.setVisibility(View.GONE);
                    // requireActivity throws when the fragment is not added, so only the error
                    // report is guarded.
                    if (isAdded()) {
                        ApiUtils.handleError(error, mSession, requireActivity(), "");
                    }
                }).send();
    }
}
