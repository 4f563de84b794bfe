/*
 * Robolectric tests that drive the NSE SIP form of NseTransactionActivity and check what it shows
 * and what it sends. Each test builds the screen through TransactionsTest.nseSip with this class's
 * rule. A frequency is chosen from the AlertDialog list, dates are ticked or set in
 * DatePickerDialog fragments, and the order button is clicked. The test then checks the form's
 * text and the request body that the rule's server received for /api/nsePlaceOrder. The helpers
 * idle the main looper after every click, because the dialogs and the screen updates run through
 * posted work that would not have run yet.
 */
package app;

import static app.StartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

import com.tvs.allwinfinance.R;

import java.util.Calendar;

import lorvabex.common.alltransactions.NseTransactionActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The NSE SIP's frequency, SIP date, specific dates and end date through TransactionItemClickListener. */
@RunWith(RobolectricTestRunner.class)
public class TxLeftTest {
    /**
     * The rule supplies the server whose received requests path() scans; nseSip gets the same
     * rule, so the screen's calls reach that server.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void specificDatesAreTickedAndSentWithTheOrder() throws Exception {
        NseTransactionActivity nse = nseSip();
        // In this scheme's frequency list, item 2 is Specific Dates. Choosing it shows the
        // checkbox list and leaves the SIP date on its placeholder until a box is ticked.
        frequency(nse, 2);
        assertEquals("Specific Dates", nse.binding.content.tvFrequency.getText().toString());
        assertEquals(View.VISIBLE, nse.binding.content.layoutSpecificDates.getVisibility());
        assertEquals("Select", nse.binding.content.tvSipDate.getText().toString());
        // Ticking children 1 and 2 builds the SIP date text from the ticked boxes joined by
        // commas, so the dates 10 and 20 give "10,20".
        nse.binding.content.rvSpecificDates.getChildAt(1).performClick();
        nse.binding.content.rvSpecificDates.getChildAt(2).performClick();
        assertEquals("10", ((CheckBox) nse.binding.content.rvSpecificDates.getChildAt(1)).getText().toString());
        assertEquals("10,20", nse.binding.content.tvSipDate.getText().toString());
        // Scheme type, amount and the first mandate are filled in so that the order request can go
        // out.
        nse.binding.content.schemeTypeGroup.check(R.id.rbNseGrowth);
        nse.binding.content.etAmount.setText("1500");
        nse.binding.content.rvMandates.getChildAt(0).performClick();
        // Adding one month rolls the year over when run in December, so get(YEAR) and get(MONTH)
        // always give next month. Day 10 matches one of the ticked dates.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        pick(nse, nse.binding.content.tvStartDate, "sipStartDate", next.get(Calendar.YEAR), next.get(Calendar.MONTH), 10);
        // The end date is five years after the start, on the same month and day.
        pick(nse, nse.binding.content.tvEndDate, "sipEndDate", next.get(Calendar.YEAR) + 5, next.get(Calendar.MONTH), 10);
        // The stored start date ends in the picked day, so day 10 must end in "-10". The value is
        // the assertion message, so a failure shows it.
        assertTrue(nse.startDate, nse.startDate.endsWith("-10"));
        nse.binding.content.tvPlaceOrder.performClick();
        // waitFor polls until the server has recorded the order, instead of checking at once after
        // the click.
        waitFor(() -> path("/api/nsePlaceOrder") != null);
        JSONObject sent = path("/api/nsePlaceOrder").json();
        assertEquals("Specific Dates", sent.getString("frequency"));
        assertEquals("10,20", sent.getString("sipDate"));
        // The start date is sent exactly as the start date field shows it.
        assertEquals(nse.binding.content.tvStartDate.getText().toString(), sent.getString("sipStartDate"));
    }

    @Test
    public void anotherFrequencyClearsTheDatesPickedSoTheOrderIsRefused() {
        NseTransactionActivity nse = nseSip();
        // Item 0 shows the monthly option and offers the dates 05, 15 and 25.
        frequency(nse, 0);
        assertEquals(View.VISIBLE, nse.binding.content.layoutMonthlyOption.getVisibility());
        assertEquals("[05, 15, 25]", nse.sipDates.toString());
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        // Picking day 15 of next month as the start also sets the SIP date to that day.
        pick(nse, nse.binding.content.tvStartDate, "sipStartDate", next.get(Calendar.YEAR), next.get(Calendar.MONTH), 15);
        assertEquals("15", nse.binding.content.tvSipDate.getText().toString());
        // Switching to item 1 replaces the offered dates with [10]. It also empties the start date
        // back to its hint and hides the monthly option, so the earlier pick is lost.
        frequency(nse, 1);
        assertEquals("[10]", nse.sipDates.toString());
        assertEquals("", nse.binding.content.tvStartDate.getText().toString());
        assertEquals("DD/MM/YYYY", nse.binding.content.tvStartDate.getHint().toString());
        assertEquals(View.GONE, nse.binding.content.layoutMonthlyOption.getVisibility());
        nse.binding.content.schemeTypeGroup.check(R.id.rbNseGrowth);
        nse.binding.content.etAmount.setText("1500");
        nse.binding.content.rvMandates.getChildAt(0).performClick();
        nse.binding.content.tvPlaceOrder.performClick();
        // The refusal toast is posted, so the looper must run before the toast text can be read.
        ShadowLooper.idleMainLooper();
        assertEquals(nse.getString(R.string.select_sip_start_date), ShadowToast.getTextOfLatestToast());
        // Nothing was sent, so path finds no request and returns null.
        assertNull(path("/api/nsePlaceOrder"));
    }

    /** Chooses the scheme's n-th SIP frequency in the frequency list. */
    private void frequency(NseTransactionActivity nse, int n) {
        // The click opens the frequency dialog; idling lets it show before ShadowDialog fetches
        // the latest one.
        nse.binding.content.tvFrequency.performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, n, n);
        // Idling again runs the screen updates the listener posts, so callers can assert on them
        // at once.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Opens the date field's picker, sets the date and confirms it. The month is zero-based, as in
     * Calendar.
     */
    private void pick(NseTransactionActivity nse, View field, String tag, int year, int month, int day) {
        field.performClick();
        ShadowLooper.idleMainLooper();
        // The picker is the dialog of the DialogFragment that the field's click adds under the
        // given tag, for example "sipStartDate".
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) ((DialogFragment) nse.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        dialog.updateDate(year, month, day);
        // The positive button delivers the date to the screen's date-set callback.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Screen 88 for an NSE SIP, as the pre-transaction check opens it, with its mandates and SIP details loaded. */
    private NseTransactionActivity nseSip() {
        // This builds the same screen as TransactionsTest, tied to this class's rule.
        return TransactionsTest.nseSip(standIn);
    }

    /**
     * Returns the most recent request with exactly this path, or null if there was none. Each
     * later match overwrites the earlier one.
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
