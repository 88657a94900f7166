package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.ScratchActivity;

import app.dialogs.ErrorDialog;
import e.b.b.q;
import e.b.b.u;

public class ScratchInstantErrorListener implements q.a {
    public final ScratchActivity activity;

    public ScratchInstantErrorListener(ScratchActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public void a(u error) {
        new ErrorDialog(activity, true, false, "Something Went Wrong!" + error);
    }
}
