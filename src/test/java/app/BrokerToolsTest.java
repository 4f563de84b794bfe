package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.broker.scheme.CasUploadFragment;
import app.lorlevel.LorleVelListFragment;

import com.tvs.allwinfinance.R;

import lorvabex.broker.activity.BrokerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The broker tools reached from the broker home's menu. */
@RunWith(RobolectricTestRunner.class)
public class BrokerToolsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void sipMiningListsSchemesAndDrillsIntoOne() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "SIP mining");
        RecyclerView rows = broker.findViewById(R.id.recycleView);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 3);
        assertEquals("22", BrokerHomeTest.text(broker, R.id.no_of_sip));
        assertEquals("Example Midcap Fund", ((TextView) rows.getChildAt(0).findViewById(R.id.tvSipSchemeName)).getText().toString());
        rows.getChildAt(0).performClick();
        BrokerHomeTest.waitFor(() -> broker.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LorleVelListFragment
                && ((LorleVelListFragment) broker.getSupportFragmentManager().findFragmentById(R.id.content_frame)).adapter.getItemCount() == 3);
        assertTrue(BrokerHomeTest.last(standIn).query.contains("schemeId=S2"));
    }

    @Test
    public void casMappingIsChosenSentAndDone() {
        BrokerActivity broker = BrokerHomeTest.brokerHome(standIn);
        StartFlowTest.clickMenu(broker, "CAS import");
        View screen = broker.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
        RecyclerView rows = screen.findViewById(R.id.rvSchemes);
        BrokerHomeTest.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("stepNo=4&casUploadid=U1", BrokerHomeTest.last(standIn).query.replaceFirst("^&", ""));
        assertEquals("2", ((TextView) screen.findViewById(R.id.tvNotMappedCount)).getText().toString());
        rows.getChildAt(0).performClick();
        BrokerHomeTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView results = sheet.findViewById(R.id.rvSchemes);
        BrokerHomeTest.waitFor(() -> results.getChildCount() == 2);
        results.getChildAt(0).performClick();
        screen.findViewById(R.id.btnSaveMapping).performClick();
        BrokerHomeTest.waitFor(() -> screen.findViewById(R.id.btDone).getVisibility() == View.VISIBLE);
        String sent = BrokerHomeTest.last(standIn).body;
        assertTrue(sent, sent.contains("\"schid\":\"SCH11\"") && sent.contains("\"casUploadid\":\"U1\"") && sent.contains("\"stepNo\":4"));
        screen.findViewById(R.id.btDone).performClick();
        BrokerHomeTest.waitFor(() -> broker.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof CasUploadFragment);
        assertEquals("U1", ((CasUploadFragment) broker.getSupportFragmentManager().findFragmentById(R.id.content_frame)).casUploadId);
    }
}
