package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ProgressDialogHelper;

import com.tvs.allwinfinance.R;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Profile lists' search and the MFU steps' date pickers. */
@RunWith(RobolectricTestRunner.class)
public class ProfileListsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** The fund list's search takes the title's place while it has focus or text, and folds back when empty. */
    @Test
    public void fundSearchFoldsBackToTheTitleWhenLeftEmpty() {
        VelvoZoActivity top = Robolectric.buildActivity(VelvoZoActivity.class,
                new Intent(clientHome(), VelvoZoActivity.class).putExtra("fundPick", "no")).setup().get();
        RecyclerView funds = top.findViewById(R.id.recycleView);
        BrokerHomeTest.waitFor(() -> funds.getChildCount() == 3);
        TextView title = top.findViewById(R.id.titleView);
        SearchView search = top.findViewById(R.id.searchView);

        title.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, search.getVisibility());
        // The user taps into the search field.
        search.setIconified(false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, title.getVisibility());

        // Leaving it with text keeps the search.
        search.setQuery("example", false);
        search.clearFocus();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals(View.GONE, title.getVisibility());

        // Leaving it empty brings the title back.
        search.setIconified(false);
        search.setQuery("", false);
        search.clearFocus();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(3, funds.getChildCount());
    }

    /** The MFU PAN step's minor and guardian dates of birth and the joint holders' ones take the picked dates. */
    @Test
    public void mfuDateOfBirthPickersFillTheirFields() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "MFU onboarding");
        BrokerMfuPendingOnboardListActivity list = Robolectric.buildActivity(BrokerMfuPendingOnboardListActivity.class,
                shadowOf(broker).getNextStartedActivity()).setup().get();
        MfuOnboardingActivity mfu = MfuOnboardingTest.openPanStep(list);

        assertEquals("20-05-2015", pick(mfu, R.id.etMinorDob, 2015, 4, 20));
        assertEquals("02-01-1980", pick(mfu, R.id.etGuardianDob, 1980, 0, 2));

        MfuOnboardingTest.savePanStep(mfu);

        assertEquals("11-03-1985", pick(mfu, R.id.etDobJoint1, 1985, 2, 11));
        assertEquals("30-09-1987", pick(mfu, R.id.etDobJoint2, 1987, 8, 30));
    }

    /** Taps the date field [id], picks the date in the picker it opens and answers what the field shows. */
    private static String pick(Activity screen, int id, int year, int month, int day) {
        EditText field = screen.findViewById(id);
        // The step's own load shows a progress dialog until its reply has come.
        BrokerHomeTest.waitFor(() -> ProgressDialogHelper.progressDialog == null);
        field.performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return field.getText().toString();
    }

    private ClientActivity clientHome() {
        return StartFlowTest.home(standIn, "client1", "client1pass", ClientActivity.class);
    }
}
