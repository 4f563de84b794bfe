package app.nominee2;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Item pick in the citizenship dropdown of FactaDetailsFragment: the picked country name is looked up in
 * the fragment's name list and the code at the same index is stored. countries is the list the
 * dropdown was filled from.
 */
public final class CitizenshipItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayList<String> countries;
    public final int kind;
    public final FactaDetailsFragment fragment;

    public CitizenshipItemClickListener(ArrayList<String> arrayList, int i, FactaDetailsFragment factaDetailsFragment) {
        this.countries = arrayList;
        this.kind = i;
        this.fragment = factaDetailsFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String picked = String.valueOf(adapterView.getItemAtPosition(i));
        int index = this.fragment.getMCountryNameList().indexOf(picked);
        this.fragment.setCitizenship(this.fragment.getMCountryCode().get(index));
    }
}
