// Stand-in for AdColony's shrunk JSON helpers (e.a.a.i3, not served): read m, put e/f, write o.
package e.a.a;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class i3 {
    private i3() {
    }

    /** The JSON object in the file; an empty one when it cannot be read. */
    public static JSONObject m(String path) {
        try {
            return new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return new JSONObject();
        }
    }

    public static boolean e(JSONObject object, String key, String value) {
        return put(object, key, value);
    }

    public static boolean f(JSONObject object, String key, JSONArray value) {
        return put(object, key, value);
    }

    /** Writes the object to the file, making its folders. */
    public static boolean o(JSONObject object, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            Files.write(file.toPath(), object.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
