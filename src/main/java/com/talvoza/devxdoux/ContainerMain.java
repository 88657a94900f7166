/*
 * Hosts the main screen: on creation it reads the session identity, wires four buttons that each
 * replace the frame with a new page, starts the ad SDK and the update and location checks, may ask
 * the user to join a channel, and requests the user data. The data listeners receive this activity
 * and work through its public fields, such as pointText, progressBar, progressDialog and
 * referCode.
 */
package com.talvoza.devxdoux;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.vungle.warren.Vungle;
import com.wang.avi.AVLoadingIndicatorView;

import app.core.MainErrorListener;
import app.core.MainResponseListener;
import app.core.RequestQueues;
import app.dialogs.DialogDismissListener;
import app.dialogs.DownloadClickListener;
import app.dialogs.ExitHandler;
import app.dialogs.GeoIpChecker;
import app.dialogs.UpdateChecker;
import app.reward.ui.GameFragment;
import app.reward.ui.ProfileFragment;
import app.reward.ui.ReferFragment;
import app.reward.ui.RewardFragment;
import app.session.SessionManager;

public class ContainerMain extends AppCompatActivity {
    public Bitmap avatarBitmap;
    public String userName, userPhone, userId, howTo, token, notice, telegram;
    /**
     * Passed to ReferFragment when Refer is pressed, so the page shows the value at that moment;
     * it stays 0 until something assigns it.
     */
    public int referCode;
    public TextView pointText;
    public boolean dataLoaded = false;
    public AVLoadingIndicatorView progressBar;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The pages take constructor arguments and can't be restored: the user data loads the Reward page again.
        super.onCreate(null);
        setContentView(R.layout.activity_container_main);
        SessionManager sessionManager = SessionManager.getInstance(this);
        // userPhone holds the session's email value and userId its hash, as SessionManager returns
        // them.
        userPhone = sessionManager.getEmail();
        userId = sessionManager.getHash();
        pointText = findViewById(R.id.tvPoints);
        progressBar = findViewById(R.id.progressBar);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");

        // Each press builds a new fragment; nothing is added to the back stack, and back always
        // goes to onBackPressed.
        findViewById(R.id.navReward).setOnClickListener(v -> loadFragment(new RewardFragment()));
        findViewById(R.id.navTasks).setOnClickListener(v -> loadFragment(new GameFragment("Tasks")));
        findViewById(R.id.navRefer).setOnClickListener(v -> loadFragment(new ReferFragment(referCode)));
        findViewById(R.id.navProfile).setOnClickListener(v -> loadFragment(new ProfileFragment()));

        Vungle.init("VUNGLE_APP_ID", getApplicationContext());
        new UpdateChecker(this);
        new GeoIpChecker(this);
        // Reads the preferences through SessionManager's static context, which getInstance above
        // has just set; the dialog shows while rat_mexssxsdd is false or absent.
        if (!SessionManager.context.getSharedPreferences("loginShared1", Context.MODE_PRIVATE)
                .getBoolean("rat_mexssxsdd", false)) {
            showChannelDialog();
        }
        loadUserData();
    }

    // Asks to join the channel until it was opened once.
    public final void showChannelDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_channel, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.btnJoinChannel).setOnClickListener(new DownloadClickListener(this));
        view.findViewById(R.id.btnCloseChannel).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }

    /**
     * Shows both progress indicators and queues a GET to user_data with the session query; each
     * call shows them again and queues a new request.
     */
    public final void loadUserData() {
        progressBar.setVisibility(View.VISIBLE);
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.GET, "https://api.example/lucky_reward/v1/user_data.php"
                + SessionManager.getInstance(this).getToken(), new MainResponseListener(this), new MainErrorListener(this));
        RequestQueues.getInstance(this).add(request);
    }

    public final void loadFragment(Fragment fragment) {
        // commit schedules the replacement; called after the activity's state has been saved, it
        // throws IllegalStateException.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity directly; only the exit
        // dialog's Yes path can leave.
        new ExitHandler(this);
    }
}
