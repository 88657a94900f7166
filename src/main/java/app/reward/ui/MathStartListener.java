/*
 * Click handler that first checks that the VpnChecker allows the action. It then shows the shared
 * progress dialog and sends a GET to the math-start endpoint through the app's request queue.
 * Replies go to MatchQuizResponseListener and failures to MathErrorListener, and both of them
 * dismiss the progress dialog.
 */
package app.reward.ui;

import android.view.View;

import app.core.RequestQueues;
import app.session.SessionManager;
import app.dialogs.VpnChecker;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public final class MathStartListener implements View.OnClickListener {
    public final RewardFragment fragment;

    public MathStartListener(RewardFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        if (new VpnChecker(fragment.getActivity(), true).allowed) {
            fragment.progressDialog.show();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("https://backend.example/app/v1/math_start.php");
            // The session token is appended directly after the endpoint path, with no separator
            // added here.
            stringBuilder.append(SessionManager.getInstance(fragment.getActivity()).getToken());
            String url = stringBuilder.toString();
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new MatchQuizResponseListener(fragment), new MathErrorListener(fragment));
            RequestQueues.getInstance(fragment.getActivity()).add(stringRequest);
        }
    }
}
