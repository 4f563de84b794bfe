/*
 * A callback object shared by broker onboarding and transaction screens, holding a type selector,
 * a target screen and a boolean flag. As a Volley response listener, it parses a JSON string of
 * pending onboarding profiles and passes the result to the MFU or the NSE pending list fragment.
 * It stops their loading indicators, and shows an empty view and a snackbar when the server
 * reports a non-zero status. As a date selection listener, it formats a picked date and stores it
 * as the start or end filter of an NSE transaction screen.
 */
package app.nominee2;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import app.broker.onboarding.NsePendingListFragment;
import app.databinding.BseProfileBinding;
import app.databinding.MfuPendingOnboardBinding;
import app.databinding.NsePendingListBinding;
import app.databinding.NsePendingOnboardBinding;
import app.databinding.NseTransactionBinding;
import app.net.ApiUtils;
import dialogs.SelectionDialogs;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

public final class OnboardingCallback implements Response.Listener, SelectionDialogs.SelectionListener {
    /**
     * Chooses the branch in onResponse: 0 handles the MFU pending list and any other value the NSE
     * pending list.
     */
    public final int type;
    /**
     * Held as Object and cast in each method, so its runtime type must match what the chosen
     * branch expects or a ClassCastException follows.
     */
    public final Object target;
    /**
     * In onResponse this is passed to showProfiles as the reset argument. In onDateSelected, true
     * sets the start date and false sets the end date.
     */
    public final boolean flag;

    /**
     * The pending-list form: target is the list fragment whose response this callback handles.
     */
    public OnboardingCallback(int type, Fragment target, boolean flag) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    /**
     * The date-picking form: target is the transaction screen whose filter dates are written.
     */
    public OnboardingCallback(NseTransactionActivity target, boolean flag) {
        this.type = 2;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void onDateSelected(int year, int month, int day) {
        boolean flag = this.flag;
        NseTransactionActivity activity = (NseTransactionActivity) this.target;
        // Pads each part to two digits, with month raised by one before padding. Month 8 and day 5
        // therefore become "09" and "05".
        NumberFormat format = new DecimalFormat("00");
        String monthText = format.format(month + 1);
        String dayText = format.format(day);
        // yyyy-MM-dd is kept for the request, dd-MM-yyyy is shown
        String requestDate = year + "-" + monthText + "-" + dayText;
        // With those parts, the request string is year-09-05 and the displayed string is
        // 05-09-year.
        String displayDate = dayText + "-" + monthText + "-" + year;
        TextView view;
        // The request form is stored on the activity as the filter value, and the display form
        // goes into the matching text view of the filter layout.
        if (flag) {
            activity.startDate = requestDate;
            NseTransactionBinding binding = activity.binding;
            // An unset binding throws UninitializedPropertyAccessException after the date field
            // has been stored, so the view keeps its old text.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            view = binding.filterLayout.tvStartDate;
        } else {
            activity.endDate = requestDate;
            NseTransactionBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            view = binding.filterLayout.tvEndDate;
        }
        view.setText(displayDate);
    }

    /**
     * The response is cast to String, so this listener must be attached to a request that delivers
     * the raw body as text.
     */
    @Override
    public final void onResponse(Object obj) {
        switch (this.type) {
            case 0: {
                BrokerMfuPendingOnboardFragment fragment = (BrokerMfuPendingOnboardFragment) this.target;
                boolean reset = this.flag;
                String response = (String) obj;
                // The loading flag is cleared and the shimmer and progress bar are hidden before
                // parsing. The indicators therefore stop even when the body is not valid JSON.
                fragment.isLoading = false;
                ((BseProfileBinding) fragment.getBinding()).shimmerLayout.stopShimmer();
                ((BseProfileBinding) fragment.getBinding()).shimmerLayout.setVisibility(View.GONE);
                ((BseProfileBinding) fragment.getBinding()).progressBar.setVisibility(View.GONE);
                try {
                    JSONObject object = new JSONObject(response);
                    // optInt reads a missing status as 0, so a body without one counts as success.
                    // A missing result object then skips the update without showing the empty
                    // view.
                    if (object.optInt("status") == 0) {
                        JSONObject result = object.optJSONObject("result");
                        if (result != null) {
                            // The row total is stored on the fragment, and is 0 when absent.
                            // showProfiles then receives the result object together with the reset
                            // flag.
                            fragment.totalRows = result.optInt("totalNoRows");
                            fragment.showProfiles(result, reset);
                        }
                    } else {
                        ((BseProfileBinding) fragment.getBinding()).noDataLayout.container.setVisibility(View.VISIBLE);
                        // For a non-zero status, the empty view is shown first. The activity's
                        // progress layout is then hidden, and an unset mActivity or activity
                        // binding throws instead.
                        BrokerMfuPendingOnboardListActivity activity = fragment.mActivity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                            throw null;
                        }
                        MfuPendingOnboardBinding activityBinding = activity.binding;
                        if (activityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityBinding.progressLayout.setVisibility(View.GONE);
                        fragment.isLoading = false;
                        ((BseProfileBinding) fragment.getBinding()).shimmerLayout.stopShimmer();
                        ((BseProfileBinding) fragment.getBinding()).shimmerLayout.setVisibility(View.GONE);
                        ((BseProfileBinding) fragment.getBinding()).progressBar.setVisibility(View.GONE);
                        RecyclerView rvOnBoardBseProfile = ((BseProfileBinding) fragment.getBinding()).rvOnBoardBseProfile;
                        Intrinsics.checkNotNullExpressionValue(rvOnBoardBseProfile, "rvOnBoardBseProfile");
                        // The server's message is shown in a snackbar anchored to the profile list
                        // of the fragment's activity.
                        String message = object.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        ApiUtils.showSnackbar(rvOnBoardBseProfile, message, fragment.requireActivity());
                    }
                } catch (JSONException e) {
                    // Malformed responses show the empty view and hide the activity's progress layout
                    ((BseProfileBinding) fragment.getBinding()).noDataLayout.container.setVisibility(View.VISIBLE);
                    // This path checks mActivity and its binding for null, so a malformed body
                    // never throws from here. The progress layout is simply left alone when either
                    // is missing.
                    BrokerMfuPendingOnboardListActivity errorActivity = fragment.mActivity;
                    if (errorActivity != null && errorActivity.binding != null) {
                        errorActivity.binding.progressLayout.setVisibility(View.GONE);
                    }
                }
                return;
            }
            // Every type other than 0 handles an NSE pending list fragment. Its binding is a
            // nullable field, checked again before each use because it is read fresh every time.
            default: {
                NsePendingListFragment fragment = (NsePendingListFragment) this.target;
                boolean reset = this.flag;
                String response = (String) obj;
                fragment.isLoading = false;
                NsePendingListBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.shimmerLayout.stopShimmer();
                NsePendingListBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.shimmerLayout.setVisibility(View.GONE);
                NsePendingListBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The footer's progress view is hidden and its shimmer stopped as well, together
                // with the main shimmer above, before the body is parsed.
                binding2.footerLayout.progressView.setVisibility(View.GONE);
                NsePendingListBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.footerLayout.shimmerLayout.stopShimmer();
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("status") == 0) {
                        JSONObject result = object.optJSONObject("result");
                        // The same status rule as the MFU branch applies: status 0 with a result
                        // object goes to showProfiles with the reset flag, and a missing result
                        // changes nothing else.
                        if (result != null) {
                            result.optInt("totalNoRows");
                            fragment.showProfiles(result, reset);
                        }
                    } else {
                        NsePendingListBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.noDataLayout.container.setVisibility(View.VISIBLE);
                        // For a non-zero status, the empty view is shown, the activity's progress
                        // layout is hidden and every list indicator is reset before the snackbar
                        // appears. An unset mActivity or binding throws.
                        BrokerNsePendingOnboardListActivity activity = fragment.mActivity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                            throw null;
                        }
                        NsePendingOnboardBinding activityBinding = activity.binding;
                        if (activityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityBinding.progressLayout.setVisibility(View.GONE);
                        fragment.isLoading = false;
                        NsePendingListBinding binding5 = fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.shimmerLayout.stopShimmer();
                        NsePendingListBinding binding6 = fragment.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding6.shimmerLayout.setVisibility(View.GONE);
                        NsePendingListBinding binding7 = fragment.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding7.footerLayout.progressView.setVisibility(View.GONE);
                        NsePendingListBinding binding8 = fragment.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding8.footerLayout.shimmerLayout.stopShimmer();
                        NsePendingListBinding binding9 = fragment.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView rvOnBoardBseProfile = binding9.rvOnBoardBseProfile;
                        Intrinsics.checkNotNullExpressionValue(rvOnBoardBseProfile, "rvOnBoardBseProfile");
                        String message = object.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        ApiUtils.showSnackbar(rvOnBoardBseProfile, message, fragment.requireActivity());
                    }
                } catch (JSONException e) {
                    // Malformed responses show the empty view and hide the activity's progress layout
                    NsePendingListBinding errorBinding = fragment.binding;
                    // Each null check here lets a malformed body end quietly rather than throwing
                    // a second exception out of the catch block.
                    if (errorBinding != null) {
                        errorBinding.noDataLayout.container.setVisibility(View.VISIBLE);
                    }
                    BrokerNsePendingOnboardListActivity errorActivity = fragment.mActivity;
                    if (errorActivity != null && errorActivity.binding != null) {
                        errorActivity.binding.progressLayout.setVisibility(View.GONE);
                    }
                }
                return;
            }
        }
    }
}
