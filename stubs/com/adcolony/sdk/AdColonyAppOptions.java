// Stand-in for AdColony's AppOptions (not served): the app id, the zones, and the options as JSON.
package com.adcolony.sdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdColonyAppOptions {
    public String appId;
    public String[] zoneIds;
    public final JSONObject json = new JSONObject();

    public AdColonyAppOptions setAppId(String appId) {
        this.appId = appId;
        return setOption("app_id", appId);
    }

    public AdColonyAppOptions setZoneIds(String[] zones) {
        zoneIds = zones.clone();
        return setOption("zone_ids", new JSONArray(java.util.Arrays.asList(zoneIds)));
    }

    /** Sets one option. */
    public AdColonyAppOptions setOption(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
        return this;
    }
}
