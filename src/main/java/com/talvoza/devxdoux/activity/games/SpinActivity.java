/*
 * Runs a prize-wheel screen: each finished wheel animation becomes a points result, a reward
 * dialog gates collection behind a countdown and ads, and claims are posted to a server. The spin
 * count is kept in shared preferences and compared against a threshold taken from the launching
 * intent. A five-second timer counts each spin only after the ad wait, saves it, and sends an
 * instant claim when a reward is pending. onCreate configures AdColony inline before building the
 * UI, and ad display mostly ends in the StartApp interstitial. Fields are public so that listener
 * classes built with this activity can read and change them.
 */
package com.talvoza.devxdoux.activity.games;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.android.volley.Request;
import com.talvoza.devxdoux.R;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

import e.a.a.b;
import e.a.a.h1;
import e.a.a.i3;
import e.a.a.l2;
import e.a.a.u0;

import app.core.AlertHelper;
import app.core.RequestQueues;
import app.session.SessionManager;
import app.core.base.games.spin.BonusClaimErrorListener;
import app.core.base.games.spin.BonusClaimListener;
import app.core.base.games.spin.BonusClaimRequest;
import app.core.base.games.spin.InstantClaimErrorListener;
import app.core.base.games.spin.InstantClaimListener;
import app.core.base.games.spin.InstantClaimRequest;
import app.core.base.games.spin.PlayClickListener;
import app.core.base.games.spin.StartAppAdListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listens to the wheel's animation so that the end of a spin, not the button press, produces the
 * result.
 */
public class SpinActivity extends AppCompatActivity implements Animation.AnimationListener {
    public TextView playButton, chancesText;
    public ImageView wheelImage;
    public StartAppAd startAppAd;

    /**
     * Created in onCreate and started only from the normal reward dialog's button; onFinish is
     * where a spin is actually counted.
     */
    public CountDownTimer waitTimer;
    /**
     * Number of equal wheel slices; with 12, each slice spans 360 / 12 = 30 degrees in
     * onAnimationEnd.
     */
    public int segmentCount = 12;
    /**
     * Cleared when the animation starts and set again when it ends.
     */
    public boolean spinEnabled = true;
    /**
     * Set together with pendingBonus when a normal reward is confirmed; waitTimer.onFinish reads
     * it to decide whether to send the instant claim carrying pendingBonus.
     */
    public boolean secondAdPending = false;
    public int pendingBonus;
    /**
     * Final wheel angle in degrees, read by onAnimationEnd; 0 up to just under 360 maps to results
     * 12 down to 1, and 360 to 389 gives 0, the missed spin.
     */
    public long wheelRotation = 0;
    /**
     * Restored from preferences in onCreate, incremented only in waitTimer.onFinish and saved
     * right after.
     */
    public int spinsUsed = 0;
    /**
     * The default of 3 is replaced in onCreate by the TARGET extra, which falls back to 0.
     */
    public int claimThreshold = 3;
    public int bonusCpc = 75;
    /**
     * Taken from the TOKEN extra and sent with both the bonus and the instant claim requests.
     */
    public int token = 0;
    public AdColonyInterstitialListener adListener;

    /**
     * The single zone passed to AdColony configuration and used for interstitial requests.
     */
    public String zoneId = "YOUR_ADCOLONY_ZONE_ID";

    /**
     * Stores the encoded count under "dribble001s" in "loginShared1", the same entry onCreate
     * decodes with readScore; apply() writes in the background, so a read straight after may still
     * see the old value.
     */
    public static void saveSpinsUsed(SpinActivity activity, int spinsUsed) {
        SessionManager sessionManager = SessionManager.getInstance(activity);
        SharedPreferences.Editor editor = SessionManager.context.getSharedPreferences("loginShared1", Context.MODE_PRIVATE).edit();
        editor.putString("dribble001s", sessionManager.encodeSpinsUsed(spinsUsed));
        editor.apply();
    }

    /**
     * Asks AdColony for an interstitial in zoneId when the SDK is ready and usable, otherwise
     * shows the StartApp ad at once; a filled AdColony request also shows the StartApp ad through
     * adListener.
     */
    public static void showInterstitial(SpinActivity activity) {
        String zoneId = activity.zoneId;
        AdColonyInterstitialListener listener = activity.adListener;
        // reading the executor forces the SDK class to initialize
        ExecutorService executor = b.a_4;
        // The flag is set true only in onCreate once configuration passes its checks, so before
        // that every call goes straight to StartApp.
        if (!d.z.a.e_3) {
            e.b.a.a.a.t(0, 1,
                    "Ignoring call to AdColony.requestInterstitial as AdColony has not yet been configured.", false);
            activity.startAppAd.showAd(new StartAppAdListener(activity));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("zone_id", zoneId);
            // When h1.a(1, bundle) is true, no AdColony request is made and the StartApp ad is
            // shown instead.
            if (h1.a(1, bundle)) {
                AdColonyInterstitial zone = d.z.a.p().s.get(zoneId);
                activity.startAppAd.showAd(new StartAppAdListener(activity));
            } else {
                e.a.a.c_2 request = new e.a.a.c_2(listener, zoneId);
                try {
                    // Runs the request on b.a_4; if that executor refuses the task, the same
                    // listener and zone go to b.b instead.
                    b.a_4.execute(request);
                } catch (RejectedExecutionException rejected) {
                    b.b(listener, zoneId);
                }
            }
        }
    }

    /**
     * Remaining chances are claimThreshold minus spinsUsed, e.g. 3 - 1 shows "2 Chances Left"; the
     * button turns to "Claim" once the count reaches the threshold and nothing here turns it back.
     */
    @SuppressLint("SetTextI18n")
    public final void updateChancesText() {
        chancesText.setText((claimThreshold - spinsUsed) + " Chances Left");
        if (spinsUsed >= claimThreshold) {
            playButton.setText("Claim");
        }
    }

    /**
     * Step 2 shows the bonus layout; any other step shows the normal reward with an Mrec ad, and
     * onAnimationEnd always passes 1.
     */
    public void showResultDialog(int reward, int step) {
        Dialog dialog = new Dialog(SpinActivity.this);
        if (step == 2) {
            dialog.setContentView(R.layout.congr_bonus_dilog);
            TextView tv = dialog.findViewById(R.id.txRew);
            tv.setText("Congratulation You Got "+reward+" Points Bonus. For got this Bonus Watch this video and install this apps");
        } else {
            dialog.setContentView(R.layout.congr_dilog);
            TextView tv = dialog.findViewById(R.id.txRew);
            tv.setText("Congratulation You Got "+reward+" Points");
            RelativeLayout adCo = dialog.findViewById(R.id.ad1Co);
            Mrec mrec = new Mrec(SpinActivity.this);
            RelativeLayout.LayoutParams mrecParameters = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mrecParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
            adCo.addView(mrec, mrecParameters);
            mrec.loadAd();
        }
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.anin_layout;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both layouts must contain btnContinue, since the same lookup and listener serve each
        // step.
        Button okBtn = dialog.findViewById(R.id.btnContinue);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A bonus posts its claim with the token and shows an ad, with no wait timer, so
                // it never adds to spinsUsed.
                if (step == 2) {
                    BonusClaimRequest bonusClaimRequest = new BonusClaimRequest(SpinActivity.this, Request.Method.POST,
                            "https://api.example/v1/spin_bonus_claim.php",
                            new BonusClaimListener(SpinActivity.this), new BonusClaimErrorListener(SpinActivity.this),
                            SpinActivity.this.token);
                    RequestQueues.getInstance(SpinActivity.this).add(bonusClaimRequest);
                    showInterstitial(SpinActivity.this);
                    Log.d("adsStartApp", "Call Bonus Ads");
                } else {
                    // A normal reward is only recorded here; the claim is sent when waitTimer
                    // finishes five seconds later, after the ad is requested.
                    secondAdPending = true;
                    pendingBonus = reward;
                    showInterstitial(SpinActivity.this);
                    SpinActivity.this.waitTimer.start();
                    Log.d("adsStartApp", "Call Second Ads");
                }
            }
        });
        // With cancel disabled, the button is the only way out, so the claim or timer path always
        // runs.
        dialog.setCancelable(false);
        dialog.show();
        // Keeps the button disabled for five seconds, showing the remaining whole seconds from
        // integer division of the milliseconds left, then enables it as "Collect Coins".
        new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                okBtn.setEnabled(false);
                okBtn.setText("Wait "+(millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                okBtn.setEnabled(true);
                okBtn.setText("Collect Coins");
            }
        }.start();
    }

    /**
     * Shows the first ad, then maps the angle to a slice, e.g. wheelRotation 95: 95 / 30 = 3.17,
     * floor 3, result 12 - 3 = 9 points.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        startAppAd.showAd(new StartAppAdListener(SpinActivity.this));
        Log.d("adsStartApp", "Call First Ads");
        double degrees = 360 / ((double) segmentCount);
        double currentSegment = Math.floor(((double) wheelRotation) / degrees);
        int result = (int) (segmentCount - currentSegment);
        if (result == 0) {
            Toast.makeText(this, "This Spin Missed", Toast.LENGTH_SHORT).show();
        } else {
            showResultDialog(result, 1);
        }
        // Only the flag is restored here; playButton stays disabled from onAnimationStart until
        // waitTimer.onFinish enables it.
        spinEnabled = true;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        spinEnabled = false;
        playButton.setEnabled(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * AdColony configuration runs before setContentView; leaving the labeled block early only
     * skips configuration, and UI setup still happens.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] zones = { zoneId };

        // reading the executor forces the SDK class to initialize
        ExecutorService executor = b.a_4;
        // Configure AdColony with the app id and the zone
        configure: {
            // If h1.a(0, null) is true, configuration is skipped for this launch and e_3 keeps its
            // earlier value.
            if (h1.a(0, null)) {
                e.b.a.a.a.t(0, 1,
                        "Cannot configure AdColony; configuration mechanism requires 5 seconds between attempts.", false);
            } else {
                // Prepares a Looper only if the calling thread has none.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                AdColonyAppOptions options = new AdColonyAppOptions();
                // If AdColony is already set up and not marked reconfigurable, it is set up again
                // only when the app id matches and the zone set differs.
                if (d.z.a.w() && !d.z.a.p().o().json.optBoolean("reconfigurable")) {
                    u0 controller = d.z.a.p();
                    if (!controller.o().appId.equals("YOUR_ADCOLONY_APP_ID")) {
                        e.b.a.a.a.t(0, 1,
                                "Ignoring call to AdColony.configure() as the app id does not match what was used during the initial configuration.", false);
                        break configure;
                    }
                    String[] previousZones = controller.o().zoneIds;
                    ExecutorService threadPool = l2.a_4;
                    boolean sameZones;
                    // Sorting both arrays lets them be compared as sets, e.g. {"b","a"} equals
                    // {"a","b"}; different lengths always count as different.
                    if (previousZones != null && zones.length == previousZones.length) {
                        Arrays.sort(zones);
                        Arrays.sort(previousZones);
                        sameZones = Arrays.equals(zones, previousZones);
                    } else {
                        sameZones = false;
                    }
                    if (sameZones) {
                        e.b.a.a.a.t(0, 1,
                                "Ignoring call to AdColony.configure() as the same zone ids were used during the previous configuration.", false);
                        break configure;
                    }
                }
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss:SSS", Locale.US);
                long currentTimeMillis = System.currentTimeMillis();
                format.format(new Date(currentTimeMillis));
                // Stays true only if every zone is null or empty; with one zone this rests on
                // zoneId alone.
                boolean allEmpty = true;
                for (int index = 0; index < zones.length; index++) {
                    if (zones[index] != null && !zones[index].equals("")) {
                        allEmpty = false;
                    }
                }
                if (allEmpty) {
                    e.b.a.a.a.t(0, 0, "AdColony.configure() called with an empty app or zone id String.",
                            false);
                } else {
                    // Setting the flag here is what lets showInterstitial try AdColony later.
                    d.z.a.e_3 = true;
                    options.setAppId("YOUR_ADCOLONY_APP_ID");
                    options.setZoneIds(zones);
                    d.z.a.b(this, options, false);
                    // Remember the configured app id and zones in AppInfo
                    String appInfoPath = d.z.a.p().q().b() + "/adc3/AppInfo";
                    JSONObject appInfo = new JSONObject();
                    if (new File(appInfoPath).exists()) {
                        appInfo = i3.m(appInfoPath);
                    }
                    JSONObject updatedInfo = new JSONObject();
                    // With a matching stored app id, zones are merged without duplicates, e.g.
                    // stored ["z1"] plus ["z2"] gives ["z1","z2"]; otherwise the list is replaced
                    // by the current zones.
                    if (appInfo.optString("appId").equals("YOUR_ADCOLONY_APP_ID")) {
                        JSONArray zoneIds = appInfo.optJSONArray("zoneIds");
                        if (zoneIds == null) {
                            zoneIds = new JSONArray();
                        }
                        for (int index = 0; index < zones.length; index++) {
                            String zone = zones[index];
                            boolean found = false;
                            for (int position = 0; position < zoneIds.length(); position++) {
                                if (zoneIds.optString(position).equals(zone)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                zoneIds.put(zone);
                            }
                        }
                        i3.f(updatedInfo, "zoneIds", zoneIds);
                        i3.e(updatedInfo, "appId", "YOUR_ADCOLONY_APP_ID");
                    } else {
                        JSONArray zoneIds = new JSONArray();
                        for (int index = 0; index < zones.length; index++) {
                            zoneIds.put(zones[index]);
                        }
                        i3.f(updatedInfo, "zoneIds", zoneIds);
                        i3.e(updatedInfo, "appId", "YOUR_ADCOLONY_APP_ID");
                    }
                    // updatedInfo holds only zoneIds and appId, so any other keys in the old
                    // AppInfo file are dropped on write.
                    i3.o(updatedInfo, appInfoPath);
                }
            }
        }

        setContentView(R.layout.activity_spin);
        AlertHelper.requireLogin(this);

        // Missing extras become 0; with TARGET absent, updateChancesText shows "0 Chances Left"
        // and "Claim" right away.
        claimThreshold = getIntent().getIntExtra("TARGET", 0);
        bonusCpc = getIntent().getIntExtra("BONUS_CPC", 0);
        token = getIntent().getIntExtra("TOKEN", 0);

        wheelImage = findViewById(R.id.wheelImage);
        playButton = findViewById(R.id.playButton);
        chancesText = findViewById(R.id.chancesText);

        // Restore the number of spins already used
        spinsUsed = SessionManager.getInstance(this).readScore(
                SessionManager.context.getSharedPreferences("loginShared1", Context.MODE_PRIVATE).getString("dribble001s", null)
        );

        // Each tick disables playButton and shows the seconds left on the button and in a toast.
        waitTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                playButton.setEnabled(false);
                playButton.setText(l / 1000 + "s");
                Toast.makeText(SpinActivity.this, "Wait " + (l / 1000), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // The spin is counted and saved only after the wait; "Play" is set before
                // updateChancesText so that "Claim" can replace it once the threshold is reached.
                spinsUsed++;
                playButton.setEnabled(true);
                playButton.setText("Play");
                saveSpinsUsed(SpinActivity.this, spinsUsed);
                updateChancesText();
                if (secondAdPending) {
                    InstantClaimRequest instantClaimRequest = new InstantClaimRequest(SpinActivity.this, Request.Method.POST,
                            "https://api.example/v1/spin_instant_claim.php",
                            new InstantClaimListener(SpinActivity.this), new InstantClaimErrorListener(SpinActivity.this),
                            SpinActivity.this.token, pendingBonus);
                    RequestQueues.getInstance(SpinActivity.this).add(instantClaimRequest);
                }
            }
        };

        // Play clicks go to PlayClickListener, which receives this activity and its public state.
        playButton.setOnClickListener(new PlayClickListener(this));

        updateChancesText();

        // Loaded up front because onAnimationEnd, showInterstitial and adListener all call showAd
        // on this instance.
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();

        // Only onRequestFilled is handled, and it shows the StartApp ad rather than the AdColony
        // one.
        adListener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial interstitial) {
                startAppAd.showAd(new StartAppAdListener(SpinActivity.this));
            }
        };
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a pending onFinish from touching views or sending a claim after the
        // activity is gone.
        waitTimer.cancel();
        super.onDestroy();
    }

}
