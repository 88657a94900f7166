/*
 * A Volley error listener that shows the error's message in a long toast. The stored callback is
 * only null-checked and is never called, so a failed request does not reach the SplashCallback.
 */
package app.dialogs;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvoza.devxdoux.SplashCallback;

import java.util.Objects;

public final class ToastErrorListener implements Response.ErrorListener {
    public final SplashCallback callback;
    public final Context context;

    public ToastErrorListener(SplashCallback callback, Context context) {

        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Objects.requireNonNull(callback);

        // make a Toast telling the user
        // something went wrong
        Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
