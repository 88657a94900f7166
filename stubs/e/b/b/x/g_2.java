// Stand-in for Volley's shrunk JsonObjectRequest (e.b.b.x.g_2): a real JsonObjectRequest answering through e.b.b.q listeners.
package e.b.b.x;

import com.android.volley.toolbox.JsonObjectRequest;

import e.b.b.q;

import org.json.JSONObject;

public class g_2 extends JsonObjectRequest {
    public g_2(int method, String url, JSONObject body, q.b listener, q.a errorListener) {
        super(method, url, body, response -> listener.a(response), errorListener);
    }
}
