/*
 * Playback callback for the Vungle reward ad. onAdRewarded starts the second checkup round without
 * a dialog, so the fragment reloads user data if its state is "cl". onError closes the spinner and
 * shows a retry toast; the remaining callbacks do nothing.
 */
package app.reward.ui;

import android.widget.Toast;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayListener implements PlayAdCallback {
    public final RewardFragment fragment;

    public VunglePlayListener(RewardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String id, VungleException e) {
        fragment.progressDialog.dismiss();
        Toast.makeText(fragment.getActivity(), "No Ads Found- Try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void creativeId(String id) {

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

    }

    @Override
    public void onAdRewarded(String id) {
        fragment.requestDailyCheckup(null);
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void onAdViewed(String id) {

    }
}
