package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.nominee2.NomineeMfuFragment;
import app.onboarding.AccountFragment;
import app.onboarding.FatcaFragment;
import app.onboarding.ProfileFragment;

import com.tvs.allwinfinance.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.onboarding.signature.PreSignatureActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import onboarding.NomineeFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** The client's way into the onboarding wizard: Invest on a fund with an incomplete profile. */
@RunWith(RobolectricTestRunner.class)
public class ClientWizardTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Walks the whole wizard for client2: PAN, joint holders, two nominees, bank with one refused
     * attempt, FATCA, then a cheque upload, signing and document submit, checking each saved body
     * on the way.
     */
    @Test
    public void investWalksEveryStepToTheSubmittedDocuments() throws Exception {
        // Row 0 of the user picker is tapped only if the app opens the picker; otherwise the
        // invest intent leads straight to the wizard.
        OnBoardingActivity wizard = openWizardFromInvest(standIn, "client2", "client2pass");
        // The mobile typed here is the one later expected as JH1MobileNo, because fillJointHolders
        // types the same number into the first holder's box.
        savePanStep(wizard, "Neha Client", "client2@example.com", "9000000005");
        StartFlowTest.waitFor(() -> step(wizard) instanceof ProfileFragment);
        // The holders must be filled before Next is tapped, since Next posts the /api/jointHolder
        // body checked below.
        fillJointHolders(wizard, (ProfileFragment) step(wizard));
        ((ProfileFragment) step(wizard)).binding.btnNextPersonal.performClick();
        StartFlowTest.waitFor(() -> step(wizard) instanceof NomineeFragment);
        // The names, PANs, mobile and email are those typed in fillJointHolders; the holding and
        // relation codes are what the app sends for the spinner rows chosen there (row 1 of each).
        JSONObject holding = sent("/api/jointHolder").get(0);
        assertEquals("IIN5001", holding.getString("canid"));
        assertEquals("JO", holding.getString("holdingCode"));
        assertEquals("Ravi Holder", holding.getString("JH1Name"));
        assertEquals("BCDEF2345G", holding.getString("JH1PANNo"));
        assertEquals("9000000005", holding.getString("JH1MobileNo"));
        assertEquals("S", holding.getString("JH1MobileRelation"));
        assertEquals("CDEFG3456H", holding.getString("JH2PANNo"));
        assertEquals("mira@example.com", holding.getString("JH2Email"));
        assertEquals("F", holding.getString("JH2EmailRelation"));

        // Choosing Yes and the radio2 count gives two nominee rows; the main looper is idled so
        // the list lays out both rows before addNominee reaches them by index.
        NomineeFragment nominees = (NomineeFragment) step(wizard);
        nominees.binding.radioYes.performClick();
        nominees.binding.rgNomineeCount.findViewById(R.id.radio2).performClick();
        ShadowLooper.idleMainLooper();
        addNominee(nominees, 0, "Ravi Kumar", "Son");
        addNominee(nominees, 1, "Lata Kumar", "Mother");
        // Row 1 shows the second nominee's name once its form is saved, so each row keeps its own
        // nominee.
        assertEquals("Lata Kumar", ((TextView) nominees.binding.rvNominees.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
        nominees.binding.btnNomineeNext.performClick();
        StartFlowTest.waitFor(() -> step(wizard) instanceof AccountFragment);
        // The first /api/uccUpdate is the nominee save as step 3; the state and country go out as
        // "KA" and "IN" although the form was given "Karnataka" and "India".
        JSONObject saved = sent("/api/uccUpdate").get(0);
        assertEquals(3, saved.getInt("stepNo"));
        assertEquals("IIN5001", saved.getString("uccid"));
        assertEquals("Ravi Kumar", saved.getString("nominee1Name"));
        assertEquals("Mother", saved.getString("nominee2Relation"));
        assertEquals("KA", saved.getString("nominee2State"));
        assertEquals("IN", saved.getString("nominee1Country"));
        assertEquals("4 Lake View", saved.getString("nominee1Addr1"));
        // Reaching the bank step also swaps the toolbar title to the bank-details string.
        assertEquals(wizard.getString(R.string.toolBar_title_on_boarding_bank_details), ((TextView) wizard.findViewById(R.id.tvToolbarTitle)).getText().toString());

        // The bank step refuses a missing account number, then saves the bank and opens FATCA.
        AccountFragment bank = (AccountFragment) step(wizard);
        // Only the IFSC is filled, so submit should stop at the account-number error.
        bank.binding.etIfsc.setText("HDFC0000001");
        bank.binding.btnSubmitBank.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, bank.binding.tvAccountError.getVisibility());
        // Still one /api/uccUpdate: the refused bank submit posted nothing.
        assertEquals(1, sent("/api/uccUpdate").size());
        // toFatca adds the account number and confirms the prompt, so the second /api/uccUpdate is
        // the bank save as step 4.
        toFatca(wizard);
        saved = sent("/api/uccUpdate").get(1);
        assertEquals(4, saved.getInt("stepNo"));
        assertEquals("IIN5001", saved.getString("uccid"));
        assertEquals("50100012345678", saved.getJSONObject("banks").getJSONObject("bank1").getString("accountNo"));
        assertEquals("HDFC0000001", saved.getJSONObject("banks").getJSONObject("bank1").getString("ifscCode"));
        assertTrue(step(wizard) instanceof FatcaFragment);

        // The second FATCA option is the politically exposed choice; the label check guards
        // against picking the wrong radio by id.
        RadioButton politicallyExposed = wizard.findViewById(R.id.rbSecondOption);
        assertEquals("Politically exposed person", politicallyExposed.getText().toString());
        ActivityController<DocSubmitActivity> shown = toDocuments(wizard, politicallyExposed);
        // The FATCA body sends that choice as "Y" together with the onboarding id under bseid.
        JSONObject fatca = sent("/api/bseFatca").get(0);
        assertEquals("Y", fatca.getString("politicallyExposed"));
        assertEquals("IIN5001", fatca.getString("bseid"));
        // The document screen asks for the document list with the same id as a query parameter, so
        // the test waits until that request shows up.
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return received("/api/bseDocuments") != null; });
        assertTrue(received("/api/bseDocuments").query.contains("bseid=IIN5001"));

        // A cheque uploaded before signing stays submitted; Submit sends the documents with the id.
        DocSubmitActivity docs = shown.get();
        RecyclerView list = docs.findViewById(R.id.rvChequeList);
        // The cheque list is loaded from the server, so the test waits until its single row exists
        // before tapping it.
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return list.getChildCount() == 1; });
        uploadCheque(docs, list);
        // The cheque row reads "Submitted" after upload, and still does after sign brings the
        // screen back with a new intent.
        assertEquals("Submitted", status(list));
        sign(shown);
        assertEquals("Signature Uploaded Successfully", ((TextView) docs.findViewById(R.id.tvSignatureStatus)).getText().toString());
        assertEquals("Submitted", status(list));
        // Submit posts /api/bseDocSubmit with the id and the cheque file name, which begins with
        // "cheque-".
        docs.findViewById(R.id.btnSubmit).performClick();
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return received("/api/bseDocSubmit") != null; });
        JSONObject submitted = sent("/api/bseDocSubmit").get(0);
        assertEquals("IIN5001", submitted.getString("bseid"));
        assertTrue(submitted.getString("chequeName").startsWith("cheque-"));
    }

    /**
     * client6 onboards on MFU; its saved answers reopen the wizard at the nominee step, one
     * nominee is added and Submit saves step 3 before the bank step opens.
     */
    @Test
    public void canInvestorAddsANomineeThatTheWizardSavesBeforeTheBank() throws Exception {
        // client6 onboards on MFU (type 3); its saved onboarding (row 2 of the picker) reopens at the nominee step.
        OnBoardingActivity wizard = investFrom(StartFlowTest.home(standIn, "client6", "client6pass", ClientActivity.class), 2);
        StartFlowTest.waitFor(() -> step(wizard) instanceof NomineeMfuFragment);
        NomineeMfuFragment nominees = (NomineeMfuFragment) step(wizard);
        // The fragment loads the saved nominee answer from /api/mfuNomineeClient with the CAN id,
        // and ticks Yes once that reply is handled.
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return nominees.requireBinding().rbNomineeYes.isChecked(); });
        assertTrue(received("/api/mfuNomineeClient").query.contains("canid=CAN6001"));
        assertEquals(View.VISIBLE, nominees.requireBinding().layoutNominees.getVisibility());

        // Add opens the nominee form dialog; its country list loads from the server, so the test
        // waits until the country codes include "India".
        nominees.requireBinding().btnAddNominee.performClick();
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return nominees.getCountryCodes().containsKey("India"); });
        nominees.popUpBinding.etNomineeName.setText("Ravi Kumar");
        // Relation and ID proof go through pick so their item-click listeners run; the country is
        // only set as text, and its code comes from the loaded country map.
        pick(nominees.popUpBinding.acNomineeRelation, "Son");
        nominees.popUpBinding.etNomineeDOB.setText("05-03-1990");
        nominees.popUpBinding.etNomineePercent.setText("100");
        nominees.popUpBinding.etNomineeEmail.setText("ravi@example.com");
        nominees.popUpBinding.etNomineeMobile.setText("9000000010");
        nominees.popUpBinding.etNomineeAddressLine1.setText("4 Lake View");
        nominees.popUpBinding.etNomineeCity.setText("Bengaluru");
        nominees.popUpBinding.etNomineePincode.setText("560001");
        nominees.popUpBinding.acNomineeCountry.setText("India", false);
        pick(nominees.popUpBinding.acIdProof, "PAN");
        nominees.popUpBinding.etNomineePanProof.setText("BCDEF2345G");
        // The dialog is captured before its submit so the test can check that a valid form closes
        // it.
        Dialog form = ShadowDialog.getLatestDialog();
        nominees.popUpBinding.btnSubmit.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(form.isShowing());
        assertEquals(1, nominees.requireBinding().rvNominee.getChildCount());

        // Submit: the wizard saves the nominees as step 3 of the CAN and opens the bank step.
        nominees.requireBinding().btnSubmit.performClick();
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return step(wizard) instanceof AccountFragment; });
        JSONObject saved = sent("/api/uccUpdate").get(0);
        assertEquals(3, saved.getInt("stepNo"));
        assertEquals("CAN6001", saved.getString("canid"));
        assertEquals("CAN6001", saved.getString("uccid"));
        assertEquals("Y", saved.getString("nomOptFlag"));
        JSONArray sentNominees = saved.getJSONArray("nominees");
        assertEquals(1, sentNominees.length());
        assertEquals("Ravi Kumar", sentNominees.getJSONObject(0).getString("nomineeName"));
        assertEquals("SO", sentNominees.getJSONObject(0).getString("relation"));
        assertEquals("IN", sentNominees.getJSONObject(0).getString("nomineeCountry"));
        assertEquals("PA", sentNominees.getJSONObject(0).getString("nomineeIdType"));
        assertEquals(wizard.getString(R.string.toolBar_title_on_boarding_bank_details), ((TextView) wizard.findViewById(R.id.tvToolbarTitle)).getText().toString());
    }

    /**
     * On the NFO list, a row's Invest fetches the investor profile and the onboarding users; with
     * only one user the app skips the picker and opens the wizard directly.
     */
    @Test
    public void nfoListInvestOpensTheWizardForTheOnlyOnboardingUser() {
        ClientActivity home = StartFlowTest.home(standIn, "client2", "client2pass", ClientActivity.class);
        home.findViewById(R.id.cl_nfo).performClick();
        NfoActivity nfo = Robolectric.buildActivity(NfoActivity.class, StartFlowTest.awaitStarted(home)).setup().get();
        RecyclerView funds = nfo.findViewById(R.id.rvNfo);
        StartFlowTest.waitFor(() -> funds.getChildCount() > 0);
        // The row's Invest: the investor's profile, then the onboarding users; one user opens the wizard.
        ((ViewGroup) funds.getChildAt(0)).getChildAt(1).performClick();
        Intent open = StartFlowTest.awaitStarted(nfo);
        assertEquals(OnBoardingActivity.class.getName(), open.getComponent().getClassName());
        // The profile request is sent with the investor uid and the onboarding request with the
        // application id; the wizard's bundle then carries that same appid.
        assertTrue(received("/api/investorProfile").query.contains("investorUid=C1002"));
        assertTrue(received("/api/onboarding").query.contains("appid=APP5001"));
        OnBoardingActivity wizard = Robolectric.buildActivity(OnBoardingActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        // The wizard opens on its first step, the PAN step, going by its toolbar title.
        assertEquals(wizard.getString(R.string.toolBar_title_on_boarding_pan), ((TextView) wizard.findViewById(R.id.tvToolbarTitle)).getText().toString());
        assertEquals("APP5001", wizard.getBundle().getString("appid"));
    }

    /**
     * Signs in from the launcher, opens the NFO tile of the client home, a fund's fact sheet, taps
     * Invest and, when the app opens the user picker, taps its first row: the wizard built from the
     * intent the app started.
     */
    static OnBoardingActivity openWizardFromInvest(StandInRule standIn, String user, String password) {
        // Always takes row 0 of the picker, which suits users whose first onboarding is the one
        // wanted.
        return investFrom(StartFlowTest.home(standIn, user, password, ClientActivity.class), 0);
    }

    /** From the client home: the NFO tile, a fund's fact sheet, Invest, and row [row] of the user picker if the app opens it. */
    static OnBoardingActivity investFrom(ClientActivity home, int row) {
        // The NFO list is built from the intent the home tile started, so the tile click must come
        // first.
        home.findViewById(R.id.cl_nfo).performClick();
        NfoActivity nfo = Robolectric.buildActivity(NfoActivity.class, StartFlowTest.awaitStarted(home)).setup().get();
        RecyclerView funds = nfo.findViewById(R.id.rvNfo);
        StartFlowTest.waitFor(() -> funds.getChildCount() > 0);
        ((ViewGroup) funds.getChildAt(0)).getChildAt(0).performClick();
        FactSheetActivity sheet = Robolectric.buildActivity(FactSheetActivity.class, StartFlowTest.awaitStarted(nfo)).setup().get();
        ShadowLooper.idleMainLooper();
        sheet.findViewById(R.id.btnInvest).performClick();
        // The intent is read before idling; idling then lets the profile reply be handled so its
        // progress dialog is closed by the time of the check below.
        Intent next = StartFlowTest.awaitStarted(sheet);
        // The investor profile's progress closes once its reply is handled.
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        // The picker appears only for some users; row must be below the number of rows loaded, so
        // the wait needs more than row children.
        if (SelectOnBoardingUserActivity.class.getName().equals(next.getComponent().getClassName())) {
            SelectOnBoardingUserActivity picker = Robolectric.buildActivity(SelectOnBoardingUserActivity.class, next).setup().get();
            RecyclerView users = picker.findViewById(R.id.rvSelectUser);
            StartFlowTest.waitFor(() -> users.getChildCount() > row);
            users.getChildAt(row).performClick();
            next = StartFlowTest.awaitStarted(picker);
        }
        // Whichever path was taken, the chain has to end at the wizard; the final idle lets its
        // first step finish loading before the caller uses it.
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        OnBoardingActivity wizard = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return wizard;
    }

    /**
     * Fills the PAN step with a fixed birth date and PAN, submits, then taps Verify once it
     * appears; it returns without waiting for the next step, so callers wait themselves.
     */
    static void savePanStep(OnBoardingActivity wizard, String name, String email, String mobile) {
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
        // Each nominee row has its own add control; the form's states and countries arrive from
        // the server, hence the wait below.
        nominees.binding.rvNominees.getChildAt(row).findViewById(R.id.llAddNominee).performClick();
        // The form is ready when its progress layout is gone and the fragment's fieldValues and
        // fieldErrors maps hold the "Karnataka" and "India" keys that the form's state and country
        // entries depend on.
        StartFlowTest.waitFor(() -> nominees.popUpBinding.progressLayout.getVisibility() == View.GONE
                && nominees.fieldValues.containsKey("Karnataka") && nominees.fieldErrors.containsKey("India"));
        Dialog form = ShadowDialog.getLatestDialog();
        nominees.popUpBinding.etNomineeName.setText(name);
        // setText with false fills the box without filtering or showing its drop-down; unlike
        // pick, no item-click listener runs.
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
        // A form that passes the checks closes its dialog; the idle lets that happen before the
        // assertion.
        nominees.popUpBinding.btnNomSave.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(form.isShowing());
    }

    /** Taps [item] in the drop-down list of [box]. */
    private static void pick(AutoCompleteTextView box, String item) {
        // A throwaway ListView over the box's adapter gives both the offered items and a parent
        // view to hand to the listener.
        ListView list = new ListView(box.getContext());
        list.setAdapter((android.widget.ListAdapter) box.getAdapter());
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i))) {
                // The text is set first, then the listener is called as a tap on row i, passing i
                // as both position and id; the box must already have a listener set.
                box.setText(item, false);
                box.getOnItemClickListener().onItemClick(list, null, i, i);
                return;
            }
        }
        // Fails when no offered item equals item, naming what was asked for.
        throw new AssertionError(item + " not offered");
    }

    /** Picks a joint holding with the second holder's relation and fills both holders' boxes. */
    private static void fillJointHolders(OnBoardingActivity wizard, ProfileFragment personal) {
        // The spinners hand their selected row view to their listeners once laid out, as on a device.
        View root = wizard.getWindow().getDecorView();
        // Measures and lays out the whole window at 1080 by 1920 exactly, so the spinners have
        // laid-out rows to hand over.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Row 1 of each spinner is chosen without animation; idling runs the selection callbacks,
        // which should reveal the first joint holder's view.
        personal.binding.spinnerHoldingType.setSelection(1, false);
        personal.binding.spinnerRelation2.setSelection(1, false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, personal.binding.jointHolderView1.getVisibility());
        personal.binding.etJh1Name.setText("Ravi Holder");
        personal.binding.etJh1Pan.setText("BCDEF2345G");
        personal.binding.etJh1Mobile.setText("9000000005");
        personal.binding.etJh2Name.setText("Mira Holder");
        personal.binding.etJh2Pan.setText("CDEFG3456H");
        personal.binding.etJh2Email.setText("mira@example.com");
    }

    /** Fills the bank step, submits it and continues from the step four prompt to FATCA. */
    private static void toFatca(OnBoardingActivity wizard) {
        AccountFragment bank = (AccountFragment) step(wizard);
        bank.binding.etAccountNo.setText("50100012345678");
        bank.binding.btnSubmitBank.performClick();
        // Waits for a dialog carrying btn_continue, the step four prompt shown after a successful
        // bank save.
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue) != null; });
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();
        // Continue on that prompt opens the FATCA step; the idle lets the fragment swap finish.
        ShadowLooper.idleMainLooper();
    }

    /** Picks a FATCA option, submits and opens the document step the saved reply starts. */
    static ActivityController<DocSubmitActivity> toDocuments(OnBoardingActivity wizard, View option) {
        option.performClick();
        ShadowLooper.idleMainLooper();
        wizard.findViewById(R.id.btnSubmitFatca).performClick();
        // The wizard finishes once the FATCA reply is handled; the document screen is then built
        // from the activity it started.
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return wizard.isFinishing(); });
        ActivityController<DocSubmitActivity> docs = Robolectric.buildActivity(DocSubmitActivity.class, shadowOf(wizard).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        // Returns the controller, not the activity, so sign can later hand the same instance a new
        // intent.
        return docs;
    }

    /** Taps the cheque row, picks a picture, submits it and hands the upload's result back to the document step. */
    static void uploadCheque(DocSubmitActivity docs, RecyclerView list) {
        // Tapping the cheque row starts the upload screen; the same intent is kept to route the
        // result back later.
        list.getChildAt(0).performClick();
        Intent upload = shadowOf(docs).getNextStartedActivity();
        ChequeUploadActivity cheque = Robolectric.buildActivity(ChequeUploadActivity.class, upload).setup().get();
        cheque.binding.chequeImage.performClick();
        Intent pick = shadowOf(cheque).getNextStartedActivity();
        // A 20 by 10 PNG is registered under a content URI so the upload screen can read real
        // image bytes when it opens the picked picture.
        Uri picture = Uri.parse("content://media/cheque.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(cheque.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        // Plays the picker's result back with that URI as if a picture had been chosen.
        shadowOf(cheque).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        cheque.binding.btnSubmit.performClick();
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return cheque.isFinishing(); });
        // The upload screen's result code and data are passed to the document screen as the answer
        // to its original upload request.
        shadowOf(docs).receiveResult(upload, shadowOf(cheque).getResultCode(), shadowOf(cheque).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Signs on screen; clear top and single top bring the open document screen back with the new intent. */
    static void sign(ActivityController<DocSubmitActivity> shown) {
        DocSubmitActivity docs = shown.get();
        // The document screen leads to a pre-signature screen, then to on-screen signing; each is
        // built from the intent its parent started.
        docs.findViewById(R.id.ivSignatureUpload).performClick();
        Activity pre = Robolectric.buildActivity(PreSignatureActivity.class, shadowOf(docs).getNextStartedActivity()).setup().get();
        pre.findViewById(R.id.btnSignOnScreen).performClick();
        SignatureUploadActivity sign = Robolectric.buildActivity(SignatureUploadActivity.class, shadowOf(pre).getNextStartedActivity()).setup().get();
        sign.findViewById(R.id.btnSaveSignature).performClick();
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return sign.isFinishing(); });
        Intent back = shadowOf(sign).getNextStartedActivity();
        assertEquals(DocSubmitActivity.class.getName(), back.getComponent().getClassName());
        // The mask keeps only the two flags, so the check passes when both are set whatever else
        // the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // Delivering the intent to the existing controller mirrors single top: the open document
        // screen receives it instead of a new one being built.
        shown.newIntent(back);
        ShadowLooper.idleMainLooper();
    }

    private static String status(RecyclerView list) {
        // The status is the second child of the first row of the cheque list.
        return ((TextView) ((LinearLayout) list.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    /**
     * Returns the first request to path, or null if none has arrived yet, which is why the waits
     * above compare it with null.
     */
    private StandInServer.Received received(String path) {
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) return r;
        }
        return null;
    }

    /**
     * The current wizard step is the fragment in the main container, or null before one is added.
     */
    private static Fragment step(OnBoardingActivity wizard) {
        return wizard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    /**
     * Collects every JSON body sent to path in arrival order; an empty list means none.
     */
    private List<JSONObject> sent(String path) {
        List<JSONObject> bodies = new ArrayList<>();
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) bodies.add(r.json());
        }
        return bodies;
    }
}
