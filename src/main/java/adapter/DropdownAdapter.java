package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.tvs.allwinfinance.R;

import java.util.List;

/**
 * Suggestion list of the dropdown fields (AutoCompleteTextView): one R.layout.spinner_view_dropdown
 * row per item, filtered by the typed text as ArrayAdapter does.
 */
public final class DropdownAdapter extends ArrayAdapter<String> {
    public DropdownAdapter(Context context, List<String> items) {
        super(context, R.layout.spinner_view_dropdown, items);
    }
}
