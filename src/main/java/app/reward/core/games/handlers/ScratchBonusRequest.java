package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.ScratchActivity;

import app.core.base.games.spin.BonusClaimRequest;
import e.b.b.q;

public class ScratchBonusRequest extends BonusClaimRequest {
    public ScratchBonusRequest(ScratchActivity gameActivity, int i, String str, q.b listener, q.a errorListener, int gameToken) {
        super(gameActivity, i, str, listener, errorListener, gameToken);
    }
}
