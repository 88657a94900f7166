// Stand-in for Google Play services (not servable): the API client, here just the context it was made for.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
    private final Context context;

    /**
     * Built directly here, whereas the Play services class is abstract and is made through
     * GoogleApiClient.Builder.
     */
    public GoogleApiClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
