// Stand-in for the app's REST backend: path -> handler registry. Each area class (UserApi, ...)
// registers its paths in register(Routes, State); BackendServer.areas() lists the areas.
package backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Routes {

    /** Returns the envelope's data (JsonElement or any Gson-writable object) or throws ApiError. */
    public interface Handler {
        Object handle(Call call);
    }

    /** Answers raw bytes, e.g. protobuf for the Athena collector at the host root. */
    public interface RawHandler {
        byte[] handle(Call call) throws Exception;
    }

    static class Api {
        final boolean needsLogin;
        final Handler handler;

        Api(boolean needsLogin, Handler handler) {
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    static class Raw {
        final String contentType;
        final RawHandler handler;

        Raw(String contentType, RawHandler handler) {
            this.contentType = contentType;
            this.handler = handler;
        }
    }

    final Map<String, Api> api = new ConcurrentHashMap<>();
    final Map<String, Raw> raw = new ConcurrentHashMap<>();

    /** A REST path under /api/ that works without a login, e.g. "phone/verifycode/send". */
    public void open(String path, Handler handler) {
        api.put(path, new Api(false, handler));
    }

    /** A REST path under /api/ that needs the accessToken header; call.user is set. */
    public void auth(String path, Handler handler) {
        api.put(path, new Api(true, handler));
    }

    /** A path at the host root (no /api/), e.g. "collector/init", answered with raw bytes. */
    public void raw(String path, String contentType, RawHandler handler) {
        raw.put(path, new Raw(contentType, handler));
    }
}
