package app.broker.scheme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tvs.allwinfinance.R;

/**
 * A wait with a countdown: the start button (ClickDispatcher kind 5) starts a CountdownTimer of
 * timeoutMillis ticking every intervalMillis, which shows the seconds left, and a TimerCoroutine
 * that keeps the button disabled until the time is up.
 */
public class TimerFragment extends Fragment {
    public long timeoutMillis = 30000L;
    public long intervalMillis = 1000L;
    public CountdownTimer countDownTimer;
    public TextView tvTimer;
    public Button btnStartTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timer, container, false);
        Bundle args = getArguments();
        if (args != null) {
            timeoutMillis = args.getLong("timeoutMillis", timeoutMillis);
            intervalMillis = args.getLong("intervalMillis", intervalMillis);
        }
        tvTimer = view.findViewById(R.id.tvTimer);
        btnStartTimer = view.findViewById(R.id.btnStartTimer);
        btnStartTimer.setOnClickListener(new transaction.callbacks.ClickDispatcher(5, this));
        return view;
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }
}
