/*
 * Drives the broker tools opened from the broker home's menu, with every request answered and
 * recorded by the server held in StandInRule. Each test builds a broker home with
 * BrokerHomeTest.brokerHome and opens one tool through StartFlowTest.clickMenu. Screens fill in
 * only after responses arrive, so the tests poll with BrokerHomeTest.waitFor before asserting.
 * Requests are checked through BrokerHomeTest.last, which gives the latest request's query, path
 * or body, or by scanning standIn.server().received(). The shares-and-bonds and fixed-deposit
 * tests share one entry form, driven through editRow and saveEntry.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.broker.scheme.CasUploadFragment;
import app.lorlevel.LorleVelListFragment;
import app.paging.PagingFragment;
import lorvabex.utils.SearchAnimationToolbar;

import com.tvs.allwinfinance.R;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The broker tools reached from the broker home's menu. */
@RunWith(RobolectricTestRunner.class)
public class BrokerToolsTest {
    /**
     * The tests read every request and answer through this rule's server, so it is handed to each
     * helper that builds a home.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void sipMiningListsSchemesAndDrillsIntoOne() {
        // Each test starts from its own broker home, so no list or dialog state carries over from
        // another test.
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "SIP mining");
        RecyclerView rows = broker.findViewById(R.id.recycleView);
        // The rows are bound only after the list response arrives, so the test polls for all three
        // before reading any of them.
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 3);
        // The header count of 22 is read from the response, not from the three rows laid out, so
        // the two numbers differ.
        assertEquals("22", BrokerHomeTest.text(broker, R.id.no_of_sip));
        assertEquals("Example Midcap Fund", ((TextView) rows.getChildAt(0).findViewById(R.id.tvSipSchemeName)).getText().toString());
        rows.getChildAt(0).performClick();
        // The poll checks both the fragment's type and its adapter's count, so the assertion waits
        // for the drill-down data and not just the fragment swap.
        BrokerHomeTest.waitFor(() -> broker.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LorleVelListFragment
                && ((LorleVelListFragment) broker.getSupportFragmentManager().findFragmentById(R.id.content_frame)).adapter.getItemCount() == 3);
        // The drill-down request carries the id of the scheme that was tapped, S2 for the first
        // row.
        assertTrue(BrokerHomeTest.last(standIn).query.contains("schemeId=S2"));
    }

    @Test
    public void casMappingIsChosenSentAndDone() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "CAS import");
        // The bottom sheet's list uses the same rvSchemes id, so each lookup is scoped to its own
        // root view, this fragment's view or the dialog.
        View screen = broker.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
        RecyclerView rows = screen.findViewById(R.id.rvSchemes);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 2);
        // replaceFirst drops a leading '&', so the comparison holds whether or not the query text
        // starts with a separator.
        assertEquals("stepNo=4&casUploadid=U1", BrokerHomeTest.last(standIn).query.replaceFirst("^&", ""));
        // The unmapped count of 2 matches the two rows waited for above.
        assertEquals("2", ((TextView) screen.findViewById(R.id.tvNotMappedCount)).getText().toString());
        rows.getChildAt(0).performClick();
        // Tapping an unmapped scheme opens a dialog whose list holds the schemes it can be mapped
        // to.
        BrokerHomeTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView results = sheet.findViewById(R.id.rvSchemes);
        BrokerHomeTest.waitFor(() -> results.getChildCount() == 2);
        // Picking the first result maps it to the tapped row, and Save then sends that mapping.
        results.getChildAt(0).performClick();
        screen.findViewById(R.id.btnSaveMapping).performClick();
        // btDone becomes visible only once the save response is handled, which makes it the signal
        // that the request has been sent.
        BrokerHomeTest.waitFor(() -> screen.findViewById(R.id.btDone).getVisibility() == View.VISIBLE);
        String sent = BrokerHomeTest.last(standIn).body;
        // The checks run on the raw JSON text, so key order does not matter, but spacing does;
        // stepNo must be a number with no quotes.
        assertTrue(sent, sent.contains("\"schid\":\"SCH11\"") && sent.contains("\"casUploadid\":\"U1\"") && sent.contains("\"stepNo\":4"));
        screen.findViewById(R.id.btDone).performClick();
        BrokerHomeTest.waitFor(() -> broker.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof CasUploadFragment);
        // Done returns to the upload screen with the same upload id, U1.
        assertEquals("U1", ((CasUploadFragment) broker.getSupportFragmentManager().findFragmentById(R.id.content_frame)).casUploadId);
    }

    @Test
    public void clientListSearchesFiltersAndOpensAClientHome() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "Clients");
        RecyclerView rows = broker.findViewById(R.id.searchResultList);
        // The first page loads with no query and shows three clients.
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 3);
        EditText search = broker.findViewById(R.id.searchInput);
        search.setText("Mehta");
        // Firing IME_ACTION_SEARCH runs the search the way the keyboard's search key would, with
        // no button tap.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 2);
        // The first search asks for page 1 with a page size of 20, filtering by name.
        assertTrue(BrokerHomeTest.last(standIn).query.startsWith("query=Mehta&filterBy=name&pageSize=20&currentPage=1"));

        broker.findViewById(R.id.filterButton).performClick();
        BrokerHomeTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rvFilterOptions);
        // Option 2 of the filter list is PAN; the test checks its label before tapping it.
        assertEquals("PAN", ((TextView) options.getChildAt(2)).getText().toString());
        options.getChildAt(2).performClick();
        // Choosing a filter runs the search again with filterBy=pan without the user typing
        // anything more.
        BrokerHomeTest.waitFor(() -> BrokerHomeTest.last(standIn).query.contains("filterBy=pan"));

        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 2);
        rows.getChildAt(0).performClick();
        // The row tap starts the client home; awaitStarted returns that intent, which marks it as
        // coming from the broker.
        Intent home = StartFlowTest.awaitStarted(broker);
        assertEquals("broker", home.getStringExtra("coming_from"));
        // The client home is built from that intent and welcomes the tapped client by name.
        Activity client = Robolectric.buildActivity(ClientActivity.class, home).setup().get();
        assertEquals("Welcome, Vikram Mehta", BrokerHomeTest.text(client, R.id.tvWelcome));
    }

    @Test
    public void shortClientSearchIsRefused() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "Clients");
        RecyclerView rows = broker.findViewById(R.id.searchResultList);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 3);
        // The request count is taken before searching, so the final assertion proves the short
        // query sent nothing.
        int sent = standIn.server().received().size();
        EditText search = broker.findViewById(R.id.searchInput);
        search.setText("Me");
        // The search key and the search button are both tried; neither may send the two-letter
        // query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        broker.findViewById(R.id.searchButton).performClick();
        // The error sits on the TextInputLayout, not on the EditText; String.valueOf turns a
        // missing error into the text "null", so the assertion fails rather than throwing.
        assertEquals("Enter at least 3 characters", String.valueOf(((com.google.android.material.textfield.TextInputLayout) broker.findViewById(R.id.tilClientSearch)).getError()));
        assertEquals(sent, standIn.server().received().size());
    }

    @Test
    public void inviteSharesTheServersMessage() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "Clients");
        RecyclerView rows = broker.findViewById(R.id.searchResultList);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 3);
        // The invite button on the second row belongs to client C1002.
        rows.getChildAt(1).findViewById(R.id.btnInvite).performClick();
        Intent chooser = StartFlowTest.awaitStarted(broker);
        // The started intent is a chooser, and the actual share intent is wrapped in its
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the message the server sent back, not a string built by the app.
        assertEquals("Join me on the Example Broker app: https://example.com/app", share.getStringExtra(Intent.EXTRA_TEXT));
        // The invite request carries the invited client's uid.
        assertTrue(BrokerHomeTest.last(standIn).query.startsWith("uid=C1002"));
    }

    @Test
    public void meetingNoteIsWrittenSavedAndFoundByLabel() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "Meeting notes");
        RecyclerView notes = broker.findViewById(R.id.rvNotes);
        BrokerHomeTest.waitFor(() -> notes.getChildCount() == 2);
        broker.findViewById(R.id.btnAddNote).performClick();
        // Add Note swaps content_frame to a PagingFragment that holds the note editor.
        BrokerHomeTest.waitFor(() -> broker.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof PagingFragment);
        ((EditText) broker.findViewById(R.id.etNoteTitle)).setText("Tax planning");
        ((EditText) broker.findViewById(R.id.etNoteLabel)).setText("Follow-up");
        ((EditText) broker.findViewById(R.id.richEditor)).setText("<b>Suggest ELSS</b>");
        // After saving, the list is rebuilt; the poll guards against null because rvNotes exists
        // only once the list fragment is back.
        broker.findViewById(R.id.btnSaveNote).performClick();
        BrokerHomeTest.waitFor(() -> broker.findViewById(R.id.rvNotes) != null && ((RecyclerView) broker.findViewById(R.id.rvNotes)).getChildCount() == 3);

        broker.findViewById(R.id.btnSearch).performClick();
        // tvLabel switches the toolbar search from note text to labels, so the typed text lists
        // matching labels in recyclerViewFilters.
        broker.findViewById(R.id.tvLabel).performClick();
        ((SearchAnimationToolbar) broker.findViewById(R.id.searchToolbar)).searchEditText.setText("Follow-up");
        RecyclerView labels = broker.findViewById(R.id.recyclerViewFilters);
        BrokerHomeTest.waitFor(() -> labels.getChildCount() == 1);
        // Picking the one matching label filters the notes; the list then has two children, with
        // the new note second.
        labels.getChildAt(0).performClick();
        RecyclerView found = broker.findViewById(R.id.rvNotes);
        BrokerHomeTest.waitFor(() -> found.getChildCount() == 2);
        assertTrue(((TextView) found.getChildAt(1)).getText().toString().startsWith("Tax planning"));
        // The label search is sent as filterType=2, with the label as filterValue.
        assertTrue(BrokerHomeTest.last(standIn).query.contains("filterType=2&filterValue=Follow-up"));
        // The picked label's own query change is ignored once, a second later; typing again searches.
        long picked = System.currentTimeMillis();
        // The poll lets real time pass until more than 1500 ms have gone by since the pick, so the
        // next text change falls outside the window in which it would be ignored.
        BrokerHomeTest.waitFor(() -> System.currentTimeMillis() > picked + 1500);
        ((SearchAnimationToolbar) broker.findViewById(R.id.searchToolbar)).searchEditText.setText("Rev");
        // A typed label search is sent as labelName, not through filterType.
        BrokerHomeTest.waitFor(() -> BrokerHomeTest.last(standIn).query.contains("labelName=Rev"));
    }

    @Test
    public void notificationIsPreviewedAndBroadcast() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "Create notification");
        ((EditText) broker.findViewById(R.id.etTitle)).setText("NFO opens");
        ((EditText) broker.findViewById(R.id.etDescription)).setText("Example Flexi Cap NFO opens Monday");
        // The counter shows the description's length against a limit of 100; "Example Flexi Cap
        // NFO opens Monday" has 34 characters.
        assertEquals("34/100", BrokerHomeTest.text(broker, R.id.tvCharCount));
        // Preview posts a local notification through NotificationManager, and its title is stored
        // in the android.title extra.
        broker.findViewById(R.id.llPreviewSend).performClick();
        NotificationManager manager = (NotificationManager) broker.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("NFO opens", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.title"));
        assertEquals("Preview notification shown!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Idling first lets any queued send run, so the check below would catch a preview that
        // wrongly reached the server.
        ShadowLooper.idleMainLooper();
        assertFalse(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/sendNotification")));
        // The preview alert is dismissed so that the next latest alert is the broadcast's.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        broker.findViewById(R.id.llBroadcast).performClick();
        // The toast's count of 42 comes from the server's reply to the broadcast.
        BrokerHomeTest.waitFor(() -> "Notification sent to 42 clients".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Broadcast sent successfully!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        String sent = BrokerHomeTest.last(standIn).body;
        // The broadcast body carries the title as heading and the description as content.
        assertTrue(sent, sent.contains("\"heading\":\"NFO opens\"") && sent.contains("\"content\":\"Example Flexi Cap NFO opens Monday\""));
    }

    @Test
    public void notificationWithoutTitleIsRefused() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "Create notification");
        ((EditText) broker.findViewById(R.id.etDescription)).setText("No title");
        broker.findViewById(R.id.llBroadcast).performClick();
        // The toast is read before the looper is idled, so the refusal happens at once on the
        // click.
        assertEquals("Enter a title", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        // Even after idling, no send request may have been made without a title.
        assertFalse(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/sendNotification")));
    }

    @Test
    public void shareBondIsAddedAndEdited() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "Shares and bonds");
        // The list starts with one entry from the server.
        BrokerHomeTest.waitFor(() -> ((RecyclerView) broker.findViewById(R.id.rvEntries)).getChildCount() == 1);
        broker.findViewById(R.id.btnCreateEntry).performClick();
        // After the create tap, saveEntry fills and saves the form, which returns to the list.
        saveEntry(broker, "Example Bond 2030", "5", "50000");
        // The list is polled through a fresh lookup each time, because it is rebuilt after saving
        // and can be missing in between.
        BrokerHomeTest.waitFor(() -> broker.findViewById(R.id.rvEntries) != null && ((RecyclerView) broker.findViewById(R.id.rvEntries)).getChildCount() == 2);
        // Row 1 is the entry just added.
        editRow(broker, 1);
        // The edit form opens filled with the row's saved values.
        assertEquals("Example Bond 2030", ((EditText) broker.findViewById(R.id.etEntryName)).getText().toString());
        saveEntry(broker, "Example Bond 2031", "5", "52000");
        // The wait also checks the second row's text, so it passes only once the edited name has
        // come back from the reload.
        BrokerHomeTest.waitFor(() -> broker.findViewById(R.id.rvEntries) != null && ((RecyclerView) broker.findViewById(R.id.rvEntries)).getChildCount() == 2
                && ((TextView) ((RecyclerView) broker.findViewById(R.id.rvEntries)).getChildAt(1).findViewById(R.id.tvEntry)).getText().toString().startsWith("Example Bond 2031"));
        // The last request after saving is the list reload.
        assertEquals("/api/shareBondList", BrokerHomeTest.last(standIn).path);
    }

    @Test
    public void fixedDepositIsAddedAndEdited() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "Fixed deposits");
        BrokerHomeTest.waitFor(() -> ((RecyclerView) broker.findViewById(R.id.rvEntries)).getChildCount() == 1);
        broker.findViewById(R.id.btnCreateEntry).performClick();
        // The second field is etEntryQuantity, which here holds the interest rate.
        saveEntry(broker, "Second Bank FD", "6.9", "20000");
        BrokerHomeTest.waitFor(() -> broker.findViewById(R.id.rvEntries) != null && ((RecyclerView) broker.findViewById(R.id.rvEntries)).getChildCount() == 2);
        editRow(broker, 1);
        // The rate saved at create time, 6.9, comes back in the quantity field when the entry is
        // edited.
        assertEquals("6.9", ((EditText) broker.findViewById(R.id.etEntryQuantity)).getText().toString());
        saveEntry(broker, "Second Bank FD", "7.4", "20000");
        // The save body sends the rate as a quoted string, "7.4".
        BrokerHomeTest.waitFor(() -> standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/saveFd") && r.body.contains("\"interestRate\":\"7.4\"")));
        // The list reload follows the save, so the last request must be /api/fdList once the list
        // is back.
        BrokerHomeTest.waitFor(() -> broker.findViewById(R.id.rvEntries) != null && ((RecyclerView) broker.findViewById(R.id.rvEntries)).getChildCount() == 2
                && BrokerHomeTest.last(standIn).path.equals("/api/fdList"));
        // The edited save carries an id key together with the new rate.
        assertTrue(standIn.server().received().stream().anyMatch(r -> r.path.equals("/api/saveFd") && r.body.contains("\"id\"") && r.body.contains("\"interestRate\":\"7.4\"")));
    }

    @Test
    public void paymentStatusIsRefreshed() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "Payments");
        BrokerHomeTest.waitFor(() -> ((RecyclerView) broker.findViewById(R.id.rvPayments)).getChildCount() == 1);
        // The single payment first shows as Pending.
        assertEquals("Pending", BrokerHomeTest.text(broker, R.id.tvPaymentStatus));
        broker.findViewById(R.id.ivRefreshIcon).performClick();
        // The refresh tap fetches a new status, and the row shows Success once the response
        // arrives.
        BrokerHomeTest.waitFor(() -> "Success".equals(BrokerHomeTest.text(broker, R.id.tvPaymentStatus)));
        assertEquals("/api/refreshPaymentBroker", BrokerHomeTest.last(standIn).path);
        // The refresh request names the payment by its reference, PAY778.
        assertTrue(BrokerHomeTest.last(standIn).body.contains("\"paymentRefNo\":\"PAY778\""));
    }

    /** Opens the Edit popup of row [index] of the entry list and taps Edit. */
    private static void editRow(BrokerActivity broker, int index) {
        ((RecyclerView) broker.findViewById(R.id.rvEntries)).getChildAt(index).findViewById(R.id.btnEntryMore).performClick();
        // Tapping the popup's content view chooses Edit.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        // Idling lets the edit form be shown before the caller reads its fields.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Package-visible and typed on Activity, so other tests can fill the same entry form; the
     * second argument goes into etEntryQuantity.
     */
    static void saveEntry(Activity broker, String name, String second, String amount) {
        // Idling first ensures the form opened by the previous click is in place before its fields
        // are looked up.
        ShadowLooper.idleMainLooper();
        ((EditText) broker.findViewById(R.id.etEntryName)).setText(name);
        ((EditText) broker.findViewById(R.id.etEntryQuantity)).setText(second);
        ((EditText) broker.findViewById(R.id.etEntryAmount)).setText(amount);
        broker.findViewById(R.id.btnSaveEntry).performClick();
    }
}
