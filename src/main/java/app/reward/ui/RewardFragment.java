/*
 * Hosts the reward screen. Its buttons start the scratch, spin and math games through server
 * requests, or open a reward dialog for the daily, watch or highq ad types. An ad reward takes two
 * rounds against the daily-checkup endpoint, and both rounds share the state and adType fields. In
 * the first round, showRewardDialog sets state to "ck", and a matching reply flips it to "cl" and
 * shows the coin dialog. After a completed Unity ad or a Vungle reward, a second request sent with
 * "cl" makes the container reload user data.
 */
package app.reward.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.core.AlertHelper;
import app.core.RequestQueues;
import app.session.SessionManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.talvoza.devxdoux.ContainerMain;
import com.talvoza.devxdoux.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.ClientProperties;
import com.vungle.warren.Vungle;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardFragment extends Fragment implements IUnityAdsListener {
    /**
     * Set in onCreateView and null before it runs; requestDailyCheckup and OpenLinkListener read
     * it.
     */
    public ContainerMain container;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Created in onCreateView and shared by every listener in this package: each shows it before
     * its work and dismisses it on every outcome.
     */
    public ProgressDialog progressDialog;
    /**
     * The type last passed to showRewardDialog, sent as tt in both checkup rounds.
     */
    public String adType;
    /**
     * Sent as ss and compared with the server's state, so a reply takes effect only when both
     * sides report the same value.
     */
    public String state = "ck";

    public String unityPlacementId = "Interstitial_Android";
    public String vunglePlacementId = "VUNGLE_PLACEMENT_ID";

    public RewardFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reward, null);
        this.container = (ContainerMain) getActivity();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Please wait...");

        view.findViewById(R.id.btnScratch).setOnClickListener(new ScratchStartListener(this));
        view.findViewById(R.id.btnSpin).setOnClickListener(new SpinStartListener(this));
        view.findViewById(R.id.btnMath).setOnClickListener(new MathStartListener(this));
        view.findViewById(R.id.btnDaily).setOnClickListener(new DailyClickListener(this));
        view.findViewById(R.id.btnWatch).setOnClickListener(new WatchAdListener(this));
        view.findViewById(R.id.btnHighCpc).setOnClickListener(new HighQualityAdListener(this));
        view.findViewById(R.id.btnOpenLink).setOnClickListener(new OpenLinkListener(this));

        // Unity is initialized on every view creation with the game id from the session; both
        // callbacks only log.
        String ID = SessionManager.getInstance(getActivity()).getUnityGameId();
        UnityAds.initialize(getActivity(), ID, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                Log.d("8080", "onInitializationComplete: ");
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                Log.d("8080", "onInitializationFailed: " + message);
            }
        });
        UnityAds.addListener(this);
        return view;
    }

    // A page left for another must not hear later ads: it has no activity then.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UnityAds.removeListener(this);
    }

    /**
     * Setting state to "ck" here means a "cl" left from an earlier round cannot make the first
     * reply reload user data. The dialog is built now but is shown only by the first checkup
     * reply.
     */
    public final void showRewardDialog(String type) {
        state = "ck";
        adType = type;
        Dialog pDialog = new Dialog(getActivity());
        pDialog.setContentView(R.layout.dialog_reward);
        // The window fills the screen with a transparent background, so the dialog layout draws
        // its own backdrop.
        pDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        pDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation_fade;
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The watch button closes the dialog and shows the spinner again. A "highq" type loads a
        // Vungle ad if the SDK is initialized; any other type plays the Unity placement when it is
        // ready.
        pDialog.findViewById(R.id.btnWatchAd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pDialog.dismiss();
                progressDialog.show();
                if (type.equals("highq")) {
                    if (Vungle.isInitialized()) {
                        Vungle.loadAd(vunglePlacementId, new VungleLoadListener(RewardFragment.this));
                    }
                } else {
                    // When Unity is not ready, the code restarts Unity initialization and shows a
                    // StartApp ad instead.
                    if (UnityAds.isReady()) {
                        UnityAds.show(getActivity(), unityPlacementId);
                    } else {
                        UnityAds.initialize(getActivity(), SessionManager.getInstance(getActivity()).getUnityGameId());
                        StartAppAd.showAd(getActivity());

                    }
                }

            }
        });
        // The dialog cannot be cancelled, so it closes only through the watch button.
        pDialog.setCancelable(false);
        // The spinner covers the first checkup and is dismissed when its reply arrives or the
        // request fails.
        progressDialog.show();
        requestDailyCheckup(pDialog);
    }

    // Called with state "ck" to show the won coins, then with "cl" after the ad to reload the user data.
    public final void requestDailyCheckup(final Dialog dialog) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("https://backend.example/app/v1/daily_checkup.php");
        stringBuilder.append(SessionManager.getInstance(getActivity()).getToken());
        // hashs comes from the container's token, so onCreateView must already have run.
        stringBuilder.append("&hashs=").append(container.token);
        stringBuilder.append("&tt=").append(adType);
        stringBuilder.append("&ss=").append(state);
        String url = stringBuilder.toString();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getBoolean("error")) {
                        String status = jsonObject.getString("state");
                        // Both the server and the client must report "ck". state switches to "cl"
                        // before the dialog opens, so a second "ck" reply is ignored. For example,
                        // if showRewardDialog left state at "ck", a reply of {error:false,
                        // state:"ck", cpc:5} sets state to "cl" and shows "You have win 5 Coins".
                        if (status.equals("ck") && state.equals("ck")) {
                            state = "cl";
                            // The dialog is null on the second round, when the ad callbacks call
                            // this method.
                            if (dialog != null) {
                                ((TextView) dialog.findViewById(R.id.dialogMsg)).setText("You have win " + jsonObject.getInt("cpc") + " Coins");
                                dialog.show();
                            }
                        } else if (jsonObject.getString("state").equals("cl") && state.equals("cl")) {
                            container.loadUserData();
                        }

                    } else {
                        AlertHelper.showErrorDialog(getActivity(), jsonObject.getString("message"), true, false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // This toast uses Unity's application context rather than the fragment's
                    // activity.
                    Toast.makeText(ClientProperties.getApplicationContext(), "Exception" + e.getMessage(), Toast.LENGTH_LONG).show();
                    Log.d("VollyError", e.getMessage());
                }
                // This runs after both a parsed reply and a parse failure, since it lies outside
                // the try block.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(ClientProperties.getApplicationContext(), "Bonus-Invalid- Error" + error, Toast.LENGTH_LONG).show();
            }
        });
        RequestQueues.getInstance(getActivity()).add(stringRequest);
    }

    /**
     * Any ready placement closes the spinner, whatever placement id it reports.
     */
    @Override
    public void onUnityAdsReady(String s) {
        progressDialog.dismiss();
    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    /**
     * Only a COMPLETED finish starts the second checkup round; a skipped or failed play sends no
     * reward request.
     */
    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        if (finishState == UnityAds.FinishState.COMPLETED) {
            requestDailyCheckup(null);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        Log.d("8080", "onUnityAdsError: " + s);
    }
}
