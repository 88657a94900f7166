/*
 * A Volley error listener that does nothing, shared through one static instance, so a failed
 * request it is attached to has no visible effect.
 */
package app.dialogs;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorListener implements Response.ErrorListener {
    public static final EmptyErrorListener instance = new EmptyErrorListener();

    @Override
    public final void onErrorResponse(VolleyError ignored) {

    }
}
