/*
 * Turns the fixed-deposit portfolio response into the PortfolioSummaryFdFragment screen. onSuccess
 * forwards to onFailure, so both results take the same path. The JSON string is parsed, and the
 * header name, current value, gain, purchase value and CAGR are written to the binding. Each entry
 * of result.data is added to the fragment's transactions list. Whatever the outcome, the list or
 * the empty state is then shown and the adapter gets transactions. summaryListener, the parent
 * PortfolioFragment, is told to show or hide a tab. setLoading only hides the shimmer.
 */
package app.dispatch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.PortfolioFdAdapter;
import app.databinding.FragmentPortfolioFdBinding;
import app.net.ApiUtils;
import app.net.CommonUtilsKt;
import app.net.ResultCallback;
import app.net.UserSession;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tvs.allwinfinance.R;
import lorvabex.client.activity.ClientActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SummaryResponseListener implements ResultCallback {
    public final PortfolioSummaryFdFragment fragment;

    public SummaryResponseListener(PortfolioSummaryFdFragment portfolioSummaryFdFragment) {
        this.fragment = portfolioSummaryFdFragment;
    }

    @Override
    public final void onFailure(String response) {
        // A null string does nothing at all: transactions, views and the parent tab all stay as
        // they were.
        if (response != null) {
            PortfolioSummaryFdFragment portfolioSummaryFdFragment = this.fragment;
            portfolioSummaryFdFragment.getClass();
            // The list is reset before parsing, so a failed parse shows the empty state rather
            // than rows from an earlier response.
            portfolioSummaryFdFragment.transactions = new ArrayList<>();
            try {
                JSONObject json = new JSONObject(response);
                // A missing result, summary or data makes a later step throw before the loop. That
                // lands in the catch block with transactions empty, so the empty state is shown.
                if (json.optInt("status") == 0) {
                    JSONObject result = json.optJSONObject("result");
                    // optJSONArray and optJSONObject return null for a missing key instead of
                    // throwing.
                    JSONArray data = result != null ? result.optJSONArray("data") : null;
                    JSONObject summary = result != null ? result.optJSONObject("summary") : null;
                    UserSession userSession = portfolioSummaryFdFragment.selectedClient;
                    TextView nameView;
                    String name;
                    // Level "98" shows the family total instead of a single name
                    if (userSession.isLoggedIn() && "broker".equals(portfolioSummaryFdFragment.selectedClient.getUserType())) {
                        if ("98".equals(ApiUtils.getClientObject(portfolioSummaryFdFragment.selectedClient).optString("levelNo"))) {
                            nameView = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).tvName;
                            name = portfolioSummaryFdFragment.getString(R.string.family_total);
                        } else {
                            nameView = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).tvName;
                            name = ApiUtils.getClientObject(portfolioSummaryFdFragment.selectedClient).optString("name");
                        }
                    } else if (!"98".equals(portfolioSummaryFdFragment.selectedClient.getLevelNo())) {
                        nameView = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).tvName;
                        name = portfolioSummaryFdFragment.selectedClient.getUserName();
                    } else {
                        nameView = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).tvName;
                        name = portfolioSummaryFdFragment.getString(R.string.family_total);
                    }
                    // nameView is tvName in every branch; only the text differs.
                    nameView.setText(name);
                    // en-IN currency format with no decimals. NumberFormat rounds half-even, so
                    // 2.5 shows as 2 and 3.5 as 4, with that locale's currency symbol and digit
                    // grouping.
                    NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    currencyFormat.setMinimumFractionDigits(0);
                    currencyFormat.setMaximumFractionDigits(0);
                    // With summary absent this formats null, which throws IllegalArgumentException
                    // and jumps to the catch block before any later field is written.
                    String currentValue = currencyFormat.format(summary != null ? Double.valueOf(summary.optDouble("currentValue")) : null);
                    ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).tvCurrentValue.setText(currentValue);
                    // optDouble returns NaN for a missing key, and NaN >= 0 is false, so a missing
                    // gain is colored red.
                    double gain = summary.optDouble("gain");
                    String gainText = currencyFormat.format(gain);
                    TextView gainView = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).tvGain;
                    gainView.setText(gainText);
                    ClientActivity clientActivity;
                    int colorRes;
                    // Zero counts as a gain, so 0.0 is shown green.
                    if (gain >= 0.0d) {
                        clientActivity = portfolioSummaryFdFragment.clientActivity;
                        colorRes = R.color.marketGreen;
                    } else {
                        clientActivity = portfolioSummaryFdFragment.clientActivity;
                        colorRes = R.color.red;
                    }
                    gainView.setTextColor(androidx.core.content.ContextCompat.getColor(clientActivity, colorRes));
                    String purchaseValue = currencyFormat.format(Double.valueOf(summary.optDouble("purchaseValue")));
                    ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).tvPurchaseValue.setText(purchaseValue);
                    // Two decimals in the default locale, then a percent sign, so a CAGR of 7.5
                    // shows as 7.50%.
                    String cagr = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(summary.optDouble("CAGR"))}, 1));
                    ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).tvCagr.setText(cagr + "%");
                    int length = data.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = data.optJSONObject(i);
                        ArrayList<JSONObject> transactions = portfolioSummaryFdFragment.transactions;
                        if (transactions != null) {
                            transactions.add(item);
                        }
                    }
                } else {
                    // Non-zero status: the server message goes to a snackbar on the list and
                    // transactions stays empty, so the empty state follows.
                    RecyclerView recyclerView = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).recycleView;
                    String message = json.optString("message");
                    CommonUtilsKt.showSnackbar(portfolioSummaryFdFragment, recyclerView, message);
                }
            } catch (Exception unused) {
                // Show the list or the empty state and tell the parent tab which one
                ArrayList<JSONObject> transactions = portfolioSummaryFdFragment.transactions;
                // This catch renders and returns, so the rendering after the try block does not
                // run a second time.
                if (!transactions.isEmpty()) {
                    View linerNoData = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).linerNoData;
                    linerNoData.setVisibility(8);
                    View topLayout = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).topLayout;
                    topLayout.setVisibility(0);
                    PortfolioFdAdapter adapter = portfolioSummaryFdFragment.adapter;
                    // updateData runs in both cases, so the adapter never keeps rows from an
                    // earlier response.
                    adapter.updateData(1, portfolioSummaryFdFragment.transactions);
                    PortfolioFragment portfolioFragment = portfolioSummaryFdFragment.summaryListener;
                    if (portfolioFragment == null) {
                        return;
                    }
                    // The parent shows tab 2 only when transactions has entries and hides it
                    // otherwise. With no summaryListener this step is skipped.
                    portfolioFragment.showTab(2);
                    return;
                }
                View linerNoData = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).linerNoData;
                linerNoData.setVisibility(0);
                View topLayout = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).topLayout;
                topLayout.setVisibility(8);
                PortfolioFdAdapter adapter = portfolioSummaryFdFragment.adapter;
                adapter.updateData(1, portfolioSummaryFdFragment.transactions);
                PortfolioFragment portfolioFragment2 = portfolioSummaryFdFragment.summaryListener;
                if (portfolioFragment2 == null) {
                    return;
                }
                portfolioFragment2.hideTab(2);
                return;
            } catch (Throwable th) {
                // Errors that are not Exceptions still get the same list or empty state before
                // they are rethrown.
                ArrayList<JSONObject> transactions = portfolioSummaryFdFragment.transactions;
                if (!transactions.isEmpty()) {
                    View linerNoData = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).linerNoData;
                    linerNoData.setVisibility(8);
                    View topLayout = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).topLayout;
                    topLayout.setVisibility(0);
                    PortfolioFdAdapter adapter = portfolioSummaryFdFragment.adapter;
                    adapter.updateData(1, portfolioSummaryFdFragment.transactions);
                    PortfolioFragment portfolioFragment3 = portfolioSummaryFdFragment.summaryListener;
                    if (portfolioFragment3 != null) {
                        portfolioFragment3.showTab(2);
                    }
                } else {
                    View linerNoData = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).linerNoData;
                    linerNoData.setVisibility(0);
                    View topLayout = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).topLayout;
                    topLayout.setVisibility(8);
                    PortfolioFdAdapter adapter = portfolioSummaryFdFragment.adapter;
                    adapter.updateData(1, portfolioSummaryFdFragment.transactions);
                    PortfolioFragment portfolioFragment4 = portfolioSummaryFdFragment.summaryListener;
                    if (portfolioFragment4 != null) {
                        portfolioFragment4.hideTab(2);
                    }
                }
                // The original Throwable is rethrown after rendering, so the caller still sees it.
                throw th;
            }
            // Normal completion, including a non-zero status, reaches this same rendering; both
            // catch blocks return or rethrow before it.
            ArrayList<JSONObject> transactions = portfolioSummaryFdFragment.transactions;
            if (transactions.isEmpty()) {
                View linerNoData = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).linerNoData;
                linerNoData.setVisibility(0);
                View topLayout = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).topLayout;
                topLayout.setVisibility(8);
                PortfolioFdAdapter adapter = portfolioSummaryFdFragment.adapter;
                adapter.updateData(1, portfolioSummaryFdFragment.transactions);
                PortfolioFragment portfolioFragment5 = portfolioSummaryFdFragment.summaryListener;
                if (portfolioFragment5 != null) {
                    portfolioFragment5.hideTab(2);
                }
                return;
            }
            View linerNoData = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).linerNoData;
            linerNoData.setVisibility(8);
            View topLayout = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).topLayout;
            topLayout.setVisibility(0);
            PortfolioFdAdapter adapter = portfolioSummaryFdFragment.adapter;
            adapter.updateData(1, portfolioSummaryFdFragment.transactions);
            PortfolioFragment portfolioFragment6 = portfolioSummaryFdFragment.summaryListener;
            if (portfolioFragment6 == null) {
                return;
            }
            portfolioFragment6.showTab(2);
        }
    }

    @Override
    public final void onSuccess(String message) {
        // Success and failure share one handler: the string is parsed the same way, and its status
        // field decides what is shown.
        onFailure(message);
    }

    @Override
    public final void setLoading(boolean loading) {
        PortfolioSummaryFdFragment portfolioSummaryFdFragment = this.fragment;
        ShimmerFrameLayout shimmerFrameLayout = ((FragmentPortfolioFdBinding) portfolioSummaryFdFragment.getBinding()).shimmerLayout;
        // GONE removes the placeholder from the layout, and stopShimmer ends its animation.
        shimmerFrameLayout.setVisibility(8);
        shimmerFrameLayout.stopShimmer();
    }
}
