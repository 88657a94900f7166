/*
 * Starts the Splash activity against the test server and checks where it leads. A signed-out user
 * goes to login and a signed-in user goes to the main screen. When the server answers with a
 * message or cannot be reached, the splash goes nowhere. The first test also checks that fop_uni
 * from the server becomes the Unity game id and that fop_st is stored in loginShared1.
 */
package com.talvoza.devxdoux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.session.SessionManager;

public class SplashTest extends AppTest {

    @Test
    public void signedOutGoesToLoginKeepingTheAdIds() {
        server.settings.put("fop_uni", "unity-42");
        start(Splash.class, new Intent(app, Splash.class));
        assertTrue(await(LoginActivity.class) instanceof LoginActivity);
        assertEquals("unity-42", SessionManager.getInstance(app).getUnityGameId());
        assertEquals(server.settings.get("fop_st"), SessionManager.context
                .getSharedPreferences("loginShared1", 0).getString("fop_st", null));
    }

    @Test
    public void signedInGoesToTheMainScreen() {
        signIn("ann@example.com");
        start(Splash.class, new Intent(app, Splash.class));
        assertTrue(await(ContainerMain.class) instanceof ContainerMain);
    }

    @Test
    public void serverErrorOrNoAnswerIsToastedAndGoesNowhere() {
        server.settings.put("message", "Server is resting");
        start(Splash.class, new Intent(app, Splash.class));
        waitFor(() -> "Server is resting".equals(ShadowToast.getTextOfLatestToast()));
        // With the server stopped, the request fails and the toast shows the exception text, which
        // the wait looks for.
        server.stop();
        start(Splash.class, new Intent(app, Splash.class));
        waitFor(() -> ShadowToast.getTextOfLatestToast().contains("ConnectException"));
        // Three seconds pass with no activity started, so neither failure moves on to another
        // screen.
        pass(Duration.ofSeconds(3));
        assertEquals(null, next());
    }
}
