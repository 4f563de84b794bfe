package adapters;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/**
 * A bank pick list with one highlighted row (selectedPosition); ActionClickListener 4 moves the
 * highlight and hands the bank to the optional listener.
 */
public abstract class BankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int selectedPosition = -1;
    public BankSelectListener listener;

    public interface BankSelectListener {
        void onBankSelected(JSONObject bank);
    }

    public static final class Constants {
    }
}
