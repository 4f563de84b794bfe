/*
 * Keeps the fund filter values that the user types in. onCreateView attaches one shared watcher to
 * each of the three text fields, and the which index decides which field the text goes into. Any
 * non-empty text switches mFilterType from "r" to "f". The reset button is handled by
 * ClickDispatcher kind 21, which gets this fragment.
 */
package app.velvozo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.databinding.VelvoZoBinding;
import app.dispatch.ClickDispatcher;
import lorvabex.utils.BaseFragment;

/**
 * The fund filters: category, sub-category and AMC typed in, and the rating; mFilterType tells
 * how the list was last filtered ("r" = reset). Reset is ClickDispatcher kind 21.
 */
public class VelvoZoFragment extends BaseFragment {
    public VelvoZoBinding binding;
    /**
     * Starts at "r". The watcher only ever sets "f", so clearing every field does not put it back
     * to "r".
     */
    public String mFilterType = "r";
    public String mCategoryFilter = "";
    public String mSubCategoryFilter = "";
    public String mAmcFilter = "";
    public String mRatingFilter = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VelvoZoBinding.inflate(inflater, container, false);
        watch(binding.etCategory, 0);
        watch(binding.etSubCategory, 1);
        watch(binding.etAmc, 2);
        // The dispatcher is given this fragment so kind 21 can reach these fields.
        binding.btnResetFilter.setOnClickListener(new ClickDispatcher(21, this));
        return binding.getRoot();
    }

    /**
     * which selects the field: 0 is category, 1 is sub-category, and any other value is AMC.
     */
    private void watch(EditText field, final int which) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed before storing, so "  Debt " is kept as "Debt" and text made only of
                // spaces counts as empty.
                String value = s.toString().trim();
                if (which == 0) {
                    mCategoryFilter = value;
                } else if (which == 1) {
                    mSubCategoryFilter = value;
                } else {
                    mAmcFilter = value;
                }
                // An emptied field clears its own filter value but leaves mFilterType as it was.
                if (!value.isEmpty()) {
                    mFilterType = "f";
                }
            }
        });
    }
}
