// Stand-in for Volley's shrunk Response (e.b.b.q): its two listener types, handing on to com.android.volley.Response.
package e.b.b;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class q {
    private q() {
    }

    /** The error listener: Volley's error arrives as {@link u}. */
    public interface a extends Response.ErrorListener {
        void a(u error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(new u(error));
        }
    }

    /** The response listener: the response arrives as an Object (a String for string requests). */
    public interface b extends Response.Listener<String> {
        void a(Object response);

        @Override
        default void onResponse(String response) {
            a(response);
        }
    }
}
