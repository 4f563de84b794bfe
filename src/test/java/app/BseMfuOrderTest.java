/*
 * Covers the MFU transaction form, BSE order placing and mandate activation, mostly what happens
 * when the server's sessions expire partway through. mfuForm signs a client in, opens screen 88
 * with exchange "3", a transaction type and scheme and profile JSON, and builds
 * MfuTransactionActivity from the intent the client home starts. The failure tests call
 * expireSessions before the action, wait for sessionDialog, and then check that loaders and wait
 * dialogs are closed and that no next step opens. sessionDialog returns the latest alert only
 * while it is showing with the title "Session expired", so polling it waits for that exact dialog.
 */
package app;

import static app.StartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import lorvabex.activity.MfuCartWebView;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** BSE and MFU orders and the mandate list through the given requests and listeners. */
@RunWith(RobolectricTestRunner.class)
public class BseMfuOrderTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void mfuFormShowsFoliosAndItsHeaderOpensTheCartAndGoesBack() {
        MfuTransactionActivity mfu = mfuForm("NRP");
        waitFor(() -> mfu.binding.content.spinnerFolio.getAdapter() != null);
        // The folio spinner is filled from the response; position 1 holds F100.
        assertEquals("F100", mfu.binding.content.spinnerFolio.getAdapter().getItem(1));
        mfu.binding.content.tvCart.performClick();
        Intent cart = shadowOf(mfu).getNextStartedActivity();
        assertEquals(MfuCartWebView.class.getName(), cart.getComponent().getClassName());
        // The cart opens in a web view whose url ends with the cart path.
        assertTrue(cart.getStringExtra("url").endsWith("/api/mfuCart"));
        mfu.binding.content.tvBack.performClick();
        assertTrue(mfu.isFinishing());
    }

    @Test
    public void mfuSchemeDetailsFailingHideTheLoaderAndAskToSignIn() {
        MfuTransactionActivity mfu = mfuForm("SIP");
        // The click waits until both schemes are listed and the folios have loaded, so it runs
        // against the loaded form.
        waitFor(() -> mfu.binding.content.lvSchemes.getAdapter() != null && mfu.binding.content.lvSchemes.getAdapter().getCount() == 2 && !mfu.folioList.isEmpty());
        standIn.server().expireSessions();
        // The loader shows at once on the click and must be hidden again once the failure is
        // handled.
        mfu.binding.content.lvSchemes.performItemClick(null, 1, 1);
        assertEquals(View.VISIBLE, mfu.binding.content.loadingView.getVisibility());
        waitFor(() -> sessionDialog() != null);
        assertEquals(View.GONE, mfu.binding.content.loadingView.getVisibility());
    }

    @Test
    public void bseOrderFailingClosesTheLoaderAndAsksNoOtp() {
        BseTransactionActivity bse = TransactionsTest.bseForm(standIn);
        bse.binding.etAmount.setText("2000");
        standIn.server().expireSessions();
        bse.binding.tvPlaceOrder.performClick();
        waitFor(() -> sessionDialog() != null);
        ShadowLooper.idleMainLooper();
        // The order failed, so no OTP fragment may have been added.
        assertNull(bse.getSupportFragmentManager().findFragmentByTag("otp"));
        // Every shown dialog, other than the session dialog, must be closed, which includes the
        // order's loader.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue(dialog == sessionDialog() || !dialog.isShowing());
        }
    }

    @Test
    public void mandateActivationFailingClosesTheWaitDialog() {
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        StartFlowTest.clickMenu(client, "Mandates");
        MandateListActivity list = Robolectric.buildActivity(MandateListActivity.class, shadowOf(client).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvMandates);
        waitFor(() -> rows.getChildCount() > 0);
        standIn.server().expireSessions();
        rows.getChildAt(0).performClick();
        // Right after the tap, the latest dialog is the wait dialog shown for activation.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        waitFor(() -> sessionDialog() != null);
        assertFalse(wait.isShowing());
        // A failed activation opens no further screen.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** The session-expired dialog, once shown. */
    private static AlertDialog sessionDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // String.valueOf lets a missing title compare as "null" instead of throwing.
        return dialog != null && dialog.isShowing() && "Session expired".equals(String.valueOf(shadowOf(dialog).getTitle())) ? dialog : null;
    }

    /** Screen 88 for an MFU profile, as the pre-transaction check opens it. */
    private MfuTransactionActivity mfuForm(String type) {
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("exchange", "3");
        bundle.putString("mTransactionType", type);
        bundle.putString("schemeJson", "{\"schemeId\":\"S2\",\"schemeName\":\"Beta Fund\",\"schemeType\":\"Equity\"}");
        bundle.putString("sIinProfileObject", "{\"can\":\"CAN100\",\"mfuid\":\"MFU100\"}");
        // openScreen(88) starts the activity, and its intent is taken from the client's next
        // started activity.
        client.openScreen(88, bundle);
        return Robolectric.buildActivity(MfuTransactionActivity.class, shadowOf(client).getNextStartedActivity()).setup().get();
    }
}
