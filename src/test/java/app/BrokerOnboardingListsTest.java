/*
 * Exercises onboarding steps whose fields are filled from server lists. The MFU flow runs from the
 * PAN step through joint holding, nominees and banks to FATCA, and the NSE and BSE nominee forms
 * list their states and countries. Navigation reuses helpers from MfuOnboardingTest,
 * OnboardingRequestsTest and BrokerOnboardingTest, and all waiting goes through
 * BrokerHomeTest.waitFor. saved picks the latest MFU save of a given step number from the requests
 * the server received.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OnboardingFormBinding;
import app.databinding.PersonalInfoBrokerMfuBinding;
import app.nominee2.FactaDetailsFragment;
import app.nominee2.JointHolderPersonalInfoFragment;
import app.nominee2.MfuBankFragment;
import app.nominee2.NomineeMfuFragment;

import com.tvs.allwinfinance.R;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** A broker's onboarding steps with lists: the MFU holding mode and FATCA countries, the NSE and BSE nominee forms' states and countries. */
@RunWith(RobolectricTestRunner.class)
public class BrokerOnboardingListsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void mfuJointHoldingAndFatcaAreSaved() throws Exception {
        // openList gives the MFU list screen, and openPanStep opens the PAN step on it. Saving
        // that step shows the joint-holder fragment checked below.
        MfuOnboardingActivity mfu = MfuOnboardingTest.openPanStep(MfuOnboardingTest.openList(standIn).get());
        MfuOnboardingTest.savePanStep(mfu);
        JointHolderPersonalInfoFragment joint = (JointHolderPersonalInfoFragment) MfuOnboardingTest.step(mfu);
        PersonalInfoBrokerMfuBinding b = JointHolderPersonalInfoFragment.bindingOf(joint);
        assertEquals("Next", b.btnNext.getText().toString());
        assertEquals("Previous", b.tvPrevious.getText().toString());

        // The holding modes are listed; the broker picks Joint and the joint holder's fields show.
        Spinner holding = b.spinnerHoldingMode;
        // The holding modes arrive from the server. The test waits for all three before checking
        // that position 1 is Joint.
        BrokerHomeTest.waitFor(() -> holding.getCount() == 3);
        assertEquals("Joint", holding.getItemAtPosition(1));
        holding.setSelection(1, false);
        MfuOnboardingTest.layOut(mfu);
        // The fragment's holding code turns to JO once Joint is selected and the layout has run,
        // and the joint-holder section is then visible.
        BrokerHomeTest.waitFor(() -> "JO".equals(joint.getHoldingCode()));
        assertEquals(android.view.View.VISIBLE, b.layoutJointHolders.getVisibility());

        // The joint holder's PAN is looked up: KYC verified, the name comes from it.
        b.etPanJoint1.setText("ABCPJ1234K");
        // Entering the joint PAN starts a lookup. Its response sets the KYC flag to Y and fills
        // the holder's name.
        BrokerHomeTest.waitFor(() -> "Y".equals(joint.getKycJoint1()));
        assertEquals("RAVI JOINT", b.etNameJoint1.getText().toString());
        b.etDobJoint1.setText("01-01-1985");
        b.etMobileJoint1.setText("9876500000");
        b.etEmailJoint1.setText("ravi@example.com");
        b.btnNext.performClick();
        BrokerHomeTest.waitFor(() -> MfuOnboardingTest.step(mfu) instanceof NomineeMfuFragment);
        // This is the latest save with stepNo 2, and it carries the holding code and the first
        // joint holder's PAN, name and KYC flag.
        JSONObject saved = saved(2);
        assertEquals("JO", saved.getString("holdingCode"));
        assertEquals("ABCPJ1234K", saved.getString("JH1PANNo"));
        assertEquals("RAVI JOINT", saved.getString("JH1Name"));
        assertEquals("Y", saved.getString("JH1KYC"));

        // Nominees, then the banks, lead to FATCA.
        mfu.findViewById(R.id.btnNext).performClick();
        BrokerHomeTest.waitFor(() -> MfuOnboardingTest.step(mfu) instanceof MfuBankFragment);
        // The test waits until the bank step has loaded its bank details before pressing that
        // step's Next.
        BrokerHomeTest.waitFor(() -> ((MfuBankFragment) MfuOnboardingTest.step(mfu)).bankDetailsJson.length() > 0);
        MfuOnboardingTest.step(mfu).getView().findViewById(R.id.btnNext).performClick();
        BrokerHomeTest.waitFor(() -> MfuOnboardingTest.step(mfu) instanceof FactaDetailsFragment);

        // FATCA lists the countries (India preset); Continue saves it as step 5.
        FactaDetailsFragment fatca = (FactaDetailsFragment) MfuOnboardingTest.step(mfu);
        OnboardingFormBinding f = FactaDetailsFragment.getFormBinding(fatca);
        // The test waits for Continue to be enabled before it fills or reads any field.
        BrokerHomeTest.waitFor(() -> f.btnContinue.isEnabled());
        // Three countries are listed, and citizenship is already preset to India.
        assertEquals(3, f.acCountryOfBirth.getAdapter().getCount());
        assertEquals("India", f.acCitizenship.getText().toString());
        // setText with false fills each dropdown without opening its filter popup. The values are
        // taken from the fragment's and the app's own option arrays.
        f.acAddressType.setText(fatca.getAddressType()[0], false);
        f.etPlaceOfBirth.setText("Chennai");
        f.acWealthSource.setText(fatca.getWealthScore()[0], false);
        f.acIncomeSlabs.setText(app.net.ApiUtils.incomeSlabNames[0], false);
        f.acOccupation.setText(app.common.AppConstants.occupationNames[1], false);
        f.btnContinue.performClick();
        // Continue saves step 5. The preset country is sent with the same code for birth country
        // and nationality.
        BrokerHomeTest.waitFor(() -> saved(5) != null);
        JSONObject facta = saved(5);
        assertEquals("Chennai", facta.getString("birthCity"));
        assertEquals("101", facta.getString("birthCountry"));
        assertEquals("101", facta.getString("nationality"));
        // The canid returned for the step 2 save is carried into the FATCA save.
        assertEquals(saved.getString("canid"), facta.getString("canid"));
    }

    @Test
    public void nseNomineeFormListsStatesAndCountries() throws Exception {
        // nseNomineeStep reaches the NSE nominee step, and openNomineeForm opens its form popup.
        onboarding.NomineeFragment nominees = OnboardingRequestsTest.nseNomineeStep(standIn);
        OnboardingRequestsTest.openNomineeForm(nominees);
        AutoCompleteTextView state = nominees.popUpBinding.acNomineeState;
        AutoCompleteTextView country = nominees.popUpBinding.acNomineeCountry;
        // The adapters stay null until their lists arrive, so the test waits for three states and
        // two countries.
        BrokerHomeTest.waitFor(() -> state.getAdapter() != null && state.getAdapter().getCount() == 3);
        BrokerHomeTest.waitFor(() -> country.getAdapter() != null && country.getAdapter().getCount() == 2);
        assertEquals("Karnataka", state.getAdapter().getItem(0));
        assertEquals("Singapore", country.getAdapter().getItem(1));
        assertTrue(country.isEnabled());

        // A tap opens each list.
        state.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(state.isPopupShowing());
    }

    @Test
    public void bseNomineeFormListsCountries() throws Exception {
        BrokerBseOnBoardingActivity bse = BrokerOnboardingTest.openBse(standIn);
        BrokerOnboardingTest.savePanStep(bse);
        BrokerOnboardingTest.savePersonalStep(bse);
        app.listeners.NomineeFragment nominees = (app.listeners.NomineeFragment) BrokerOnboardingTest.step(bse);
        // Turning nomination on shows one nominee row, whose add view opens the form.
        nominees.binding.switchNominee.performClick();
        RecyclerView rows = nominees.binding.rvNominees;
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.llAddNominee).performClick();
        ShadowLooper.idleMainLooper();
        AutoCompleteTextView country = nominees.nomineeFormBinding.acNomineeCountry;
        // The country adapter is filled asynchronously. The test waits for its two entries, with
        // India first.
        BrokerHomeTest.waitFor(() -> country.getAdapter() != null && country.getAdapter().getCount() == 2);
        assertEquals("India", country.getAdapter().getItem(0));
        assertTrue(country.isEnabled());
    }

    /** The latest MFU onboarding save of the given step, or null. */
    private JSONObject saved(int stepNo) {
        // Each request body is parsed afresh. A later match replaces an earlier one, and null
        // means no save of that step was received.
        JSONObject found = null;
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals("/api/brokerOnboardingSave") && r.json().optInt("stepNo") == stepNo) found = r.json();
        }
        return found;
    }
}
