package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.broker.onboarding.BaseSessionFragment;
import app.broker.onboarding.SecondOnboardingFragment;
import app.listeners.BseBankFragment;

import com.tvs.allwinfinance.R;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** The bank lists of the broker's NSE (broker.BrokerBankFragment) and BSE (app.listeners.BankFragment) onboarding bank steps. */
@RunWith(RobolectricTestRunner.class)
public class BrokerBankTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void banksAreAddedEditedMadeDefaultDeletedAndSavedWithTheStep() throws Exception {
        BrokerNseOnBoardingActivity nse = bankStep();
        SecondOnboardingFragment bank = (SecondOnboardingFragment) step(nse);
        // The first bank added becomes the default, which is why row 0 shows the default mark
        // after both adds. The last two arguments are the account-type and relation spinner
        // positions.
        add(bank, "HDFC0000001", "50100012345678", "HDFC Bank", 0, 2);
        add(bank, "ICIC0000002", "60200012345678", "ICICI Bank", 1, 0);
        assertEquals(2, bank.binding.bankList.getChildCount());
        assertTrue(rowText(bank, 0).contains(bank.getString(R.string.bank_default_mark)));

        // Edit loads the first bank into the form (BankItemClickListener 2); Add writes it back.
        row(bank, 0).findViewById(R.id.btnBankEdit).performClick();
        // The form is filled only after the confirmation dialog's positive button, so the asserts
        // below see the first bank's IFSC, account number and relation position 2.
        confirm();
        assertEquals("HDFC0000001", bank.binding.ifscInput.getText().toString());
        assertEquals("50100012345678", bank.binding.accountNumberInput.getText().toString());
        assertEquals(2, bank.binding.relationSpinner.getSelectedItemPosition());
        // Only the account number changes. Pressing Add while editing replaces that bank rather
        // than appending a third, as the next test checks by index.
        bank.binding.accountNumberInput.setText("50100099999999");
        bank.binding.addButton.performClick();
        ShadowLooper.idleMainLooper();

        // The second becomes the default; then the first is deleted (ActionClickListener 2).
        row(bank, 1).findViewById(R.id.btnBankDefault).performClick();
        ShadowLooper.idleMainLooper();
        // After the default has moved to row 1, deleting row 0 leaves only the second bank, and it
        // is the default, hence defaultAccountFlag Y in the saved body.
        row(bank, 0).findViewById(R.id.btnBankDelete).performClick();
        confirm();
        assertEquals(1, bank.binding.bankList.getChildCount());
        assertTrue(rowText(bank, 0).contains("ICICI Bank"));

        // The id is read before Next, so the save body can be compared with the activity's id at
        // the moment the step was submitted.
        String iin = nse.iinId;
        bank.getView().findViewById(R.id.btnNext).performClick();
        // The save is a round trip to the server, and the next step fragment only appears after
        // the response, so the test polls rather than idling once.
        StartFlowTest.waitFor(() -> step(nse) instanceof BaseSessionFragment);
        // If nothing was sent to that path, last returns an empty object, and getInt then throws
        // instead of yielding a default.
        JSONObject saved = last("/api/nseOnboarding");
        assertEquals(4, saved.getInt("stepNo"));
        assertEquals(iin, saved.getString("iinid"));
        JSONArray banks = saved.getJSONArray("banks");
        assertEquals(1, banks.length());
        assertEquals("60200012345678", banks.getJSONObject(0).getString("accountNo"));
        assertEquals("ICIC0000002", banks.getJSONObject(0).getString("neftOrIfscCode"));
        // The spinner positions chosen in add for this bank (type 1, relation 0) come out as the
        // codes CA and G.
        assertEquals("CA", banks.getJSONObject(0).getString("accountType"));
        assertEquals("G", banks.getJSONObject(0).getString("accountRelation"));
        assertEquals("Y", banks.getJSONObject(0).getString("defaultAccountFlag"));
    }

    @Test
    public void anEditedBankKeepsItsPlaceAndTheOtherRowsStay() throws Exception {
        // Two non-default banks are added, the second is edited from 222 to 333, and then the list
        // must still hold two entries in their original order.
        SecondOnboardingFragment bank = (SecondOnboardingFragment) step(bankStep());
        add(bank, "HDFC0000001", "111", "HDFC Bank", 0, 2);
        add(bank, "ICIC0000002", "222", "ICICI Bank", 0, 2);
        row(bank, 1).findViewById(R.id.btnBankEdit).performClick();
        confirm();
        bank.binding.accountNumberInput.setText("333");
        bank.binding.addButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, bank.accountList.size());
        assertEquals("111", bank.accountList.get(0).getString("accountNo"));
        assertEquals("333", bank.accountList.get(1).getString("accountNo"));
        // The edited bank was never made default, so it keeps the flag N.
        assertEquals("N", bank.accountList.get(1).getString("defaultAccountFlag"));
    }

    @Test
    public void noAccountNumberOrNoBankIsRefused() throws Exception {
        SecondOnboardingFragment bank = (SecondOnboardingFragment) step(bankStep());
        // Only the IFSC is given. Add is refused with the enter-account error on the shared input
        // layout, and accountList stays empty.
        bank.binding.ifscInput.setText("HDFC0000001");
        bank.binding.addButton.performClick();
        assertEquals(bank.getString(R.string.txt_onbsteps_enter_account), String.valueOf(bank.binding.inputLayout.getError()));
        assertTrue(bank.accountList.isEmpty());

        // Counting the saves before Next lets the test prove that Next with no banks sends no
        // request.
        int before = sentCount("/api/nseOnboarding");
        bank.getView().findViewById(R.id.btnNext).performClick();
        ShadowLooper.idleMainLooper();
        // The same input layout now shows the no-bank error, and the container still holds the
        // bank fragment.
        assertEquals(bank.getString(R.string.banklist2_none), String.valueOf(bank.binding.inputLayout.getError()));
        assertEquals(before, sentCount("/api/nseOnboarding"));
        assertTrue(step((BrokerNseOnBoardingActivity) bank.requireActivity()) instanceof SecondOnboardingFragment);
    }

    @Test
    public void bseBankStepReopenedListsTheSavedBanks() throws Exception {
        // Signs in as the seeded broker and opens the BSE onboarding entry from the home.
        BrokerActivity home = StartFlowTest.home(standIn, "broker1", "broker1pass", BrokerActivity.class);
        home.findViewById(R.id.tvBseOnboarding).performClick();
        // A saved onboarding reopened at its bank step (3).
        Intent open = shadowOf(home).getNextStartedActivity().putExtra("stepNo", 3).putExtra("result", "{\"uccid\":\"UCC7001\"}");
        BrokerBseOnBoardingActivity bse = Robolectric.buildActivity(BrokerBseOnBoardingActivity.class, open).setup().get();
        BseBankFragment bank = (BseBankFragment) bse.getSupportFragmentManager().findFragmentById(R.id.bseOnboardingContainer);
        // The bank list fills only after the client-details response, so the test waits for its
        // single entry.
        StartFlowTest.waitFor(() -> bank.bankList.size() == 1);
        assertEquals("30012345678", bank.bankList.get(0).getString("accountNo"));
        // Keeps the last request to the details path. If none arrived, asked stays null and the
        // query assert throws a NullPointerException.
        StandInServer.Received asked = null;
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals("/api/bseClientDetails")) asked = r;
        }
        // The lookup's query carries the uccid taken from the result extra.
        assertEquals("uccid=UCC7001", asked.query);
        android.view.ViewGroup row = (android.view.ViewGroup) bank.binding.rvBankList.getChildAt(0);
        assertTrue(((TextView) row.getChildAt(0)).getText().toString().contains("State Bank of India"));
    }

    private BrokerNseOnBoardingActivity bankStep() {
        return SecondOnboardingTest.toBankStep(standIn);
    }

    /**
     * Fills every form field, selects the spinner positions, presses Add and idles so the new row
     * is drawn.
     */
    private static void add(SecondOnboardingFragment bank, String ifsc, String account, String name, int type, int relation) {
        bank.binding.ifscInput.setText(ifsc);
        bank.binding.accountNumberInput.setText(account);
        bank.binding.bankNameInput.setText(name);
        bank.binding.accountTypeSpinner.setSelection(type);
        bank.binding.relationSpinner.setSelection(relation);
        bank.binding.addButton.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks the positive button of the most recent dialog. A test calls this only after an action
     * that shows a confirmation.
     */
    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static android.view.ViewGroup row(SecondOnboardingFragment bank, int index) {
        return (android.view.ViewGroup) bank.binding.bankList.getChildAt(index);
    }

    /**
     * Joins the row's first two TextViews with a space. The default mark and the bank name are
     * searched for in this text.
     */
    private static String rowText(SecondOnboardingFragment bank, int index) {
        android.view.ViewGroup row = row(bank, index);
        return ((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText();
    }

    /**
     * The fragment currently in the main container, which changes as steps advance.
     */
    private static Fragment step(BrokerNseOnBoardingActivity nse) {
        return nse.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    private JSONObject last(String path) {
        JSONObject body = new JSONObject();
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) body = r.json();
        }
        return body;
    }

    /**
     * Counts the requests received for one path, of any body.
     */
    private int sentCount(String path) {
        int count = 0;
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) count++;
        }
        return count;
    }
}
