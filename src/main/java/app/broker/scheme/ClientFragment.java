package app.broker.scheme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tvs.allwinfinance.R;

import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;
import transaction.callbacks.ClickDispatcher;

/**
 * The client's CAS screen. Its button (ClickDispatcher kind 4) opens CasDialogFragment with the
 * type "casf"; isDialogOpen is true while that dialog shows, so repeated taps do not stack dialogs.
 */
public class ClientFragment extends BaseFragment {
    public ClientActivity clientActivity;
    public boolean isDialogOpen;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cas_client, container, false);
        rootView.findViewById(R.id.btnCasStatement).setOnClickListener(new ClickDispatcher(4, this));
        return rootView;
    }
}
