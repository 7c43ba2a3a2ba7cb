// Stand-in for the app's REST backend: one request as handlers see it. Parameters come from the
// query string (what the app signs), then a form body, then top-level fields of a JSON body.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Call {

    public final String method;
    /** Path below the prefix, e.g. "user/info" for /api/user/info. */
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> form = new LinkedHashMap<>();
    public final Headers headers;
    public final byte[] body;
    /** Parsed JSON body, or null when the body is empty or not JSON. */
    public final JsonElement json;
    /** Base URL of this server as the client reached it, e.g. http://127.0.0.1:8089/ */
    public final String baseUrl;
    /** Set for routes that need a login. */
    public State.User user;
    public String token;

    Call(String method, String path, String rawQuery, Headers headers, byte[] body, String baseUrl) {
        this.method = method;
        this.path = path;
        this.query = decode(rawQuery);
        this.headers = headers;
        this.body = body;
        this.baseUrl = baseUrl;
        String type = headers.getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(decode(text));
        }
        this.json = parse(text);
    }

    public String param(String name) {
        if (query.containsKey(name)) return query.get(name);
        if (form.containsKey(name)) return form.get(name);
        if (json != null && json.isJsonObject()) {
            JsonElement value = json.getAsJsonObject().get(name);
            if (value != null && value.isJsonPrimitive()) return value.getAsString();
        }
        return null;
    }

    public String param(String name, String fallback) {
        String value = param(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** A parameter that must be present and non-empty. */
    public String required(String name, String message) {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) throw new ApiError(ApiError.PARAMETER_IS_ERROR, message);
        return value.trim();
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** JSON body as an object; the app sometimes sends the string literal "{}" instead. */
    public JsonObject jsonObject() {
        if (json != null && json.isJsonObject()) return json.getAsJsonObject();
        if (json != null && json.isJsonPrimitive()) {
            JsonElement inner = parse(json.getAsString());
            if (inner != null && inner.isJsonObject()) return inner.getAsJsonObject();
        }
        return new JsonObject();
    }

    private static JsonElement parse(String text) {
        if (text.isEmpty()) return null;
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Last value wins for a repeated name, as in the app's signing interceptor. */
    static Map<String, String> decode(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }
}
