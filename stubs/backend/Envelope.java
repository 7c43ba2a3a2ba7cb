// Stand-in for the app's REST backend: the reply envelope both of the app's converters read
// (hasError/status/error beside data; the new-style converter unwraps data).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Envelope {

    public static final int SUCCESS = 0;
    static final Gson GSON = new Gson();

    private Envelope() {
    }

    /** data is a JsonElement or any object Gson can write; null becomes an empty object. */
    public static String ok(Object data) {
        JsonObject out = new JsonObject();
        out.addProperty("hasError", false);
        out.addProperty("status", SUCCESS);
        out.addProperty("errorCode", 0);
        JsonElement json = data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
        out.add("data", json == null || json.isJsonNull() ? new JsonObject() : json);
        return out.toString();
    }

    public static String error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.addProperty("hasError", true);
        out.addProperty("status", status);
        out.add("error", error);
        out.addProperty("errorCode", status);
        out.addProperty("errorMessage", message);
        return out.toString();
    }

    /** The payload most "no content" calls answer (BaseResultBean: result 1 = success). */
    public static JsonObject result(String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("result", 1);
        out.addProperty("msg", msg);
        out.addProperty("errorCode", 0);
        out.addProperty("extraValue", "");
        return out;
    }
}
