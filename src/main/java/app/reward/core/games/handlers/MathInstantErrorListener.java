package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.MatchQuizActivity;

import app.dialogs.ErrorDialog;
import e.b.b.q;
import e.b.b.u;

public class MathInstantErrorListener implements q.a {
    public final MatchQuizActivity activity;

    public MathInstantErrorListener(MatchQuizActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public void a(u error) {
        new ErrorDialog(activity, true, false, "Something Went Wrong!" + error);
    }
}
