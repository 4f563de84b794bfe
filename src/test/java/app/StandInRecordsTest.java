package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import app.broker.scheme.CasUploadFragment;
import app.lorlevel.LorleVelFragment;
import app.lorlevel.LorleVelListFragment;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.bank.AddBankActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.nfo.NfoActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The stand-in answers the record of the id asked: fact sheets, SIP mining below a scheme, IFSC
 * lookups; and the CAS import's ARN choice. */
@RunWith(RobolectricTestRunner.class)
public class StandInRecordsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void twoNfosOpenTheirOwnFactSheets() {
        ClientActivity client = MandatesTest.clientHome(standIn);
        // The NFO tile starts NfoActivity; building it from the started intent keeps the extras it
        // was given.
        client.findViewById(R.id.cl_nfo).performClick();
        NfoActivity nfo = Robolectric.buildActivity(NfoActivity.class, shadowOf(client).getNextStartedActivity()).setup().get();
        RecyclerView rows = nfo.findViewById(R.id.rvNfo);
        StartFlowTest.waitFor(() -> rows.getChildCount() == 2);
        // Each fact sheet waits for its own NAV, so a reply for the wrong scheme would time out
        // and then fail.
        FactSheetActivity first = factSheet(nfo, rows, 0, "12.34");
        assertEquals("Example Balanced Advantage Fund NFO", BrokerHomeTest.text(first, R.id.tvSchemeName));
        assertEquals("11.75", BrokerHomeTest.text(first, R.id.tv1YearValue));
        FactSheetActivity second = factSheet(nfo, rows, 1, "10.02");
        assertEquals("Example Nifty Index Fund NFO", BrokerHomeTest.text(second, R.id.tvSchemeName));
        assertEquals("13.10", BrokerHomeTest.text(second, R.id.tv1YearValue));
    }

    private static FactSheetActivity factSheet(NfoActivity nfo, RecyclerView rows, int row, String nav) {
        ((ViewGroup) rows.getChildAt(row)).getChildAt(0).performClick();
        FactSheetActivity sheet = Robolectric.buildActivity(FactSheetActivity.class, shadowOf(nfo).getNextStartedActivity()).setup().get();
        // contains is used because the NAV field shows more than the number.
        StartFlowTest.waitFor(() -> BrokerHomeTest.text(sheet, R.id.tvCurrentNav).contains(nav));
        assertTrue(BrokerHomeTest.text(sheet, R.id.tvCurrentNav).contains(nav));
        return sheet;
    }

    @Test
    public void sipMiningBelowTwoSchemesListsEachOnesRows() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "SIP mining");
        assertEquals("Vikram Mehta Meera Mehta Asha Client", schemeRows(broker, 0, "Example Midcap Fund"));
        // The SIP count is shown with two digits, as "07" for the second scheme shows.
        assertEquals("12", ((LorleVelListFragment) current(broker)).sipCountText.getText().toString());
        // popBackStack is asynchronous; schemeRows waits until the scheme list is back in
        // content_frame.
        broker.getSupportFragmentManager().popBackStack();
        assertEquals("Asha Client Vikram Mehta", schemeRows(broker, 1, "Example Bluechip Fund"));
        assertEquals("07", ((LorleVelListFragment) current(broker)).sipCountText.getText().toString());
    }

    /** Taps the all-scheme row [row] (named [scheme]) and gives the names listed below it. */
    private String schemeRows(BrokerActivity broker, int row, String scheme) {
        // The all-scheme list is expected to hold three rows.
        StartFlowTest.waitFor(() -> current(broker) instanceof LorleVelFragment && current(broker).getView() != null
                && ((RecyclerView) current(broker).getView().findViewById(R.id.recycleView)).getChildCount() == 3);
        RecyclerView schemes = current(broker).getView().findViewById(R.id.recycleView);
        assertEquals(scheme, ((TextView) schemes.getChildAt(row).findViewById(R.id.tvSipSchemeName)).getText().toString());
        // The count of requests before the tap makes the wait below need a new request, so rows
        // left from the previous scheme cannot satisfy it.
        int asked = standIn.server().received().size();
        schemes.getChildAt(row).performClick();
        // The shimmer is gone once the rows below the scheme have loaded.
        StartFlowTest.waitFor(() -> current(broker) instanceof LorleVelListFragment && standIn.server().received().size() > asked
                && ((LorleVelListFragment) current(broker)).shimmerLayout.getVisibility() == View.GONE);
        RecyclerView below = ((LorleVelListFragment) current(broker)).recyclerView;
        StringBuilder names = new StringBuilder();
        // The names are joined by single spaces, with none before the first.
        for (int i = 0; i < below.getChildCount(); i++) {
            names.append(i == 0 ? "" : " ").append(((TextView) below.getChildAt(i).findViewById(R.id.tvSipSchemeName)).getText());
        }
        return names.toString();
    }

    @Test
    public void ifscLookupAnswersTheBankOfTheCodeOrNone() {
        ClientActivity client = MandatesTest.clientHome(standIn);
        StartFlowTest.clickMenu(client, "Bank accounts");
        BankListNseActivity list = Robolectric.buildActivity(BankListNseActivity.class, shadowOf(client).getNextStartedActivity()).setup().get();
        list.findViewById(R.id.btnAddBank).performClick();
        // Add bank starts the form for a result, so it is read with
        // getNextStartedActivityForResult.
        AddBankActivity form = Robolectric.buildActivity(AddBankActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) form.findViewById(R.id.etAccountNo)).setText("123456789");
        ((EditText) form.findViewById(R.id.etIfsc)).setText("ABCD0999999");
        form.findViewById(R.id.btnSaveBank).performClick();
        String none = form.getString(R.string.personal_details_erorr_no_data_found_against_ifsc);
        StartFlowTest.waitFor(() -> none.equals(BrokerHomeTest.text(form, R.id.tvIfscError)));
        assertEquals(none, BrokerHomeTest.text(form, R.id.tvIfscError));
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.etIfsc)).setText("HDFC0000001");
        form.findViewById(R.id.btnSaveBank).performClick();
        StartFlowTest.waitFor(form::isFinishing);
        assertEquals("HDFC Bank, Lower Parel, Mumbai", BrokerHomeTest.text(form, R.id.tvBankDetails));
    }

    @Test
    public void casImportSendsTheChosenArnsAndGoesOn() throws Exception {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "CAS import");
        View mapping = current(broker).getView();
        RecyclerView rows = mapping.findViewById(R.id.rvSchemes);
        // The mapping screen lists two schemes to map.
        StartFlowTest.waitFor(() -> rows.getChildCount() == 2);
        rows.getChildAt(0).performClick();
        // Tapping a row opens a dialog with its own rvSchemes list; sheet.findViewById searches
        // only that dialog.
        StartFlowTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView results = sheet.findViewById(R.id.rvSchemes);
        StartFlowTest.waitFor(() -> results.getChildCount() == 2);
        results.getChildAt(0).performClick();
        // Saving the mapping shows btDone once it is accepted; pressing it moves on to the ARN
        // choice.
        mapping.findViewById(R.id.btnSaveMapping).performClick();
        StartFlowTest.waitFor(() -> mapping.findViewById(R.id.btDone).getVisibility() == View.VISIBLE);
        mapping.findViewById(R.id.btDone).performClick();

        // withText searches the whole upload screen, because the ARN's view has no id to look up.
        StartFlowTest.waitFor(() -> current(broker) instanceof CasUploadFragment && withText(current(broker).getView(), "ARN-2002") != null);
        CasUploadFragment upload = (CasUploadFragment) current(broker);
        View arn = withText(upload.getView(), "ARN-2002");
        assertNotNull(arn);
        arn.performClick();
        upload.getView().findViewById(R.id.btnSelectArns).performClick();
        String message = "The chosen ARNs' funds are being imported";
        StartFlowTest.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // findFirst().get() throws if no such request was sent; after the toast wait the request
        // is expected to exist.
        JSONObject sent = standIn.server().received().stream().filter(r -> r.path.equals("/api/casSelectArn")).findFirst().get().json();
        assertEquals("[\"ARN-2002\"]", sent.getJSONArray("chosenArns").toString());
        assertEquals("U1", sent.getString("casUploadid"));
        assertEquals(4, sent.getInt("stepNo"));
        // After the choice is sent, the screen leaves the upload step.
        StartFlowTest.waitFor(() -> !(current(broker) instanceof CasUploadFragment));
        assertFalse(current(broker) instanceof CasUploadFragment);
    }

    private static androidx.fragment.app.Fragment current(BrokerActivity broker) {
        return broker.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The view under [root] showing [text], or null. */
    private static View withText(View root, String text) {
        // contentEquals compares the text's characters, so styled text still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // Depth-first, in child order: the first match wins, and views that are not groups end the
        // loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
