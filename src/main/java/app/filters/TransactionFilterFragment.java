package app.filters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.SearchBinding;
import app.transaction.TransactionHomeFragment;
import transaction.callbacks.ClickDispatcher;

/**
 * Filter sheet of the transaction list: narrows TransactionHomeFragment's list to a scheme
 * (filterMode 1) or a member (filterMode 2) picked in the search fields; the reset button
 * (ClickDispatcher kind 22) clears the fields and reloads the list. It is opened as a child of
 * TransactionHomeFragment and shows its fields in a bottom sheet.
 */
public class TransactionFilterFragment extends Fragment {
    public SearchBinding binding;
    public TransactionHomeFragment transactionHomeFrag;
    public int filterMode;
    public String selectedScheme = "";
    public String selectedMember = "";
    private BottomSheetDialog filterSheet;

    public BottomSheetDialog getFilterSheet() {
        return filterSheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened as a child of the transaction list, whose rows it narrows.
        if (getParentFragment() instanceof TransactionHomeFragment) {
            transactionHomeFrag = (TransactionHomeFragment) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchBinding.inflate(inflater);
        filterSheet = new BottomSheetDialog(requireContext());
        filterSheet.setContentView(binding.getRoot());
        binding.acSearchScheme.setOnItemClickListener((parent, view, position, id) -> {
            filterMode = 1;
            selectedScheme = String.valueOf(parent.getItemAtPosition(position));
            filterByScheme(selectedScheme);
        });
        binding.acSelectMember.setOnItemClickListener((parent, view, position, id) -> {
            filterMode = 2;
            selectedMember = String.valueOf(parent.getItemAtPosition(position));
            filterByMember(selectedMember);
        });
        binding.btnReset.setOnClickListener(new ClickDispatcher(22, this));
        // The fragment has no view of its own: its fields are on the sheet.
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        filterSheet.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (filterSheet != null) {
            filterSheet.dismiss();
        }
    }

    public void clearText(AutoCompleteTextView view) {
        view.setText("");
    }

    /** Drops the list's narrowing, so every transaction shows again. */
    public void resetFilters() {
        if (transactionHomeFrag != null) {
            transactionHomeFrag.showFiltered(null, null);
        }
    }

    public void filterByScheme(String scheme) {
        transactionHomeFrag.showFiltered("schemeName", scheme);
    }

    public void filterByMember(String member) {
        transactionHomeFrag.showFiltered("investorName", member);
    }
}
