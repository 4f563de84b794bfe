package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lorlevel.LorleVelListFragment;

import com.tvs.allwinfinance.R;

import lorvabex.broker.activity.BrokerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
