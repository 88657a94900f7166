package app.reward.ui;

import android.widget.Toast;

import com.vungle.warren.Vungle;

import e.k.a.v;

public class VungleLoadListener implements v {
    public final RewardFragment fragment;

    public VungleLoadListener(RewardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String id, e.k.a.k1.a e) {
        fragment.progressDialog.dismiss();
        Toast.makeText(fragment.getActivity(), "No Ads Found- Try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(String id) {
        fragment.progressDialog.dismiss();
        if (Vungle.canPlayAd(fragment.vunglePlacementId)) {
            Vungle.playAd(fragment.vunglePlacementId, null, new VunglePlayListener(fragment));
        }
    }
}
