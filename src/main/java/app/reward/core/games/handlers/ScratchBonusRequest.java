package app.reward.core.games.handlers;

import com.android.volley.Response;
import com.talvoza.devxdoux.activity.games.ScratchActivity;

import app.core.base.games.spin.BonusClaimRequest;

public class ScratchBonusRequest extends BonusClaimRequest {
    public ScratchBonusRequest(ScratchActivity gameActivity, int i, String str, Response.Listener<String> listener, Response.ErrorListener errorListener, int gameToken) {
        super(gameActivity, i, str, listener, errorListener, gameToken);
    }
}
