package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.nominee2.FactaDetailsFragment;
import java.util.ArrayList;

/**
 * Item pick in the nationality dropdown of FactaDetailsFragment: the picked country name is looked up in
 * the fragment's name list and the code at the same index is stored. countries is the list the
 * dropdown was filled from.
 */
public final class ListItemClickHandler implements AdapterView.OnItemClickListener {
    public final ArrayList<String> countries;
    public final int kind;
    public final FactaDetailsFragment fragment;

    public ListItemClickHandler(ArrayList<String> arrayList, FactaDetailsFragment factaDetailsFragment, int i) {
        this.countries = arrayList;
        this.kind = i;
        this.fragment = factaDetailsFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String picked = String.valueOf(adapterView.getItemAtPosition(i));
        int index = this.fragment.getMCountryNameList().indexOf(picked);
        this.fragment.setNationality(this.fragment.getMCountryCode().get(index));
    }
}
