package app.reward.ui;

import android.widget.Toast;

public class VunglePlayListener implements e.k.a.y {
    public final RewardFragment fragment;

    public VunglePlayListener(RewardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String id, e.k.a.k1.a e) {
        fragment.progressDialog.dismiss();
        Toast.makeText(fragment.getActivity(), "No Ads Found- Try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(String id) {

    }

    @Override
    public void c(String id) {

    }

    @Override
    public void d(String id) {

    }

    @Override
    public void e(String id, boolean isCompletionViewFound, boolean isAdViewLoaded) {

    }

    @Override
    public void f(String id) {
        fragment.requestDailyCheckup(null);
    }

    @Override
    public void g(String id) {
    }

    @Override
    public void h(String id) {

    }

    @Override
    public void i(String id) {

    }
}
