/*
 * Fetches the settings on start; both the response and error handler get a SplashCallback built on
 * this activity, and the activity itself. navigateNext opens the main screen when the session is
 * logged in and the login screen otherwise.
 */
package com.talvoza.devxdoux;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.core.RequestQueues;
import app.dialogs.ResponseHandler;
import app.dialogs.ToastErrorListener;
import app.session.SessionManager;

public class Splash extends AppCompatActivity {

    public static void navigateNext(Splash splash) {
        boolean loggedIn = SessionManager.getInstance(splash).isLoggedIn();
        splash.startActivity(new Intent(splash, loggedIn ? ContainerMain.class : LoginActivity.class));
        // Finishing the splash means back from the next screen does not return here.
        splash.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SplashCallback callback = new SplashCallback(this);
        StringRequest settingsRequest = new StringRequest(Request.Method.GET, "https://api.example/lucky_reward/v1/settings.php",
                new ResponseHandler(callback, this), new ToastErrorListener(callback, this));
        RequestQueues.getInstance(this).add(settingsRequest);
    }
}
