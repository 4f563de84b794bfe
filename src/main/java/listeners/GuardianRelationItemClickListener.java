package listeners;

import android.view.View;
import android.widget.AdapterView;

import app.common.AppConstants;
import app.nominee2.NomineeMfuFragment;

import java.util.Arrays;

/**
 * Item picks chosen by kind: 1 the guardian relation in the MFU nominee dialog. The picked text is
 * looked up in AppConstants.GUARDIAN_RELATIONS and its index stored on the fragment.
 */
public final class GuardianRelationItemClickListener implements AdapterView.OnItemClickListener {
    public final Object target;
    public final int kind;

    public GuardianRelationItemClickListener(Object obj, int i) {
        this.target = obj;
        this.kind = i;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        NomineeMfuFragment fragment = (NomineeMfuFragment) this.target;
        String picked = String.valueOf(adapterView.getItemAtPosition(i));
        fragment.setGuardianRelationIndex(Arrays.asList(AppConstants.GUARDIAN_RELATIONS).indexOf(picked));
    }
}
