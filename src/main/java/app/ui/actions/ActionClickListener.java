/*
 * Handles taps from broker list rows and from row popup menus, choosing an action by variant:
 * refresh a row's payment status over the network, or open a nominee or share/bond edit screen.
 * The constructor used decides what owner and target hold. The row constructor always sets variant
 * 0 with a view holder and broker adapter. The popup constructor takes the variant, an adapter and
 * the popup window. For the refresh, onClick builds a JSON body from the row, picks a URL from the
 * session, and passes four callback objects built from the adapter and row binding to
 * ApiRequestHelper.postRequest.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import adapters.NomineeAdapter;
import adapters.ShareBondAdapter;

import fragments.NomineeFragment;
import fragments.ShareBondFragment;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

import app.common.AppConstants;
import databinding.ItemBrokerBinding;
import app.net.ApiUrls;
import app.net.UserSession;
import app.network.ApiRequestHelper;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 is refresh, 1 is nominee edit, and any other value is share/bond edit.
     * owner and target are cast to a different type for each value, so they must match it.
     */
    public final int variant;
    public final Object owner;
    public final Object target;
    public final JSONObject json;
    public final int position;

    public ActionClickListener(int position, int variant, PopupWindow popupWindow, RecyclerView.Adapter adapter, JSONObject jsonObject) {
        this.variant = variant;
        this.owner = adapter;
        this.position = position;
        this.json = jsonObject;
        this.target = popupWindow;
    }

    /**
     * Used for broker list rows. The variant is always 0 here, so the view holder and adapter are
     * read back from owner and target in the refresh branch.
     */
    public ActionClickListener(BrokerAdapter.ViewHolder viewHolder, BrokerAdapter brokerAdapter, JSONObject jsonObject, int position) {
        this.variant = 0;
        this.owner = viewHolder;
        this.target = brokerAdapter;
        this.json = jsonObject;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.variant) {
                case 0:
                    BrokerAdapter.ViewHolder viewHolder = (BrokerAdapter.ViewHolder) this.owner;
                    BrokerAdapter brokerAdapter = (BrokerAdapter) this.target;
                    JSONObject jsonObject1 = this.json;
                    int itemPosition = this.position;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "$this_with");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brokerAdapter, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonObject1, "$jsonObject1");
                    // Refresh only runs while the refresh icon is VISIBLE (0). When the icon is
                    // invisible or gone, the tap does nothing.
                    if (viewHolder.binding.ivRefreshIcon.getVisibility() == 0) {
                        ItemBrokerBinding itemBrokerBinding = viewHolder.binding;
                        UserSession userSession = brokerAdapter.session;
                        String arnId = jsonObject1.optString("arnid");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(arnId, "optString(...)");
                        String paymentRefNo = jsonObject1.optString("paymentRefNo");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(paymentRefNo, "optString(...)");
                        JSONObject requestJson = new JSONObject();
                        requestJson.put("arnid", arnId);
                        requestJson.put("paymentRefNo", paymentRefNo);
                        // A broker acting for a chosen client (a non-empty client object) also
                        // sends the selected user. A broker with an empty client object, and any
                        // non-broker user, send only arnid and paymentRefNo.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(userSession.getUserType(), "broker")) {
                            String clientObject = userSession.getClientObject();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                            if (clientObject.length() > 0) {
                                requestJson.put("selectedUser", AppConstants.getSelectedUser(userSession));
                            }
                        }
                        // An empty URL means no refresh request is sent.
                        String serverHost = (kotlin.jvm.internal.Intrinsics.areEqual(userSession.getUserType(), "broker") && kotlin.jvm.internal.Intrinsics.areEqual(userSession.getClientObject(), "")) ? "https://" + userSession.getDomainName() + userSession.getHostSuffix() + ApiUrls.REFRESH_PAYMENT_BROKER : kotlin.jvm.internal.Intrinsics.areEqual(AppConstants.getAccessFlag(userSession), "1") ? "" : "https://" + userSession.getDomainName() + userSession.getHostSuffix() + ApiUrls.REFRESH_PAYMENT_CLIENT;
                        if (serverHost.length() > 0) {
                            // Only the item response handler also receives the row position. The
                            // other three callbacks get just the adapter and the row binding.
                            new ApiRequestHelper(brokerAdapter.context, userSession).postRequest(serverHost, requestJson, new RefreshIconUpdater(brokerAdapter, itemBrokerBinding), new ItemResponseHandler(brokerAdapter, itemBrokerBinding, itemPosition), new ErrorHandler(brokerAdapter, itemBrokerBinding), new FinishHandler(brokerAdapter, itemBrokerBinding));
                            return;
                        }
                        return;
                    }
                    return;
                case 1:
                    NomineeAdapter nomineeAdapter = (NomineeAdapter) this.owner;
                    int fdPosition = this.position;
                    JSONObject fdJsonObject = this.json;
                    PopupWindow popupWindow = (PopupWindow) this.target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nomineeAdapter, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fdJsonObject, "$fdJsonObject");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                    NomineeFragment nomineeFragment = nomineeAdapter.fragment;
                    Objects.requireNonNull(nomineeFragment);
                    // forCreate false opens the screen for editing an existing entry, passing the
                    // nominee item as a JSON string with its list position.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("forCreate", false);
                    bundle.putString("fdJson", fdJsonObject.toString());
                    bundle.putInt("position", fdPosition);
                    // The fragment's host is either a broker or a client activity, and the broker
                    // activity is used whenever it is set. Otherwise the client activity must be
                    // non-null, or checkNotNull throws. Each host is given its own screen id.
                    if (nomineeFragment.brokerActivity != null) {
                        BrokerActivity brokerActivity = nomineeFragment.brokerActivity;
                        Objects.requireNonNull(brokerActivity);
                        brokerActivity.displayFragment(81, bundle);
                    } else {
                        ClientActivity clientActivity = nomineeFragment.clientActivity;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(clientActivity);
                        clientActivity.displayFragment(95, bundle);
                    }
                    // The popup is dismissed only after the screen switch is requested, so an
                    // exception before this point leaves it open.
                    popupWindow.dismiss();
                    return;
                // Every variant other than 0 and 1 reaches this branch. It follows the nominee
                // branch but sends the item under shareBondJson and uses different screen ids.
                default:
                    ShareBondAdapter shareBondAdapter = (ShareBondAdapter) this.owner;
                    int shareBondPosition = this.position;
                    JSONObject shareBondItem = this.json;
                    PopupWindow sharePopupWindow = (PopupWindow) this.target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shareBondAdapter, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shareBondItem, "$shareBondItem");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharePopupWindow, "$popupWindow");
                    ShareBondFragment shareBondFragment = shareBondAdapter.fragment;
                    Objects.requireNonNull(shareBondFragment);
                    Bundle shareBondBundle = new Bundle();
                    shareBondBundle.putBoolean("forCreate", false);
                    shareBondBundle.putString("shareBondJson", shareBondItem.toString());
                    shareBondBundle.putInt("position", shareBondPosition);
                    if (shareBondFragment.brokerActivity != null) {
                        BrokerActivity shareBrokerActivity = shareBondFragment.brokerActivity;
                        Objects.requireNonNull(shareBrokerActivity);
                        shareBrokerActivity.displayFragment(80, shareBondBundle);
                    } else {
                        ClientActivity shareClientActivity = shareBondFragment.clientActivity;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(shareClientActivity);
                        shareClientActivity.displayFragment(94, shareBondBundle);
                    }
                    sharePopupWindow.dismiss();
                    return;
            }
        } catch (JSONException e) {
            // The JSONException can only come from the JSONObject.put calls in the refresh branch.
            // onClick cannot declare a checked exception, so it leaves unchecked.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
