/*
 * Drives a broker's BSE onboarding of a client from the broker home through the PAN, personal,
 * nominee and bank steps. It checks each bseSaveDetails body and the document activity started at
 * the end, plus the checks on PAN verification, date formats, a minor's date of birth and nominee
 * shares. The static helpers openBse, savePanStep, savePersonalStep, fillNominee, step and waitFor
 * are reused by other tests in the order open, PAN, personal, nominee. sent lists the save bodies
 * in arrival order, so index i is the i-th save.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import app.listeners.BseBankFragment;
import app.listeners.BsePersonalInfoFragment;
import app.listeners.NomineeFragment;

import com.tvs.allwinfinance.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** A broker onboards a client on BSE from the broker home. */
@RunWith(RobolectricTestRunner.class)
public class BrokerOnboardingTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void bseStepsSaveAndLeadToDocuments() throws Exception {
        BrokerBseOnBoardingActivity bse = openBse(standIn);
        savePanStep(bse);
        // The first save is step 0. The date typed as 15-08-1990 is sent as 1990-08-15, and the
        // name is the one filled by the PAN lookup.
        JSONObject pan = sent("/api/bseSaveDetails").get(0);
        assertEquals(0, pan.getInt("stepNo"));
        assertEquals("ABCDE1234F", pan.getString("firstHolderPAN"));
        assertEquals("1990-08-15", pan.getString("dob"));
        assertEquals("ASHA CLIENT", pan.getString("investorName"));

        savePersonalStep(bse);
        JSONObject personal = sent("/api/bseSaveDetails").get(1);
        assertEquals(1, personal.getInt("stepNo"));
        // The personal save carries uccid UCC5001, which the test never types, so it comes from
        // the server's reply to the earlier save.
        assertEquals("UCC5001", personal.getString("uccid"));
        assertEquals("12 MG Road", personal.getString("address1"));
        assertEquals("400001", personal.getString("pincode"));

        // The nominee step's save (no nomination) leads to the bank step, whose save carries the
        // saved uccid on to document submission.
        ((NomineeFragment) step(bse)).binding.btnBack.performClick();
        waitFor(() -> step(bse) instanceof BseBankFragment);
        JSONObject nominee = sent("/api/bseSaveDetails").get(2);
        assertEquals(2, nominee.getInt("stepNo"));
        assertEquals("N", nominee.getString("nominationOpt"));
        assertEquals("UCC5001", nominee.getString("uccid"));
        OnboardingBankTest.addBank(bse, "HDFC0001234", "HDFC Bank", "50100123456");
        bse.findViewById(R.id.btnNext).performClick();
        // The one-element array lets the lambda keep the intent it polled, because
        // getNextStartedActivity removes each intent it returns.
        Intent[] docs = new Intent[1];
        waitFor(() -> (docs[0] = shadowOf(bse).getNextStartedActivity()) != null);
        // The fourth save is step 3. The document activity receives the saved uccid as its bseid
        // extra.
        assertEquals(3, sent("/api/bseSaveDetails").get(3).getInt("stepNo"));
        assertEquals(BrokerBse_DocSubmitActivity.class.getName(), docs[0].getComponent().getClassName());
        assertEquals("UCC5001", docs[0].getStringExtra("bseid"));
    }

    @Test
    public void unverifiedPanIsNotSaved() throws Exception {
        BrokerBseOnBoardingActivity bse = openBse(standIn);
        // Next is pressed before any PAN has been verified. The error is shown and no save request
        // is sent.
        bse.findViewById(R.id.btnNext).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(bse.getString(R.string.txt_verify_pan_first), ((android.widget.TextView) bse.findViewById(R.id.tvErrorPan)).getText().toString());
        assertTrue(sent("/api/bseSaveDetails").isEmpty());
    }

    @Test
    public void panStepSavesTypedEmail() throws Exception {
        BrokerBseOnBoardingActivity bse = openBse(standIn);
        savePanStep(bse);
        assertEquals("asha@example.com", sent("/api/bseSaveDetails").get(0).getString("email"));
    }

    @Test
    public void adultMinorDobIsRefused() {
        BrokerBseOnBoardingActivity bse = openBse(standIn);
        // A date 18 years and 15 days before today is past the 18th birthday, so the minor error
        // appears as soon as the text is set, without pressing Next.
        Calendar dob = Calendar.getInstance();
        dob.add(Calendar.YEAR, -18);
        dob.add(Calendar.DAY_OF_MONTH, -15);
        ((EditText) bse.findViewById(R.id.etMinorDob)).setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(dob.getTime()));
        assertEquals("Minor DOB should be less than 18 years", ((android.widget.TextView) bse.findViewById(R.id.tvErrorMinorDob)).getText().toString());
    }

    @Test
    public void slashedDobShowsTheDobError() {
        BrokerBseOnBoardingActivity bse = openBse(standIn);
        ((EditText) bse.findViewById(R.id.etDob)).setText("15/08/1990");
        assertEquals(bse.getString(R.string.ivalid_dob), ((android.widget.TextView) bse.findViewById(R.id.tvErrorDob)).getText().toString());
    }

    @Test
    public void editedNomineeShareCountsTheOtherNominees() throws Exception {
        BrokerBseOnBoardingActivity bse = openBse(standIn);
        savePanStep(bse);
        savePersonalStep(bse);
        NomineeFragment nominees = (NomineeFragment) step(bse);
        nominees.binding.switchNominee.performClick();
        // Choosing two nominees gives two rows. Each is filled at 50, for a total of 100.
        nominees.binding.rgNomineeCount.check(R.id.radio2);
        waitFor(() -> nominees.binding.rvNominees.getChildCount() == 2);
        fillNominee(nominees, nominees.binding.rvNominees.getChildAt(0).findViewById(R.id.llAddNominee), "50");
        fillNominee(nominees, nominees.binding.rvNominees.getChildAt(1).findViewById(R.id.llAddNominee), "50");
        // Raising the first share to 60 makes 110 with the second one's 50.
        fillNominee(nominees, nominees.binding.rvNominees.getChildAt(0).findViewById(R.id.ivEdit), "60");
        assertEquals("50", nominees.nomineeAdapter.nomineeList.get(0).optString("percent"));
    }

    /** Opens the nominee form with the given row view, fills it (PAN as proof) and saves it. */
    static void fillNominee(NomineeFragment nominees, View opener, String percent) {
        // The opener is either a row's add view or its edit icon. Both fill the same shared form
        // binding.
        opener.performClick();
        ShadowLooper.idleMainLooper();
        app.databinding.AutoCompletePopupBinding form = nominees.nomineeFormBinding;
        form.etNomineeName.setText("Ravi Kumar");
        form.acNomineeRelation.setText("Son", false);
        form.etNomineePercent.setText(percent);
        form.etNomineeEmail.setText("ravi@example.com");
        form.etNomineeMobile.setText("9000000010");
        form.etNomineeAddressLine1.setText("4 Lake View");
        form.etNomineeCity.setText("Mumbai");
        form.etNomineePincode.setText("400001");
        form.acNomineeCountry.setText("India", false);
        form.acIdProof.setText("PAN", false);
        // The listener is called directly with position 0 to pick the first proof type, because
        // setText with false does not fire it. The PAN proof field is filled after that choice.
        form.acIdProof.getOnItemClickListener().onItemClick(null, null, 0, 0);
        form.etNomineePanProof.setText("BCDEF2345G");
        form.btnSave.performClick();
        ShadowLooper.idleMainLooper();
    }

    static Fragment step(BrokerBseOnBoardingActivity bse) {
        return bse.getSupportFragmentManager().findFragmentById(R.id.bseOnboardingContainer);
    }

    /** The PAN step filled (its name comes from the PAN lookup); Next saves it and opens the personal step. */
    static void savePanStep(BrokerBseOnBoardingActivity bse) {
        ((EditText) bse.findViewById(R.id.etPanNumber)).setText("ABCDE1234F");
        // The name field is filled by the PAN lookup's response, so the test waits for it before
        // typing the other fields.
        waitFor(() -> ((EditText) bse.findViewById(R.id.etNameAsInpan)).getText().toString().equals("ASHA CLIENT"));
        ((EditText) bse.findViewById(R.id.etFatherHusbandName)).setText("Mohan Client");
        ((EditText) bse.findViewById(R.id.etDob)).setText("15-08-1990");
        ((EditText) bse.findViewById(R.id.etEmail)).setText("asha@example.com");
        // Next is pressed only once the ARN spinner holds both of its entries from the server.
        waitFor(() -> ((Spinner) bse.findViewById(R.id.spArnCode)).getCount() == 2);
        bse.findViewById(R.id.btnNext).performClick();
        waitFor(() -> step(bse) instanceof BsePersonalInfoFragment);
    }

    /** The personal step's address; Next saves it and opens the nominee step. */
    static void savePersonalStep(BrokerBseOnBoardingActivity bse) {
        // The state spinner fills from the server, and the address is typed only after it has
        // items.
        waitFor(() -> ((Spinner) bse.findViewById(R.id.spinnerState)).getCount() > 0);
        ((EditText) bse.findViewById(R.id.etAddress1)).setText("12 MG Road");
        ((EditText) bse.findViewById(R.id.etPincode)).setText("400001");
        ((EditText) bse.findViewById(R.id.etCity)).setText("Mumbai");
        // Idling lets the work posted by the typed fields run before Next is pressed.
        ShadowLooper.idleMainLooper();
        step(bse).getView().findViewById(R.id.btnNext).performClick();
        waitFor(() -> step(bse) instanceof NomineeFragment);
    }

    /**
     * Performs the same domain and login sign-in as BrokerHomeTest.brokerSignIn, then takes the
     * intent started by the home's BSE entry to build the onboarding activity.
     */
    static BrokerBseOnBoardingActivity openBse(StandInRule standIn) {
        Activity domain = Robolectric.buildActivity(DomainActivity.class).setup().get();
        ((EditText) domain.findViewById(R.id.etDomain)).setText(standIn.domain());
        domain.findViewById(R.id.btnContinue).performClick();
        Activity login = Robolectric.buildActivity(LoginActivity.class, StartFlowTest.awaitStarted(domain)).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText("broker1");
        ((EditText) login.findViewById(R.id.etPassword)).setText("broker1pass");
        login.findViewById(R.id.btnLogin).performClick();
        BrokerActivity home = Robolectric.buildActivity(BrokerActivity.class, StartFlowTest.awaitStarted(login)).setup().get();
        home.findViewById(R.id.tvBseOnboarding).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        BrokerBseOnBoardingActivity bse = Robolectric.buildActivity(BrokerBseOnBoardingActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        return bse;
    }

    /**
     * Parses the body of every request to the path, in the order received.
     */
    List<JSONObject> sent(String path) {
        List<JSONObject> bodies = new ArrayList<>();
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) bodies.add(r.json());
        }
        return bodies;
    }

    /**
     * This copy has no final assertion. On timeout it returns silently, and the caller's next step
     * or assert is what fails.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
