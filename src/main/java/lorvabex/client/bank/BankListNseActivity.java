package lorvabex.client.bank;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.listeners2.CallbackDispatcher;
import app.net.UserSession;
import base.BaseActivity;
import databinding.BankListBinding;

/**
 * The client's NSE bank accounts. Adding a bank opens AddBankActivity; when it comes back with
 * RESULT_OK (CallbackDispatcher kind 20) the list is asked for again.
 */
public class BankListNseActivity extends BaseActivity {
    public BankListBinding binding;
    public UserSession mSession;
    private ActivityResultLauncher<Intent> addBankLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BankListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSession = UserSession.getInstance(this);
        addBankLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new CallbackDispatcher(20, this));
        binding.btnAddBank.setOnClickListener(v -> addBankLauncher.launch(new Intent(this, AddBankActivity.class)));
    }

    /** Builds the screen again, so the bank list is loaded afresh. */
    public void refreshBankList() {
        recreate();
    }
}
