package app;

import static app.StartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tvs.allwinfinance.R;

import java.util.Calendar;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.MfuCartWebView;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.activity.SearchTransferSchemeActivity;
import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.allorderstatus.MyOrdersActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import app.account.ArnSelectionFragment;
import app.dialog.OrderDialogFragment;
import dialogs.FullScreenPopup;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Transactions: Invest and the pre-transaction check, the exchanges' order forms (NSE and MFU SIPs too), transfer. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void investPassesTheCheckAndOpensTheNseOrderForm() {
        ClientActivity client = clientHome();
        // The fact sheet reads its scheme from these extras; the order form later expects the same
        // S1 as its schemeId.
        Intent fund = new Intent(client, FactSheetActivity.class).putExtra("schemeId", "S1").putExtra("SchemeName", "Alpha Fund");
        FactSheetActivity factSheet = Robolectric.buildActivity(FactSheetActivity.class, fund).setup().get();
        factSheet.binding.btnInvest.performClick();
        Intent invest = shadowOf(factSheet).getNextStartedActivity();
        assertEquals(NseProfileActivity.class.getName(), invest.getComponent().getClassName());
        Activity profile = Robolectric.buildActivity(NseProfileActivity.class, invest).setup().get();
        // The profile check starts ClientActivity, and that shell starts the order form, so the
        // flow takes two hops before the NSE form.
        ClientActivity shell = Robolectric.buildActivity(ClientActivity.class, StartFlowTest.awaitStarted(profile)).setup().get();
        Intent order = StartFlowTest.awaitStarted(shell);
        assertEquals(NseTransactionActivity.class.getName(), order.getComponent().getClassName());
        // Exchange "1" is the NSE form and NRP the purchase type passed on from the check.
        assertEquals("1", order.getStringExtra("exchange"));
        assertEquals("S1", order.getStringExtra("schemeId"));
        assertEquals("NRP", order.getStringExtra("mTransactionType"));
        assertTrue(order.getStringExtra("panList").contains("ABCDE1234F"));
        // The check must have loaded the scheme's details and the transaction profile before
        // opening the form.
        assertTrue(path("/api/schemeDetails").query.contains("schemeCode=S1"));
        assertNotNull(path("/api/transactionProfile"));
    }

    @Test
    public void typeNotAllowedIsRefused() {
        ClientActivity client = clientHome();
        Bundle bundle = new Bundle();
        bundle.putString("schemeId", "S1");
        bundle.putString("SchemeName", "Alpha Fund");
        // STP is a type the check should refuse for this scheme, according to the message asserted
        // below.
        bundle.putString("transactionType", "STP");
        ClientActivity shell = Robolectric.buildActivity(ClientActivity.class,
                new Intent(client, ClientActivity.class).putExtra("transactionCheck", bundle)).setup().get();
        // String.valueOf turns a null message into text, so the poll can run before the dialog has
        // a message.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("not allowed"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(String.valueOf(shadowOf(dialog).getMessage()), String.valueOf(shadowOf(dialog).getMessage()).contains("not allowed by NSE for Alpha Fund"));
        // No started activity and no /api/transactionProfile request show the refusal happened
        // before the profile was fetched.
        assertEquals(null, shadowOf(shell).getNextStartedActivity());
        assertEquals(null, path("/api/transactionProfile"));
    }

    @Test
    public void nsePurchaseIsPlacedAndListedInMyOrders() throws Exception {
        NseTransactionActivity nse = nseForm();
        nse.binding.content.schemeTypeGroup.check(R.id.rbNseGrowth);
        nse.binding.content.etAmount.setText("2500");
        // Placing an order takes two steps: Place Order only shows the confirm overlay, and
        // Confirm sends the request.
        nse.binding.content.tvPlaceOrder.performClick();
        assertEquals(View.VISIBLE, nse.binding.content.confirmOverlay.getVisibility());
        nse.binding.content.tvConfirmOrder.performClick();
        // Either outcome ends the wait; getNextStartedActivity also removes the intent it returns
        // from the shadow's queue.
        waitFor(() -> shadowOf(nse).getNextStartedActivity() != null || nse.isFinishing());
        assertEquals("Order placed", ShadowToast.getTextOfLatestToast());
        JSONObject sent = path("/api/nsePlaceOrder").json();
        assertEquals("IIN100", sent.getString("iin"));
        assertEquals("2500", sent.getJSONArray("schemes").getJSONObject(0).getString("amount"));
        assertEquals("S1", sent.getJSONArray("schemes").getJSONObject(0).getString("schid"));
        // MyOrdersActivity is built without extras and lists what the server returns, so the
        // single row is the order just placed.
        Activity orders = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        ListView list = orders.findViewById(R.id.lvOrders);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(String.valueOf(list.getAdapter().getItem(0)).contains("Alpha Fund  2500"));
    }

    @Test
    public void nseEmptyAmountIsRefused() {
        NseTransactionActivity nse = nseForm();
        nse.binding.content.schemeTypeGroup.check(R.id.rbNseGrowth);
        nse.binding.content.tvPlaceOrder.performClick();
        assertEquals("Please enter the amount", ShadowToast.getTextOfLatestToast());
        // The overlay staying GONE shows validation stopped the order before the confirm step.
        assertEquals(View.GONE, nse.binding.content.confirmOverlay.getVisibility());
    }

    @Test
    public void bseSipWithMandateAndOtpGoesToMyOrders() throws Exception {
        BseTransactionActivity bse = bseForm(standIn);
        // Tab 1 is the SIP tab, whose frequency defaults to Monthly.
        bse.binding.tabLayout.selectTab(bse.binding.tabLayout.getTabAt(1));
        assertEquals("Monthly", bse.binding.tvFrequency.getText().toString());
        bse.binding.etAmount.setText("1000");
        bse.binding.rvMandates.getChildAt(0).performClick();
        bse.binding.tvPlaceOrder.performClick();
        // The first /api/bsePlaceOrder request makes the form show the OTP popup under the tag
        // "otp".
        waitFor(() -> bse.getSupportFragmentManager().findFragmentByTag("otp") != null);
        JSONObject order = path("/api/bsePlaceOrder").json();
        assertEquals("UCC100", order.getString("uccNumber"));
        assertEquals("NFO101", order.getString("schid"));
        assertEquals("SIP", order.getString("investmentType"));
        JSONObject mandate = bse.mMandateList.get(0);
        // The expected code falls back to the mandate's id when it has no mandateCode.
        assertEquals(mandate.optString("mandateCode", mandate.optString("id")), order.getString("mandateCode"));
        // The request sends the frequency in upper case, while the screen shows Monthly.
        assertEquals("MONTHLY", order.getString("frequency"));
        Dialog otp = ((FullScreenPopup) bse.getSupportFragmentManager().findFragmentByTag("otp")).getDialog();
        ((EditText) otp.findViewById(R.id.etOtp)).setText("654321");
        otp.findViewById(R.id.btnSubmitOtp).performClick();
        waitFor(bse::isFinishing);
        // A second /api/bsePlaceOrder request carries the OTP, and path returns that latest one.
        assertEquals("654321", path("/api/bsePlaceOrder").json().getString("otp"));
        assertEquals("Order placed", ShadowToast.getTextOfLatestToast());
        assertEquals(MyOrdersActivity.class.getName(), shadowOf(bse).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bseSipWithoutMandateIsRefused() {
        BseTransactionActivity bse = bseForm(standIn);
        bse.binding.tabLayout.selectTab(bse.binding.tabLayout.getTabAt(1));
        bse.binding.etAmount.setText("1000");
        bse.binding.tvPlaceOrder.performClick();
        assertEquals("Please select a mandate", ShadowToast.getTextOfLatestToast());
        // A missing mandate is refused before any request is sent.
        assertEquals(null, path("/api/bsePlaceOrder"));
    }

    @Test
    public void lumpSumThroughArnPassesTypeCheckAndOtp() throws Exception {
        ArnSelectionFragment form = lumpSumForm("NRP");
        String scheme = form.dataList.get(0).optString("name");
        // contentEquals compares the String to the TextView's CharSequence, waiting for the tapped
        // scheme to show in the form.
        waitFor(() -> scheme.contentEquals(form.tvSchemeName.getText()));
        form.etAmount.setText("3000");
        form.getView().findViewById(R.id.btnArnInvest).performClick();
        // The OTP dialog belongs to the fragment's child manager, not the activity's.
        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("otp") != null);
        JSONObject order = path("/api/lumpsumOrder").json();
        assertEquals(form.arnDetails.get(0).optString("arnNo"), order.getString("arnNo"));
        assertEquals(form.dataList.get(0).optString("schid"), order.getString("schid"));
        assertEquals("3000", order.getString("amount"));
        Dialog otp = ((OrderDialogFragment) form.getChildFragmentManager().findFragmentByTag("otp")).getDialog();
        ((EditText) otp.findViewById(R.id.etOrderOtp)).setText("111222");
        otp.findViewById(R.id.btnOrderDialog).performClick();
        // After the OTP request, a second OrderDialogFragment tagged "order" reports the result.
        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("order") != null);
        assertEquals("111222", path("/api/lumpsumOrder").json().getString("otp"));
        Dialog done = ((OrderDialogFragment) form.getChildFragmentManager().findFragmentByTag("order")).getDialog();
        assertEquals("Order placed", ((TextView) done.findViewById(R.id.tvOrderDialogMessage)).getText().toString());
        // Dismissing the result dialog opens My Orders from the hosting activity.
        done.findViewById(R.id.btnOrderDialog).performClick();
        assertEquals(MyOrdersActivity.class.getName(), shadowOf(form.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lumpSumTypeNotAllowedIsRefused() {
        ArnSelectionFragment form = lumpSumForm("STP");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(form.getString(R.string.alert_dialog_message_purchase_not_allowed),
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // The refusal leaves selectedScheme null, so pressing Invest below must not send
        // /api/lumpsumOrder.
        assertEquals(null, form.selectedScheme);
        form.getView().findViewById(R.id.btnArnInvest).performClick();
        assertEquals(null, path("/api/lumpsumOrder"));
    }

    @Test
    public void mfuAddToCartThenViewCart() throws Exception {
        MfuTransactionActivity mfu = mfuForm();
        TextView add = mfu.binding.content.tvAddToCart;
        // The button has two roles: its label reads Add to Cart until an item is added, and View
        // Cart afterwards.
        assertEquals("Add to Cart", add.getText().toString());
        mfu.binding.content.etAmount.setText("5000");
        add.performClick();
        waitFor(() -> "View Cart".contentEquals(add.getText()));
        assertEquals("View Cart", add.getText().toString());
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());
        JSONObject sent = path("/api/addToCart").json();
        assertEquals("CAN100", sent.getString("can"));
        assertEquals("S2", sent.getJSONObject("item").getString("schid"));
        assertEquals("5000", sent.getJSONObject("item").getString("amount"));
        // The second tap, now labelled View Cart, opens the cart web view at the server's
        // /api/mfuCart URL.
        add.performClick();
        Intent cart = shadowOf(mfu).getNextStartedActivity();
        assertEquals(MfuCartWebView.class.getName(), cart.getComponent().getClassName());
        assertTrue(cart.getStringExtra("url").endsWith("/api/mfuCart"));
    }

    @Test
    public void mfuBrokerPicksAnArn() throws Exception {
        Activity broker = signIn("broker1", "broker1pass");
        // The MFU form is started here directly with extras, not through openScreen, and comeFrom
        // is set to "transaction".
        Intent start = new Intent(broker, MfuTransactionActivity.class).putExtra("schemeId", "S2").putExtra("schemeName", "Beta Fund")
                .putExtra("schemeType", "Equity").putExtra("subType", "NRP").putExtra("can", "CAN100").putExtra("mfuId", "MFU100").putExtra("comeFrom", "transaction");
        MfuTransactionActivity mfu = Robolectric.buildActivity(MfuTransactionActivity.class, start).setup().get();
        // A broker sees the ARN spinner once two ARNs have loaded.
        waitFor(() -> mfu.arnList.size() == 2);
        assertEquals(View.VISIBLE, mfu.binding.content.spinnerArn.getVisibility());
        // Index 2 selects the entry expected to carry ARN-B2; the looper is then idled so the
        // selection is handled before the amount is entered.
        mfu.binding.content.spinnerArn.setSelection(2);
        ShadowLooper.idleMainLooper();
        mfu.binding.content.etAmount.setText("7000");
        mfu.binding.content.tvAddToCart.performClick();
        waitFor(() -> path("/api/addToCart") != null);
        assertEquals("ARN-B2", path("/api/addToCart").json().getString("arnid"));
    }

    @Test
    public void mfuEmptyAmountIsRefused() {
        MfuTransactionActivity mfu = mfuForm();
        mfu.binding.content.tvAddToCart.performClick();
        ShadowLooper.idleMainLooper();
        // The refusal shows as an error on the amount field, not a toast, and no cart request is
        // made.
        assertNotNull(mfu.binding.content.etAmount.getError());
        assertEquals(null, path("/api/addToCart"));
    }

    @Test
    public void bseTransferWithPickedSchemesAndOtp() throws Exception {
        ClientActivity client = clientHome();
        Intent start = new Intent(client, TransferHoldingActivity.class)
                .putExtra("exchange", "2").putExtra("profileData", "{\"ucc\":\"UCC100\",\"investorName\":\"Asha Client\"}");
        TransferHoldingActivity transfer = Robolectric.buildActivity(TransferHoldingActivity.class, start).setup().get();
        waitFor(() -> transfer.getArnList() != null);
        transfer.binding.actvArn.getOnItemClickListener().onItemClick(null, null, 1, 1);
        transfer.binding.layoutSourceScheme.performClick();
        Intent search = shadowOf(transfer).getNextStartedActivity();
        assertEquals(SearchTransferSchemeActivity.class.getName(), search.getComponent().getClassName());
        // The search screen is skipped: a result with type "1", scheme S5 and group G5 is handed
        // straight to the transfer screen.
        shadowOf(transfer).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("type", "1").putExtra("schid", "S5").putExtra("schemeGroupId", "G5").putExtra("schemeName", "Delta Fund"));
        assertEquals("Delta Fund", ((TextView) transfer.binding.layoutSourceScheme).getText().toString());
        waitFor(() -> transfer.binding.rbGrouth.isChecked());
        assertEquals(View.VISIBLE, transfer.binding.rbGrouth.getVisibility());
        // The source group G5 must reach /api/transferScheme, whose reply is expected to set the
        // target scheme id to T9.
        waitFor(() -> path("/api/transferScheme") != null && path("/api/transferScheme").query.contains("schemeGroupId=G5"));
        waitFor(() -> "T9".equals(transfer.getSchemeId()));
        transfer.binding.btnSubmit.performClick();
        // Submitting sends a first /api/transferHolding request and then shows the OTP popup.
        waitFor(() -> transfer.popup != null && transfer.popup.getDialog() != null);
        JSONObject order = path("/api/transferHolding").json();
        assertEquals("UCC100", order.getString("uccNumber"));
        assertEquals("T9", order.getString("schid"));
        assertEquals(transfer.getArnList().get(0).optString("arnid"), order.getString("arnid"));
        Dialog otp = transfer.popup.getDialog();
        ((EditText) otp.findViewById(R.id.etOtp)).setText("123456");
        otp.findViewById(R.id.btnSubmitOtp).performClick();
        waitFor(transfer::isFinishing);
        JSONObject confirm = path("/api/transferHolding").json();
        // The OTP request confirms with a provisional order id starting PO and the OTP, and no
        // longer sends schid.
        assertTrue(confirm.getString("provisionalOrderid").startsWith("PO"));
        assertFalse(confirm.has("schid"));
        assertEquals("123456", confirm.getString("otp"));
        assertEquals("Transfer request placed", ShadowToast.getTextOfLatestToast());
    }

    /** The lump-sum form in the client shell, its ARN and scheme lists loaded and the scheme tapped. */
    private ArnSelectionFragment lumpSumForm(String type) {
        ClientActivity client = clientHome();
        ArnSelectionFragment form = new ArnSelectionFragment();
        Bundle arguments = new Bundle();
        arguments.putString("investmentType", type);
        form.setArguments(arguments);
        // The fragment is swapped into the shell's content_frame; commit runs later, so the looper
        // is idled next.
        client.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, form).commit();
        ShadowLooper.idleMainLooper();
        // Both the ARN details and the scheme list must load before the first scheme can be
        // tapped.
        waitFor(() -> !form.arnDetails.isEmpty() && form.schemeList.getAdapter() != null && form.schemeList.getAdapter().getCount() > 0);
        shadowOf(form.schemeList).performItemClick(0);
        return form;
    }

    /** Screen 88 for the seeded BSE investor's Invest on an NFO, with the mandates and SIP frequencies loaded. */
    static BseTransactionActivity bseForm(StandInRule standIn) {
        // For the bse1 investor, the NFO invest flow ends on the BSE form.
        BseTransactionActivity bse = (BseTransactionActivity) TransactionsLeftTest.investFromNfo(standIn, "bse1", "bse1pass");
        // The mandate adapter switches to the "MandateBse" mode and the frequencies arrive before
        // the SIP tab is used.
        waitFor(() -> "MandateBse".equals(bse.mMandateAdapter.mode) && !bse.frequencies.isEmpty());
        ShadowLooper.idleMainLooper();
        return bse;
    }

    /** Screen 88 for an NSE profile, as the check opens it. */
    private NseTransactionActivity nseForm() {
        ClientActivity client = clientHome();
        Bundle bundle = new Bundle();
        bundle.putString("exchange", "1");
        bundle.putString("mTransactionType", "NRP");
        bundle.putString("schemeJson", "{\"schemeId\":\"S1\",\"schemeName\":\"Alpha Fund\"}");
        bundle.putString("sIinProfileObject", "{\"iin\":\"IIN100\"}");
        // openScreen(88) starts the order form for this bundle, which the next line builds from
        // the recorded intent.
        client.openScreen(88, bundle);
        return Robolectric.buildActivity(NseTransactionActivity.class, shadowOf(client).getNextStartedActivity()).setup().get();
    }

    /** Screen 88 for an MFU profile, as the check opens it, with the folios loaded. */
    private MfuTransactionActivity mfuForm() {
        ClientActivity client = clientHome();
        Bundle bundle = new Bundle();
        bundle.putString("exchange", "3");
        bundle.putString("mTransactionType", "NRP");
        bundle.putString("schemeJson", "{\"schemeId\":\"S2\",\"schemeName\":\"Beta Fund\",\"schemeType\":\"Equity\"}");
        bundle.putString("sIinProfileObject", "{\"can\":\"CAN100\",\"mfuid\":\"MFU100\"}");
        client.openScreen(88, bundle);
        Intent form = shadowOf(client).getNextStartedActivity();
        MfuTransactionActivity mfu = Robolectric.buildActivity(MfuTransactionActivity.class, form).setup().get();
        // The folio request and its loaded folios must both be in place before a cart item can be
        // added.
        waitFor(() -> path("/api/getFolioListNse") != null && !mfu.folioList.isEmpty());
        return mfu;
    }

    @Test
    public void nseSipWithMandateAndSipDateIsPlaced() throws Exception {
        NseTransactionActivity nse = nseSip();
        nse.binding.content.tvFrequency.performClick();
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog frequencies = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Row 0 of the frequency dialog is expected to be MONTHLY.
        frequencies.getListView().performItemClick(null, 0, 0);
        assertEquals("MONTHLY", nse.binding.content.tvFrequency.getText().toString());
        nse.binding.content.schemeTypeGroup.check(R.id.rbNseGrowth);
        nse.binding.content.etAmount.setText("1500");
        nse.binding.content.rvMandates.getChildAt(0).performClick();
        Calendar next = Calendar.getInstance();
        // Calendar.MONTH counts from zero, and DatePickerDialog.updateDate takes the same
        // zero-based month, so the value passes through unchanged; in December, adding one month
        // rolls the year over too.
        next.add(Calendar.MONTH, 1);
        pick(nse, nse.binding.content.tvStartDate, "sipStartDate", next.get(Calendar.YEAR), next.get(Calendar.MONTH), 15);
        String start = nse.binding.content.tvStartDate.getText().toString();
        // The field shows the day first, so a picked 15th displays as "15-…".
        assertTrue(start, start.startsWith("15-"));
        // The end date is five years after the start, in the same month and on the same day.
        pick(nse, nse.binding.content.tvEndDate, "sipEndDate", next.get(Calendar.YEAR) + 5, next.get(Calendar.MONTH), 15);
        nse.binding.content.tvPlaceOrder.performClick();
        waitFor(() -> path("/api/nsePlaceOrder") != null && "Order placed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Order placed", ShadowToast.getTextOfLatestToast());
        JSONObject sent = path("/api/nsePlaceOrder").json();
        assertEquals("SIP", sent.getString("transactionType"));
        // The order uses the first loaded mandate's iinMandateId, the mandate tapped above.
        assertEquals(nse.mandateState.mandates.get(0).optString("iinMandateId"), sent.getString("mandateId"));
        // The start date is sent exactly as the field displays it.
        assertEquals(start, sent.getString("sipStartDate"));
        assertEquals("MONTHLY", sent.getString("frequency"));
        assertTrue(path("/api/getMandateList").query.contains("iin=IIN100"));
    }

    @Test
    public void nseSipWithoutStartDateIsRefused() {
        NseTransactionActivity nse = nseSip();
        nse.binding.content.schemeTypeGroup.check(R.id.rbNseGrowth);
        nse.binding.content.etAmount.setText("1500");
        nse.binding.content.rvMandates.getChildAt(0).performClick();
        nse.binding.content.tvPlaceOrder.performClick();
        assertEquals("Please select the SIP start date", ShadowToast.getTextOfLatestToast());
        assertEquals(null, path("/api/nsePlaceOrder"));
    }

    @Test
    public void mfuSipPicksSchemeOptionDayAndYear() throws Exception {
        ClientActivity client = (ClientActivity) signIn("client1", "client1pass");
        ShadowLooper.idleMainLooper();
        Bundle bundle = new Bundle();
        bundle.putString("exchange", "3");
        bundle.putString("mTransactionType", "SIP");
        bundle.putString("schemeJson", "{\"schemeId\":\"S2\",\"schemeName\":\"Beta Fund\",\"schemeType\":\"Equity\"}");
        bundle.putString("sIinProfileObject", "{\"can\":\"CAN100\",\"mfuid\":\"MFU100\"}");
        client.openScreen(88, bundle);
        MfuTransactionActivity mfu = Robolectric.buildActivity(MfuTransactionActivity.class, shadowOf(client).getNextStartedActivity()).setup().get();
        waitFor(() -> mfu.binding.content.lvSchemes.getAdapter() != null && mfu.binding.content.lvSchemes.getAdapter().getCount() == 2 && !mfu.folioList.isEmpty());
        mfu.binding.content.lvSchemes.performItemClick(null, 1, 1);
        // The form's own load of the scheme it opened on (S2) may reach the server after the pick's.
        waitFor(() -> asked("/api/schemeDetails", "schemeCode=S2D") && mfu.binding.content.lvOptions.getAdapter() != null);
        ShadowLooper.idleMainLooper();
        assertTrue(asked("/api/schemeDetails", "schemeCode=S2D"));
        mfu.binding.content.lvOptions.performItemClick(null, 0, 0);
        // Option 0 sets the SIP frequency to MONTHLY; the cart item later sends it in lower case.
        assertEquals("MONTHLY", mfu.sipFrequency);
        mfu.binding.content.lvDays.performItemClick(null, 1, 1);
        // Day entry 1 is the 15th, which the expected start date relies on.
        assertEquals("15", mfu.binding.content.tvSelectedDay.getText().toString());
        mfu.binding.content.lvYears.performItemClick(null, 1, 1);
        mfu.binding.content.etAmount.setText("2000");
        mfu.binding.content.tvAddToCart.performClick();
        waitFor(() -> path("/api/addToCart") != null);
        JSONObject item = path("/api/addToCart").json().getJSONObject("item");
        assertEquals("S2D", item.getString("schid"));
        assertEquals("monthly", item.getString("frequency"));
        assertEquals(mfu.binding.content.lvYears.getAdapter().getItem(1) + "-" + mfu.dateMonth + "-15", item.getString("startDate"));
    }

    /** Taps the date field and sets the day on the picker it opens. */
    private void pick(NseTransactionActivity nse, android.view.View field, String tag, int year, int month, int day) {
        field.performClick();
        ShadowLooper.idleMainLooper();
        // Each date field shows its picker as a DialogFragment under the given tag, whose dialog
        // is a DatePickerDialog.
        DatePickerDialog dialog = (DatePickerDialog) ((DialogFragment) nse.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        dialog.updateDate(year, month, day);
        // Pressing the positive button applies the date; idling afterwards lets the field update
        // before the caller reads it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Screen 88 for an NSE SIP, as the check opens it, with its mandates and SIP dates loaded. */
    private NseTransactionActivity nseSip() {
        return nseSip(standIn);
    }

    /**
     * This is static so other test classes can open the same NSE SIP form with their own rule.
     */
    static NseTransactionActivity nseSip(StandInRule standIn) {
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("exchange", "1");
        bundle.putString("mTransactionType", "SIP");
        bundle.putString("schemeJson", "{\"schemeId\":\"S1\",\"schemeName\":\"Alpha Fund\"}");
        bundle.putString("sIinProfileObject", "{\"iin\":\"IIN100\"}");
        client.openScreen(88, bundle);
        NseTransactionActivity nse = Robolectric.buildActivity(NseTransactionActivity.class, shadowOf(client).getNextStartedActivity()).setup().get();
        // Place Order needs the mandates and SIP frequencies, so the helper waits for both before
        // returning.
        waitFor(() -> !nse.mandateState.mandates.isEmpty() && !nse.sipFrequencies.isEmpty());
        ShadowLooper.idleMainLooper();
        return nse;
    }

    /** Whether any request to [path] carried [query] in its query string. */
    static boolean asked(StandInRule standIn, String path, String query) {
        for (StandInServer.Received r : standIn.server().received()) {
            // Requests with no query string are skipped, so the contains call is never made on
            // null.
            if (r.path.equals(path) && r.query != null && r.query.contains(query)) {
                return true;
            }
        }
        return false;
    }

    private boolean asked(String path, String query) {
        return asked(standIn, path, query);
    }

    /**
     * Returns the last request to the path, or null when none was sent.
     */
    private StandInServer.Received path(String path) {
        StandInServer.Received last = null;
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) {
                last = r;
            }
        }
        return last;
    }

    private ClientActivity clientHome() {
        ClientActivity client = (ClientActivity) signIn("client1", "client1pass");
        // Runs work left on the main looper after sign-in before tests open further screens.
        ShadowLooper.idleMainLooper();
        return client;
    }

    /** Signs in on the launcher's domain and login screens; the shell the login starts. */
    private Activity signIn(String user, String password) {
        Activity domain = Robolectric.buildActivity(DomainActivity.class).setup().get();
        ((EditText) domain.findViewById(R.id.etDomain)).setText(standIn.domain());
        domain.findViewById(R.id.btnContinue).performClick();
        Activity login = Robolectric.buildActivity(LoginActivity.class, StartFlowTest.awaitStarted(domain)).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        Intent shell = StartFlowTest.awaitStarted(login);
        try {
            // The shell class depends on the account that signs in, so it is loaded by name from
            // the started intent.
            return Robolectric.buildActivity(Class.forName(shell.getComponent().getClassName()).asSubclass(Activity.class), shell).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
