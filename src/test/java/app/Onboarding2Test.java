package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.UserSession;
import app.onboarding.AccountFragment;
import app.onboarding.FatcaFragment;

import com.tvs.allwinfinance.R;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.IncompleteProfileActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.signature.PreSignatureActivity;
import lorvabex.common.onboarding.signature.ProfileDetailsActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Onboarding, second part: the incomplete profile list and its signature step. */
@RunWith(RobolectricTestRunner.class)
public class Onboarding2Test {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void incompleteProfileSignatureUploadsAndMarksItDone() {
        ClientActivity client = clientHome();
        assertEquals(View.VISIBLE, client.findViewById(R.id.ll_profile_not_complete).getVisibility());
        client.findViewById(R.id.ll_profile_not_complete).performClick();
        org.robolectric.android.controller.ActivityController<IncompleteProfileActivity> shown = Robolectric.buildActivity(IncompleteProfileActivity.class, shadowOf(client).getNextStartedActivity()).setup();
        IncompleteProfileActivity profile = shown.get();
        assertEquals("UCC5001", ((TextView) profile.findViewById(R.id.card_profile_id)).getText().toString());
        RecyclerView list = profile.findViewById(R.id.rv_incomplete_profile);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.statusBadge).getVisibility());

        list.getChildAt(0).performClick();
        Activity details = Robolectric.buildActivity(ProfileDetailsActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        details.findViewById(R.id.btnProfileContinue).performClick();
        Activity pre = Robolectric.buildActivity(PreSignatureActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        pre.findViewById(R.id.btnSignOnScreen).performClick();
        SignatureUploadActivity sign = Robolectric.buildActivity(SignatureUploadActivity.class, shadowOf(pre).getNextStartedActivity()).setup().get();
        sign.findViewById(R.id.btnSaveSignature).performClick();
        waitFor(() -> { ShadowLooper.idleMainLooper(); return sign.isFinishing(); });

        assertFalse(sent("/api/upload").isEmpty());
        assertTrue(UserSession.getInstance(sign).isSignatureUploaded());
        Intent back = shadowOf(sign).getNextStartedActivity();
        assertEquals(IncompleteProfileActivity.class.getName(), back.getComponent().getClassName());
        shown.pause().newIntent(back).resume();
        list = profile.findViewById(R.id.rv_incomplete_profile);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.statusBadge).getVisibility());
    }

    @Test
    public void wizardGoesFromBankToFatcaAndSavesIt() throws Exception {
        ClientActivity client = clientHome();
        Intent open = new Intent(client, OnBoardingActivity.class).putExtra("callFrom", "").putExtra("domain_name", UserSession.getInstance(client).getDomainName())
                .putExtra("result", "{\"canid\":\"CAN5001\",\"name\":\"Asha Client\",\"pan\":\"ABCDE1234F\",\"placeOfBirth\":\"New Delhi\",\"stepNo\":3}");
        OnBoardingActivity wizard = Robolectric.buildActivity(OnBoardingActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        AccountFragment bank = (AccountFragment) wizard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        bank.binding.etIfsc.setText("HDFC0000001");
        bank.binding.etAccountNo.setText("50100012345678");
        // Submit saves the bank and the step four prompt's Continue opens the FATCA step.
        bank.binding.btnSubmitBank.performClick();
        waitFor(() -> { ShadowLooper.idleMainLooper(); return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue) != null; });
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(wizard.getString(R.string.toolBar_title_on_boarding_fatca), ((android.widget.TextView) wizard.findViewById(R.id.tvToolbarTitle)).getText().toString());
        assertTrue(wizard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof FatcaFragment);
        wizard.findViewById(R.id.btnSubmitFatca).performClick();
        waitFor(() -> { ShadowLooper.idleMainLooper(); return wizard.isFinishing(); });
        JSONObject fatca = sent("/api/bseFatca").get(0).json();
        assertEquals("CAN5001", fatca.getString("bseid"));
        assertEquals("NewDelhi", fatca.getString("placeOfBirth"));
        Intent docs = shadowOf(wizard).getNextStartedActivity();
        assertEquals(lorvabex.common.onboarding.DocSubmitActivity.class.getName(), docs.getComponent().getClassName());
        assertEquals("CAN5001", new JSONObject(docs.getStringExtra("result")).getString("bseid"));

        // The document step's signature comes back to it as signFile.
        Activity submit = Robolectric.buildActivity(lorvabex.common.onboarding.DocSubmitActivity.class, docs).setup().get();
        submit.findViewById(R.id.ivSignatureUpload).performClick();
        Activity pre = Robolectric.buildActivity(PreSignatureActivity.class, shadowOf(submit).getNextStartedActivity()).setup().get();
        pre.findViewById(R.id.btnSignOnScreen).performClick();
        SignatureUploadActivity sign = Robolectric.buildActivity(SignatureUploadActivity.class, shadowOf(pre).getNextStartedActivity()).setup().get();
        sign.findViewById(R.id.btnSaveSignature).performClick();
        waitFor(() -> { ShadowLooper.idleMainLooper(); return sign.isFinishing(); });
        Intent signed = shadowOf(sign).getNextStartedActivity();
        assertEquals("signature.png", signed.getStringExtra("signFile"));
        Activity resumed = Robolectric.buildActivity(lorvabex.common.onboarding.DocSubmitActivity.class, signed).setup().get();
        assertEquals("Signature Uploaded Successfully", ((TextView) resumed.findViewById(R.id.tvSignatureStatus)).getText().toString());
    }

    @Test
    public void emptySignatureIsNotSent() {
        Activity sign = Robolectric.buildActivity(SignatureUploadActivity.class, new Intent().putExtra("onscreen", "false")).setup().get();
        sign.findViewById(R.id.btnSaveSignature).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sign.isFinishing());
        assertTrue(sent("/api/upload").isEmpty());
    }

    private ClientActivity clientHome() {
        return StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
    }

    private java.util.List<standin.StandInServer.Received> sent(String path) {
        java.util.List<standin.StandInServer.Received> found = new java.util.ArrayList<>();
        for (standin.StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) found.add(r);
        }
        return found;
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
