/*
 * A Volley success listener for a JSON reply that carries an "error" boolean. When it is false,
 * the "fop_st" and "fop_uni" strings are passed to the SplashCallback's onSuccess. When it is
 * true, the reply's "message" is shown in a toast and the callback is not called. Any parse
 * problem, including a missing field, ends in an error toast instead.
 */
package app.dialogs;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.talvoza.devxdoux.SplashCallback;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements Response.Listener<String> {
    public final SplashCallback callback;
    public final Context context;

    public ResponseHandler(SplashCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onResponse(String response) {
        try {
            // convert this from JSON to a
            // valid JSONObject instance
            JSONObject jsonObject
                    = new JSONObject(response);

            // if "error" is true for the json
            // object then we received an error
            if (!jsonObject.getBoolean("error")) {
                // getString throws JSONException for a missing key, so both fields must be present
                // before onSuccess runs; otherwise control jumps to the catch block.
                String fopSt
                        = jsonObject.getString("fop_st");
                String fopUni
                        = jsonObject.getString("fop_uni");
                callback.onSuccess(fopSt, fopUni);
            } else {
                // otherwise, we didn't receive
                // a successful response code but
                // we still received and valid
                // response, so extract and show
                // the error message
                String errorMessage
                        = jsonObject.getString("message");
                // The toast is the only feedback here; the callback is only null-checked and is
                // not told of the failure.
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                Objects.requireNonNull(callback);
            }
        } catch (JSONException e) {
            // we couldn't convert the message
            // from JSON to a JSONObject
            e.printStackTrace();
            // The prefix is joined with no space, so a parse failure shows text such as
            // "Exception" followed directly by the JSON error message.
            Toast.makeText(context, "Exception" + e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }
}
