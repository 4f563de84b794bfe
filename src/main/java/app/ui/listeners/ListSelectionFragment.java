package app.ui.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callbacks.ClickDispatcher;
import lorvabex.utils.BaseFragment;

/**
 * A field whose value is picked from a list in a bottom sheet. The options come in the "options"
 * argument (a JSON array of {"value","label"}); the sheet's Apply button (ClickDispatcher kind 2)
 * applies the picked option.
 */
public class ListSelectionFragment extends BaseFragment {
    public String selectedValue = "";
    public String selectedLabel = "";
    public String appliedValue = "";
    public TextView tvSelection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_selection, container, false);
        tvSelection = rootView.findViewById(R.id.tvSelection);
        tvSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptions();
            }
        });
        return rootView;
    }

    /** Opens the sheet of options; picking one only marks it until Apply. */
    public void showOptions() {
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        LinearLayout content = (LinearLayout) LayoutInflater.from(requireContext()).inflate(R.layout.sheet_list_selection, null);
        RadioGroup group = content.findViewById(R.id.rgOptions);
        JSONArray options = new JSONArray();
        try {
            options = new JSONArray(getArguments() != null ? getArguments().getString("options", "[]") : "[]");
        } catch (Exception ignored) {
        }
        for (int i = 0; i < options.length(); i++) {
            final JSONObject option = options.optJSONObject(i);
            RadioButton button = new RadioButton(requireContext());
            button.setText(option.optString("label"));
            button.setChecked(option.optString("value").equals(appliedValue));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedValue = option.optString("value");
                    selectedLabel = option.optString("label");
                }
            });
            group.addView(button);
        }
        Button apply = content.findViewById(R.id.btnApplySelection);
        apply.setOnClickListener(new ClickDispatcher(this, 2, sheet));
        sheet.setContentView(content);
        sheet.show();
    }

    /** Takes the picked option as the field's value (kind 1: picked in the sheet). */
    public void applySelection(int kind, String value, String label) {
        appliedValue = value;
        tvSelection.setText(label);
    }
}
