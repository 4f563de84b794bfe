/*
 * Reads the upload id and step number from its arguments, then loadSchemes GETs that step. The
 * reply fills the scheme RecyclerView and one check box per ARN. Checked ARNs collect in
 * mSelectedArns for the ARN button's handler. onAttach must run before onCreateView, because
 * loadSchemes needs both mContext and session.
 */
package app.broker.scheme;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.broker.cas.CasScheme;
import app.broker.cas.CasSchemeHolder;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.network.ApiRequestHelper;

/**
 * A step of the CAS import: lists the schemes found in the uploaded statement (arguments
 * "casUploadid" and "stepNo") for the user to confirm, and the ARNs found in it (result.arns) to
 * choose; the submit button (ClickDispatcher kind 7) sends the mapping, the ARN button
 * (app.dispatch.ClickDispatcher kind 6) the chosen ARNs.
 */
public class CasUploadFragment extends Fragment {
    public Context mContext;
    /**
     * Stays "" when there are no arguments, so the request is sent with an empty casUploadid.
     */
    public String casUploadId = "";
    public int stepNo;
    public ArrayList<JSONObject> schemeList;
    public CasSchemeHolder adapter;
    /**
     * After onCreateView, mCasUploadId holds the same value as casUploadId, and mStepNo the same
     * as stepNo.
     */
    public String mCasUploadId = "";
    public int mStepNo;
    /**
     * Cleared each time showArns runs, so a reload drops earlier choices.
     */
    public ArrayList<String> mSelectedArns = new ArrayList<>();
    private UserSession session;
    private RecyclerView rvCasSchemes;
    private LinearLayout llCasArns;

    public UserSession getSession() {
        return session;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // Set here rather than in onCreateView because loadSchemes, called from onCreateView,
        // builds its URL from it.
        this.session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cas_upload, container, false);
        Bundle args = getArguments();
        if (args != null) {
            casUploadId = args.getString("casUploadid", "");
            // getInt gives 0 when the key is absent.
            stepNo = args.getInt("stepNo");
            mCasUploadId = casUploadId;
            mStepNo = stepNo;
        }
        rvCasSchemes = view.findViewById(R.id.rvCasSchemes);
        rvCasSchemes.setLayoutManager(new LinearLayoutManager(mContext));
        llCasArns = view.findViewById(R.id.llCasArns);
        view.findViewById(R.id.btnSubmitMapping).setOnClickListener(new transaction.callbacks.ClickDispatcher(7, this));
        view.findViewById(R.id.btnSelectArns).setOnClickListener(new app.dispatch.ClickDispatcher(6, this));
        loadSchemes();
        return view;
    }

    /** Fetches the schemes of this step of the upload and shows them. */
    public void loadSchemes() {
        // With stepNo 2 and id "U1", the URL ends "&stepNo=2&casUploadid=U1".
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.CAS_UPLOAD_STEP_URL
                + "&stepNo=" + stepNo + "&casUploadid=" + casUploadId;
        // The loading and status-code callbacks ignore their input, so no progress is shown and a
        // status code changes nothing.
        new ApiRequestHelper(mContext, session).getRequest(url, loading -> kotlin.Unit.INSTANCE, response -> {
            try {
                JSONObject json = new JSONObject(response);
                JSONObject result = json.optJSONObject("result");
                // With no result object, data is null, both lists stay empty, and the adapter
                // shows no rows.
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                ArrayList<JSONObject> list = new ArrayList<>();
                ArrayList<CasScheme> schemes = new ArrayList<>();
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        // Entries that are not objects are skipped in both lists at once, so
                        // schemeList and schemes keep the same order and length.
                        JSONObject item = data.optJSONObject(i);
                        if (item != null) {
                            list.add(item);
                            schemes.add(new CasScheme(item));
                        }
                    }
                }
                schemeList = list;
                adapter = new CasSchemeHolder(schemes);
                rvCasSchemes.setAdapter(adapter);
                showArns(result != null ? result.optJSONArray("arns") : null);
            } catch (Exception e) {
                Log.e("CasUploadFragment", "Could not show the schemes of the CAS upload step", e);
            }
            return kotlin.Unit.INSTANCE;
        }, error -> {
            // The reply can arrive after the fragment has left its activity; handleError is only
            // called while it is still added.
            if (isAdded()) {
                ApiUtils.handleError(error, session, mContext, "");
            }
            return kotlin.Unit.INSTANCE;
        }, code -> kotlin.Unit.INSTANCE);
    }

    /** One check box per ARN of the statement; a checked ARN is in mSelectedArns. */
    private void showArns(JSONArray arns) {
        // Old boxes are removed and the selection cleared together, so mSelectedArns never holds
        // an ARN with no box on screen.
        llCasArns.removeAllViews();
        mSelectedArns.clear();
        for (int i = 0; arns != null && i < arns.length(); i++) {
            String arn = arns.optString(i);
            CheckBox box = new CheckBox(mContext);
            box.setText(arn);
            // Each listener keeps its own ARN. If two boxes show the same ARN, checking both adds
            // it twice, and unchecking one removes a single copy.
            box.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    mSelectedArns.add(arn);
                } else {
                    mSelectedArns.remove(arn);
                }
            });
            llCasArns.addView(box);
        }
    }
}
