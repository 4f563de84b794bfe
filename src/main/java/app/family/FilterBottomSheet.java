/*
 * A bottom sheet for ClientListFragment that lists every FilterField in enum order (NAME,
 * FAMILY_HEAD, PAN, MOBILE), with the field passed in marked. A tapped option goes to the adapter
 * together with a FilterSelectedHandler that wraps this sheet. filterListener is the object the
 * sheet reports the choice to.
 */
package app.family;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tvs.allwinfinance.R;

import java.util.Arrays;

/** The client list's filter choice: the fields of FilterField, the current one ticked. */
public class FilterBottomSheet extends BottomSheetDialogFragment {
    /** Told of the filter chosen. */
    public interface OnFilterSelectedListener {
        void onFilterSelected(FilterOption option);
    }

    public FilterOption selectedFilter;
    public OnFilterSelectedListener filterListener;

    /**
     * The fragment manager needs this no-argument constructor to re-create the sheet, but a sheet
     * built that way has a null selectedFilter and a null filterListener.
     */
    public FilterBottomSheet() {
    }

    public FilterBottomSheet(FilterOption selectedFilter, OnFilterSelectedListener filterListener) {
        this.selectedFilter = selectedFilter;
        this.filterListener = filterListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The show listener is attached here because the dialog only exists once
        // super.onCreateDialog has returned.
        dialog.setOnShowListener(new BottomSheetShowListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_client_filter, container, false);
        RecyclerView options = view.findViewById(R.id.rvFilterOptions);
        options.setLayoutManager(new LinearLayoutManager(requireContext()));
        // selectedFilter is cast to FilterField, so it must be a FilterField or null; any other
        // FilterOption would make the cast throw.
        options.setAdapter(new FilterOptionAdapter(Arrays.asList(FilterField.values()), (FilterField) selectedFilter, new FilterSelectedHandler(this)));
        return view;
    }
}
