// Stand-in for Volley's shrunk VolleyError (e.b.b.u): wraps the error Volley reported; its text shows that cause.
package e.b.b;

import com.android.volley.VolleyError;

public class u extends VolleyError {
    public u(VolleyError cause) {
        super(cause.networkResponse);
        initCause(cause);
    }

    @Override
    public String getMessage() {
        Throwable cause = getCause();
        String message = cause.getMessage();
        return message != null ? message : cause.getClass().getSimpleName();
    }

    @Override
    public String toString() {
        return getCause().toString();
    }
}
