/*
 * Runs a scratch-card game that pays points for each fully scratched card plus a bonus once a
 * target score is reached. When the ScratchView reports the card revealed, a reward dialog opens
 * with the bonus amount if score has reached target, and the per-card amount otherwise. The
 * dialog's button either shows the bonus ad, whose click posts the bonus claim, or stores the
 * amount, sets awaitingInstantClaim and starts the shared five-second timer. The timer's onFinish
 * raises and saves the score, clears and recovers the card, then posts the instant claim. onCreate
 * reads the amounts, target and token from intent extras and restores the score through
 * SessionManager.
 */
package com.talvoza.devxdoux.activity.games;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.anupkumarpanwar.scratchview.ScratchView;
import com.talvoza.devxdoux.R;
import com.startapp.sdk.ads.banner.BannerBase;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.core.AlertHelper;
import app.core.RequestQueues;
import app.session.SessionManager;
import app.dialogs.GeoIpChecker;
import app.reward.core.games.handlers.ScratchAdListener;
import app.reward.core.games.handlers.ScratchBonusErrorListener;
import app.reward.core.games.handlers.ScratchBonusRequest;
import app.reward.core.games.handlers.ScratchBonusSuccessListener;
import app.reward.core.games.handlers.ScratchInstantErrorListener;
import app.reward.core.games.handlers.ScratchInstantRequest;
import app.reward.core.games.handlers.ScratchInstantSuccessListener;

public class ScratchActivity extends AppCompatActivity {
    public int score = 0;
    /**
     * Overwritten in onCreate by intent extras that default to 0. With target 0, the very first
     * reveal already offers the bonus.
     */
    public int  target = 3,  bonusCpc = 75;
    /**
     * cpc comes from the intent and is reassigned on the dialog's instant path. That path is
     * always entered with cpc itself as points, so the value stays the same.
     */
    public int cpc, token = 0;

    public StartAppAd ad;

    public TextView scoreText, targetText, timerText;

    public ScratchView scratchView;

    /**
     * Shared by onCreate and the timer's onFinish. It refreshes both counters, hides the cover
     * view and blanks the countdown text left by the timer.
     */
    public final void reset(){
        scoreText.setText(String.valueOf(score));
        targetText.setText(String.valueOf(target));
        // Hide the cover view and clear the timer display
        coverView.setVisibility(View.GONE);
        timerText.setText(null);
    }

    /**
     * Assigned in onCreate before the first reset call; reset would fail on a null view if it ran
     * earlier.
     */
    public View coverView;

    /**
     * type 2 builds the bonus layout; any other type builds the regular layout with a
     * medium-rectangle banner. Both then share the window setup, the button handling and the
     * five-second button lock.
     */
    public void showRewardDialog(int points, int type){
        Dialog dialog = new Dialog(this);

        if (type == 2){

            dialog.setContentView(R.layout.dialog_reward2);

            TextView text = dialog.findViewById(R.id.textid);

            text.setText("Congratulation You Got " + points + " Points Bonus. For got this Bonus Watch this video and install this apps");

        }else {
            dialog.setContentView(R.layout.dialog_reward);

            TextView text = dialog.findViewById(R.id.textid);

            text.setText("Congratulation You Got " + points + " Points");

            RelativeLayout container = dialog.findViewById(R.id.container);
            BannerBase banner = new Mrec(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL); // Center horizontally within the RelativeLayout
            container.addView(banner, layoutParams);

            banner.loadAd();

        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation; // Apply the custom animation style
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button cta = dialog.findViewById(R.id.ctaButton);
        cta.setOnClickListener(view -> {
            dialog.dismiss();

            if (type == 2){
                // The bonus claim is posted only from adClicked; hiding or failing to show the ad
                // only reloads the next ad.
                ad.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        // Qualified because the callback's parameter named ad hides the activity's
                        // field.
                        ScratchActivity.this.ad.loadAd();
                    }

                    @Override
                    public void adDisplayed(Ad ad) {

                    }

                    @Override
                    public void adClicked(Ad ad) {

                        ScratchBonusRequest stringRequest = new ScratchBonusRequest(ScratchActivity.this, Request.Method.POST, "https://api.example/lucky_reward/v1/scratch_bonus_claim.php",
                                new ScratchBonusSuccessListener(ScratchActivity.this), new ScratchBonusErrorListener(ScratchActivity.this), token);

                        RequestQueues.getInstance(ScratchActivity.this).add(stringRequest);

                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        ScratchActivity.this.ad.loadAd();
                    }
                });
                Log.d("adsStartApp", "Call Bonus Ads");
            }else {

                Log.d("adsStartApp", "Call Second Ads");
                // The flag and amount are set before timer.start, because onFinish reads both when
                // it builds the instant claim.
                awaitingInstantClaim = true;

                ScratchActivity.this.cpc = points;

                ad.showAd(new ScratchAdListener(ScratchActivity.this));

                timer.start();

            }

        });
        // Not cancellable, so the dialog closes only through the button, which the timer below
        // locks for five seconds.
        dialog.setCancelable(false);
        dialog.show();

        CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Calculate remaining seconds and update the button text
                long seconds = millisUntilFinished / 1000;
                cta.setEnabled(false);
                cta.setText("Wait " +seconds);
            }

            @Override
            public void onFinish() {
                cta.setEnabled(true);
                cta.setText("Collect Coins");
            }

        };
        countDownTimer.start();
    }

    public boolean awaitingInstantClaim = false;

    /**
     * One field timer of five seconds with one-second ticks, started only from the instant path of
     * the dialog.
     */
    public CountDownTimer timer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds, so 2600 ms shows "Wait 2"; reset clears this
            // text when the timer finishes.
            timerText.setText("Wait " + (millisUntilFinished / 1000));
            Toast.makeText(ScratchActivity.this, "Wait " + (millisUntilFinished / 1000), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinish() {
            // The score is raised and persisted only after the countdown, not at the moment of the
            // reveal.
            score = score + 1;
            SessionManager.getInstance(ScratchActivity.this).saveScratchScore(score);

            reset();

            // The array is read as left, top, right and bottom, in that order.
            int[] viewBounds = scratchView.getViewBounds();

            int leftOffset   = viewBounds[0];
            int topOffset    = viewBounds[1];
            int rightOffset  = viewBounds[2];
            int bottomOffset = viewBounds[3];
            int uncoverWidth = rightOffset - leftOffset;
            int uncoverHeight = bottomOffset - topOffset;

            // The half-size terms cancel, so the rectangle starts at the left and top bounds. For
            // bounds 10, 20, 110, 70, width 100 and height 50 give a clear area from (10,20) to
            // (110,70).
            int areaX =  leftOffset + uncoverWidth / 2 - (uncoverWidth / 2);
            int areaY =  topOffset  + uncoverHeight / 2 - (uncoverHeight / 2);
            Paint eraser = new Paint();
            // CLEAR mode turns every pixel drawn with this paint transparent, wiping earlier
            // scratches in that area.
            eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            scratchView.canvas.drawRect( areaX, areaY, areaX + uncoverWidth, areaY + uncoverHeight, eraser);

            scratchView.reset();
            scratchView.invalidate();
            // Draw the cover bitmap onto the scratch canvas again
            scratchView.revealedShare = 0.0F;
            scratchView.canvas.drawBitmap(scratchView.coverBitmap, 0.0F, 0.0F, scratchView.coverPaint);
            scratchView.invalidate();

            // Sent after the card is reset, with the amount stored by the dialog's instant path.
            if (awaitingInstantClaim) {
                ScratchInstantRequest stringRequest = new ScratchInstantRequest(ScratchActivity.this, Request.Method.POST, "https://api.example/lucky_reward/v1/scratch_instant_claim.php",
                        new ScratchInstantSuccessListener(ScratchActivity.this), new ScratchInstantErrorListener(ScratchActivity.this), token, cpc);

                RequestQueues.getInstance(ScratchActivity.this).add(stringRequest);

            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch);

        AlertHelper.requireLogin(this);

        // Retrieve values from the intent
        target = getIntent().getIntExtra("TARGET", 0);
        bonusCpc = getIntent().getIntExtra("BONUS_CPC", 0);
        token = getIntent().getIntExtra("TOKEN", 0);
        cpc = getIntent().getIntExtra("CPC", 0);

        SessionManager sessionManager = SessionManager.getInstance(this);
        SharedPreferences prefs = SessionManager.context.getSharedPreferences("loginShared1", MODE_PRIVATE);
        // This key is read from the same preference file and passed to readScore; a missing key
        // gives null.
        String dribble00562 = prefs.getString("dribble00562", null);

        score = sessionManager.readScore(dribble00562);

        scoreText = findViewById(R.id.scoreText);
        targetText = findViewById(R.id.targetText);
        timerText = findViewById(R.id.timerText);

        coverView = findViewById(R.id.coverView);

        scratchView = findViewById(R.id.scratch_view);

        // Fires once the library judges the card revealed, and is the only place this activity
        // opens the reward dialog.
        scratchView.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealed(ScratchView view) {
                // Same rule as the counters: the bonus is offered once score reaches target, and
                // the per-card amount is offered before that.
                if (score >= target) {
                    showRewardDialog(bonusCpc, 2);
                } else {
                    showRewardDialog(cpc, 1);
                }
            }
        });

        // Runs only after every view used by reset has been looked up above.
        reset();

        ad = new StartAppAd(this);
        ad.loadAd();

    }

    @Override
    public void onResume() {
        super.onResume();

        // A new GeoIpChecker is built on every resume, including the first one right after
        // onCreate.
        new GeoIpChecker(this);
    }

    @Override
    public void onDestroy() {
        // Stops a pending countdown so onFinish does not redraw the card or post a claim after the
        // activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
