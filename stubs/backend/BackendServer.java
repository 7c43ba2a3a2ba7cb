// Stand-in for the app's REST backend (https://restapi.fashionapp.example/api/ and the Athena
// collector host): a small com.sun.net.httpserver server with in-memory state. Point the app at it
// by storing apiBaseUrl() under the SharedPref key "customBaseUrl" (UserUtil.SetData.setCustomBaseUrl).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendServer {

    static final String API_PREFIX = "/api/";
    static final long SIGN_MAX_AGE_MS = 10 * 60 * 1000;

    private static volatile BackendServer current;

    private final HttpServer server;
    private final ExecutorService executor;
    private final State state = new State();
    private final Routes routes = new Routes();
    private volatile boolean verifySign;
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastServed;

    private BackendServer(int port) throws IOException {
        areas(routes, state);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Every area registers its paths here. */
    static void areas(Routes routes, State state) {
        UserApi.register(routes, state);
        AccountApi.register(routes, state);
        HomeApi.register(routes, state);
        ShopApi.register(routes, state);
        OrderApi.register(routes, state);
        WalletApi.register(routes, state);
        MiscApi.register(routes, state);
        CollectorApi.register(routes, state);
        SignUpApi.register(routes, state);
        FixApi.register(routes, state);
    }

    /** Starts a server with fresh state from seed.json; port 0 picks a free port. */
    public static synchronized BackendServer start(int port) {
        try {
            current = new BackendServer(port);
            return current;
        } catch (IOException e) {
            throw new IllegalStateException("backend cannot listen on port " + port, e);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend listening on " + s.baseUrl() + " (app customBaseUrl: " + s.apiBaseUrl() + ")");
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (current == this) current = null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8089/ (Athena paths sit here). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** e.g. http://127.0.0.1:8089/api/ (the app's REST base URL). */
    public String apiBaseUrl() {
        return baseUrl() + "api/";
    }

    public State state() {
        return state;
    }

    /** When on, REST calls must carry stTimestamp and a matching stSign (see Signer). Off by default. */
    public void verifySign(boolean on) {
        verifySign = on;
    }

    /** The last server started. */
    public static BackendServer current() {
        return current;
    }

    /** The live SMS code the current server last sent to phone (also printed to System.out). */
    public static String lastSmsCode(String phone) {
        return current == null ? null : current.state.lastSmsCode(phone);
    }

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            String sub = path.startsWith(API_PREFIX) ? path.substring(API_PREFIX.length()) : path.substring(1);
            Call call = new Call(exchange.getRequestMethod(), sub, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), body, base);
            Routes.Raw raw = path.startsWith(API_PREFIX) ? null : routes.raw.get(sub);
            if (raw != null) {
                byte[] out;
                try {
                    out = raw.handler.handle(call);
                } catch (Exception e) {
                    e.printStackTrace();
                    send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(exchange, 200, raw.contentType, out);
                return;
            }
            // Pictures the seeds name at this server ("{base}files/…") are reached at the address asked.
            String reply = api(path.startsWith(API_PREFIX) ? routes.api.get(sub) : null, call).replace("{base}", base);
            send(exchange, 200, "application/json; charset=UTF-8", reply.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
            lastServed = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    /** No request open and none answered for the given time. */
    public boolean quiet(long ms) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastServed >= ms;
    }

    private String api(Routes.Api route, Call call) {
        try {
            if (route == null) throw new ApiError(404, "接口不存在: " + call.path);
            if (verifySign) checkSign(call);
            if (route.needsLogin) {
                call.token = call.header("accessToken");
                if (call.token == null || call.token.isEmpty()) {
                    throw new ApiError(ApiError.ACCESS_TOKEN_IS_NULL, "你还未登录，请登录后操作");
                }
                call.user = state.userForToken(call.token);
                if (call.user == null) throw new ApiError(ApiError.USER_IS_NOT_LOGIN, "用户未登录，请重新登录");
            }
            String reply = Envelope.ok(route.handler.handle(call));
            System.out.println("[backend] " + call.method + " " + call.path + " ok");
            return reply;
        } catch (ApiError e) {
            System.out.println("[backend] " + call.method + " " + call.path + " status " + e.status + ": " + e.getMessage());
            return Envelope.error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Envelope.error(-1, "抱歉，系统君有点忙，请多试几次！");
        }
    }

    private void checkSign(Call call) {
        String timestamp = call.header("stTimestamp");
        String sign = call.header("stSign");
        if (timestamp == null || sign == null) throw new ApiError(ApiError.REQUEST_SIGN_INVALID, "抱歉，系统没认出你来，再试一次吧！");
        Map<String, String> signed = new LinkedHashMap<>(call.query);
        signed.put("stTimestamp", timestamp);
        if (!Signer.sign(signed).equals(sign)) {
            throw new ApiError(ApiError.REQUEST_SIGN_INVALID, "抱歉，系统没认出你来，再试一次吧！");
        }
        long age;
        try {
            age = Math.abs(System.currentTimeMillis() - Long.parseLong(timestamp));
        } catch (NumberFormatException e) {
            age = Long.MAX_VALUE;
        }
        if (age > SIGN_MAX_AGE_MS) throw new ApiError(ApiError.REQUEST_HAD_EXPIRED, "抱歉，请求超时了，看看网络是否正常！");
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] out) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
