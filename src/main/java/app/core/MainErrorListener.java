/*
 * Turns any Volley failure while loading the main screen into an ErrorDialog on ContainerMain,
 * with the VolleyError text appended.
 */
package app.core;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvoza.devxdoux.ContainerMain;

import app.dialogs.ErrorDialog;

public final class MainErrorListener implements Response.ErrorListener {
    public final ContainerMain main;

    @Override
    public final void onErrorResponse(VolleyError error) {
        ContainerMain containerMain = this.main;
        new ErrorDialog(containerMain, true, false, "Something Went Wrong!" + error);
    }

    public MainErrorListener(ContainerMain main) {
        this.main = main;
    }
}
