/*
 * Covers the NSE order screen, screen 88, reached through the client's openScreen. nseForm signs
 * in through the domain and login screens, opens the screen with an NSE bundle, and waits until
 * banks, the mandate request and the mandate mode have all loaded. search drives the fund search
 * screen that the order screen started and hands its pick back by hand. The tests cover a fund and
 * scheme pick followed by a net banking buy, the payment tiles excluding one another, refusal
 * without a payment mode or a bank, the buy control coming back after a failed order, and the SIP
 * frequency picker. path returns the last request logged for a path, or null.
 */
package app;

import static app.StartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;

import com.tvs.allwinfinance.R;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.allorderstatus.MyOrdersActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The NSE order screen (screen 88): fund and scheme search, payment modes with banks or mandates, Buy. */
@RunWith(RobolectricTestRunner.class)
public class NseOrderTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void fundAndSchemeSearchThenNetBankingBuyPlacesTheOrder() throws Exception {
        NseTransactionActivity nse = nseForm();
        nse.binding.layoutWork.chooseFundText.performClick();
        // The fund search is given no query, so it relies on results listed without typing.
        SearchFundsActivity funds = search(nse, "fund", null);
        assertEquals("Example Mutual Fund", nse.binding.layoutWork.fundNameText.getText().toString());
        assertEquals(View.VISIBLE, nse.binding.layoutWork.fundLayout.getVisibility());

        nse.binding.layoutWork.chooseSchemeText.performClick();
        // Scheme search needs typed text, so "Bluechip" is entered before a pick is made.
        search(nse, "scheme", "Bluechip");
        assertEquals("Example Bluechip Fund", nse.binding.layoutWork.schemeNameInput.getText().toString());
        // The group id comes from the picked scheme.
        assertEquals("G411", nse.schemeGroupId);
        // The target scheme request fills mSchemeName asynchronously, so the summary text is
        // compared only after both are present.
        waitFor(() -> path("/api/getTargetScheme") != null && !nse.mSchemeName.isEmpty());
        assertEquals(nse.mSchemeName, nse.binding.content.tvSchemeName.getText().toString());

        // Net banking is already the mode when the form loads, and no tile has been tapped.
        assertEquals("netBanking", nse.paymentMode);
        assertTrue(nse.binding.layoutWork.netBankingCheck.isChecked());
        assertEquals(View.VISIBLE, nse.binding.layoutWork.bankListLayout.getVisibility());
        assertEquals(2, nse.binding.layoutWork.bankList.getChildCount());
        nse.binding.layoutWork.bankList.getChildAt(0).performClick();
        // Tapping the first bank row stores its IFSC on the activity.
        assertEquals("EXMP0000001", nse.ifsc);
        nse.binding.layoutWork.amountInput.setText("5000");
        nse.binding.layoutWork.swipebtn.performClick();
        // Waits until the order either starts another screen or finishes this one.
        waitFor(() -> shadowOf(nse).getNextStartedActivity() != null || nse.isFinishing());
        assertEquals("Order placed", ShadowToast.getTextOfLatestToast());
        // path returns the last place-order request; its JSON body carries the amount as a string,
        // for example "5000".
        JSONObject sent = path("/api/nsePlaceOrder").json();
        assertEquals("netBanking", sent.getString("paymentMode"));
        assertEquals("001122334455", sent.getString("accountNo"));
        assertEquals("5000", sent.getJSONArray("schemes").getJSONObject(0).getString("amount"));
        assertEquals(nse.mSchemeId, sent.getJSONArray("schemes").getJSONObject(0).getString("schid"));
        assertTrue(nse.isFinishing());
    }

    @Test
    public void paymentModeTilesAreExclusiveAndMandateListsTheMandates() {
        NseTransactionActivity nse = nseForm();
        nse.binding.layoutWork.neftCheck.performClick();
        // The NEFT tile sets the mode to "RTGS", and the pay-later choice becomes visible.
        assertEquals("RTGS", nse.paymentMode);
        assertEquals("Pay later", nse.binding.content.payLaterRadio.getText().toString());
        // Choosing UPI unchecks the NEFT tile, because only one tile stays checked.
        nse.binding.layoutWork.upiCheck.performClick();
        assertEquals("upi", nse.paymentMode);
        assertTrue(!nse.binding.layoutWork.neftCheck.isChecked());
        assertEquals(View.VISIBLE, nse.binding.paymentModeLayout.upiDetailsSection.getVisibility());

        nse.binding.layoutWork.mandateCheck.performClick();
        // Idling lets the mandate list fill before the rows are counted.
        ShadowLooper.idleMainLooper();
        assertEquals("Mandate", nse.paymentMode);
        assertTrue(!nse.binding.layoutWork.upiCheck.isChecked());
        assertEquals(View.VISIBLE, nse.binding.paymentLayout.mandateDetailLayout.getVisibility());
        // The bank list is reused for mandates; its adapter's kind shows what it is listing.
        assertEquals(nse.mandateList.size(), nse.binding.layoutWork.bankList.getChildCount());
        assertEquals("mandates", nse.bankListAdapter.kind);

        nse.binding.paymentLayout.newMandateText.performClick();
        Intent form = shadowOf(nse).getNextStartedActivity();
        assertEquals(NseMandateFormActivity.class.getName(), form.getComponent().getClassName());
        // The new mandate form is opened with fromNavigationPoint set to "profile".
        assertEquals("profile", form.getStringExtra("fromNavigationPoint"));

        // Tapping the checked mandate tile again clears the mode and hides the mandate details.
        nse.binding.layoutWork.mandateCheck.performClick();
        assertEquals("", nse.paymentMode);
        assertEquals(View.GONE, nse.binding.paymentLayout.mandateDetailLayout.getVisibility());
    }

    @Test
    public void buyWithoutPaymentModeOrBankIsRefused() {
        NseTransactionActivity nse = nseForm();
        nse.binding.layoutWork.amountInput.setText("5000");
        // Net banking is preselected, so this tap turns it off and leaves no payment mode.
        nse.binding.layoutWork.netBankingCheck.performClick();
        assertEquals("", nse.paymentMode);
        nse.binding.layoutWork.swipebtn.performClick();
        // Buy stops at the payment check and shows its error inline.
        assertEquals("Choose a payment mode", nse.binding.content.paymentErrorText.getText().toString());
        nse.binding.layoutWork.chequeCheck.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("cheque", nse.paymentMode);
        assertEquals(View.VISIBLE, nse.binding.paymentModeLayout.chequeDetailsFirst.getVisibility());
        nse.binding.layoutWork.swipebtn.performClick();
        // Cheque is now chosen but no bank row has been tapped, so Buy stops at the bank check.
        assertEquals("Choose bank", nse.binding.content.paymentErrorText.getText().toString());
        ShadowLooper.idleMainLooper();
        // Neither refused attempt sent an order.
        assertNull(path("/api/nsePlaceOrder"));
    }

    @Test
    public void failedOrderGivesTheBuyControlBack() {
        NseTransactionActivity nse = nseForm();
        // Picks the second bank so the only missing piece is a valid session.
        nse.binding.layoutWork.bankList.getChildAt(1).performClick();
        nse.binding.layoutWork.amountInput.setText("5000");
        // Expiring all sessions makes the order request fail on the server.
        standIn.server().expireSessions();
        nse.binding.layoutWork.swipebtn.performClick();
        // Right after the tap, while the order is in flight, the window ignores touches.
        assertTrue((nse.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        // The wait ends when the failed order has been sent and the buy control is enabled again;
        // the touch block is then lifted and the label is reset to "Buy".
        waitFor(() -> path("/api/nsePlaceOrder") != null && nse.binding.layoutWork.swipebtn.isEnabled());
        assertEquals(0, nse.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertEquals("Buy", nse.binding.layoutWork.swipeLabel.getText().toString());
        assertTrue(!nse.isFinishing());
    }

    @Test
    public void switchingToSipShowsTheSipPartWithItsFrequency() {
        NseTransactionActivity nse = nseForm();
        // Checking the SIP radio switches the investment type and shows the SIP part.
        nse.binding.paymentLayout.investmentTypeGroup.check(R.id.rbNseSip);
        assertEquals("SIP", nse.investmentType);
        assertEquals(View.VISIBLE, nse.binding.content.layoutSip.getVisibility());
        // Frequencies load asynchronously, and the picker dialog lists them in order.
        waitFor(() -> !nse.sipFrequencies.isEmpty());
        nse.binding.content.tvFrequency.performClick();
        ShadowLooper.idleMainLooper();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Picking item 0 of the dialog shows the first frequency.
        assertEquals(nse.sipFrequencies.get(0), nse.binding.content.tvFrequency.getText().toString());
    }

    /** Runs the search the screen just opened and hands its pick back; query is typed for schemes. */
    private SearchFundsActivity search(NseTransactionActivity nse, String type, String query) {
        // Pops the intent the order screen just started and checks it targets the search with the
        // given type, "fund" or "scheme".
        Intent intent = shadowOf(nse).getNextStartedActivity();
        assertEquals(SearchFundsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        SearchFundsActivity search = Robolectric.buildActivity(SearchFundsActivity.class, intent).setup().get();
        if (query != null) {
            ((EditText) search.findViewById(R.id.etSearchFunds)).setText(query);
        }
        waitFor(() -> !search.results.isEmpty());
        ListView list = search.findViewById(R.id.lvSearchFunds);
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(0);
        // The two activities are built separately, so the search's result code and intent are
        // passed to the order screen explicitly.
        shadowOf(nse).receiveResult(intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        return search;
    }

    /** Screen 88 for an NSE profile, as the pre-transaction check opens it, with banks and mandates loaded. */
    private NseTransactionActivity nseForm() {
        // signIn returns the client shell as an Activity, so it is cast here.
        ClientActivity client = (ClientActivity) signIn();
        ShadowLooper.idleMainLooper();
        Bundle bundle = new Bundle();
        bundle.putString("exchange", "1");
        bundle.putString("mTransactionType", "NRP");
        bundle.putString("schemeJson", "{\"schemeId\":\"S1\",\"schemeName\":\"Alpha Fund\"}");
        bundle.putString("sIinProfileObject", "{\"iin\":\"IIN100\"}");
        client.openScreen(88, bundle);
        NseTransactionActivity nse = Robolectric.buildActivity(NseTransactionActivity.class, shadowOf(client).getNextStartedActivity()).setup().get();
        // The form counts as ready only when banks are listed, the mandate request has been sent
        // and a mandate mode is set; tests would race the loads otherwise.
        waitFor(() -> !nse.bankList.isEmpty() && path("/api/getMandateList") != null && !"".equals(nse.mandateState.mode));
        ShadowLooper.idleMainLooper();
        return nse;
    }

    /**
     * Scans the whole log and keeps the last match, so a repeated request returns its newest copy;
     * returns null when the path never arrived.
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

    /**
     * Signs in through the real domain and login screens: the domain screen starts login, and
     * login starts the client shell.
     */
    private Activity signIn() {
        Activity domain = Robolectric.buildActivity(DomainActivity.class).setup().get();
        ((EditText) domain.findViewById(R.id.etDomain)).setText(standIn.domain());
        domain.findViewById(R.id.btnContinue).performClick();
        Activity login = Robolectric.buildActivity(LoginActivity.class, StartFlowTest.awaitStarted(domain)).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText("client1");
        ((EditText) login.findViewById(R.id.etPassword)).setText("client1pass");
        login.findViewById(R.id.btnLogin).performClick();
        // awaitStarted waits for the login reply to start the client shell.
        Intent shell = StartFlowTest.awaitStarted(login);
        return Robolectric.buildActivity(ClientActivity.class, shell).setup().get();
    }
}
