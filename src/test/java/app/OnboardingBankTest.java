/*
 * Robolectric tests of the bank step of the broker's BSE onboarding. bankStep signs in as the
 * broker and fills the PAN and personal steps, then goes back from the nominee step to reach the
 * bank fragment. The first test adds two banks, moves the default mark and deletes a row through
 * confirm dialogs, then checks the saved /api/bseSaveDetails body and the documents intent. The
 * second shows that Next with no bank shows an error and saves nothing. Request bodies are read
 * through a separate BrokerOnboardingTest instance, whose standIn field must be pointed at this
 * test's rule before its sent is used.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BseBankFragment;
import app.listeners.BsePersonalInfoFragment;
import app.listeners.NomineeFragment;

import com.tvs.allwinfinance.R;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The bank step of the broker's BSE onboarding: add banks, pick the default, delete, save. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingBankTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Used only for its sent helper; bankStep assigns its standIn before any request is read.
     */
    private final BrokerOnboardingTest flow = new BrokerOnboardingTest();

    @Test
    public void banksAreListedMadeDefaultDeletedAndSaved() throws Exception {
        BrokerBseOnBoardingActivity bse = bankStep();
        // The first bank added takes the default mark, as the assertion below checks.
        addBank(bse, "HDFC0001234", "HDFC Bank", "50100123456");
        addBank(bse, "ICIC0005678", "ICICI Bank", "000401234567");
        RecyclerView rows = bse.findViewById(R.id.rvBankList);
        // getChildCount counts laid-out rows, so both added banks must be bound as rows.
        assertEquals(2, rows.getChildCount());
        assertTrue(rowText(rows, 0).contains(bse.getString(R.string.bank_default_mark)));

        // The second bank becomes the default once the dialog is confirmed.
        confirm(rows.getChildAt(1).findViewById(R.id.btnBankDefault));
        assertTrue(rowText(rows, 1).contains(bse.getString(R.string.bank_default_mark)));
        assertTrue(!rowText(rows, 0).contains(bse.getString(R.string.bank_default_mark)));

        // The first bank is deleted.
        confirm(rows.getChildAt(0).findViewById(R.id.btnBankDelete));
        assertEquals(1, rows.getChildCount());
        assertTrue(rowText(rows, 0).contains("ICICI Bank"));

        // Next saves the bank step and then starts the documents screen.
        bse.findViewById(R.id.btnNext).performClick();
        // A one-element array lets the lambda store the started intent, since a lambda can only
        // capture effectively final locals.
        Intent[] docs = new Intent[1];
        BrokerOnboardingTest.waitFor(() -> (docs[0] = shadowOf(bse).getNextStartedActivity()) != null);
        // bankStep already leaves three saves recorded, as noBankIsNotSaved asserts, so index 3 is
        // the bank step's own save.
        JSONObject saved = flow.sent("/api/bseSaveDetails").get(3);
        assertEquals(3, saved.getInt("stepNo"));
        assertEquals("UCC5001", saved.getString("uccid"));
        JSONArray banks = saved.getJSONArray("bankDetails");
        assertEquals(1, banks.length());
        assertEquals("000401234567", banks.getJSONObject(0).getString("accountNo"));
        // "Y" marks the default: HDFC was deleted, and ICICI, made default before, is the only
        // bank left.
        assertEquals("Y", banks.getJSONObject(0).getString("defaultBankFlag"));
        // The documents screen receives the UCC id under the "bseid" extra.
        assertEquals("UCC5001", docs[0].getStringExtra("bseid"));
    }

    @Test
    public void noBankIsNotSaved() throws Exception {
        BrokerBseOnBoardingActivity bse = bankStep();
        bse.findViewById(R.id.btnNext).performClick();
        ShadowLooper.idleMainLooper();
        // With an empty list, Next shows the "none" message in the account error field instead of
        // saving.
        assertEquals(bse.getString(R.string.bank_step_none), ((TextView) bse.findViewById(R.id.tvAccountError)).getText().toString());
        // Still the three saves from the earlier steps, so no bank save was sent.
        assertEquals(3, flow.sent("/api/bseSaveDetails").size());
        assertTrue(BrokerOnboardingTest.step(bse) instanceof BseBankFragment);
    }

    /** Types an IFSC, bank and account number into the bank form and taps Add. */
    static void addBank(BrokerBseOnBoardingActivity bse, String ifsc, String bank, String account) {
        ((EditText) bse.findViewById(R.id.etIfsc)).setText(ifsc);
        ((EditText) bse.findViewById(R.id.etBankName)).setText(bank);
        ((EditText) bse.findViewById(R.id.etAccountNo)).setText(account);
        // Typing alone adds nothing; the row appears only through the Add button's handler.
        bse.findViewById(R.id.btnAddBank).performClick();
        // Runs the handler's posted list update before the caller counts rows.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps the row button, idles so the dialog is shown, then presses the latest alert dialog's
     * positive button and idles again so the list updates. If no dialog was shown, the cast or
     * getButton call throws and the test fails.
     */
    private static void confirm(View button) {
        button.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Joins the first two TextViews of the row with a space, so a mark placed in either one is
     * found by contains. The row must be a ViewGroup whose first two children are TextViews.
     */
    private static String rowText(RecyclerView rows, int index) {
        android.view.ViewGroup row = (android.view.ViewGroup) rows.getChildAt(index);
        return ((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText();
    }

    /** Signs in as the broker and goes through the PAN, personal and nominee steps. */
    private BrokerBseOnBoardingActivity bankStep() {
        // Must come before any flow.sent call, because the helper reads requests through that
        // field.
        flow.standIn = standIn;
        BrokerBseOnBoardingActivity bse = BrokerOnboardingTest.openBse(standIn);
        ((EditText) bse.findViewById(R.id.etPanNumber)).setText("ABCDE1234F");
        // Waits until the name field has been filled in after the PAN is entered, before the other
        // fields are typed.
        BrokerOnboardingTest.waitFor(() -> ((EditText) bse.findViewById(R.id.etNameAsInpan)).getText().length() > 0);
        ((EditText) bse.findViewById(R.id.etFatherHusbandName)).setText("Mohan Client");
        ((EditText) bse.findViewById(R.id.etDob)).setText("15-08-1990");
        ((EditText) bse.findViewById(R.id.etEmail)).setText("asha@example.com");
        // Next is pressed only once the ARN spinner holds its two entries.
        BrokerOnboardingTest.waitFor(() -> ((Spinner) bse.findViewById(R.id.spArnCode)).getCount() == 2);
        bse.findViewById(R.id.btnNext).performClick();
        BrokerOnboardingTest.waitFor(() -> BrokerOnboardingTest.step(bse) instanceof BsePersonalInfoFragment);
        // The state spinner must be loaded before the address fields are filled and the step is
        // saved.
        BrokerOnboardingTest.waitFor(() -> ((Spinner) bse.findViewById(R.id.spinnerState)).getCount() > 0);
        ((EditText) bse.findViewById(R.id.etAddress1)).setText("12 MG Road");
        ((EditText) bse.findViewById(R.id.etPincode)).setText("400001");
        ((EditText) bse.findViewById(R.id.etCity)).setText("Mumbai");
        // Lets the typed text's posted listeners run before Next is pressed.
        ShadowLooper.idleMainLooper();
        // Clicks the Next inside the current fragment's view, not the first R.id.btnNext the
        // activity finds.
        BrokerOnboardingTest.step(bse).getView().findViewById(R.id.btnNext).performClick();
        BrokerOnboardingTest.waitFor(() -> BrokerOnboardingTest.step(bse) instanceof NomineeFragment);
        ((NomineeFragment) BrokerOnboardingTest.step(bse)).binding.btnBack.performClick();
        // Back from the nominee step lands on the bank fragment, which is where both tests start.
        BrokerOnboardingTest.waitFor(() -> BrokerOnboardingTest.step(bse) instanceof BseBankFragment);
        return bse;
    }
}
