/*
 * Robolectric tests of the client's incomplete-profile flow: from the client home, each screen is
 * built from the intent the previous screen started, going through the profile list, profile
 * details, pre-signature and signature upload screens. The first test then checks three things:
 * that an upload request reached the rule's server, that the session's signature flag is set, and
 * that the list's status badge is gone once the signature screen's return intent is delivered to
 * the same profile activity. The second test checks that saving an empty signature neither
 * finishes the screen nor sends anything. The helpers filter recorded requests by path and poll a
 * condition for up to ten seconds.
 */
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

import com.tvs.allwinfinance.R;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.IncompleteProfileActivity;
import lorvabex.common.onboarding.signature.PreSignatureActivity;
import lorvabex.common.onboarding.signature.ProfileDetailsActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Onboarding, second part: the incomplete profile list and its signature step. */
@RunWith(RobolectricTestRunner.class)
public class Onboarding2Test {
    /**
     * Fresh per test; the requests each test checks are read back through standIn.server().
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void incompleteProfileSignatureUploadsAndMarksItDone() {
        // Signs in as client1 and returns the client home.
        ClientActivity client = clientHome();
        assertEquals(View.VISIBLE, client.findViewById(R.id.ll_profile_not_complete).getVisibility());
        client.findViewById(R.id.ll_profile_not_complete).performClick();
        // The controller is kept, not just the activity, so that pause, newIntent and resume can
        // later be applied to this same profile screen.
        org.robolectric.android.controller.ActivityController<IncompleteProfileActivity> shown = Robolectric.buildActivity(IncompleteProfileActivity.class, shadowOf(client).getNextStartedActivity()).setup();
        IncompleteProfileActivity profile = shown.get();
        assertEquals("UCC5001", ((TextView) profile.findViewById(R.id.card_profile_id)).getText().toString());
        RecyclerView list = profile.findViewById(R.id.rv_incomplete_profile);
        // A visible badge on the first row marks that item as not yet done before signing.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.statusBadge).getVisibility());

        list.getChildAt(0).performClick();
        Activity details = Robolectric.buildActivity(ProfileDetailsActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        details.findViewById(R.id.btnProfileContinue).performClick();
        Activity pre = Robolectric.buildActivity(PreSignatureActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        pre.findViewById(R.id.btnSignOnScreen).performClick();
        SignatureUploadActivity sign = Robolectric.buildActivity(SignatureUploadActivity.class, shadowOf(pre).getNextStartedActivity()).setup().get();
        sign.findViewById(R.id.btnSaveSignature).performClick();
        // The save finishes asynchronously, so each poll idles the main looper to run posted
        // callbacks. If ten seconds pass first, waitFor returns quietly and the assertions below
        // fail instead.
        waitFor(() -> { ShadowLooper.idleMainLooper(); return sign.isFinishing(); });

        assertFalse(sent("/api/upload").isEmpty());
        assertTrue(UserSession.getInstance(sign).isSignatureUploaded());
        // getNextStartedActivity takes the intent the signature screen started as it finished; it
        // must point back to the profile list.
        Intent back = shadowOf(sign).getNextStartedActivity();
        assertEquals(IncompleteProfileActivity.class.getName(), back.getComponent().getClassName());
        // Delivers that intent to the existing profile activity through the new-intent path, so
        // the same activity, not a rebuilt one, must refresh its list.
        shown.pause().newIntent(back).resume();
        // Looked up again after the resume before reading the first row's badge.
        list = profile.findViewById(R.id.rv_incomplete_profile);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.statusBadge).getVisibility());
    }

    @Test
    public void emptySignatureIsNotSent() {
        // Built directly with "onscreen" set to "false" and nothing drawn, so there is no
        // signature to upload.
        Activity sign = Robolectric.buildActivity(SignatureUploadActivity.class, new Intent().putExtra("onscreen", "false")).setup().get();
        sign.findViewById(R.id.btnSaveSignature).performClick();
        // One idle runs any work the click posted, so a finish or a request would already be
        // visible.
        ShadowLooper.idleMainLooper();
        assertFalse(sign.isFinishing());
        assertTrue(sent("/api/upload").isEmpty());
    }

    private ClientActivity clientHome() {
        return StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
    }

    /**
     * Keeps the recorded requests whose path matches exactly, in the order received() gives them;
     * the result is empty when none match.
     */
    private java.util.List<standin.StandInServer.Received> sent(String path) {
        java.util.List<standin.StandInServer.Received> found = new java.util.ArrayList<>();
        for (standin.StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) found.add(r);
        }
        return found;
    }

    /**
     * Unlike the other files' waitFor, this one does not idle the looper itself, so the condition
     * must do it. It polls every 20 ms until the condition holds or 10000 ms pass, and an
     * interrupt becomes an AssertionError so the test fails.
     */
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
