package goals;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tvs.allwinfinance.R;

import app.click.ViewClickHandler;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

/**
 * The goals list; its add button (ViewClickHandler 19) opens the goal screen of the broker's or
 * the client's shell, whichever hosts it.
 */
public class GoalsListFragment extends Fragment {
    public static int w0;

    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goals_list, container, false);
        view.findViewById(R.id.btnAddGoal).setOnClickListener(new ViewClickHandler(19, this));
        return view;
    }
}
