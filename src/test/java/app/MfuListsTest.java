/*
 * Tests of the broker's MFU onboarding list and of the MFU bank step. The list is a view pager
 * whose tabs each load from /api/mfuPendingOnboardList, with a type, a page number and search
 * text. Submitting a search reloads the shown tab from page 1. Scrolling to the end of a full page
 * of 40 asks for the next page after a second, while a short page asks for none. A row opens the
 * onboarding with its CAN. The bank step refuses a short IFSC, looks up a full one, and lists
 * banks saved with step 4 again after the user returns from the FATCA step.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

import java.util.concurrent.TimeUnit;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import app.nominee2.FactaDetailsFragment;
import app.nominee2.JointHolderPersonalInfoFragment;
import app.nominee2.MfuBankFragment;
import app.nominee2.NomineeMfuFragment;
import org.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The broker's MFU onboarding list (app.nominee2's list fragment): pages, search and open; the MFU bank step. */
@RunWith(RobolectricTestRunner.class)
public class MfuListsTest {
    /**
     * The server is seeded with two pending and more than 40 incomplete onboardings, and it
     * records every request.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void mfuListSearchesAndOpens() {
        BrokerMfuPendingOnboardListActivity list = openList();
        RecyclerView rows = rows(list, 0);
        // The pending tab's first page holds the two seeded rows.
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 2);

        // A submitted search reloads the shown tab from page 1 with the search text.
        ((SearchView) list.findViewById(R.id.searchView)).setQuery("Meera", true);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Meera Shah  ABCPM1001K  CANP1", ((TextView) rows.getChildAt(0)).getText().toString());
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/mfuPendingOnboardList")
                && r.query.contains("type=pending") && r.query.contains("currentPage=1") && r.query.contains("searchText=Meera")));

        // Row clicks open the onboarding with the row's CAN, and callFrom tells the onboarding
        // screen it was opened from the pending list.
        rows.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("CANP1", open.getStringExtra("canid"));
        assertEquals("pendingOnboarding", open.getStringExtra("callFrom"));
    }

    @Test
    public void mfuListLoadsTheNextPage() {
        BrokerMfuPendingOnboardListActivity list = openList();
        // Switching to tab 1 makes the incomplete tab the shown one, so scrolling and search act
        // on it.
        list.binding.viewPager.setCurrentItem(1);
        RecyclerView rows = rows(list, 1);
        // 40 rows is a full page, so the scroll below should request page 2.
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 40);

        // Scrolling to the end of a full page of 40 asks for page 2 a second later.
        scrollToEnd(list, rows);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 41);
        // The 41st row, at index 40, is page 2's only entry.
        assertEquals("Investor 41  ABCPM0041K  CANI41", ((TextView) rows.getChildAt(40)).getText().toString());
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/mfuPendingOnboardList")
                && r.query.contains("type=incomplete") && r.query.contains("currentPage=2")));

        // A search on this second tab reloads this tab.
        ((SearchView) list.findViewById(R.id.searchView)).setQuery("ABCPM0007K", true);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Investor 07  ABCPM0007K  CANI7", ((TextView) rows.getChildAt(0)).getText().toString());
    }

    @Test
    public void noMatchShowsTheEmptyViewAndAPartPageAsksForNoMore() {
        BrokerMfuPendingOnboardListActivity list = openList();
        RecyclerView rows = rows(list, 0);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 2);
        // With only two rows the page is not full, so reaching the end must request nothing more.
        scrollToEnd(list, rows);

        ((SearchView) list.findViewById(R.id.searchView)).setQuery("Nobody", true);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 0);
        // The first fragment is the pending tab, and its empty view shows when a search returns
        // nothing.
        assertEquals(View.VISIBLE, list.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.noDataLayout).getVisibility());
        // Requests without a query string have a null query, so it is checked before contains. No
        // request anywhere may ask for page 2.
        assertFalse(standIn.server().received().stream().anyMatch(r -> r.query != null && r.query.contains("currentPage=2")));
    }

    /** The PAN step's ARN lookup failing for want of a server is told, not a crash. */
    @Test
    public void panStepTellsWhenTheServerCannotBeReached() {
        BrokerMfuPendingOnboardListActivity list = openList();
        // With the server stopped, the PAN step's ARN request fails. The toast is the only
        // expected outcome, and the test would fail if the activity crashed instead.
        standIn.server().stop();
        list.findViewById(R.id.addButton).performClick();
        MfuOnboardingActivity mfu = Robolectric.buildActivity(MfuOnboardingActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        BrokerHomeTest.waitFor(() -> mfu.getString(R.string.no_internet).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mfuBankStepLooksUpTheIfscAndKeepsItsBanks() throws Exception {
        BrokerMfuPendingOnboardListActivity list = openList();
        MfuOnboardingActivity mfu = MfuOnboardingTest.openPanStep(list);
        MfuOnboardingTest.savePanStep(mfu);
        // Pressing Next before the joint holder step has loaded its holding code would act on an
        // unready step, so the test waits for it.
        BrokerHomeTest.waitFor(() -> "SI".equals(((JointHolderPersonalInfoFragment) MfuOnboardingTest.step(mfu)).getHoldingCode()));
        mfu.findViewById(R.id.btnNext).performClick();
        BrokerHomeTest.waitFor(() -> MfuOnboardingTest.step(mfu) instanceof NomineeMfuFragment);
        mfu.findViewById(R.id.btnNext).performClick();
        BrokerHomeTest.waitFor(() -> MfuOnboardingTest.step(mfu) instanceof MfuBankFragment);
        View bank = MfuOnboardingTest.step(mfu).getView();

        // A short IFSC is not looked up, and Add refuses it.
        ((EditText) bank.findViewById(R.id.etIfscCode)).setText("SBIN012");
        bank.findViewById(R.id.btnAdd).performClick();
        assertEquals(mfu.getString(R.string.personal_details_error_invalid_ifsc_length),
                String.valueOf(((TextInputLayout) bank.findViewById(R.id.tilIfscCode)).getError()));
        assertFalse(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/ifscDetails")));

        // A full IFSC is looked up: the bank and its MICR fill in, and Add lists the bank.
        ((EditText) bank.findViewById(R.id.etIfscCode)).setText("SBIN0000123");
        BrokerHomeTest.waitFor(() -> "State Bank of India".equals(((TextView) bank.findViewById(R.id.etBankName)).getText().toString()));
        assertEquals("400002003", ((TextView) bank.findViewById(R.id.etMicrCode)).getText().toString());
        ((EditText) bank.findViewById(R.id.etAccountNumber)).setText("50100012345678");
        bank.findViewById(R.id.btnAdd).performClick();
        RecyclerView banks = bank.findViewById(R.id.rvBankList);
        BrokerHomeTest.waitFor(() -> banks.getChildCount() == 1);

        // Next saves the bank with step 4; back from FATCA the bank step lists the saved bank.
        bank.findViewById(R.id.btnNext).performClick();
        BrokerHomeTest.waitFor(() -> MfuOnboardingTest.step(mfu) instanceof FactaDetailsFragment);
        // The reduce keeps the last /api/brokerOnboardingSave request, which is the save made by
        // the bank step's Next.
        JSONObject saved = standIn.server().received().stream().filter(r -> r.path.equals("/api/brokerOnboardingSave"))
                .reduce((a, b) -> b).get().json();
        assertEquals(4, saved.getInt("stepNo"));
        JSONObject sent = saved.getJSONArray("banks").getJSONObject(0);
        assertEquals("SBIN0000123", sent.getString("ifscCode"));
        assertEquals("State Bank of India", sent.getString("bankName"));
        assertEquals("50100012345678", sent.getString("accNo"));
        // Going back to the bank step reloads its saved banks, and one row must reappear.
        mfu.onBackPressed();
        BrokerHomeTest.waitFor(() -> MfuOnboardingTest.step(mfu) instanceof MfuBankFragment);
        RecyclerView again = MfuOnboardingTest.step(mfu).getView().findViewById(R.id.rvBankList);
        BrokerHomeTest.waitFor(() -> again.getChildCount() == 1);
    }

    private BrokerMfuPendingOnboardListActivity openList() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "MFU onboarding");
        return Robolectric.buildActivity(BrokerMfuPendingOnboardListActivity.class, shadowOf(broker).getNextStartedActivity()).setup().get();
    }

    /** The list of the tab at [index] (the pager keeps the shown tab and its neighbour). */
    private static RecyclerView rows(BrokerMfuPendingOnboardListActivity list, int index) {
        // Fragment order in the manager follows creation, so index 0 is the first tab and index 1
        // is the second once it has been shown.
        return list.getSupportFragmentManager().getFragments().get(index).getView().findViewById(R.id.rvOnBoardBseProfile);
    }

    /**
     * Laying the whole window out at 1080x1920 gives the RecyclerView a size, so it binds only a
     * screen's worth of children and a scroll can reach the end.
     */
    private static void scrollToEnd(BrokerMfuPendingOnboardListActivity list, RecyclerView rows) {
        View root = list.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // A 100000-pixel scroll is far past any list here, so it always lands on the last row.
        rows.scrollBy(0, 100000);
        // Advances the main looper's clock by one second, so the page request that is delayed by a
        // second runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
