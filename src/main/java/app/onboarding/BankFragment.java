package app.onboarding;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.common.AppConstants;
import app.broker.onboarding.RadioCheckListener;
import app.databinding.ItemDialogBinding;
import app.listeners.DobDateSetListener;
import app.net.UserSession;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

/**
 * Bank and nominee step of client onboarding: the bank accounts and nominees entered so far, and
 * the form (binding) in which one is added or edited. The date picker of the form writes to
 * binding.dobInput (DobDateSetListener kind 2).
 */
public class BankFragment extends BaseFragment {
    public ItemDialogBinding binding;
    public OnBoardingActivity mActivity;
    public UserSession mSession;
    public Bundle mBundle;
    public final ArrayList<JSONObject> bankList = new ArrayList<>();
    public final ArrayList<JSONObject> nomineeList = new ArrayList<>();
    public int totalPercentage;
    public JSONObject editingNominee = new JSONObject();
    public JSONObject editingItem;
    /** Writes the date picked for the form's date of birth into binding.dobInput. */
    public final DatePickerDialog.OnDateSetListener dateListener = new DobDateSetListener(this, 2);
    /** "Y" add a nominee, "N" not now, "X" opt out (RadioCheckListener 7). */
    public String nomineeOption = "N";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSession = UserSession.getInstance(context);
        session = mSession;
        if (context instanceof OnBoardingActivity) {
            mActivity = (OnBoardingActivity) context;
        }
    }

    /** The hosting activity, as the context of the form's pickers and drop-downs. */
    public Context getActivityContext() {
        return requireActivity();
    }

    /** mSession under the name ProfileRequest reads. */
    public UserSession session;

    /** The context ProfileRequest reports its replies to: the hosting activity. */
    public Context getFragmentContext() {
        return requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBundle = getArguments();
        binding = ItemDialogBinding.inflate(inflater, container, false);
        binding.rgNomineeOption.setOnCheckedChangeListener(new RadioCheckListener(7, this));
        return binding.getRoot();
    }

    /** Adapter of binding.nomineeListView, fed the whole nominee list on every save. */
    public BankListAdapter mbankListAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guardian relation spinner lists GUARDIAN_RELATIONS, so a position indexes
        // GUARDIAN_RELATION_CODES.
        ArrayAdapter<String> guardianRelations = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, AppConstants.GUARDIAN_RELATIONS);
        guardianRelations.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.guardianRelationSpinner.setAdapter(guardianRelations);
        mbankListAdapter = new BankListAdapter();
        binding.nomineeListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.nomineeListView.setAdapter(mbankListAdapter);
    }

    /** Empties the nominee form for the next entry. */
    public void resetForm() {
        binding.nomineeName.setText("");
        binding.acNomineeRelation.setText("");
        binding.percentage.setText("");
        binding.dobInput.setText("");
        binding.checkBox.setChecked(false);
        binding.guardianName.setText("");
        binding.guardianDob.setText("");
        binding.guardianRelationSpinner.setSelection(0);
    }

    /** Shows message in a dialog with an OK button. */
    public void showAlert(String message) {
        new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The saved nominees, one row each with name and percentage. */
    public static final class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.NomineeViewHolder> {
        public final ArrayList<JSONObject> items = new ArrayList<>();

        public void setItems(List<JSONObject> nominees) {
            items.clear();
            items.addAll(nominees);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public NomineeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new NomineeViewHolder(row);
        }

        @Override
        public void onBindViewHolder(NomineeViewHolder holder, int position) {
            JSONObject nominee = items.get(position);
            holder.text.setText(nominee.optString("nomineeName") + " (" + nominee.optString("percentage") + "%)");
        }

        public static final class NomineeViewHolder extends RecyclerView.ViewHolder {
            public final TextView text;

            public NomineeViewHolder(View itemView) {
                super(itemView);
                this.text = itemView.findViewById(android.R.id.text1);
            }
        }
    }

    /**
     * The bank rows of this step over bankList; ListItemActionClickListener's default kind
     * removes one and hands the shorter list back through updateBanks. No built screen creates it
     * yet.
     */
    public static final class BankAdapter {
        public final BankFragment fragment;
        public final ArrayList<JSONObject> banks = new ArrayList<>();

        public BankAdapter(BankFragment fragment) {
            this.fragment = fragment;
        }

        public void updateBanks(List<JSONObject> list) {
            banks.clear();
            banks.addAll(list);
        }
    }
}
