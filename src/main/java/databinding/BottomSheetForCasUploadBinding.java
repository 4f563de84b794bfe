/*
 * Holds the views of the CAS scheme search sheet: the toolbar row, search label, search field and
 * scheme list, each found once by id under a LinearLayout root. The only inflate passes no parent,
 * so the caller attaches the returned root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.bottom_sheet_for_cas_upload: the scheme search sheet of the CAS import. */
public final class BottomSheetForCasUploadBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llContainer;
    public final LinearLayout lltoolbar;
    public final TextView tvMapSearchLabel;
    public final EditText etSearch;
    public final RecyclerView rvSchemes;

    private BottomSheetForCasUploadBinding(LinearLayout root) {
        this.rootView = root;
        // The root also serves as the container field, so llContainer and getRoot return the same
        // LinearLayout.
        this.llContainer = root;
        this.lltoolbar = root.findViewById(R.id.lltoolbar);
        this.tvMapSearchLabel = root.findViewById(R.id.tvMapSearchLabel);
        this.etSearch = root.findViewById(R.id.etSearch);
        this.rvSchemes = root.findViewById(R.id.rvSchemes);
    }

    public static BottomSheetForCasUploadBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's top element to be a LinearLayout; any other type throws
        // ClassCastException here.
        return new BottomSheetForCasUploadBinding((LinearLayout) inflater.inflate(R.layout.bottom_sheet_for_cas_upload, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
