/*
 * Reads the stored login state and identity from the loginShared1 preferences and writes game
 * scores back, fetching the preferences again on every call through the static application
 * context.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The signed-in user's session, kept in the loginShared1 preferences. Counts (quiz score, scratch
 * score, spins used) are kept as their plain decimal text; none reads as 0.
 */
public class SessionManager {
    public static SessionManager instance;
    public static Context context;

    public SessionManager(Context context) {
        SessionManager.context = context.getApplicationContext();
    }

    public static synchronized SessionManager getInstance(Context context) {
        // The instance is replaced only when a different application context arrives; the
        // constructor stores that context in the static field that every method reads.
        if (instance == null || SessionManager.context != context.getApplicationContext()) {
            instance = new SessionManager(context);
        }
        return instance;
    }

    public SharedPreferences prefs() {
        return context.getSharedPreferences("loginShared1", Context.MODE_PRIVATE);
    }

    public boolean isLoggedIn() {
        return prefs().getBoolean("LOGIN", false);
    }

    public String getEmail() {
        return prefs().getString("mobile", null);
    }

    public String getHash() {
        return prefs().getString("userhash", null);
    }

    // The user's query string that the app appends to its server addresses.
    public String getToken() {
        return "?email=" + Uri.encode(getEmail()) + "&hash=" + Uri.encode(getHash());
    }

    public String getUnityGameId() {
        return prefs().getString("fop_uni", null);
    }

    public int readScore(String text) {
        // A stored "12" gives 12; text that is not a decimal integer throws NumberFormatException.
        return text == null ? 0 : Integer.parseInt(text);
    }

    public String encodeSpinsUsed(int spinsUsed) {
        // Used for every count saved here, including the quiz and scratch scores.
        return String.valueOf(spinsUsed);
    }

    public void saveMathScore(int score) {
        // apply updates the in-memory preferences at once and writes to disk later, so a read
        // right after already sees the new score.
        prefs().edit().putString("dribble", encodeSpinsUsed(score)).apply();
    }

    public void saveScratchScore(int score) {
        prefs().edit().putString("dribble00562", encodeSpinsUsed(score)).apply();
    }
}
