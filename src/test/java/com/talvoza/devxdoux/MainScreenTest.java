/*
 * Exercises ContainerMain against the server: user data and avatar, outbound links, the profile
 * and refer pages, the update and maintenance dialogs, the country check stored as rat_mex, the
 * one-time channel dialog and the exit prompt. Links are checked by reading the data of the next
 * started intent with opened. Dialogs are found by their visible text among all dialogs shown so
 * far. again starts a further ContainerMain, so changed server settings are read anew when it
 * starts.
 */
package com.talvoza.devxdoux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

public class MainScreenTest extends AppTest {
    static final String ME = "ann@example.com";

    List<Dialog> dialogs(String text) {
        // Searches every dialog shown during the test, dismissed or not, so one text can match
        // several dialogs.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> texts(d.getWindow().getDecorView()).contains(text)).collect(Collectors.toList());
    }

    Dialog shown(String text) {
        waitFor(() -> !dialogs(text).isEmpty());
        List<Dialog> all = dialogs(text);
        // The latest match is returned, which is the one from the most recent screen.
        return all.get(all.size() - 1);
    }

    ContainerMain again() {
        return start(ContainerMain.class, new Intent(app, ContainerMain.class));
    }

    String opened() {
        // Takes the next started intent from any package; reading it removes it from the queue, so
        // each call sees a new one.
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    @Test
    public void mainScreenShowsUserDataRewardLinkAndProfile() {
        signIn(ME);
        synchronized (server) {
            server.user(ME).points = 75;
        }
        // The points were changed after sign-in, so a new ContainerMain is needed to load them.
        ContainerMain m = again();
        waitFor(() -> m.dataLoaded && m.avatarBitmap != null);
        assertEquals("75", m.pointText.getText().toString());
        m.findViewById(R.id.btnOpenLink).performClick();
        assertEquals(server.settings.get("telegram"), opened());
        m.findViewById(R.id.navProfile).performClick();
        waitFor(() -> m.findViewById(R.id.tvPhone) != null);
        assertEquals(ME, ((TextView) m.findViewById(R.id.tvPhone)).getText().toString());
        assertEquals(server.user(ME).hash, ((TextView) m.findViewById(R.id.tvHashCode)).getText().toString());
        assertSame(m.avatarBitmap, ((BitmapDrawable) ((ImageView) m.findViewById(R.id.userImage)).getDrawable()).getBitmap());
        assertEquals(1, m.avatarBitmap.getWidth());
        m.findViewById(R.id.btnOpenWeb).performClick();
        assertEquals(server.settings.get("how_to"), opened());
        m.findViewById(R.id.btnRate).performClick();
        // Before checkActivities, Robolectric starts intents whether or not anything resolves
        // them, so the market link is opened as is.
        assertEquals("market://details?id=" + app.getPackageName(), opened());
        String web = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // From here, startActivity throws ActivityNotFoundException for intents nothing resolves.
        // The market link therefore fails, and the app opens the web address registered just above
        // instead.
        shadowOf(app).checkActivities(true);
        m.findViewById(R.id.btnRate).performClick();
        assertEquals(web, opened());
    }

    @Test
    public void referPageCopiesAndSharesTheCode() {
        ContainerMain m = mainScreen(ME);
        String code = String.valueOf(server.user(ME).referCode);
        m.findViewById(R.id.navRefer).performClick();
        waitFor(() -> m.findViewById(R.id.tvRefCode) != null);
        TextView t = m.findViewById(R.id.tvRefCode);
        assertEquals(code, t.getText().toString());
        t.performClick();
        assertEquals(code, app.getSystemService(ClipboardManager.class)
                .getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code Copied " + code, ShadowToast.getTextOfLatestToast());
        m.findViewById(R.id.btnShare).performClick();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        // The chooser wraps the share intent, and that inner intent's text must contain the code.
        assertTrue(((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    @Test
    public void updateCheckShowsNewVersionAndMaintenance() {
        mainScreen(ME);
        // Setting the server version to 9.1 makes the next main screen show the update dialog
        // naming that version, with a Close button.
        server.settings.put("version", "9.1");
        again();
        Dialog d = shown("New Version Available 9.1");
        assertTrue(texts(d.getWindow().getDecorView()).contains("Close"));
        d.findViewById(R.id.btn_update_app).performClick();
        assertEquals(server.settings.get("dlink"), opened());
        server.settings.put("version", "9.2");
        // With forcem set to 1, the update dialog for 9.2 comes without a Close button.
        server.settings.put("forcem", "1");
        again();
        assertFalse(texts(shown("New Version Available 9.2").getWindow().getDecorView()).contains("Close"));
        // With maintance set to 1, the next start shows the maintenance dialog, whose button reads
        // CLOSE.
        server.settings.put("maintance", "1");
        again();
        assertTrue(texts(shown("App Under Maintenance. We will be back soon").getWindow().getDecorView()).contains("CLOSE"));
    }

    @Test
    public void geoCheckKeepsWhetherTheCountryIsListed() {
        mainScreen(ME);
        SharedPreferences p = app.getSharedPreferences("loginShared1", 0);
        assertTrue(p.getBoolean("rat_mex", false));
        // The server now reports FR for the loopback address. After a new start rat_mex turns
        // false, whereas the default country left it true.
        server.countries.put("127.0.0.1", "FR");
        again();
        waitFor(() -> !p.getBoolean("rat_mex", true));
    }

    @Test
    public void channelDialogOpensTheChannelAndIsNotShownAgain() {
        String text = "Join our channel for news and codes";
        mainScreen(ME);
        Dialog d = shown(text);
        d.findViewById(R.id.btnCloseChannel).performClick();
        // Closing only dismisses the dialog; the next start shows a new one.
        assertFalse(d.isShowing());
        again();
        Dialog e = shown(text);
        assertNotSame(d, e);
        e.findViewById(R.id.btnJoinChannel).performClick();
        assertTrue(opened().startsWith("https://www.youtube.com/channel/"));
        again();
        // Still two matches: after the join button opened the channel, a third start adds no
        // channel dialog.
        assertEquals(2, dialogs(text).size());
    }

    @Test
    public void backPressAsksBeforeExit() {
        ContainerMain m = mainScreen(ME);
        m.onBackPressed();
        assertTrue(shown("Do you want to exit?").isShowing());
        // The first back press only shows the confirmation, and the activity keeps running.
        assertFalse(m.isFinishing());
    }
}
