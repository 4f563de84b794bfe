package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.AccountFragment;
import app.onboarding.ProfileFragment;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;
import java.util.List;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.KycActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import onboarding.NomineeFragment;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** The client's way into the onboarding wizard: Invest on a fund with an incomplete profile. */
@RunWith(RobolectricTestRunner.class)
public class ClientWizardTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void investGoesThroughPanPersonalAndTwoNomineesToTheBankStep() throws Exception {
        OnBoardingActivity wizard = openWizardFromInvest(standIn, "client2", "client2pass");
        savePanStep(wizard, "Neha Client", "client2@example.com", "9000000005");
        StartFlowTest.waitFor(() -> step(wizard) instanceof ProfileFragment);
        ((ProfileFragment) step(wizard)).binding.btnNextPersonal.performClick();
        StartFlowTest.waitFor(() -> step(wizard) instanceof NomineeFragment);

        NomineeFragment nominees = (NomineeFragment) step(wizard);
        nominees.binding.radioYes.performClick();
        nominees.binding.rgNomineeCount.findViewById(R.id.radio2).performClick();
        ShadowLooper.idleMainLooper();
        addNominee(nominees, 0, "Ravi Kumar", "Son");
        addNominee(nominees, 1, "Lata Kumar", "Mother");
        assertEquals("Lata Kumar", ((TextView) nominees.binding.rvNominees.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
        nominees.binding.btnNomineeNext.performClick();

        StartFlowTest.waitFor(() -> step(wizard) instanceof AccountFragment);
        JSONObject saved = sent("/api/uccUpdate").get(0);
        assertEquals(3, saved.getInt("stepNo"));
        assertEquals("IIN5001", saved.getString("uccid"));
        assertEquals("Ravi Kumar", saved.getString("nominee1Name"));
        assertEquals("Mother", saved.getString("nominee2Relation"));
        assertEquals("KA", saved.getString("nominee2State"));
        assertEquals("IN", saved.getString("nominee1Country"));
        assertEquals(wizard.getString(R.string.toolBar_title_on_boarding_bank_details), ((TextView) wizard.findViewById(R.id.tvToolbarTitle)).getText().toString());
    }

    @Test
    public void investorWithoutKycReachesVideoKycFromInvest() throws Exception {
        OnBoardingActivity wizard = openWizardFromInvest(standIn, "client3", "client3pass");
        savePanStep(wizard, "Ravi Client", "client3@example.com", "9000000003");
        Intent open = StartFlowTest.awaitStarted(wizard);
        assertEquals(KycActivity.class.getName(), open.getComponent().getClassName());
        KycActivity kyc = Robolectric.buildActivity(KycActivity.class, open).setup().get();
        assertEquals("https://localhost/videokyc/session/IIN5001", shadowOf(kyc.webView).getLastLoadedUrl());
    }

    /**
     * Signs in from the launcher, opens the NFO tile of the client home, a fund's fact sheet, taps
     * Invest and, when the app opens the user picker, taps its first row: the wizard built from the
     * intent the app started.
     */
    static OnBoardingActivity openWizardFromInvest(StandInRule standIn, String user, String password) {
        return investFrom(StartFlowTest.home(standIn, user, password, ClientActivity.class), 0);
    }

    /** From the client home: the NFO tile, a fund's fact sheet, Invest, and row [row] of the user picker if the app opens it. */
    static OnBoardingActivity investFrom(ClientActivity home, int row) {
        home.findViewById(R.id.cl_nfo).performClick();
        NfoActivity nfo = Robolectric.buildActivity(NfoActivity.class, StartFlowTest.awaitStarted(home)).setup().get();
        RecyclerView funds = nfo.findViewById(R.id.rvNfo);
        StartFlowTest.waitFor(() -> funds.getChildCount() > 0);
        ((ViewGroup) funds.getChildAt(0)).getChildAt(0).performClick();
        FactSheetActivity sheet = Robolectric.buildActivity(FactSheetActivity.class, StartFlowTest.awaitStarted(nfo)).setup().get();
        ShadowLooper.idleMainLooper();
        sheet.findViewById(R.id.btnInvest).performClick();
        Intent next = StartFlowTest.awaitStarted(sheet);
        if (SelectOnBoardingUserActivity.class.getName().equals(next.getComponent().getClassName())) {
            SelectOnBoardingUserActivity picker = Robolectric.buildActivity(SelectOnBoardingUserActivity.class, next).setup().get();
            RecyclerView users = picker.findViewById(R.id.rvSelectUser);
            StartFlowTest.waitFor(() -> users.getChildCount() > row);
            users.getChildAt(row).performClick();
            next = StartFlowTest.awaitStarted(picker);
        }
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        OnBoardingActivity wizard = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return wizard;
    }

    private static void savePanStep(OnBoardingActivity wizard, String name, String email, String mobile) {
        ((EditText) wizard.findViewById(R.id.etName)).setText(name);
        ((EditText) wizard.findViewById(R.id.etEmail)).setText(email);
        ((EditText) wizard.findViewById(R.id.etMobile)).setText(mobile);
        ((EditText) wizard.findViewById(R.id.etDob)).setText("15-08-1990");
        ((EditText) wizard.findViewById(R.id.etPan)).setText("ABCDE1234F");
        wizard.findViewById(R.id.btnSubmit).performClick();
        StartFlowTest.waitFor(() -> wizard.findViewById(R.id.btnVerify).getVisibility() == View.VISIBLE);
        wizard.findViewById(R.id.btnVerify).performClick();
    }

    /** Taps the nominee row's "add", fills the form once its states and countries have answered, and saves it. */
    private static void addNominee(NomineeFragment nominees, int row, String name, String relation) {
        nominees.binding.rvNominees.getChildAt(row).findViewById(R.id.llAddNominee).performClick();
        StartFlowTest.waitFor(() -> nominees.popUpBinding.progressLayout.getVisibility() == View.GONE
                && nominees.fieldValues.containsKey("Karnataka") && nominees.fieldErrors.containsKey("India"));
        Dialog form = ShadowDialog.getLatestDialog();
        nominees.popUpBinding.etNomineeName.setText(name);
        nominees.popUpBinding.acNomineeRelation.setText(relation, false);
        nominees.popUpBinding.etNomineeDob.setText("05-03-1960");
        nominees.popUpBinding.etNomineePercent.setText("50");
        nominees.popUpBinding.etNomineeEmail.setText("nominee@example.com");
        nominees.popUpBinding.etNomineeMobile.setText("9000000010");
        nominees.popUpBinding.etNomineeAddressLine1.setText("4 Lake View");
        nominees.popUpBinding.etNomineeCity.setText("Bengaluru");
        nominees.popUpBinding.etNomineePincode.setText("560001");
        nominees.popUpBinding.acNomineeState.setText("Karnataka", false);
        nominees.popUpBinding.acNomineeCountry.setText("India", false);
        nominees.popUpBinding.acIdProof.setText("PAN", false);
        nominees.popUpBinding.btnNomSave.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(form.isShowing());
    }

    private static Fragment step(OnBoardingActivity wizard) {
        return wizard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    private List<JSONObject> sent(String path) {
        List<JSONObject> bodies = new ArrayList<>();
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) bodies.add(r.json());
        }
        return bodies;
    }
}
