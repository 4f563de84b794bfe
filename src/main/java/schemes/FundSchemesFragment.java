/*
 * Loads and lists the investor's fund schemes in a fragment. onAttach takes the session, and
 * onViewCreated uses it to send a GET carrying the investor and selected-user query values. The
 * raw reply goes to a ResponseHandler, and the scheme rows shown come from schemeList through
 * refreshSchemeList into an adapter kept for the fragment's life. Tapping the start date opens a
 * picker whose result also goes to a ResponseHandler. A failed request closes the progress dialog
 * before it reports the error.
 */
package schemes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import apilog.AppExecutors;
import app.callback.ResponseHandler;
import app.common.AppConstants;
import app.common.SessionRequest;
import app.common.TextListAdapter;
import app.databinding.FundSchemesBinding;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;
import logging.ApiLog;
import lorvabex.utils.BaseFragment;
import tasks.ApiLogRunnable;

/**
 * The investor's fund schemes (GET_FUND_SCHEAMES, ResponseHandler type 13) with a start date
 * picker (type 14) that sets the end date 40 years later.
 */
public class FundSchemesFragment extends BaseFragment {
    public FundSchemesBinding binding;
    /**
     * Set in onAttach, so it is null until the fragment is attached; onViewCreated relies on that
     * order to build the request.
     */
    public UserSession session;
    /**
     * refreshSchemeList reads this list; a null entry is shown as a blank row.
     */
    public ArrayList<JSONObject> schemeList = new ArrayList<>();
    /** yyyy-MM-dd. */
    public String startDate = "";
    public String endDate = "";
    /**
     * Made once per fragment, so each view built by onCreateView reuses it with the names it last
     * received.
     */
    private final TextListAdapter schemeAdapter = new TextListAdapter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FundSchemesBinding.inflate(inflater, container, false);
        binding.rvSchemes.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvSchemes.setAdapter(schemeAdapter);
        binding.tvStartDate.setOnClickListener(v -> {
            Calendar today = Calendar.getInstance();
            // The picker opens on today's date each time; Calendar.MONTH is zero-based, as this
            // picker expects.
            DatePickerDialog.newInstance(new ResponseHandler(this, 14, new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)),
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
                    .show(getParentFragmentManager(), "startDate");
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog shown here is closed by dismissSafely on the error path.
        ProgressDialogHelper.show(requireContext());
        // Values are appended as they are, with no URL encoding, giving base +
        // "?investorUid=U&selectedUser=S".
        String url = SessionRequest.url(session, ApiUrls.GET_FUND_SCHEAMES) + "?investorUid="
                + AppConstants.getInvestorUid(session) + "&selectedUser=" + AppConstants.getSelectedUser(session);
        new SessionRequest(Request.Method.GET, url, session, requireContext(),
                new ResponseHandler(this, 13, url),
                error -> {
                    ProgressDialogHelper.dismissSafely();
                    // The error can arrive after the fragment is detached; requireActivity would
                    // then throw, so it reports only while added.
                    if (isAdded()) {
                        ApiUtils.handleError(error, session, requireActivity(), "");
                    }
                }).send();
    }

    /** Shows the scheme names of {@link #schemeList}. */
    public void refreshSchemeList() {
        ArrayList<String> names = new ArrayList<>();
        for (JSONObject scheme : schemeList) {
            // A missing schemeName gives "" through optString, so rows stay aligned with
            // schemeList.
            names.add(scheme == null ? "" : scheme.optString("schemeName"));
        }
        schemeAdapter.setItems(names);
    }

    /** Writes one API log entry on the shared executor. */
    public void saveApiLog(String url, String request, String response, String time, String apiType) {
        ApiLog log = new ApiLog(url, request, response, "Fund Schemes", time, apiType);
        // requireContext throws if the fragment is detached at call time; kind 0 makes
        // ApiLogRunnable use this context's application context.
        AppExecutors.getInstance().executor.execute(new ApiLogRunnable(requireContext(), 0, log));
    }
}
