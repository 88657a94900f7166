package app.core.base.games.spin;

import android.content.Context;

import e.b.b.q;

import java.util.Map;

// An instant claim: a game claim with the points won.
public class InstantClaimRequest extends BonusClaimRequest {
    public final int points;

    public InstantClaimRequest(Context gameActivity, int i, String str, q.b listener, q.a errorListener, int gameToken, int claimPoints) {
        super(gameActivity, i, str, listener, errorListener, gameToken);
        points = claimPoints;
    }

    @Override
    public Map<String, String> h() {
        Map<String, String> params = super.h();
        params.put("points", String.valueOf(points));
        return params;
    }
}
