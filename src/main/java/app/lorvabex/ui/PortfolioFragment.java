package app.lorvabex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.databinding.PortfolioBinding;
import app.listeners.RadioCheckedDispatcher;
import app.net.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * Switch form of a portfolio scheme. The investment option (growth, dividend payout, dividend
 * reinvest; RadioCheckedDispatcher kind 5) reloads the schemes that can be switched to, which land
 * in schemeList.
 */
public class PortfolioFragment extends BaseFragment {
    public PortfolioBinding binding;
    /** The one session of this screen; userSession is the name other callers use. */
    public UserSession session;
    public UserSession userSession;
    public Activity activity;
    public Context context;
    public String investmentOption = "G";
    public String schemeGroupId = "";
    /** Sub-type of the scheme list asked for: SWO, the schemes to switch to. */
    public String subType = "SWO";
    public boolean isLoading;
    public final ArrayList<JSONObject> schemeList = new ArrayList<>();
    /** schemeList under the name the fund-schemes reply (ApiResponseHandler kind 12) fills. */
    public final ArrayList<JSONObject> mFundList = schemeList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        session = UserSession.getInstance(context);
        userSession = session;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.getString("schemeGroupId") != null) {
            schemeGroupId = args.getString("schemeGroupId");
        }
        binding = PortfolioBinding.inflate(inflater, container, false);
        RadioGroup options = binding.getRoot().findViewById(R.id.rgInvestmentOption);
        options.setOnCheckedChangeListener(new RadioCheckedDispatcher(5, this));
        return binding.getRoot();
    }

    /** The schemes have come: the empty note shows only while there are none. */
    public void showFundList() {
        isLoading = false;
        binding.emptyView.setVisibility(mFundList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Writes one API log entry on the shared executor. */
    public void logApiCall(String url, String request, String response, String time, String apiName) {
        logging.ApiLog log = new logging.ApiLog(url, request, response, "Portfolio", time, apiName);
        apilog.AppExecutors.getInstance().executor.execute(new tasks.ApiLogRunnable(context, 0, log));
    }
}
