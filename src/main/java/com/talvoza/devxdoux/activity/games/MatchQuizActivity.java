/*
 * Runs an addition quiz that pays points per correct answer plus a bonus once a target score is
 * reached. A correct answer shows an interstitial ad and a reward dialog. The dialog's button
 * either shows the bonus ad, whose click posts the bonus claim, or records claimPoints, sets
 * awaitingInstantClaim and starts the shared five-second timer. The timer's onFinish raises and
 * saves the score, sets a new question and posts the instant claim. onCreate reads the target,
 * bonus amount, token and per-answer amount from the intent and restores the score through
 * SessionManager.
 */
package com.talvoza.devxdoux.activity.games;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.talvoza.devxdoux.R;
import com.startapp.sdk.ads.banner.BannerBase;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.core.AlertHelper;
import app.core.RequestQueues;
import app.session.SessionManager;
import app.reward.core.games.handlers.MathAdListener;
import app.reward.core.games.handlers.MathBonusErrorListener;
import app.reward.core.games.handlers.MathBonusRequest;
import app.reward.core.games.handlers.MathBonusSuccessListener;
import app.reward.core.games.handlers.MathInstantErrorListener;
import app.reward.core.games.handlers.MathInstantRequest;
import app.reward.core.games.handlers.MathInstantSuccessListener;

import java.util.Random;

public class MatchQuizActivity extends AppCompatActivity {

    public EditText answerInput;
    public Button submitButton;
    public TextView scoreText, targetText, questionText;
    public Random random;
    /**
     * Compared against target on every click to decide between checking an answer and opening the
     * bonus dialog.
     */
    public int score = 0;

    public StartAppAd ad;

    /**
     * These starting values are overwritten in onCreate by intent extras, which default to 0. With
     * a missing TARGET, target becomes 0, so score >= target holds from the start and the first
     * click opens the bonus dialog.
     */
    public int answer,  target = 3,  bonusCpc = 75;

    /**
     * cpc is the amount shown for a correct answer and sent as the instant claim; token is passed
     * to both claim requests.
     */
    public int cpc = 100, token = 0;

    @SuppressLint("SetTextI18n")
    public final void generateQuestion() {
        // nextInt(20) gives 0 to 19, so answer ranges from 0 to 38 and is never negative; for
        // example, 7 and 12 give 19.
        int num1 = random.nextInt(20);
        int num2 = random.nextInt(20);

        answer = num1 + num2;

        Log.d("00000000000000", answer + "" );

        String question = num1 + " + " + num2;
        questionText.setText(question);
        answerInput.setText("");
        // Re-enables the button that the timer's ticks disabled, and restores its label after any
        // countdown text.
        submitButton.setEnabled(true);
        submitButton.setText("Submit");
    }

    @SuppressLint("SetTextI18n")
    public final void updateViews() {
        scoreText.setText(String.valueOf(score));
        targetText.setText(String.valueOf(target));
        // Only the label changes here; the click listener reads score and target again itself.
        if (score >= target) submitButton.setText("Claim Bonus");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_match);

        AlertHelper.requireLogin(this);

        target = getIntent().getIntExtra("TARGET", 0);
        bonusCpc = getIntent().getIntExtra("BONUS_CPC", 0);
        token = getIntent().getIntExtra("TOKEN", 0);
        cpc = getIntent().getIntExtra("CPC", 0);

        SessionManager sessionManager = SessionManager.getInstance(this);
        // A stored string is read from this preference file and passed to readScore to restore the
        // score; a missing key gives null.
        SharedPreferences prefs = SessionManager.context.getSharedPreferences("loginShared1", MODE_PRIVATE);
        String dribble = prefs.getString("dribble", null);

        score = sessionManager.readScore(dribble);

        answerInput = findViewById(R.id.answerInput);
        submitButton = findViewById(R.id.submitButton);
        scoreText = findViewById(R.id.scoreText);
        targetText = findViewById(R.id.targetText);
        questionText = findViewById(R.id.question);

        random = new Random();

        submitButton.setOnClickListener(v -> {
            // Checked before the input, so once the target is reached any typed answer is ignored.
            if (score >= target){
                showRewardDialog(bonusCpc, 2);
            }else {
                String input = answerInput.getText().toString().trim();

                if (!input.isEmpty()) {
                    int userAnswer;
                    try {
                        // Non-numeric text and numbers outside the int range both land in this
                        // catch.
                        userAnswer = Integer.parseInt(input);
                    } catch (NumberFormatException e) {
                        userAnswer = -1; // no sum of the question is negative: a wrong answer
                    }
                    if (userAnswer == answer){
                        Log.d("5656", "Call The Ads");
                        // Both the interstitial and the dialog open on a correct answer, but score
                        // is not raised until the dialog's button starts the timer and it
                        // finishes.
                        ad.showAd(new MathAdListener(MatchQuizActivity.this));
                        showRewardDialog(cpc, 1);
                    }else {
                        Toast.makeText(this, "Captcha Not Matched! -Retry", Toast.LENGTH_SHORT).show();
                        // Only matters if a finished-but-disabled state was left by the timer; a
                        // wrong answer otherwise leaves the button enabled.
                        submitButton.setEnabled(true);
                    }
                } else {
                    Toast.makeText(this, "Captcha Is Empty!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ad = new StartAppAd(this);
        ad.loadAd();

        // Must run before the first click so that answer holds the sum of the displayed question.
        generateQuestion();
        updateViews();

    }

    /**
     * Amount for the pending instant claim; copied in showRewardDialog and read by timer.onFinish.
     */
    public int claimPoints = 0;
    /**
     * Set only on the instant path of the reward dialog, which is also the only place timer is
     * started; nothing in this class clears it.
     */
    public boolean awaitingInstantClaim = false;

    /**
     * A single field timer of five seconds with one-second ticks, shared by every instant claim.
     */
    public CountDownTimer timer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            submitButton.setEnabled(false);
            // Whole seconds left come from integer division, so 3400 ms shows "Wait 3".
            submitButton.setText("Wait " + (millisUntilFinished / 1000));
            Toast.makeText(MatchQuizActivity.this, "Wait " + (millisUntilFinished / 1000), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinish() {
            // The score is raised and persisted only here, after the countdown, not when the
            // answer was checked.
            score = score + 1;
            SessionManager.getInstance(MatchQuizActivity.this).saveMathScore(score);
            generateQuestion(); // Auto-generate new captcha
            updateViews();

            if (awaitingInstantClaim) {
                MathInstantRequest stringRequest = new MathInstantRequest(MatchQuizActivity.this, Request.Method.POST, "https://api.example/lucky_reward/v1/math_instant_claim.php",
                        new MathInstantSuccessListener(MatchQuizActivity.this), new MathInstantErrorListener(MatchQuizActivity.this), token, claimPoints);

                RequestQueues.getInstance(MatchQuizActivity.this).add(stringRequest);

            }
        }
    };

    /**
     * type 2 builds the bonus layout; any other type builds the regular layout with a
     * medium-rectangle banner. Both share the full-screen transparent window, the button handling
     * and the five-second button lock below.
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
             // The bonus claim is sent only from adClicked. Hiding or failing to show the ad just
             // loads the next one, so no bonus request goes out without a click.
             ad.showAd(new AdDisplayListener() {
                 @Override
                 public void adHidden(Ad ad) {
                     // The qualified name is needed because the callback's parameter named ad
                     // hides the activity's field.
                     MatchQuizActivity.this.ad.loadAd();
                 }

                 @Override
                 public void adDisplayed(Ad ad) {

                 }

                 @Override
                 public void adClicked(Ad ad) {

                     MathBonusRequest stringRequest = new MathBonusRequest(MatchQuizActivity.this, Request.Method.POST, "https://api.example/lucky_reward/v1/math_bonus_claim.php",
                             new MathBonusSuccessListener(MatchQuizActivity.this), new MathBonusErrorListener(MatchQuizActivity.this), token);

                     RequestQueues.getInstance(MatchQuizActivity.this).add(stringRequest);

                 }

                 @Override
                 public void adNotDisplayed(Ad ad) {
                     MatchQuizActivity.this.ad.loadAd();
                 }
             });
             Log.d("adsStartApp", "Call Bonus Ads");
         }else {
             // claimPoints and the flag must be set before timer.start, since onFinish reads both
             // to build the claim.
             awaitingInstantClaim = true;

             claimPoints = points;

             ad.showAd(new MathAdListener(MatchQuizActivity.this));

             timer.start();

             Log.d("adsStartApp", "Call Second Ads");

         }

        });
        // Not cancellable, so the button is the only way out, and the timer below keeps it
        // disabled for the first five seconds.
        dialog.setCancelable(false);
        dialog.show();

        // A separate local timer for each dialog; it only changes the button's state and never
        // touches score or sends requests.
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

    @Override
    public void onDestroy() {
        // Stops a pending countdown so onFinish does not update views or post a claim after the
        // activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
