package app.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.json.JSONObject;

import app.broker.onboarding.RadioCheckListener;
import app.databinding.ItemDialogBinding;
import app.net.UserSession;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

/**
 * Bank and nominee step of client onboarding: the bank accounts and nominees entered so far, and
 * the form (binding) in which one is added or edited. The date picker of the form writes to
 * binding.dobInput (DobDateSetListener kind 2).
 */
public class BankFragment extends BaseFragment {
    public static final int ID;
    public static final int REQUEST_CODE;

    static {
        // Set here rather than at the declaration, so callers read them at run time.
        ID = 0;
        REQUEST_CODE = 0;
    }

    public ItemDialogBinding binding;
    public OnBoardingActivity mActivity;
    public UserSession mSession;
    public Bundle mBundle;
    public final ArrayList<JSONObject> bankList = new ArrayList<>();
    public final ArrayList<JSONObject> nomineeList = new ArrayList<>();
    public int totalPercentage;
    public JSONObject editingNominee;
    public JSONObject editingItem;
    /** "Y" add a nominee, "N" not now, "X" opt out (RadioCheckListener 7). */
    public String nomineeOption = "N";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSession = UserSession.getInstance(context);
        if (context instanceof OnBoardingActivity) {
            mActivity = (OnBoardingActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBundle = getArguments();
        binding = ItemDialogBinding.inflate(inflater, container, false);
        binding.rgNomineeOption.setOnCheckedChangeListener(new RadioCheckListener(7, this));
        return binding.getRoot();
    }
}
