/*
 * Callback for the Vungle load started by RewardFragment's watch button. Both outcomes close the
 * progress dialog. A load error shows a retry toast, and a loaded ad is played with
 * VunglePlayListener only if Vungle reports the fragment's placement as playable.
 */
package app.reward.ui;

import android.widget.Toast;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleLoadListener implements LoadAdCallback {
    public final RewardFragment fragment;

    public VungleLoadListener(RewardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String id, VungleException e) {
        fragment.progressDialog.dismiss();
        Toast.makeText(fragment.getActivity(), "No Ads Found- Try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoad(String id) {
        fragment.progressDialog.dismiss();
        if (Vungle.canPlayAd(fragment.vunglePlacementId)) {
            Vungle.playAd(fragment.vunglePlacementId, null, new VunglePlayListener(fragment));
        }
    }
}
