/*
 * Shows the fixed-deposit transactions of the client held by the host activity's session, fetching
 * them from the server when the view is created. onAttach must run first, because it stores the
 * ClientActivity and its UserSession, and onViewCreated builds the request host from that session.
 * onViewCreated reads the parent PortfolioFragment to show or hide the add button and updates the
 * parent's state while loading. It then sets up the list with a TransactionAdapter, starts the
 * shimmer placeholder and sends a GET through KtorHelper, whose reply goes to
 * SummaryResponseListener.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.adapter.TransactionAdapter;
import app.databinding.PtSummaryFdBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.client.activity.ClientActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.net.ApiUrls;
import app.net.BaseFragment2;
import app.net.RequestMethod;
import app.net.KtorHelper;
import app.net.HeaderMode;
import app.net.UserSession;

import app.common.AppConstants;

/**
 * Portfolio summary screen for FD (Fixed Deposit) product.
 * Shows a list of fixed-deposit transactions with an "Add Transaction" action.
 */
public final class PortfolioSummaryFdFragment extends BaseFragment2 {

    public static final int DEFAULT_TAB = 0;

    public ArrayList<JSONObject> transactions;
    public TransactionAdapter adapter;
    /**
     * Set only in onAttach, and only when the context is a ClientActivity; otherwise it stays
     * null.
     */
    public ClientActivity clientActivity;
    /**
     * Source of the domain, host suffix and selected user for the request; null unless onAttach
     * saw a ClientActivity.
     */
    public UserSession selectedClient;
    public PortfolioFragment summaryListener;

    @Override
    public final ViewBinding createBinding() {
        PtSummaryFdBinding binding = PtSummaryFdBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void onViewCreated(View view) {
        // The cast throws ClassCastException if the parent is another fragment type; with no
        // parent fragment this is null and the add button keeps its layout visibility.
        summaryListener = (PortfolioFragment) getParentFragment();

        if (summaryListener != null) {
            ((PtSummaryFdBinding) getBinding()).btnAddTxn
                    .setVisibility(summaryListener.canAddTxn ? View.VISIBLE : View.GONE);
        }

        // Hide the sort row
        ((PtSummaryFdBinding) getBinding()).rlSort.setVisibility(View.GONE);

        RecyclerView recycler = ((PtSummaryFdBinding) getBinding()).rvTransactions;
        getActivity();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new TransactionAdapter(this.requireActivity(), new ItemOpenListener(this));
        ((PtSummaryFdBinding) getBinding()).rvTransactions.setAdapter(adapter);

        // Hide the top layout
        ((PtSummaryFdBinding) getBinding()).topLayout.setVisibility(View.GONE);

        // Any exception here is caught and ignored, including JSON or encoding errors and the
        // NullPointerException from requireNonNull on a missing session, so in those cases no
        // request is sent.
        try {
            ShimmerFrameLayout shimmer = ((PtSummaryFdBinding) getBinding()).shimmerLayout;
            shimmer.setVisibility(View.VISIBLE);
            shimmer.startShimmer();
            PortfolioFragment parent = summaryListener;
            if (parent != null) {
                parent.setState(2);
            }

            JSONObject filterEntry = new JSONObject();
            // The filter is a one-element array, e.g. [{"selectedUser": ...}], serialized to text
            // before encoding.
            filterEntry.put("selectedUser", AppConstants.getSelectedUser(selectedClient));
            JSONArray filterList = new JSONArray();
            filterList.put(filterEntry);

            // URL-encoding keeps brackets, braces and quotes valid in the query string; for
            // example "[" becomes "%5B".
            String encodedFilters = URLEncoder.encode(filterList.toString(), "UTF-8");
            String serverDomain = selectedClient != null ? selectedClient.getDomainName() : null;
            // Plain concatenation: no "?" or "&" is added here, so the path constant must end with
            // the query separator. A null session would put the text "null" in the host, but
            // requireNonNull below then throws before anything is sent.
            String requestUrl = "https://"
                    + serverDomain
                    + (selectedClient != null ? selectedClient.getHostSuffix() : null)
                    + ApiUrls.fdSummaryPath
                    + "filters=" + encodedFilters;
            // GET with an empty JSON body and post-login headers; the reply is handled by
            // SummaryResponseListener, which receives this fragment.
            KtorHelper.requestCall(requireActivity(), Objects.requireNonNull(selectedClient), requestUrl, RequestMethod.GET,
                    new JSONObject(), HeaderMode.AFTER_LOGIN, new SummaryResponseListener(this));
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onAttach(Context ctx) {
        // The base Fragment's onAttach must be called before the override does its own work.
        super.onAttach(ctx);
        if (ctx instanceof ClientActivity) {
            clientActivity = (ClientActivity) ctx;
            // Without a ClientActivity host, selectedClient stays null and the request in
            // onViewCreated is never sent.
            selectedClient = UserSession.getInstance(clientActivity);
        }
    }
}
