// Stand-in for the app's REST backend: the in-memory data every area works on, seeded from
// seed.json on the classpath. One State per started server.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class State {

    static final long DAY_MS = 24L * 60 * 60 * 1000;
    static final long SMS_CODE_TTL_MS = 5 * 60 * 1000;

    /** A user: the UserInfo fields the app reads, plus what only the server knows. */
    public static class User {
        public final JsonObject info;
        public String password;
        public long registeredAt;
        public final Map<String, String> device = new LinkedHashMap<>();

        User(JsonObject info) {
            this.info = info;
        }

        public String id() {
            return info.get("userId").getAsString();
        }

        public String phone() {
            return info.get("phone").getAsString();
        }
    }

    static class SmsCode {
        final String code;
        final String verifyType;
        final long issuedAt;

        SmsCode(String code, String verifyType, long issuedAt) {
            this.code = code;
            this.verifyType = verifyType;
            this.issuedAt = issuedAt;
        }
    }

    public final JsonObject seed;
    public final Map<String, User> usersById = new ConcurrentHashMap<>();
    public final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, SmsCode> smsCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUserId;

    State() {
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json missing or invalid", e);
        }
        nextUserId = seed.get("firstNewUserId").getAsLong();
        long now = System.currentTimeMillis();
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject entry = element.getAsJsonObject();
            User user = new User(entry.getAsJsonObject("info").deepCopy());
            user.password = entry.has("password") ? entry.get("password").getAsString() : null;
            user.registeredAt = now - entry.get("registeredDaysAgo").getAsLong() * DAY_MS;
            add(user);
        }
    }

    void add(User user) {
        usersById.put(user.id(), user);
        usersByPhone.put(user.phone(), user);
    }

    /** A phone seen for the first time becomes a user from the seed's newUser template. */
    synchronized User register(String phone, String areaCode) {
        User known = usersByPhone.get(phone);
        if (known != null) return known;
        JsonObject info = seed.getAsJsonObject("newUser").deepCopy();
        String id = String.valueOf(nextUserId++);
        info.addProperty("userId", id);
        info.addProperty("phone", phone);
        info.addProperty("areaCode", areaCode);
        String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
        info.addProperty("nickName", info.get("nickName").getAsString() + tail);
        info.addProperty("userName", info.get("nickName").getAsString());
        User user = new User(info);
        user.registeredAt = System.currentTimeMillis();
        add(user);
        return user;
    }

    String issueSmsCode(String phone, String verifyType) {
        int length = seed.get("smsCodeLength").getAsInt();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        smsCodes.put(phone, new SmsCode(code.toString(), verifyType, System.currentTimeMillis()));
        return code.toString();
    }

    /** True when code is the live one last sent to phone; a used code is gone. */
    boolean useSmsCode(String phone, String code) {
        SmsCode sent = smsCodes.get(phone);
        if (sent == null || System.currentTimeMillis() - sent.issuedAt > SMS_CODE_TTL_MS || !sent.code.equals(code)) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    String lastSmsCode(String phone) {
        SmsCode sent = smsCodes.get(phone);
        return sent == null ? null : sent.code;
    }

    String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id());
        return token;
    }

    User userForToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : usersById.get(id);
    }

    /** The UserInfo the app stores: the user's fields plus the token it must send back. */
    JsonObject userInfo(User user, String token) {
        JsonObject out = user.info.deepCopy();
        out.addProperty("registOverOneMonth", System.currentTimeMillis() - user.registeredAt > 30 * DAY_MS);
        if (token != null) out.addProperty("accessToken", token);
        return out;
    }
}
