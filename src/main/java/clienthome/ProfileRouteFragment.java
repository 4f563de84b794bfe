/*
 * Shows a single profile button. onAttach keeps the session, and onCreateView inflates the layout
 * and gives the button a ViewClickHandler of kind 28 with this fragment as its target.
 */
package clienthome;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tvs.allwinfinance.R;

import app.click.ViewClickHandler;
import app.net.UserSession;

/**
 * The client home's profile entry: its button (ViewClickHandler 28) opens the profile screen of
 * the session's exchange.
 */
public class ProfileRouteFragment extends Fragment {
    public UserSession session;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set in onAttach, so the session exists before the view and its button are created.
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_route, container, false);
        view.findViewById(R.id.btnProfile).setOnClickListener(new ViewClickHandler(28, this));
        return view;
    }
}
