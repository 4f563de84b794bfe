package app;

import static app.StartFlowTest.awaitStarted;
import static app.StartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import app.account.ArnSelectFragment;
import databinding.FragmentArnSelectBinding;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.activity.SearchTransferSchemeActivity;
import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.allorderstatus.MyOrdersActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.nfo.NfoActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Transfer of a holding, the MFU SIP switched to on its form, Buy through ARN's ARN, and an NSE order after a scheme search. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsLeftTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void drawerTransferSendsTheSourceAndTargetSchemes() throws Exception {
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        StartFlowTest.clickMenu(client, client.getString(R.string.transfer_holding));
        // Robolectric only records the activities an app starts, so the transfer screen exists
        // only once the intent awaitStarted returns is built here.
        TransferHoldingActivity transfer = Robolectric.buildActivity(TransferHoldingActivity.class, awaitStarted(client)).setup().get();
        // A non-null ARN list shows the ARN load has finished, so the pick below has entries to
        // choose from.
        waitFor(() -> transfer.getArnList() != null);
        assertEquals("IIN100", transfer.binding.tvInvestorCode.getText().toString());
        AutoCompleteTextView arn = transfer.binding.actvArn;
        // Calls the ARN field's item listener directly at position 1, with null parent and view;
        // the submitted order later expects arnid ARN-1 from this pick.
        arn.getOnItemClickListener().onItemClick(null, null, 1, 1);
        pickScheme(transfer, transfer.binding.layoutSourceScheme, "Bluechip");
        // The source pick should check the growth option and query /api/transferScheme; both must
        // settle before the target pick starts a second query.
        waitFor(() -> transfer.binding.rbGrouth.isChecked() && path("/api/transferScheme") != null);
        pickScheme(transfer, transfer.binding.layoutTargetScheme, "Midcap");
        // path returns only the latest request, so a query containing G401 proves the request came
        // from the target pick.
        waitFor(() -> transfer.binding.rbGrouthToScheme.isChecked() && path("/api/transferScheme").query.contains("G401"));
        transfer.binding.btnSubmit.performClick();
        // The transfer screen finishing is the only sign, awaited here, that the submit round trip
        // is over.
        waitFor(transfer::isFinishing);
        JSONObject order = path("/api/transferHolding").json();
        assertEquals("IIN100", order.getString("iinNo"));
        assertEquals("ARN-1", order.getString("arnid"));
        assertEquals("SCH11", order.getString("schid"));
        assertEquals("Example Bluechip Fund", order.getString("schemeName"));
        assertEquals("SCH401", order.getString("targetSchid"));
        assertEquals("Example Axis Midcap Fund", order.getString("targetSchemeName"));
    }

    @Test
    public void mfuSipChosenOnTheFormGoesToTheCartWithFrequencyDayAndYear() throws Exception {
        // investFromNfo returns a plain Activity, and for the mfu1 investor the form it opens is
        // the MFU one.
        MfuTransactionActivity mfu = (MfuTransactionActivity) investFromNfo(standIn, "mfu1", "mfu1pass");
        waitFor(() -> !mfu.folioList.isEmpty());
        // Switches the form to SIP, after which a two-entry scheme list is expected.
        mfu.binding.content.tvSip.performClick();
        ListView schemes = mfu.binding.content.lvSchemes;
        waitFor(() -> schemes.getAdapter() != null && schemes.getAdapter().getCount() == 2);
        schemes.performItemClick(null, 1, 1);
        // asked checks every recorded request, not just the latest, so an earlier scheme-details
        // load cannot hide the NFO101D one.
        waitFor(() -> TransactionsTest.asked(standIn, "/api/schemeDetails", "schemeCode=NFO101D") && mfu.binding.content.lvOptions.getAdapter() != null);
        // Picks option 0, day entry 1 and year entry 1; the expected start date below is built
        // from these picks.
        mfu.binding.content.lvOptions.performItemClick(null, 0, 0);
        mfu.binding.content.lvDays.performItemClick(null, 1, 1);
        mfu.binding.content.lvYears.performItemClick(null, 1, 1);
        mfu.binding.content.etAmount.setText("2000");
        mfu.binding.content.tvAddToCart.performClick();
        waitFor(() -> path("/api/addToCart") != null);
        JSONObject order = path("/api/addToCart").json();
        assertEquals("SIP", order.getString("subType"));
        JSONObject item = order.getJSONObject("item");
        assertEquals("monthly", item.getString("frequency"));
        // The start date joins the chosen year entry, the form's dateMonth and day 15; for
        // example, year Y and month M give "Y-M-15".
        assertEquals(mfu.binding.content.lvYears.getAdapter().getItem(1) + "-" + mfu.dateMonth + "-15", item.getString("startDate"));
    }

    @Test
    public void buyThroughTheOnlyArnSendsItsArn() throws Exception {
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        StartFlowTest.clickMenu(client, client.getString(R.string.menu_arn_cart));
        // The ARN-cart menu item places ArnSelectFragment in content_frame, and getBinding exposes
        // its views.
        ArnSelectFragment form = (ArnSelectFragment) client.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        FragmentArnSelectBinding binding = ArnSelectFragment.getBinding(form);
        waitFor(() -> binding.lvSchemes.getAdapter() != null && binding.lvSchemes.getAdapter().getCount() == 2);
        // Even the unfiltered scheme list is requested with the client's ARN.
        assertTrue(path("/api/schemeList").query.contains("arnNo=ARN-1"));
        binding.btnSchemeFilter.performClick();
        // The filter opens a dialog whose content view's first child is the sheet; the sheet's
        // children are the rows tapped below.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Child 1 picks a group and the last child is tapped after it, after which the list is
        // requeried with G102 and shrinks to one scheme.
        sheet.getChildAt(1).performClick();
        sheet.getChildAt(sheet.getChildCount() - 1).performClick();
        waitFor(() -> path("/api/schemeList").query.contains("schemeGroupId=G102") && binding.lvSchemes.getAdapter().getCount() == 1);
        // The filtered request must still carry arnNo=ARN-1, not just the group.
        assertTrue(path("/api/schemeList").query.contains("arnNo=ARN-1"));
        // The one scheme left after filtering is expected to be NFO102.
        shadowOf(binding.lvSchemes).performItemClick(0);
        binding.amountInput.setText("5000");
        binding.btnAddToCart.performClick();
        waitFor(() -> path("/api/addToCart") != null);
        JSONObject item = path("/api/addToCart").json();
        assertEquals("ARN-1", item.getString("arnNo"));
        assertEquals("NFO102", item.getString("schid"));
    }

    @Test
    public void schemeFilterStillOffersEveryGroupOnceOneIsApplied() {
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        StartFlowTest.clickMenu(client, client.getString(R.string.menu_arn_cart));
        ArnSelectFragment form = (ArnSelectFragment) client.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        FragmentArnSelectBinding binding = ArnSelectFragment.getBinding(form);
        waitFor(() -> binding.lvSchemes.getAdapter() != null && binding.lvSchemes.getAdapter().getCount() == 2);
        binding.btnSchemeFilter.performClick();
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The row count is taken before any group is applied, to compare with the sheet reopened
        // after filtering.
        int options = sheet.getChildCount();
        sheet.getChildAt(1).performClick();
        sheet.getChildAt(options - 1).performClick();
        waitFor(() -> path("/api/schemeList").query.contains("schemeGroupId=G102") && binding.lvSchemes.getAdapter().getCount() == 1);
        binding.btnSchemeFilter.performClick();
        ViewGroup again = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // An equal count shows applying G102 did not remove other groups from the sheet.
        assertEquals(options, again.getChildCount());
    }

    @Test
    public void nseOrderAfterASchemeSearchIsListedUnderThatScheme() {
        NseTransactionActivity nse = (NseTransactionActivity) investFromNfo(standIn, "client1", "client1pass");
        waitFor(() -> !nse.bankList.isEmpty());
        nse.binding.layoutWork.chooseSchemeText.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, and the same intent
        // is reused below as the request in receiveResult.
        Intent intent = shadowOf(nse).getNextStartedActivity();
        assertEquals(SearchFundsActivity.class.getName(), intent.getComponent().getClassName());
        Activity search = build(intent);
        ((EditText) search.findViewById(R.id.etSearchFunds)).setText("Bluechip");
        ListView found = search.findViewById(R.id.lvSearchFunds);
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() > 0);
        shadowOf(found).performItemClick(0);
        // Hands the search screen's result code and intent back to the NSE form as if the search
        // screen had returned.
        shadowOf(nse).receiveResult(intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The picked scheme triggers /api/getTargetScheme, and a non-empty mSchemeName shows the
        // form has taken the result.
        waitFor(() -> path("/api/getTargetScheme") != null && !nse.mSchemeName.isEmpty());
        nse.binding.layoutWork.bankList.getChildAt(0).performClick();
        nse.binding.layoutWork.amountInput.setText("5000");
        // The swipe button submits the order, after which the form starts MyOrdersActivity.
        nse.binding.layoutWork.swipebtn.performClick();
        Intent orders = awaitStarted(nse);
        assertEquals(MyOrdersActivity.class.getName(), orders.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(MyOrdersActivity.class, orders).setup().get();
        ListView rows = list.findViewById(R.id.lvOrders);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        String row = String.valueOf(rows.getAdapter().getItem(0));
        // Passing the row as the message shows its text on failure; the row is expected to hold
        // the scheme name, two spaces, then the amount.
        assertTrue(row, row.contains(nse.mSchemeName + "  5000"));
    }

    /** From the launcher: the home's NFO tile, Invest on the first NFO, the pre-transaction check; the order form it opens. */
    static Activity investFromNfo(StandInRule standIn, String user, String password) {
        ClientActivity client = StartFlowTest.home(standIn, user, password, ClientActivity.class);
        ((RecyclerView) client.findViewById(R.id.rvHomeMenu)).getChildAt(1).performClick();
        Activity nfo = Robolectric.buildActivity(NfoActivity.class, awaitStarted(client)).setup().get();
        RecyclerView rows = nfo.findViewById(R.id.rvNfo);
        // Two NFO rows must be laid out before child 1 of the first row, its Invest button, can be
        // tapped.
        waitFor(() -> rows.getChildCount() == 2);
        ((ViewGroup) rows.getChildAt(0)).getChildAt(1).performClick();
        // Invest opens a profile-check screen, which starts ClientActivity, which in turn starts
        // the order form; the form's class depends on the investor, so callers cast the result.
        Activity profile = build(awaitStarted(nfo));
        ClientActivity shell = Robolectric.buildActivity(ClientActivity.class, awaitStarted(profile)).setup().get();
        return build(awaitStarted(shell));
    }

    /** The activity the app started with this intent. */
    private static Activity build(Intent intent) {
        try {
            // Loading the class named in the intent lets one helper build whichever activity was
            // started; a missing class fails the test as an AssertionError.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the scheme field, searches the text on the search screen it opens and hands the first scheme back. */
    private void pickScheme(TransferHoldingActivity transfer, View field, String query) {
        field.performClick();
        Intent intent = shadowOf(transfer).getNextStartedActivity();
        SearchTransferSchemeActivity search = Robolectric.buildActivity(SearchTransferSchemeActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.etSearchScheme)).setText(query);
        waitFor(() -> !search.getSchemes().isEmpty());
        ListView list = search.findViewById(R.id.lvSchemes);
        // populateItems makes the list create its item views so that performItemClick at position
        // 0 has a row to click.
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(0);
        // Feeds the search screen's result back to the transfer screen under the intent that
        // opened it.
        shadowOf(transfer).receiveResult(intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /**
     * Returns the last request recorded for the path, or null if none was sent; tests use null as
     * "not sent".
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
}
