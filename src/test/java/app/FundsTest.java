package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import java.util.function.BooleanSupplier;

import lorvabex.activity.AppApplication;
import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.nfo.NfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** The fund screens: NFO list, fact sheet, fund picks and favourites, search, watch list, fund lists. */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void nfoRowOpensFactSheetWhoseTabsPdfAndInvestWork() {
        ClientActivity client = clientHome();
        NfoActivity nfo = Robolectric.buildActivity(NfoActivity.class, new Intent(client, NfoActivity.class)).setup().get();
        RecyclerView rows = nfo.findViewById(R.id.rvNfo);
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(requested("/api/getNfoSchemeList").query.contains("currentPage=1"));
        ViewGroup first = (ViewGroup) rows.getChildAt(0);
        assertEquals("Example Balanced Advantage Fund NFO", ((TextView) first.getChildAt(0)).getText().toString());
        first.getChildAt(0).performClick();
        Intent open = shadowOf(nfo).getNextStartedActivity();
        assertEquals("NFO101", open.getStringExtra("schemeId"));

        FactSheetActivity sheet = Robolectric.buildActivity(FactSheetActivity.class, open).setup().get();
        waitFor(() -> text(sheet, R.id.tvCurrentNav).contains("12.34") && AppApplication.navChartEntries.size() == 4);
        assertEquals("Example Balanced Advantage Fund NFO", text(sheet, R.id.tvSchemeName));
        assertEquals("11.75", text(sheet, R.id.tv1YearValue));
        RecyclerView holdings = sheet.findViewById(R.id.rvHoldings);
        assertEquals(2, holdings.getChildCount());
        assertTrue(((TextView) holdings.getChildAt(0)).getText().toString().contains("Example Bank Ltd"));
        sheet.findViewById(R.id.tvYearTab3).performClick();
        assertEquals(2, AppApplication.navChartEntries.size());

        sheet.findViewById(R.id.ivDownload).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textView28) != null);
        assertTrue(requested("/api/clientFactsheetPdf").query.contains("schid=NFO101"));
        AlertDialog pdf = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Example Balanced Advantage Fund NFO", ((TextView) pdf.findViewById(R.id.textView28)).getText().toString());

        sheet.findViewById(R.id.btnInvest).performClick();
        Intent invest = shadowOf(sheet).getNextStartedActivity();
        assertEquals(NseProfileActivity.class.getName(), invest.getComponent().getClassName());
        assertEquals("factsheet", invest.getStringExtra("transactionRoute"));
        assertEquals("NFO101", invest.getStringExtra("schemeId"));
    }

    ClientActivity clientHome() {
        Activity domain = Robolectric.buildActivity(DomainActivity.class).setup().get();
        ((EditText) domain.findViewById(R.id.etDomain)).setText(standIn.domain());
        domain.findViewById(R.id.btnContinue).performClick();
        Activity login = Robolectric.buildActivity(LoginActivity.class, StartFlowTest.awaitStarted(domain)).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText("client1");
        ((EditText) login.findViewById(R.id.etPassword)).setText("client1pass");
        login.findViewById(R.id.btnLogin).performClick();
        ClientActivity client = Robolectric.buildActivity(ClientActivity.class, StartFlowTest.awaitStarted(login)).setup().get();
        ShadowLooper.idleMainLooper();
        return client;
    }

    StandInServer.Received requested(String path) {
        StandInServer.Received last = null;
        for (StandInServer.Received r : standIn.server().received()) {
            if (r.path.equals(path)) last = r;
        }
        assertNotNull("no request to " + path, last);
        return last;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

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
        assertTrue("timed out", condition.getAsBoolean());
    }
}
