/*
 * Starts an asynchronous GET country lookup as soon as it is constructed. A reply goes to
 * CountryResponseHandler, which compares it with countryCodes, and a failure goes to the
 * do-nothing EmptyErrorListener, so nothing is stored on error.
 */
package app.dialogs;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.core.RequestQueues;

public class GeoIpChecker {


    /**
     * These codes are compared exactly against the lookup's "countryCode" field.
     */
    public final String[] countryCodes = {"US", "GB", "CA", "DE"};


    // looks up the device's country; the result is stored by CountryResponseHandler
    public GeoIpChecker(final Context context) {
        StringRequest postRequest = new StringRequest(Request.Method.GET,
                "http://ip-api.com/json/", new CountryResponseHandler(
                this,
                context
        ), EmptyErrorListener.instance);

        RequestQueues.getInstance(context).add(postRequest);
    }
}
