package app.nominee2;

import android.view.View;
import android.widget.AdapterView;

import app.common.AppConstants;
import app.net.ApiUtils;

import java.util.Arrays;

/**
 * Item picks of two FACTA dropdowns, chosen by kind: 0 stores the code of the second tax record's
 * id document type, any other value the occupation code. The picked text is looked up in the full
 * name list, since the dropdown's positions follow its filtered list.
 */
public final class OccupationDocItemClickListener implements AdapterView.OnItemClickListener {
    public final FactaDetailsFragment fragment;
    public final int kind;

    public OccupationDocItemClickListener(FactaDetailsFragment factaDetailsFragment, int i) {
        this.fragment = factaDetailsFragment;
        this.kind = i;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String picked = String.valueOf(adapterView.getItemAtPosition(i));
        if (this.kind == 0) {
            int index = Arrays.asList(ApiUtils.documentTypeNames).indexOf(picked);
            this.fragment.setTaxIdDocType2(ApiUtils.documentTypeCodes[index]);
            return;
        }
        int index2 = Arrays.asList(AppConstants.occupationNames).indexOf(picked);
        this.fragment.setOccupation(AppConstants.occupationCodes[index2]);
    }
}
