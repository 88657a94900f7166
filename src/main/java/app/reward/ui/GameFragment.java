/*
 * Shows a page of ten task slots, each wired to its own listener. A reward dialog first sends a ck
 * claim for its slot, and closing it starts a 40 second countdown whose first tick opens the
 * slot's link and whose finish sends the cl claim. The countdown, busy, rewardPosition and link
 * are shared fields, so only one countdown runs at a time, and a slot opened later changes what
 * the running countdown opens and claims.
 */
package app.reward.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.talvoza.devxdoux.R;

/**
 * Fragment with ten reward slots. Slots 1, 5, 6 and 7 open the reward dialog. The server claim
 * carries rewardPosition as pos.
 */
public class GameFragment extends Fragment {
    /**
     * Shown in tv_title when the view is built.
     */
    public final String title;

    /**
     * Set on the first tick so the link opens once per countdown run. It is cleared again in
     * onResume and onFinish.
     */
    public boolean busy = false;
    /**
     * The slot of the latest dialog; both claims and the link choice read it at the moment they
     * run, not when the countdown started.
     */
    public int rewardPosition;
    /**
     * Read on the countdown's first tick, as a video id or a full URL depending on rewardPosition.
     */
    public String link;
    /**
     * Created once per view and reused for every run; start after a finished or cancelled run
     * begins again from 40 s.
     */
    public CountDownTimer timer;

    /**
     * There is no no-argument constructor, so the system cannot recreate this fragment by itself;
     * ContainerMain always builds it with the title.
     */
    public GameFragment(String title) {
        this.title = title;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the fragment cancels a running countdown. Its onFinish claim then never
        // fires.
        busy = false;
        if (timer != null) {
            timer.cancel();
        }
    }

    // Leaving the page also cancels the countdown: its ticks and claim need the activity.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // timer is assigned in onCreateView, which always runs before its view is destroyed, so it
        // is set here.
        timer.cancel();
    }

    /**
     * Builds the claim URL from the session query, rewardPosition and op. dialog goes to the
     * response listener and is null when called from onFinish.
     */
    public final void claimReward(Dialog dialog, String op) {
        // getToken begins with ?email=, so for slot 5's opening check the URL ends like
        // wv_claim.php?email=...&hash=...&pos=5&ss=ck.
        String url = "https://rewards.example/app/v1/wv_claim.php" + SessionManager.getInstance(getActivity()).getToken()
                + "&pos=" + rewardPosition + "&ss=" + op;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new GameStatusResponseListener(this, dialog),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures only show a toast; nothing is retried.
                        Toast.makeText(getActivity(), "Bonus-Invalid- Error" +
                                error, Toast.LENGTH_LONG).show();
                    }
                });
        // Queued on the shared application queue, so the request is not tied to this fragment's
        // lifetime.
        RequestQueues.getInstance(getActivity()).add(stringRequest);
    }

    /**
     * Builds a full-screen dialog for the slot and sends the ck claim at once; nothing here calls
     * show, the dialog only reaches the claim's response listener.
     */
    public final void showRewardDialog(int position) {
        // Stored before claimReward so both the URL and the later countdown use this slot.
        rewardPosition = position;
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_reward);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) dialog.findViewById(R.id.tv_title_dialog)).setText("Congratulation You Got Points");

        dialog.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Closing starts the 40 s countdown. timer is created in onCreateView, so the view
                // must exist by now.
                timer.start();
            }
        });

        // Not cancelable, so only btn_close dismisses it, and that is what starts the countdown.
        dialog.setCancelable(false);
        // ck is the opening claim for this slot; cl is sent later by the countdown's onFinish.
        claimReward(dialog, "ck");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the inflater applies no layout params from the root
        // element.
        View view = inflater.inflate(R.layout.fragment_reward2, null);

        ((TextView) view.findViewById(R.id.tv_title)).setText(title);

        // Each listener is given this fragment, one per slot, and works through its fields and
        // methods.
        view.findViewById(R.id.claim_slot_1).setOnClickListener(new ClaimSlot1ClickListener(this));
        view.findViewById(R.id.open_game_2).setOnClickListener(new OpenGame2Listener(this));
        view.findViewById(R.id.open_game_3).setOnClickListener(new OpenGame3Listener(this));
        view.findViewById(R.id.open_game_4).setOnClickListener(new OpenGame4Listener(this));
        view.findViewById(R.id.claim_slot_5).setOnClickListener(new ClaimSlot5ClickListener(this));
        view.findViewById(R.id.claim_slot_6).setOnClickListener(new ClaimSlot6ClickListener(this));
        view.findViewById(R.id.claim_slot_7).setOnClickListener(new ClaimSlot7ClickListener(this));
        view.findViewById(R.id.open_game_8).setOnClickListener(new OpenGame8Listener(this));
        view.findViewById(R.id.open_game_9).setOnClickListener(new OpenGame9Listener(this));
        view.findViewById(R.id.open_game_10).setOnClickListener(new OpenGame10Listener(this));

        // Runs 40 000 ms and ticks every 1 000 ms: roughly 40 toasts counting down from "Wait 39".
        timer = new CountDownTimer(40000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("8080", "toaster: ");
                // Integer division truncates, so 1 500 ms left shows Wait 1.
                Toast.makeText(getActivity(), "Wait " + millisUntilFinished / 1000, Toast.LENGTH_SHORT).show();
                // Only the first tick opens the link; later ticks just show the seconds left.
                if (!busy) {
                    busy = true;
                    // positions 9 and 10 open a YouTube video
                    if (rewardPosition == 9 || rewardPosition == 10) {
                        // Its result is discarded; both starts below go through the static
                        // AlertHelper.context, so that field must hold a usable context by now.
                        AlertHelper.getInstance(getActivity());
                        try {
                            // Here link is a video id. The YouTube app scheme is tried first, then
                            // the web watch URL.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://" + link));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AlertHelper.context.startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtube.com/watch?v=" + link));
                            AlertHelper.context.startActivity(intent);
                        }
                    } else {
                        // For other slots link is a full URL. Chrome is tried first; clearing the
                        // package lets any handler open it. If none exists, the second start
                        // throws.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setPackage("com.android.chrome");
                        try {
                            // Opening the link puts another app in front; the countdown keeps
                            // ticking meanwhile, and coming back before it ends cancels it through
                            // onResume.
                            startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            intent.setPackage(null);
                            startActivity(intent);
                        }
                    }

                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                // Clears busy so the next run opens the link again, then claims with no dialog.
                busy = false;
                // The claim uses rewardPosition as it stands at finish time.
                claimReward(null, "cl");
            }
        };

        return view;
    }
}
