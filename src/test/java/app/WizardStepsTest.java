package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.UserSession;
import app.onboarding.AccountFragment;
import app.onboarding.FatcaFragment;
import app.onboarding.ProfileFragment;

import com.tvs.allwinfinance.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.onboarding.signature.PreSignatureActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;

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

/** The client wizard's personal, bank, FATCA and document steps (seeded investor: onboarding type 0). */
@RunWith(RobolectricTestRunner.class)
public class WizardStepsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void personalStepSendsTheJointHolders() throws Exception {
        OnBoardingActivity wizard = ClientWizardTest.openWizardFromInvest(standIn, "client2", "client2pass");
        OnboardingWizardTest.fill(wizard, "ABCDE1234F");
        wizard.findViewById(R.id.btnSubmit).performClick();
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return wizard.findViewById(R.id.btnVerify).getVisibility() == View.VISIBLE; });
        wizard.findViewById(R.id.btnVerify).performClick();
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return step(wizard) instanceof ProfileFragment; });
        ProfileFragment personal = (ProfileFragment) step(wizard);

        // The spinners hand their selected row view to their listeners once laid out, as on a device.
        View root = wizard.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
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
        personal.binding.btnNextPersonal.performClick();
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return !sent("/api/jointHolder").isEmpty(); });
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
    }

    @Test
    public void bankIsCheckedThenSavedBeforeFatca() throws Exception {
        OnBoardingActivity wizard = bankStep();
        AccountFragment bank = (AccountFragment) step(wizard);
        bank.binding.etIfsc.setText("HDFC0000001");
        bank.binding.btnSubmitBank.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, bank.binding.tvAccountError.getVisibility());
        assertTrue(step(wizard) instanceof AccountFragment);
        assertTrue(sent("/api/uccUpdate").isEmpty());

        toFatca(wizard);
        JSONObject saved = sent("/api/uccUpdate").get(0);
        assertEquals(4, saved.getInt("stepNo"));
        assertEquals("CAN5001", saved.getString("uccid"));
        assertEquals("50100012345678", saved.getJSONObject("banks").getJSONObject("bank1").getString("accountNo"));
        assertEquals("HDFC0000001", saved.getJSONObject("banks").getJSONObject("bank1").getString("ifscCode"));
        assertTrue(step(wizard) instanceof FatcaFragment);
    }

    @Test
    public void fatcaSendsTheOptionAndTheDocumentsTheId() throws Exception {
        OnBoardingActivity wizard = bankStep();
        toFatca(wizard);
        RadioButton politicallyExposed = wizard.findViewById(R.id.rbSecondOption);
        assertEquals("Politically exposed person", politicallyExposed.getText().toString());
        DocSubmitActivity docs = toDocuments(wizard, politicallyExposed).get();
        assertEquals("Y", sent("/api/bseFatca").get(0).getString("politicallyExposed"));
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return !sent("/api/nseDocuments").isEmpty(); });
        assertTrue(received("/api/nseDocuments").query.contains("nseid=CAN5001"));
    }

    @Test
    public void chequeUploadedBeforeSigningStaysSubmittedAndDocumentsGoWithTheId() throws Exception {
        OnBoardingActivity wizard = bankStep();
        toFatca(wizard);
        ActivityController<DocSubmitActivity> shown = toDocuments(wizard, wizard.findViewById(R.id.rbFirstOption));
        DocSubmitActivity docs = shown.get();
        RecyclerView list = docs.findViewById(R.id.rvChequeList);
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return list.getChildCount() == 1; });
        list.getChildAt(0).performClick();
        Intent upload = shadowOf(docs).getNextStartedActivity();
        ChequeUploadActivity cheque = Robolectric.buildActivity(ChequeUploadActivity.class, upload).setup().get();
        cheque.binding.chequeImage.performClick();
        Intent pick = shadowOf(cheque).getNextStartedActivity();
        Uri picture = Uri.parse("content://media/cheque.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(cheque.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(cheque).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        cheque.binding.btnSubmit.performClick();
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return cheque.isFinishing(); });
        shadowOf(docs).receiveResult(upload, shadowOf(cheque).getResultCode(), shadowOf(cheque).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("Submitted", status(list));

        docs.findViewById(R.id.ivSignatureUpload).performClick();
        Activity pre = Robolectric.buildActivity(PreSignatureActivity.class, shadowOf(docs).getNextStartedActivity()).setup().get();
        pre.findViewById(R.id.btnSignOnScreen).performClick();
        SignatureUploadActivity sign = Robolectric.buildActivity(SignatureUploadActivity.class, shadowOf(pre).getNextStartedActivity()).setup().get();
        sign.findViewById(R.id.btnSaveSignature).performClick();
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return sign.isFinishing(); });
        Intent back = shadowOf(sign).getNextStartedActivity();
        assertEquals(DocSubmitActivity.class.getName(), back.getComponent().getClassName());
        // Clear top and single top bring the open document screen back with the new intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        shown.newIntent(back);
        ShadowLooper.idleMainLooper();
        assertEquals("Signature Uploaded Successfully", ((TextView) docs.findViewById(R.id.tvSignatureStatus)).getText().toString());
        assertEquals("Submitted", status(list));

        docs.findViewById(R.id.btnSubmit).performClick();
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return !sent("/api/nseDocSubmit").isEmpty(); });
        JSONObject submitted = sent("/api/nseDocSubmit").get(0);
        assertEquals("CAN5001", submitted.getString("nseid"));
        assertTrue(submitted.getJSONArray("cheques").getJSONObject(0).getString("image").startsWith("cheque-"));
    }

    /** The way into the wizard: signed in as the client, the wizard opened on its bank step (the one place to swap the entry). */
    private OnBoardingActivity bankStep() {
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        Intent open = new Intent(client, OnBoardingActivity.class).putExtra("callFrom", "").putExtra("domain_name", UserSession.getInstance(client).getDomainName())
                .putExtra("result", "{\"canid\":\"CAN5001\",\"name\":\"Asha Client\",\"pan\":\"ABCDE1234F\",\"stepNo\":3}");
        OnBoardingActivity wizard = Robolectric.buildActivity(OnBoardingActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        return wizard;
    }

    /** Fills the bank step, submits it and continues from the step four prompt to FATCA. */
    private static void toFatca(OnBoardingActivity wizard) {
        AccountFragment bank = (AccountFragment) step(wizard);
        bank.binding.etIfsc.setText("HDFC0000001");
        bank.binding.etAccountNo.setText("50100012345678");
        bank.binding.btnSubmitBank.performClick();
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue) != null; });
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks a FATCA option, submits and opens the document step the saved reply starts. */
    private static ActivityController<DocSubmitActivity> toDocuments(OnBoardingActivity wizard, View option) {
        option.performClick();
        ShadowLooper.idleMainLooper();
        wizard.findViewById(R.id.btnSubmitFatca).performClick();
        StartFlowTest.waitFor(() -> { ShadowLooper.idleMainLooper(); return wizard.isFinishing(); });
        ActivityController<DocSubmitActivity> docs = Robolectric.buildActivity(DocSubmitActivity.class, shadowOf(wizard).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        return docs;
    }

    private static androidx.fragment.app.Fragment step(OnBoardingActivity wizard) {
        return wizard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    private static String status(RecyclerView list) {
        return ((TextView) ((LinearLayout) list.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    private StandInServer.Received received(String path) {
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) return r;
        }
        throw new AssertionError("nothing sent to " + path);
    }

    private List<JSONObject> sent(String path) {
        List<JSONObject> bodies = new ArrayList<>();
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) bodies.add(r.json());
        }
        return bodies;
    }
}
