package app.dialogs;

import android.content.Context;

import app.core.RequestQueues;

public class GeoIpChecker {


    public final String[] countryCodes = {"US", "GB", "CA", "DE"};


    // looks up the device's country; the result is stored by CountryResponseHandler
    public GeoIpChecker(final Context context) {
        e.b.b.x.k postRequest = new e.b.b.x.k(0,
                "http://ip-api.com/json/", new CountryResponseHandler(
                this,
                context
        ), EmptyErrorListener.instance);

        RequestQueues.getInstance(context).add(postRequest);
    }
}
