package app;

import static app.StartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tvs.allwinfinance.R;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.lock.PinLockActivity;
import lorvabex.utils.PinEntryView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Given requests and listeners joined to their screens: the scheme search's retry request, the PIN boxes. */
@RunWith(RobolectricTestRunner.class)
public class MiscJoin2Test {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own rule; the tests
     * read that rule's server log of received requests.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void nseSchemeSearchGoesThroughTheRetryRequestAndListsTheSchemes() {
        ClientActivity client = signIn();
        Bundle bundle = new Bundle();
        // These are the same bundle keys and values that NseOrderTest.nseForm passes to screen 88.
        bundle.putString("exchange", "1");
        bundle.putString("mTransactionType", "NRP");
        bundle.putString("schemeJson", "{\"schemeId\":\"S1\",\"schemeName\":\"Alpha Fund\"}");
        bundle.putString("sIinProfileObject", "{\"iin\":\"IIN100\"}");
        client.openScreen(88, bundle);
        // getNextStartedActivity pops the intent the client started, so the NSE screen is built
        // with the extras that openScreen put in it.
        NseTransactionActivity nse = Robolectric.buildActivity(NseTransactionActivity.class, shadowOf(client).getNextStartedActivity()).setup().get();
        nse.binding.layoutWork.chooseSchemeText.performClick();
        Intent intent = shadowOf(nse).getNextStartedActivity();
        SearchFundsActivity search = Robolectric.buildActivity(SearchFundsActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.etSearchFunds)).setText("Bl");
        ((EditText) search.findViewById(R.id.etSearchFunds)).setText("Bluechip");
        // waitFor polls until the search holds results, because the request runs off the main
        // thread.
        waitFor(() -> !search.results.isEmpty());
        ListView list = search.findViewById(R.id.lvSearchFunds);
        // The shadow ListView has no child views until populateItems runs, so getChildAt(0) would
        // be null without this step.
        shadowOf(list).populateItems();
        assertEquals("Example Bluechip Fund", ((TextView) list.getChildAt(0)).getText().toString());
        // The loop scans the whole log, counting scheme searches and keeping the last one; the
        // count is asserted first, so last.query is only read when exactly one search arrived.
        int searches = 0;
        StandInServer.Received last = null;
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals("/api/schemeSearch")) {
                searches++;
                last = r;
            }
        }
        // Two letters are too few to search.
        assertEquals(1, searches);
        // The one search that arrived carries the full text, so typing "Bl" sent nothing.
        assertTrue(last.query.contains("query=Bluechip"));
    }

    @Test
    public void pinBoxesFollowTheDigitsTypedWhileTheFieldHasFocus() {
        ClientActivity client = signIn();
        StartFlowTest.clickMenu(client, "App lock");
        // The second radio row starts the PIN screen, and the test reads that intent on the next
        // line.
        client.findViewById(R.id.cl_radio_2).performClick();
        Intent change = shadowOf(client).getNextStartedActivity();
        Activity pin = Robolectric.buildActivity(PinLockActivity.class, change).setup().get();
        PinEntryView entry = pin.findViewById(R.id.pinEntry);
        EditText field = pin.findViewById(R.id.etPin);
        field.setText("12");
        field.requestFocus();
        // Idling the main looper runs the work the focus change posted, so the boxes have been
        // redrawn before they are read.
        ShadowLooper.idleMainLooper();
        // With "12" typed, boxes 0 and 1 show a dot and box 2 stays empty and is selected as the
        // next box to fill.
        assertEquals("\u2022", ((TextView) entry.getChildAt(1)).getText().toString());
        assertEquals("", ((TextView) entry.getChildAt(2)).getText().toString());
        assertFalse(entry.getChildAt(1).isSelected());
        assertTrue(entry.getChildAt(2).isSelected());
        field.clearFocus();
        // Once the field loses focus, no box stays selected.
        assertFalse(entry.getChildAt(2).isSelected());

        // A PIN shorter than four digits is refused and the boxes empty again.
        pin.findViewById(R.id.btnPinSubmit).performClick();
        assertEquals(pin.getString(R.string.txt_pin_length), ShadowToast.getTextOfLatestToast());
        // After the refusal, the first box is empty again, which shows the boxes were cleared.
        assertEquals("", ((TextView) entry.getChildAt(0)).getText().toString());
        assertFalse(pin.isFinishing());
    }

    /**
     * Signs in as client1 and returns the client home screen.
     */
    private ClientActivity signIn() {
        return StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
    }
}
