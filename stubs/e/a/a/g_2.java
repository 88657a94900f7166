// Stand-in for AdColony's shrunk AppOptions (e.a.a.g_2, not served): app id a_4, zones b, and the options as JSON d_4.
package e.a.a;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class g_2 {
    public String a_4;
    public String[] b;
    public final JSONObject d_4 = new JSONObject();

    public g_2 a(String appId) {
        a_4 = appId;
        return c("app_id", appId);
    }

    public g_2 b(String[] zones) {
        b = zones.clone();
        return c("zone_ids", new JSONArray(java.util.Arrays.asList(b)));
    }

    /** Sets one option. */
    public g_2 c(String key, Object value) {
        try {
            d_4.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
        return this;
    }
}
