/*
 * Handles the reply to the country lookup that GeoIpChecker starts, parsing the body as JSON. Only
 * when "status" is "success" is the reported "countryCode" checked against the owner's
 * countryCodes, and the result is stored as the "rat_mex" boolean in the "loginShared1"
 * preferences, where VpnChecker later reads it. A body that fails to parse is only logged, so the
 * stored flag keeps its earlier value or stays absent.
 */
package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;

import app.session.SessionManager;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryResponseHandler implements Response.Listener<String> {

    public final GeoIpChecker owner;
    public final Context context;

    public CountryResponseHandler(GeoIpChecker owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onResponse(String response) {
        {

            Objects.requireNonNull(owner);

            try {
                // convert this from JSON to a
                // valid JSONObject instance
                JSONObject jsonObject
                        = new JSONObject(response);

                // on a successful lookup, store whether the
                // reported country is one of the listed ones
                if (jsonObject.getString("status").equals("success")) {
                    // The match is exact and case-sensitive: "GB" gives true, while "gb" or "FR"
                    // gives false.
                    boolean flag = Arrays.asList(owner.countryCodes).contains(jsonObject.getString("countryCode"));

                    // getInstance is called first and its result is only null-checked; the
                    // preferences themselves are then reached through the static
                    // SessionManager.context.
                    Objects.requireNonNull(SessionManager.getInstance(context));
                    final SharedPreferences.Editor editor = SessionManager.
                            context.getSharedPreferences("loginShared1", Context.MODE_PRIVATE).edit();
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so a read soon after still sees the new flag.
                    editor.putBoolean("rat_mex", flag);
                    editor.apply();
                }
            } catch (JSONException e) {
                // we couldn't convert the message
                // from JSON to a JSONObject
                e.printStackTrace();
            }
        }
    }
}
