package app;

import static app.StartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.tvs.allwinfinance.R;

import java.util.Calendar;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Transactions, second part: the NSE SIP (mandate, frequency, SIP dates) and the MFU SIP pickers. */
@RunWith(RobolectricTestRunner.class)
public class Transactions2Test {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void nseSipWithMandateAndSipDateIsPlaced() throws Exception {
        NseTransactionActivity nse = nseSip();
        assertEquals("MONTHLY", nse.binding.content.tvFrequency.getText().toString());
        nse.binding.content.schemeTypeGroup.check(R.id.rbNseGrowth);
        nse.binding.content.etAmount.setText("1500");
        nse.binding.content.rvMandates.getChildAt(0).performClick();
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        pick(nse, nse.binding.content.tvSipStartDate, "sipStartDate", next.get(Calendar.YEAR), next.get(Calendar.MONTH), 15);
        String start = nse.binding.content.tvSipStartDate.getText().toString();
        assertTrue(start, start.startsWith("15-"));
        pick(nse, nse.binding.content.tvSipEndDate, "sipEndDate", next.get(Calendar.YEAR) + 5, next.get(Calendar.MONTH), 15);
        nse.binding.content.tvPlaceOrder.performClick();
        waitFor(() -> path("/api/nsePlaceOrder") != null && "Order placed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Order placed", ShadowToast.getTextOfLatestToast());
        JSONObject sent = path("/api/nsePlaceOrder").json();
        assertEquals("SIP", sent.getString("transactionType"));
        assertEquals(nse.mandateState.mandates.get(0).optString("iinMandateId"), sent.getString("mandateId"));
        assertEquals(start, sent.getString("sipStartDate"));
        assertEquals("MONTHLY", sent.getString("frequency"));
        assertTrue(path("/api/getMandateList").query.contains("iin=IIN100"));
    }

    @Test
    public void nseSipWithoutStartDateIsRefused() {
        NseTransactionActivity nse = nseSip();
        nse.binding.content.schemeTypeGroup.check(R.id.rbNseGrowth);
        nse.binding.content.etAmount.setText("1500");
        nse.binding.content.rvMandates.getChildAt(0).performClick();
        nse.binding.content.tvPlaceOrder.performClick();
        assertEquals("Please select the SIP start date", ShadowToast.getTextOfLatestToast());
        assertEquals(null, path("/api/nsePlaceOrder"));
    }

    @Test
    public void mfuSipPicksSchemeOptionDayAndYear() throws Exception {
        ClientActivity client = (ClientActivity) signIn("client1", "client1pass");
        ShadowLooper.idleMainLooper();
        Bundle bundle = new Bundle();
        bundle.putString("exchange", "3");
        bundle.putString("mTransactionType", "SIP");
        bundle.putString("schemeJson", "{\"schemeId\":\"S2\",\"schemeName\":\"Beta Fund\",\"schemeType\":\"Equity\"}");
        bundle.putString("sIinProfileObject", "{\"can\":\"CAN100\",\"mfuid\":\"MFU100\"}");
        client.openScreen(88, bundle);
        MfuTransactionActivity mfu = Robolectric.buildActivity(MfuTransactionActivity.class, shadowOf(client).getNextStartedActivity()).setup().get();
        waitFor(() -> mfu.binding.content.lvSchemes.getAdapter() != null && mfu.binding.content.lvSchemes.getAdapter().getCount() == 2 && !mfu.folioList.isEmpty());
        mfu.binding.content.lvSchemes.performItemClick(null, 1, 1);
        waitFor(() -> path("/api/schemeDetails").query.contains("schemeCode=S2D") && mfu.binding.content.lvOptions.getAdapter() != null);
        ShadowLooper.idleMainLooper();
        assertTrue(path("/api/schemeDetails").query.contains("schemeCode=S2D"));
        mfu.binding.content.lvOptions.performItemClick(null, 0, 0);
        assertEquals("MONTHLY", mfu.sipFrequency);
        mfu.binding.content.lvDays.performItemClick(null, 1, 1);
        assertEquals("15", mfu.binding.content.tvSelectedDay.getText().toString());
        mfu.binding.content.lvYears.performItemClick(null, 1, 1);
        mfu.binding.content.etAmount.setText("2000");
        mfu.binding.content.tvAddToCart.performClick();
        waitFor(() -> path("/api/addToCart") != null);
        JSONObject item = path("/api/addToCart").json().getJSONObject("item");
        assertEquals("S2D", item.getString("schid"));
        assertEquals("monthly", item.getString("frequency"));
        assertEquals(mfu.binding.content.lvYears.getAdapter().getItem(1) + "-" + mfu.dateMonth + "-15", item.getString("startDate"));
    }

    /** Taps the date field and sets the day on the picker it opens. */
    private void pick(NseTransactionActivity nse, android.view.View field, String tag, int year, int month, int day) {
        field.performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog dialog = (DatePickerDialog) ((DialogFragment) nse.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Screen 88 for an NSE SIP, as the check opens it, with its mandates and SIP dates loaded. */
    private NseTransactionActivity nseSip() {
        ClientActivity client = (ClientActivity) signIn("client1", "client1pass");
        ShadowLooper.idleMainLooper();
        Bundle bundle = new Bundle();
        bundle.putString("exchange", "1");
        bundle.putString("mTransactionType", "SIP");
        bundle.putString("schemeJson", "{\"schemeId\":\"S1\",\"schemeName\":\"Alpha Fund\"}");
        bundle.putString("sIinProfileObject", "{\"iin\":\"IIN100\"}");
        client.openScreen(88, bundle);
        NseTransactionActivity nse = Robolectric.buildActivity(NseTransactionActivity.class, shadowOf(client).getNextStartedActivity()).setup().get();
        waitFor(() -> !nse.mandateState.mandates.isEmpty() && !nse.excludedDays.isEmpty());
        ShadowLooper.idleMainLooper();
        return nse;
    }

    private StandInServer.Received path(String path) {
        StandInServer.Received last = null;
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) {
                last = r;
            }
        }
        return last;
    }

    /** Signs in on the launcher's domain and login screens; the shell the login starts. */
    private Activity signIn(String user, String password) {
        Activity domain = Robolectric.buildActivity(DomainActivity.class).setup().get();
        ((EditText) domain.findViewById(R.id.etDomain)).setText(standIn.domain());
        domain.findViewById(R.id.btnContinue).performClick();
        Activity login = Robolectric.buildActivity(LoginActivity.class, StartFlowTest.awaitStarted(domain)).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        Intent shell = StartFlowTest.awaitStarted(login);
        try {
            return Robolectric.buildActivity(Class.forName(shell.getComponent().getClassName()).asSubclass(Activity.class), shell).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
