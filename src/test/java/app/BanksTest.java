/*
 * Opens the bank list from the client's drawer, then drives the add form, the default button and
 * the delete button. After each step it waits for the list rows or the server's request log to
 * change. Each screen opened by a click is built by hand from the intent Robolectric recorded. The
 * add form's result is handed back to the list with receiveResult, because Robolectric does not
 * deliver it on its own. Counting requests per path shows both when a reply has landed and that
 * refused input sends no lookup or save request.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import lorvabex.client.activity.ClientActivity;
import lorvabex.client.bank.AddBankActivity;
import lorvabex.client.bank.BankListNseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The client's bank accounts from the drawer: add (IFSC checked and looked up), make default, delete. */
@RunWith(RobolectricTestRunner.class)
public class BanksTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void bankIsAddedMadeDefaultAndDeleted() {
        ClientActivity client = MandatesTest.clientHome(standIn);
        StartFlowTest.clickMenu(client, "Bank accounts");
        BankListNseActivity list = Robolectric.buildActivity(BankListNseActivity.class, shadowOf(client).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvBankList);
        // Waits for the list's first load before the add flow starts.
        StartFlowTest.waitFor(() -> received("/api/clientBankList") == 1);

        list.findViewById(R.id.btnAddBank).performClick();
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        AddBankActivity form = Robolectric.buildActivity(AddBankActivity.class, add.intent).setup().get();
        // With the IFSC empty, the form must refuse the input locally, before any IFSC lookup is
        // sent.
        form.findViewById(R.id.btnSaveBank).performClick();
        assertEquals("Please enter the IFSC code", ((TextView) form.findViewById(R.id.tvIfscError)).getText().toString());
        assertEquals(0, received("/api/ifscDetails"));

        ((EditText) form.findViewById(R.id.etIfsc)).setText("SBIN0000123");
        ((EditText) form.findViewById(R.id.etAccountNo)).setText("123456789");
        // A valid IFSC and account number: the form looks up the IFSC, saves, and finishes with
        // RESULT_OK.
        form.findViewById(R.id.btnSaveBank).performClick();
        StartFlowTest.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Returns the form's result to the list, which then reloads and shows the new account.
        shadowOf(list).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        StartFlowTest.waitFor(() -> rows.getChildCount() == 1);
        // The row text joins the bank name from the IFSC lookup, the account number and the IFSC.
        assertEquals("State Bank of India 123456789 SBIN0000123", rowText(rows));

        rows.getChildAt(0).findViewById(R.id.btnDefault).performClick();
        // Making the account the default reloads the list and appends (Default) to the row.
        StartFlowTest.waitFor(() -> rowText(rows).endsWith("(Default)"));
        assertEquals("State Bank of India 123456789 SBIN0000123 (Default)", rowText(rows));

        rows.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        StartFlowTest.waitFor(() -> rows.getChildCount() == 0);
        assertEquals(0, rows.getChildCount());
        // Four loads in all: at start, and after the add, the default and the delete.
        assertEquals(4, received("/api/clientBankList"));
    }

    @Test
    public void shortIfscIsRefused() {
        ClientActivity client = MandatesTest.clientHome(standIn);
        StartFlowTest.clickMenu(client, "Bank accounts");
        BankListNseActivity list = Robolectric.buildActivity(BankListNseActivity.class, shadowOf(client).getNextStartedActivity()).setup().get();
        list.findViewById(R.id.btnAddBank).performClick();
        AddBankActivity form = Robolectric.buildActivity(AddBankActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) form.findViewById(R.id.etIfsc)).setText("SBIN01");
        form.findViewById(R.id.btnSaveBank).performClick();
        // Six characters fail the IFSC format check, so no save request is sent.
        assertEquals("Invalid IFSC code", ((TextView) form.findViewById(R.id.tvIfscError)).getText().toString());
        assertEquals(0, received("/api/clientBankSave"));
    }

    private static String rowText(RecyclerView rows) {
        // Text of the first row, or empty while the list has no rows, so waitFor can poll it
        // before and after deletes.
        return rows.getChildCount() == 0 ? "" : ((TextView) rows.getChildAt(0).findViewById(R.id.tvBank)).getText().toString();
    }

    private int received(String path) {
        // Counts the requests whose path exactly equals the given one, including the /api prefix.
        return (int) standIn.server().received().stream().filter(r -> r.path.equals(path)).count();
    }
}
