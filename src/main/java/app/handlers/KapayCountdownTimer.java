/*
 * Counts down the resend wait on the verification screen: each tick writes the remaining seconds
 * into tvCountdown, and at the end tvResend becomes usable again.
 */
package app.handlers;

import android.os.CountDownTimer;

import com.lanviria.kirimaja.Controller.KapayVerificationActivity;
import com.lanviria.kirimaja.R;

public class KapayCountdownTimer extends CountDownTimer {
    private final KapayVerificationActivity activity;
    public KapayCountdownTimer(KapayVerificationActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int seconds = (int) (millisUntilFinished / 1000);

        // Only the seconds within the current minute are shown: 75,000 ms left gives 75, then 15,
        // displayed as "(15)".
        seconds = seconds % 60;

        String timer = "("+String.format("%02d", seconds)+")";
        this.activity.tvCountdown.setText(timer);
    }

    @Override
    public void onFinish() {
        activity.tvCountdown.setText("");
        // The resend link is only enabled here; disabling it before the timer starts is left to
        // the caller.
        activity.tvResend.setEnabled(true);
        activity.tvResend.setClickable(true);
        activity.tvResend.setTextColor(activity.getResources().getColor(R.color.colorAccent));
    }
}
