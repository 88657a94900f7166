// Stand-in for Volley's shrunk StringRequest (e.b.b.x.k): a real StringRequest whose POST params come from h().
package e.b.b.x;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class k extends StringRequest {
    public k(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /** The POST params; none unless a subclass gives them. */
    public Map<String, String> h() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return h();
    }
}
