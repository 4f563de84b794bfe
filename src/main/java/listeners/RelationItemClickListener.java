package listeners;

import android.view.View;
import android.widget.AdapterView;

import app.common.AppConstants;
import app.nominee2.NomineeMfuFragment;

import java.util.Arrays;

/**
 * Item picks chosen by kind: 1 the nominee relation in the MFU nominee dialog. The picked text is
 * looked up in AppConstants.NOMINEE_RELATIONS (positions follow the filtered list) and its index
 * stored on the fragment.
 */
public final class RelationItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public RelationItemClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        NomineeMfuFragment fragment = (NomineeMfuFragment) this.target;
        String picked = String.valueOf(adapterView.getItemAtPosition(i));
        fragment.setNomineeRelationIndex(Arrays.asList(AppConstants.NOMINEE_RELATIONS).indexOf(picked));
    }
}
