package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import java.util.concurrent.TimeUnit;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The broker's MFU onboarding list (app.nominee2's list fragment): pages, search and open. */
@RunWith(RobolectricTestRunner.class)
public class MfuListsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void mfuListSearchesAndOpens() {
        BrokerMfuPendingOnboardListActivity list = openList();
        RecyclerView rows = rows(list, 0);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 2);

        // A submitted search reloads the shown tab from page 1 with the search text.
        ((SearchView) list.findViewById(R.id.searchView)).setQuery("Meera", true);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Meera Shah  ABCPM1001K  CANP1", ((TextView) rows.getChildAt(0)).getText().toString());
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/mfuPendingOnboardList")
                && r.query.contains("type=pending") && r.query.contains("currentPage=1") && r.query.contains("searchText=Meera")));

        rows.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("CANP1", open.getStringExtra("canid"));
        assertEquals("pendingOnboarding", open.getStringExtra("callFrom"));
    }

    @Test
    public void mfuListLoadsTheNextPage() {
        BrokerMfuPendingOnboardListActivity list = openList();
        list.binding.viewPager.setCurrentItem(1);
        RecyclerView rows = rows(list, 0);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 40);

        // Scrolling to the end of a full page of 40 asks for page 2 a second later.
        scrollToEnd(list, rows);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 41);
        assertEquals("Investor 41  ABCPM0041K  CANI41", ((TextView) rows.getChildAt(40)).getText().toString());
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/mfuPendingOnboardList")
                && r.query.contains("type=incomplete") && r.query.contains("currentPage=2")));
    }

    @Test
    public void noMatchShowsTheEmptyViewAndAPartPageAsksForNoMore() {
        BrokerMfuPendingOnboardListActivity list = openList();
        RecyclerView rows = rows(list, 0);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 2);
        scrollToEnd(list, rows);

        ((SearchView) list.findViewById(R.id.searchView)).setQuery("Nobody", true);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 0);
        assertEquals(View.VISIBLE, list.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.noDataLayout).getVisibility());
        assertFalse(standIn.server().received().stream().anyMatch(r -> r.query != null && r.query.contains("currentPage=2")));
    }

    private BrokerMfuPendingOnboardListActivity openList() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "MFU onboarding");
        return Robolectric.buildActivity(BrokerMfuPendingOnboardListActivity.class, shadowOf(broker).getNextStartedActivity()).setup().get();
    }

    /** The list of the shown tab (the pager keeps only that one). */
    private static RecyclerView rows(BrokerMfuPendingOnboardListActivity list, int index) {
        return list.getSupportFragmentManager().getFragments().get(index).getView().findViewById(R.id.rvOnBoardBseProfile);
    }

    private static void scrollToEnd(BrokerMfuPendingOnboardListActivity list, RecyclerView rows) {
        View root = list.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        rows.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
