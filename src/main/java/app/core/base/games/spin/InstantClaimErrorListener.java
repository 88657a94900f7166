package app.core.base.games.spin;

import android.content.Context;

import app.dialogs.ErrorDialog;
import e.b.b.q;
import e.b.b.u;

// A game claim that got no answer. The other games' claim error listeners extend it.
public class InstantClaimErrorListener implements q.a {
    public final Context activity;

    public InstantClaimErrorListener(Context gameActivity) {
        activity = gameActivity;
    }

    @Override
    public void a(u error) {
        new ErrorDialog(activity, true, false, "Something Went Wrong!" + error);
    }
}
