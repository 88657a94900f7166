/*
 * Starts a spin when play is pressed, or offers the bonus once the spins used reach the claim
 * threshold. The wheel turns five full turns plus a random resting angle over 3.6 seconds, and the
 * activity, set as the animation listener, handles the end of the spin.
 */
package app.core.base.games.spin;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import com.talvoza.devxdoux.activity.games.SpinActivity;

import java.util.Random;

public class PlayClickListener implements View.OnClickListener {
    public final SpinActivity activity;

    public PlayClickListener(SpinActivity spinActivity) {
        activity = spinActivity;
    }

    @Override
    public void onClick(View v) {
        // Checked before spinEnabled, so once the threshold is reached every press shows the
        // result dialog, whether or not spinning is enabled.
        if (activity.spinsUsed >= activity.claimThreshold) {
            activity.showResultDialog(activity.bonusCpc, 2);
        } else if (activity.spinEnabled) {
            // the wheel's resting angle, 0 to 360 inclusive
            activity.wheelRotation = new Random().nextInt(361);
            // For an angle of 90 the wheel turns from 0 to 1890 degrees about its own centre;
            // setFillAfter keeps it resting at that angle afterwards.
            RotateAnimation rotate = new RotateAnimation(0, 360 * 5 + activity.wheelRotation,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(3600);
            rotate.setFillAfter(true);
            rotate.setInterpolator(new DecelerateInterpolator());
            rotate.setAnimationListener(activity);
            activity.wheelImage.startAnimation(rotate);
        }
    }
}
