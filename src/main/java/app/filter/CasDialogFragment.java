package app.filter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.tvs.allwinfinance.R;

import app.broker.scheme.ClientFragment;
import lorvabex.client.activity.ClientActivity;

/**
 * The client's CAS dialog, opened from ClientFragment (ClickDispatcher kind 4) with the type
 * "casf". Its search field reports each edit through SearchTextWatcher. While it shows, the
 * listener's isDialogOpen is true, so repeated taps do not stack dialogs.
 */
public class CasDialogFragment extends DialogFragment {
    public final ClientActivity clientActivity;
    public final String type;
    public ClientFragment listener;
    public EditText etSearch;

    public CasDialogFragment(ClientActivity clientActivity, String type) {
        this.clientActivity = clientActivity;
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cas, container, false);
        etSearch = view.findViewById(R.id.etCasSearch);
        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.isDialogOpen = true;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.isDialogOpen = false;
        }
    }
}
