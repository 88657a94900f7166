package app.core.base.games.spin;

import com.talvoza.devxdoux.activity.games.SpinActivity;

import app.dialogs.ErrorDialog;
import e.b.b.q;
import e.b.b.u;

public class InstantClaimErrorListener implements q.a {
    public final SpinActivity activity;

    public InstantClaimErrorListener(SpinActivity spinActivity) {
        activity = spinActivity;
    }

    @Override
    public void a(u error) {
        new ErrorDialog(activity, true, false, "Something Went Wrong!" + error);
    }
}
