/*
 * Robolectric tests of the client home: its figures, the eye toggle, the refresh, the valuation
 * PDF, insurance, contact, notifications, goals, the calculator and the tiles. Each home test
 * starts with loadedHome, which resets the application session, signs in as client1 and waits for
 * three figures to arrive. Tests click views, idle the main looper or poll with waitFor, and then
 * check the fragment in content_frame, text views and started intents. They use last and count to
 * read the requests that the rule's server recorded. Money is compared through rupees so that the
 * expected text follows the same locale formatting as the app.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.InsuranceFragment;

import com.google.android.material.tabs.TabLayout;

import com.tvs.allwinfinance.R;

import java.util.function.BooleanSupplier;

import goals.GoalDetailsFragment;
import goals.GoalFormFragment;
import goals.GoalsListFragment;
import lorvabex.activity.AppApplication;
import lorvabex.activity.WebActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorFragment;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** The client home: its figures, the eye, the valuation PDF, and the screens its tiles open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void dashboardShowsSeededFiguresAndTheEyeMasksThem() {
        ClientActivity client = loadedHome();
        // Comparing against rupees() rather than a literal keeps the check independent of the
        // locale data that decides the grouping.
        assertTrue(text(client, R.id.tvAssets).equals(rupees(1234567.8)));
        assertTrue(text(client, R.id.tvOverallGain).equals(rupees(234567.8)));
        assertEquals("12.34%", text(client, R.id.tvOverallGainInPercentage));
        // Only the prefix is checked because the one-day change text carries more after the
        // amount.
        assertTrue(text(client, R.id.tvOneDayChange).startsWith(rupees(2345.5)));
        assertTrue(text(client, R.id.tvOtherInsurance).equals(rupees(500000)));
        // The NAV date comes from a separate reply, so it is waited for even though the main
        // figures are already loaded.
        waitFor(() -> text(client, R.id.tvNavDate).contains("15-Dec-2026"));
        // The eye is a toggle: the first click masks the amounts with "*****", and the second
        // shows the formatted amounts again.
        client.findViewById(R.id.ivEye).performClick();
        assertEquals("*****", text(client, R.id.tvAssets));
        assertEquals("*****", text(client, R.id.tvOverallGain));
        client.findViewById(R.id.ivEye).performClick();
        assertTrue(text(client, R.id.tvAssets).equals(rupees(1234567.8)));
        assertEquals(5, ((TabLayout) client.findViewById(R.id.tabLayout)).getTabCount());
        // The split label shows the raw value, 1234567.8, without currency formatting or rounding.
        assertEquals("Mutual Funds: 1234567.8", text(client, R.id.tvPortfolioSplit));
        // The count is taken before the click, so the refresh must cause exactly one more
        // portfolio summary request.
        int asked = count("/api/getPortfolioSummary");
        client.findViewById(R.id.ivRefresh).performClick();
        waitFor(() -> count("/api/getPortfolioSummary") == asked + 1);
    }

    @Test
    public void valuationReportIsSavedAndOffered() {
        ClientActivity client = loadedHome();
        RecyclerView reports = client.findViewById(R.id.rvQuickReport);
        // Row 0 of the quick reports asks for the valuation report, and success is shown as an
        // alert whose title is the txt_successfully string.
        reports.getChildAt(0).performClick();
        String saved = client.getString(R.string.txt_successfully);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && saved.contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(last("/api/valuationReport") != null);
        // The positive button offers the saved file: a chooser intent wrapping a view intent with
        // a PDF type and a content URI.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(client).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, open.getAction());
        Intent view = open.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
    }

    @Test
    public void insuranceTilesOpenTheirTabs() {
        ClientActivity client = loadedHome();
        client.findViewById(R.id.cvGeneral).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(client.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof InsuranceFragment);
        assertTrue(rowText(client, R.id.llPolicies).contains("Family Health Cover"));
        client.findViewById(R.id.tvLifeTab).performClick();
        assertTrue(rowText(client, R.id.llPolicies).contains("Term Life Plan"));
        // popBackStack only queues the pop, so the looper is idled before the home's
        // life-insurance figure is read.
        client.getSupportFragmentManager().popBackStack();
        ShadowLooper.idleMainLooper();
        // After leaving the insurance screen, the home still shows life insurance as 2500000.
        assertEquals(rupees(2500000), text(client, R.id.tvLifeInsurance));
    }

    @Test
    public void contactAndNotificationsShowServerData() {
        ClientActivity client = loadedHome();
        client.findViewById(R.id.iv_contact_us).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Example Broker", text(client, R.id.tvCompany));
        assertEquals("support@example.com", text(client, R.id.tvContactEmail));
        client.getSupportFragmentManager().popBackStack();
        ShadowLooper.idleMainLooper();
        client.findViewById(R.id.iv_notification).performClick();
        // The notifications screen fills in after its reply arrives, so the test waits for two
        // rows before reading their titles.
        waitFor(() -> client.findViewById(R.id.llNotifications) != null && ((ViewGroup) client.findViewById(R.id.llNotifications)).getChildCount() == 2);
        assertTrue(rowText(client, R.id.llNotifications).contains("SIP due"));
    }

    @Test
    public void goalAddedIsListedAndRowOpensDetails() {
        ClientActivity client = loadedHome();
        client.findViewById(R.id.cvGoal).performClick();
        // goalRows returns -1 until the list exists, so the wait keeps polling until exactly one
        // goal row is shown.
        waitFor(() -> goalRows(client) == 1);
        assertTrue(rowText(client, R.id.llNewInvestmentGoal).contains("Child Education"));

        client.findViewById(R.id.btnAddGoal).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(client.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof GoalFormFragment);
        // Saving an empty form only sets an error on the name field; nothing is added to the list.
        client.findViewById(R.id.btnSaveGoal).performClick();
        assertEquals(client.getString(R.string.txt_enter_goal_name), ((EditText) client.findViewById(R.id.etGoalName)).getError().toString());
        ((EditText) client.findViewById(R.id.etGoalName)).setText("New Car");
        ((EditText) client.findViewById(R.id.etGoalAmount)).setText("800000");
        ((EditText) client.findViewById(R.id.etGoalDate)).setText("2029-01-01");
        client.findViewById(R.id.btnSaveGoal).performClick();
        // After a valid save, the list refetches and shows two rows, and the recorded goalSave
        // body carries the new name as JSON.
        waitFor(() -> goalRows(client) == 2);
        assertTrue(rowText(client, R.id.llNewInvestmentGoal).contains("New Car"));
        assertTrue(last("/api/goalSave").body.contains("\"goalName\":\"New Car\""));

        ((ViewGroup) client.findViewById(R.id.llNewInvestmentGoal)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(client.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof GoalDetailsFragment);
        assertEquals(" 2035", text(client, R.id.tvRequirementDate));

        // iv_share opens the form filled with the goal, and saving it sends goalUpdate with that
        // goal's id instead of goalSave.
        client.findViewById(R.id.iv_share).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Child Education", ((EditText) client.findViewById(R.id.etGoalName)).getText().toString());
        ((EditText) client.findViewById(R.id.etGoalAmount)).setText("3000000");
        client.findViewById(R.id.btnSaveGoal).performClick();
        waitFor(() -> last("/api/goalUpdate") != null);
        assertTrue(last("/api/goalUpdate").body.contains("\"goalid\":\"G1\""));
    }

    @Test
    public void calculatorComputesAndRefusesAnEmptyAmount() {
        ClientActivity client = loadedHome();
        client.findViewById(R.id.tvEmiCal).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(client.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof CalculatorFragment);
        LinearLayout inputs = client.findViewById(R.id.llInputs);
        client.findViewById(R.id.btnCalculate).performClick();
        // An empty amount sets an error on the first input and leaves the result empty.
        assertEquals(client.getString(R.string.txt_enter_amount), ((EditText) inputs.getChildAt(0)).getError().toString());
        assertEquals("", text(client, R.id.tvResult));
        ((EditText) inputs.getChildAt(0)).setText("100000");
        ((EditText) inputs.getChildAt(1)).setText("12");
        ((EditText) inputs.getChildAt(2)).setText("1");
        client.findViewById(R.id.btnCalculate).performClick();
        // With 100000, 12 and 1, this matches the standard EMI formula at 1% a month over 12
        // months: 8884.88 shows as 8885, and the total of 106618.6 shows as 106619, not 8885 × 12
        // = 106620.
        assertEquals("Monthly EMI " + rupees(8885) + ", total paid " + rupees(106619), text(client, R.id.tvResult));
        ((EditText) inputs.getChildAt(2)).setText(".");
        client.findViewById(R.id.btnCalculate).performClick();
        assertEquals(client.getString(R.string.txt_enter_value), ((EditText) inputs.getChildAt(2)).getError().toString());
    }

    @Test
    public void menuGridOpensGoalsAndCalculators() {
        ClientActivity client = loadedHome();
        RecyclerView menu = client.findViewById(R.id.rvHomeMenu);
        menu.getChildAt(0).performClick();
        assertEquals(CalculatorsActivity.class.getName(), shadowOf(client).getNextStartedActivity().getComponent().getClassName());
        // Grid position 0 starts CalculatorsActivity, while position 7 replaces the content frame
        // with the goals list.
        menu.getChildAt(7).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(client.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof GoalsListFragment);
    }

    @Test
    public void tilesStartTheirScreens() {
        ClientActivity client = loadedHome();
        client.findViewById(R.id.cl_latest_nav).performClick();
        Intent nav = shadowOf(client).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), nav.getComponent().getClassName());
        // The "yes" extra makes the built WebActivity show its title view.
        assertEquals("yes", nav.getStringExtra("isShowToolBar"));
        Activity web = Robolectric.buildActivity(WebActivity.class, nav).setup().get();
        assertEquals(View.VISIBLE, web.findViewById(R.id.tvTitle).getVisibility());
        client.findViewById(R.id.cl_fund_picks).performClick();
        Intent picks = shadowOf(client).getNextStartedActivity();
        assertEquals(VelvoZoActivity.class.getName(), picks.getComponent().getClassName());
        assertEquals(client.getString(R.string.txt_fund_pick_name), picks.getStringExtra("toolBarTitle"));
    }

    @Test
    public void calculatorListOpensEachCalculator() {
        Activity list = Robolectric.buildActivity(CalculatorsActivity.class).setup().get();
        list.findViewById(R.id.tvEducationCalculator).performClick();
        Intent education = shadowOf(list).getNextStartedActivity();
        // getIntExtra's default of 0 means a missing extra fails the check rather than matching a
        // calculator number.
        assertEquals(7, education.getIntExtra("calculator", 0));
        list.findViewById(R.id.tvLumpsumCalculator).performClick();
        Intent lumpsum = shadowOf(list).getNextStartedActivity();
        assertEquals(10, lumpsum.getIntExtra("calculator", 0));
    }

    private ClientActivity loadedHome() {
        // A new process: the app's reply caches are static and outlive the previous test.
        ((AppApplication) RuntimeEnvironment.getApplication()).resetSession();
        ClientActivity client = StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
        // Three figures come from different replies, so all three must be present before a test
        // begins.
        waitFor(() -> text(client, R.id.tvOverallGainInPercentage).equals("12.34%")
                && text(client, R.id.tvLifeInsurance).equals(rupees(2500000))
                && text(client, R.id.tvAssets).equals(rupees(1234567.8)));
        return client;
    }

    /**
     * Returns the most recent request with this path, because later matches overwrite earlier
     * ones, or null if none was made.
     */
    private StandInServer.Received last(String path) {
        StandInServer.Received found = null;
        for (StandInServer.Received received : standIn.server().received()) {
            if (received.path.equals(path)) {
                found = received;
            }
        }
        return found;
    }

    /**
     * Counts recorded requests whose path matches exactly.
     */
    private int count(String path) {
        int count = 0;
        for (StandInServer.Received received : standIn.server().received()) {
            if (received.path.equals(path)) {
                count++;
            }
        }
        return count;
    }

    private static int goalRows(Activity activity) {
        View rows = activity.findViewById(R.id.llNewInvestmentGoal);
        // -1 means the list view is not on screen yet, which callers can tell apart from an empty
        // list (0).
        return rows == null ? -1 : ((ViewGroup) rows).getChildCount();
    }

    private static String rowText(Activity activity, int id) {
        StringBuilder all = new StringBuilder();
        // Every row must hold a tvItemTitle TextView, and the titles are joined with newlines so
        // that callers can check them with contains.
        ViewGroup rows = activity.findViewById(id);
        for (int i = 0; i < rows.getChildCount(); i++) {
            all.append(((TextView) rows.getChildAt(i).findViewById(R.id.tvItemTitle)).getText()).append('\n');
        }
        return all.toString();
    }

    /** Rupees as the app formats them (Indian grouping where the platform has it). */
    private static String rupees(double value) {
        java.text.NumberFormat format = java.text.NumberFormat.getCurrencyInstance(new java.util.Locale("en", "in"));
        // With no fraction digits the value is rounded, half-even by default: 1234567.8 becomes
        // 1234568, and 2345.5 becomes 2346.
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(0);
        return format.format(value);
    }

    private static String text(Activity activity, int id) {
        // Unlike a lookup that returns an empty string, a missing view throws here, so use this
        // only once the view is known to exist.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Idles the main looper, where Volley and the Ktor callbacks deliver, until the condition holds or 10 s pass. */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline is 10 s. Sleeping 20 ms between idles lets background threads post their
        // replies, and the final assert checks the condition once more.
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
