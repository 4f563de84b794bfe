/*
 * Tests a broker onboarding a client on MFU and the broker's BSE profile list. The MFU flow opens
 * from the list's "+": the PAN step picks the seeded ARN and saves step 1, then the joint holders
 * step saves step 2, the nominee step with no nominee saves nothing, and the bank step saves step
 * 4 and opens FATCA. Back on the list, the new onboarding appears and reopens at FATCA. Static
 * helpers openList, openPanStep, savePanStep, layOut and step are shared with MfuListsTest. sent()
 * collects recorded request bodies in arrival order, so list indexes follow save order.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.nominee2.FactaDetailsFragment;
import app.nominee2.JointHolderPersonalInfoFragment;
import app.nominee2.MfuBankFragment;
import app.nominee2.NomineeMfuFragment;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** A broker onboards a client on MFU from the broker home's menu, and lists the broker's profiles. */
@RunWith(RobolectricTestRunner.class)
public class MfuOnboardingTest {
    /**
     * Each test gets a fresh server whose recorded requests sent() reads in order.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void mfuStepsSaveAndTheProfileIsPending() throws Exception {
        // The controller is kept so the list can be paused and resumed later to reload it.
        ActivityController<BrokerMfuPendingOnboardListActivity> listController = openList(standIn);
        BrokerMfuPendingOnboardListActivity list = listController.get();
        MfuOnboardingActivity mfu = openPanStep(list);
        savePanStep(mfu);
        // Index 0 is the first save, the PAN step, which carries the PAN typed and the ARN picked
        // in openPanStep.
        JSONObject pan = sent("/api/brokerOnboardingSave").get(0);
        assertEquals(1, pan.getInt("stepNo"));
        assertEquals("ABCDE1234F", pan.getString("pan"));
        assertEquals("ARN-1001", pan.getString("arn"));

        // A single holder: the joint holders step saves as step 2 and the nominees step opens.
        BrokerHomeTest.waitFor(() -> "SI".equals(((JointHolderPersonalInfoFragment) step(mfu)).getHoldingCode()));
        mfu.findViewById(R.id.btnNext).performClick();
        BrokerHomeTest.waitFor(() -> step(mfu) instanceof NomineeMfuFragment);
        // Index 1 is the joint holder step's save, and it now carries the CAN.
        JSONObject joint = sent("/api/brokerOnboardingSave").get(1);
        assertEquals(2, joint.getInt("stepNo"));
        assertEquals("CAN1", joint.getString("canid"));

        // No nominee: Next moves on to the banks, whose Next saves step 4 and opens FATCA.
        mfu.findViewById(R.id.btnNext).performClick();
        BrokerHomeTest.waitFor(() -> step(mfu) instanceof MfuBankFragment);
        // The step's saved banks have answered before it is left.
        BrokerHomeTest.waitFor(() -> ((MfuBankFragment) step(mfu)).bankDetailsJson.length() > 0);
        step(mfu).getView().findViewById(R.id.btnNext).performClick();
        BrokerHomeTest.waitFor(() -> step(mfu) instanceof FactaDetailsFragment);
        // Index 2 being step 4 shows the nominee step with no nominee made no save of its own.
        assertEquals(4, sent("/api/brokerOnboardingSave").get(2).getInt("stepNo"));

        // Back on the list, the onboarding shows among the pending ones.
        listController.pause().resume();
        RecyclerView rows = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rvOnBoardBseProfile);
        // Three rows: the two seeded ones plus the new onboarding at index 2.
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 3);
        assertEquals("Asha Client  ABCDE1234F  CAN1", ((TextView) rows.getChildAt(2)).getText().toString());

        // The row reopens the onboarding at the step it was saved at.
        rows.getChildAt(2).performClick();
        // Built from the row's started intent, the onboarding restores the saved progress and
        // lands on FATCA.
        MfuOnboardingActivity again = Robolectric.buildActivity(MfuOnboardingActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        BrokerHomeTest.waitFor(() -> step(again) instanceof FactaDetailsFragment);
        // The message is the fragment's toString, so a failure names the step that opened instead.
        assertTrue(String.valueOf(step(again)), step(again) instanceof FactaDetailsFragment);
    }

    @Test
    public void emptyPanStepIsNotSaved() throws Exception {
        MfuOnboardingActivity mfu = openPanStep(openList(standIn).get());
        // Next with an empty PAN must show the PAN error and stay on the PAN step.
        mfu.findViewById(R.id.btnNext).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(mfu.getString(R.string.person_details_error_pan),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) mfu.findViewById(R.id.tilPrimaryHolderPan)).getError()));
        // An empty list means no save request was made at all.
        assertTrue(sent("/api/brokerOnboardingSave").isEmpty());
        assertTrue(step(mfu) instanceof app.nominee2.MfuPanKycFragment);
    }

    @Test
    public void bseProfilesListPageSearchAndOpen() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "BSE profiles");
        BrokerBse_ProfileBrokerActivity profiles = Robolectric.buildActivity(BrokerBse_ProfileBrokerActivity.class,
                shadowOf(broker).getNextStartedActivity()).setup().get();
        RecyclerView rows = profiles.findViewById(R.id.rvProfiles);
        // The first page of BSE profiles holds 20 rows.
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 20);

        // Scrolling to the end of the first page loads the second.
        android.view.View root = profiles.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        // Laying out the window at 1080x1920 gives the list a size, so the large scroll below
        // reaches its last row and asks for page 2.
        root.layout(0, 0, 1080, 1920);
        rows.scrollBy(0, 100000);
        // 21 rows means the second page added one more profile.
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 21);
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/brokerBseProfiles") && r.query.contains("currentPage=2")));

        ((SearchView) profiles.findViewById(R.id.svProfiles)).setQuery("Meera", true);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Meera Shah  ABCPC0005K  UCC005", ((TextView) rows.getChildAt(0)).getText().toString());

        rows.getChildAt(0).performClick();
        Intent open = shadowOf(profiles).getNextStartedActivity();
        // The profile screen shows name, PAN and UCC on three lines for the tapped row.
        BseProfileActivity profile = Robolectric.buildActivity(BseProfileActivity.class, open).setup().get();
        assertEquals("Meera Shah\nABCPC0005K\nUCC005", BrokerHomeTest.text(profile, R.id.tvProfileScheme));
    }

    /** The PAN step filled for one client; its Next saves it and opens the joint holders step. */
    static void savePanStep(MfuOnboardingActivity mfu) {
        ((EditText) mfu.findViewById(R.id.etPrimaryHolderPan)).setText("ABCDE1234F");
        ((EditText) mfu.findViewById(R.id.etPrimaryHolderName)).setText("Asha Client");
        ((EditText) mfu.findViewById(R.id.etPrimaryHolderDob)).setText("15-08-1990");
        ((EditText) mfu.findViewById(R.id.etPrimaryHolderEmail)).setText("asha@example.com");
        ((EditText) mfu.findViewById(R.id.etPrimaryHolderMobileNo)).setText("9876543210");
        // Runs posted work from the text changes before Next reads the fields.
        ShadowLooper.idleMainLooper();
        mfu.findViewById(R.id.btnNext).performClick();
        // Next saves step 1; the joint holders step opens only after that reply.
        BrokerHomeTest.waitFor(() -> step(mfu) instanceof JointHolderPersonalInfoFragment);
    }

    static ActivityController<BrokerMfuPendingOnboardListActivity> openList(StandInRule standIn) {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "MFU onboarding");
        // setup() runs create, start and resume, and the controller is returned so callers can
        // drive the lifecycle further.
        return Robolectric.buildActivity(BrokerMfuPendingOnboardListActivity.class, shadowOf(broker).getNextStartedActivity()).setup();
    }

    /** The list's "+" opens the PAN step; the broker picks the seeded ARN. */
    static MfuOnboardingActivity openPanStep(BrokerMfuPendingOnboardListActivity list) {
        // "+" starts the onboarding; it is built from that started intent.
        list.findViewById(R.id.addButton).performClick();
        MfuOnboardingActivity mfu = Robolectric.buildActivity(MfuOnboardingActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // The ARN spinner fills from a server reply; two entries must be present before index 1
        // can be chosen.
        BrokerHomeTest.waitFor(() -> ((Spinner) mfu.findViewById(R.id.spinnerArn)).getCount() == 2);
        // Layout must come before setSelection so the spinner's listener receives a selected row
        // view.
        layOut(mfu);
        ((Spinner) mfu.findViewById(R.id.spinnerArn)).setSelection(1, false);
        return mfu;
    }

    /** A spinner hands its selected row view to the listener once it is laid out, as on a device. */
    static void layOut(android.app.Activity activity) {
        android.view.View root = activity.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static Fragment step(MfuOnboardingActivity mfu) {
        // The current step is whatever fragment sits in the main container, so after each
        // transition it returns the new step.
        return mfu.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    /**
     * Collects the bodies of every request to path in arrival order. An empty list means no such
     * request was made, which emptyPanStepIsNotSaved relies on.
     */
    private List<JSONObject> sent(String path) throws Exception {
        List<JSONObject> bodies = new ArrayList<>();
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) bodies.add(r.json());
        }
        return bodies;
    }
}
