package app.broker.cas;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * List of the schemes of an uploaded CAS statement, one check box per scheme. Checking a scheme
 * confirms its mapping: mappedSchemes holds the confirmed schemes in list order and
 * schemeMapping the same entries as the JSON array the mapping request sends.
 */
public final class CasSchemeHolder extends RecyclerView.Adapter<CasSchemeHolder.Row> {
    public final ArrayList<CasScheme> schemes;
    public ArrayList<JSONObject> mappedSchemes = new ArrayList<>();
    public JSONArray schemeMapping = new JSONArray();

    public static final class Row extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public Row(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }

    public CasSchemeHolder(ArrayList<CasScheme> schemes) {
        this.schemes = schemes;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(new CheckBox(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        CasScheme scheme = schemes.get(position);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(scheme.data.optString("schemeName"));
        holder.checkBox.setChecked(scheme.isSelected);
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            scheme.isSelected = checked;
            updateMapping();
        });
    }

    @Override
    public int getItemCount() {
        return schemes.size();
    }

    private void updateMapping() {
        ArrayList<JSONObject> mapped = new ArrayList<>();
        for (CasScheme scheme : schemes) {
            if (scheme.isSelected) {
                mapped.add(scheme.data);
            }
        }
        mappedSchemes = mapped;
        schemeMapping = new JSONArray(mapped);
    }
}
