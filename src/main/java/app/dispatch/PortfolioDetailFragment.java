package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.util.Iterator;

import app.dialog.AlertDialogHelper;
import app.family.ErrorHandler;
import app.family.ResultHandler;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;
import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

/**
 * One row of the portfolio (screen 97, argument "data": an FD row, or a holding row with folioNo
 * and schemeCode): the row's fields show, its details load behind a shimmer
 * (ApiUrls.PORTFOLIO_DETAIL), and Share asks the server for a link to share on WhatsApp
 * (ResultHandler kind 2; no WhatsApp offers to install it).
 */
public class PortfolioDetailFragment extends BaseFragment implements AlertDialogHelper.ButtonClickListener {
    public UserSession session;
    public Activity activity;
    public Context context;
    public Activity errorTarget;
    public AppApplication appApplication;
    public View contentView;
    public ShimmerFrameLayout shimmerLayout;
    public TextView tvDetail;
    public JSONObject holding = new JSONObject();
    public JSONObject detailData = new JSONObject();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (Activity) context;
        this.errorTarget = activity;
        this.session = UserSession.getInstance(context);
        this.appApplication = (AppApplication) context.getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_portfolio_detail, container, false);
        contentView = rootView.findViewById(R.id.llDetailContent);
        shimmerLayout = rootView.findViewById(R.id.shimmerDetail);
        tvDetail = rootView.findViewById(R.id.tvDetail);
        try {
            holding = new JSONObject(getArguments().getString("data", "{}"));
        } catch (Exception ignored) {
        }
        // The row shows at once (an FD row has all its fields); a holding's reply replaces it.
        detailData = holding;
        showDetail();
        Button share = rootView.findViewById(R.id.btnShareDetail);
        share.setOnClickListener(v -> shareDetail());
        loadDetail();
        return rootView;
    }

    public void loadDetail() {
        if (ApiUtils.isRequestBlocked(context, session)) {
            return;
        }
        contentView.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.PORTFOLIO_DETAIL
                + "folioNo=" + holding.optString("folioNo") + "&schemeCode=" + holding.optString("schemeCode");
        PortfolioDetailRequest request = new PortfolioDetailRequest(this, url, new PortfolioDetailListener(this, url), new SummaryErrorListener(this));
        request.setRetryPolicy(new DetailSessionErrorListener(this));
        request.setShouldCache(false);
        AppApplication.requestQueue(context).add(request);
    }

    /** One "key: value" line per field of detailData. */
    public void showDetail() {
        StringBuilder text = new StringBuilder();
        Iterator<String> keys = detailData.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            text.append(key).append(": ").append(detailData.optString(key)).append('\n');
        }
        tvDetail.setText(text.toString().trim());
    }

    /** Asks for a short link to the holding (ApiUrls.DEEP_LINKING_SHORT_URL) and shares it. */
    public void shareDetail() {
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.DEEP_LINKING_SHORT_URL
                + "?folioNo=" + holding.optString("folioNo") + "&schemeCode=" + holding.optString("schemeCode");
        new ApiRequestHelper(context, session).getRequest(url, loading -> {
            if (loading) {
                ProgressDialogHelper.show(context);
            } else {
                ProgressDialogHelper.dismissSafely();
            }
            return Unit.INSTANCE;
        }, new ResultHandler(2, this), error -> {
            ApiUtils.handleError(error, session, context, "");
            return Unit.INSTANCE;
        }, new ErrorHandler(3, this));
    }

    /** "Install" on the no-WhatsApp alert opens WhatsApp in the store. */
    @Override
    public void onButtonClick(Button button) {
        if (button.getId() == android.content.DialogInterface.BUTTON_POSITIVE) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")));
        }
    }
}
