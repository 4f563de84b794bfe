package app.broker.scheme;

import android.os.CountDownTimer;

/** Shows the seconds left of a TimerFragment's wait, and clears the text when it ends. */
public final class CountdownTimer extends CountDownTimer {
    public final TimerFragment fragment;

    public CountdownTimer(TimerFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (fragment.tvTimer != null) {
            fragment.tvTimer.setText(String.valueOf((millisUntilFinished + 999) / 1000));
        }
    }

    @Override
    public void onFinish() {
        if (fragment.tvTimer != null) {
            fragment.tvTimer.setText("");
        }
    }
}
