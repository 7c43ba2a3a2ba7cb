// Stand-in for the app's REST backend: invite and income, profile, settings, messages, web pages, update.
// Seed data (addresses, messages, invitation and income figures, H5 page titles) comes from seed-misc.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class MiscApi {

    /** What the area keeps per server: addresses, messages, withdrawals, download count, uploaded avatars. */
    public static final class Data {
        public final Map<String, List<JsonObject>> addresses = new ConcurrentHashMap<>();
        public final Map<String, List<JsonObject>> messages = new ConcurrentHashMap<>();
        public final Map<String, List<JsonObject>> withdrawals = new ConcurrentHashMap<>();
        public final Map<String, JsonObject> income = new ConcurrentHashMap<>();
        public final Map<String, byte[]> headPics = new ConcurrentHashMap<>();
        public final AtomicLong downloads = new AtomicLong();
        final AtomicLong nextId = new AtomicLong(50001);
    }

    private static final Map<State, Data> DATA = new ConcurrentHashMap<>();

    private MiscApi() {
    }

    /** This area's data on a server (for tests: what the app sent). */
    public static Data data(State state) {
        return DATA.get(state);
    }

    static void register(Routes routes, State state) {
        JsonObject seed = seed();
        Data data = new Data();
        DATA.put(state, data);
        copyPerUser(seed.getAsJsonObject("addresses"), data.addresses);
        copyPerUser(seed.getAsJsonObject("messages"), data.messages);
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("income").entrySet()) {
            data.income.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy());
        }

        // ---- profile ----
        routes.auth("user/basic/info", call -> state.userInfo(call.user, call.token));

        // query: nickName, email, password, confirmPassword (empty ones are left unchanged)
        routes.auth("user/account/update", call -> {
            String password = call.param("password", "");
            if (!password.isEmpty()) {
                if (!password.equals(call.param("confirmPassword", ""))) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "两次输入的密码不一致");
                if (password.length() < 6) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "密码至少6位");
                call.user.password = password;
            }
            String nickName = call.param("nickName", "").trim();
            if (!nickName.isEmpty()) {
                call.user.info.addProperty("nickName", nickName);
                call.user.info.addProperty("userName", nickName);
            }
            String email = call.param("email", "");
            if (!email.isEmpty()) call.user.info.addProperty("email", email);
            return state.userInfo(call.user, call.token);
        });

        // multipart part "file": the avatar image
        routes.auth("user/headpic/upload", call -> {
            byte[] image = filePart(call);
            if (image == null || image.length == 0) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请选择头像图片");
            String name = "head/" + call.user.id() + "-" + data.nextId.getAndIncrement() + ".jpg";
            data.headPics.put(name, image);
            routes.raw("files/" + name, "image/jpeg", c -> image);
            call.user.info.addProperty("headPic", call.baseUrl + "files/" + name);
            return state.userInfo(call.user, call.token);
        });

        // ---- account tab ----
        // The user as the account tab shows it: a distributor has seeded income figures; the membership's end date.
        routes.auth("user/center/info", call -> {
            JsonObject out = state.userInfo(call.user, call.token);
            out.addProperty("distributor", seed.getAsJsonObject("income").has(call.user.id()));
            JsonObject card = WalletApi.wallets(state).cards.get(call.user.id());
            if (card != null) out.addProperty("serviceCardExpiredTime", WalletApi.format(card.get("expiredAt").getAsLong()).substring(0, 10));
            return out;
        });

        // Badges: cart count, unread messages and order counts per state.
        routes.auth("user/summary/info", call -> {
            JsonObject cart = new JsonObject(), messages = new JsonObject(), out = new JsonObject();
            cart.addProperty("goodsCount", ShopApi.cartCount(state, call.user));
            messages.addProperty("unReadMessageCount", unread(list(data.messages, call.user.id())));
            out.add("shoppingCartSummaryInfo", cart);
            out.add("userMessageSummaryInfo", messages);
            out.add("orderSummaryInfo", OrderApi.summary(state, call.user));
            return out;
        });

        // ---- addresses ----
        // query: lastId (empty = first page), count
        routes.auth("user/address/list", call -> {
            List<JsonObject> mine = sorted(list(data.addresses, call.user.id()));
            return page(mine, "addressId", call.param("lastId", ""), Integer.parseInt(call.param("count", "10")));
        });

        // JSON body: AddressSubmitBean; no addressId = a new address
        routes.auth("user/address/update/v2", call -> {
            JsonObject in = call.jsonObject();
            String name = text(in, "contactName"), phone = text(in, "contactPhone"), province = text(in, "province"),
                    city = text(in, "city"), district = text(in, "district"), address = text(in, "address");
            if (name.isEmpty() || phone.isEmpty() || address.isEmpty()) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请填写完整的收货信息");
            if (province.isEmpty() || city.isEmpty() || district.isEmpty()) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "地区信息需要填写完整");
            List<JsonObject> mine = list(data.addresses, call.user.id());
            synchronized (mine) {
                String id = text(in, "addressId");
                JsonObject bean = id.isEmpty() ? null : find(mine, id);
                if (!id.isEmpty() && bean == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "地址不存在");
                if (bean == null) {
                    bean = new JsonObject();
                    bean.addProperty("addressId", String.valueOf(data.nextId.getAndIncrement()));
                    bean.addProperty("userId", call.user.id());
                    bean.addProperty("country", "中国");
                    bean.addProperty("contactPhoneAreaCode", "86");
                    bean.addProperty("isUsedEnum", 1);
                    mine.add(bean);
                }
                bean.addProperty("contactName", name);
                bean.addProperty("contactPhone", phone);
                bean.addProperty("province", province);
                bean.addProperty("city", city);
                bean.addProperty("district", district);
                bean.addProperty("address", address);
                bean.addProperty("labelEnum", Integer.parseInt(text(in, "label").isEmpty() ? "0" : text(in, "label")));
                boolean makeDefault = "1".equals(text(in, "defaultUsed")) || mine.size() == 1;
                if (makeDefault) setDefault(mine, bean.get("addressId").getAsString());
                else bean.addProperty("defaultUsedEnum", 0);
                return bean;
            }
        });

        routes.auth("user/address/delete", call -> {
            List<JsonObject> mine = list(data.addresses, call.user.id());
            synchronized (mine) {
                JsonObject bean = find(mine, call.required("addressId", "地址不存在"));
                if (bean == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "地址不存在");
                mine.remove(bean);
                if (bean.get("defaultUsedEnum").getAsInt() == 1 && !mine.isEmpty()) {
                    setDefault(mine, mine.get(0).get("addressId").getAsString());
                }
            }
            return Envelope.result("删除成功");
        });

        routes.auth("user/address/default", call -> {
            List<JsonObject> mine = list(data.addresses, call.user.id());
            synchronized (mine) {
                String id = call.required("addressId", "地址不存在");
                if (find(mine, id) == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "地址不存在");
                setDefault(mine, id);
            }
            return Envelope.result("设置成功");
        });

        // ---- messages ----
        // query: lastId; a page read marks its messages read and lowers the user's unread count
        routes.auth("message/page", call -> {
            List<JsonObject> mine = list(data.messages, call.user.id());
            JsonObject out = page(mine, "messageId", call.param("lastId", ""), 10);
            for (JsonElement m : out.getAsJsonArray("record")) {
                JsonObject message = m.getAsJsonObject();
                if (message.get("messageReadStatus").getAsInt() == 0) {
                    message.addProperty("messageReadStatus", 1);
                }
            }
            call.user.info.addProperty("unreadMessageCount", unread(mine));
            return out;
        });

        routes.auth("message/delete", call -> {
            List<JsonObject> mine = list(data.messages, call.user.id());
            if (!mine.removeIf(m -> m.get("messageId").getAsString().equals(call.param("messageId")))) {
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "消息不存在");
            }
            call.user.info.addProperty("unreadMessageCount", unread(mine));
            return Envelope.result("删除成功");
        });

        // ---- update ----
        routes.open("download/count", call -> {
            data.downloads.incrementAndGet();
            return Envelope.result("ok");
        });

        // ---- H5 pages at the host root, plain HTML ----
        for (Map.Entry<String, JsonElement> page : seed.getAsJsonObject("pages").entrySet()) {
            String title = page.getValue().getAsString();
            routes.raw(page.getKey(), "text/html; charset=UTF-8", call -> ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + title + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        }

        IncomeApi.register(routes, state, seed, data);
    }

    // ---- helpers shared with IncomeApi ----

    static JsonObject seed() {
        try (Reader in = new InputStreamReader(MiscApi.class.getResourceAsStream("seed-misc.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed-misc.json missing or invalid", e);
        }
    }

    private static void copyPerUser(JsonObject perUser, Map<String, List<JsonObject>> into) {
        for (Map.Entry<String, JsonElement> e : perUser.entrySet()) {
            List<JsonObject> items = list(into, e.getKey());
            for (JsonElement item : e.getValue().getAsJsonArray()) items.add(item.getAsJsonObject().deepCopy());
        }
    }

    static List<JsonObject> list(Map<String, List<JsonObject>> map, String userId) {
        return map.computeIfAbsent(userId, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** The default address first, then the newest. */
    private static List<JsonObject> sorted(List<JsonObject> mine) {
        List<JsonObject> out;
        synchronized (mine) {
            out = new ArrayList<>(mine);
        }
        out.sort((a, b) -> b.get("defaultUsedEnum").getAsInt() != a.get("defaultUsedEnum").getAsInt()
                ? b.get("defaultUsedEnum").getAsInt() - a.get("defaultUsedEnum").getAsInt()
                : Long.compare(b.get("addressId").getAsLong(), a.get("addressId").getAsLong()));
        return out;
    }

    /** A page of up to count items after the one whose idField is lastId. */
    static JsonObject page(List<JsonObject> all, String idField, String lastId, int count) {
        List<JsonObject> items;
        synchronized (all) {
            items = new ArrayList<>(all);
        }
        int start = 0;
        if (!lastId.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).get(idField).getAsString().equals(lastId)) start = i + 1;
            }
        }
        int end = Math.min(items.size(), start + Math.max(1, count));
        JsonArray record = new JsonArray();
        for (JsonObject item : items.subList(start, end)) record.add(item);
        JsonObject out = new JsonObject();
        out.add("record", record);
        out.addProperty("hasMore", end < items.size());
        out.addProperty("lastId", end > start ? items.get(end - 1).get(idField).getAsString() : lastId);
        out.addProperty("pageSize", count);
        out.addProperty("totalCount", items.size());
        return out;
    }

    private static JsonObject find(List<JsonObject> mine, String id) {
        synchronized (mine) {
            for (JsonObject a : mine) if (a.get("addressId").getAsString().equals(id)) return a;
        }
        return null;
    }

    private static void setDefault(List<JsonObject> mine, String id) {
        for (JsonObject a : mine) a.addProperty("defaultUsedEnum", a.get("addressId").getAsString().equals(id) ? 1 : 0);
    }

    private static int unread(List<JsonObject> mine) {
        int n = 0;
        synchronized (mine) {
            for (JsonObject m : mine) if (m.get("messageReadStatus").getAsInt() == 0) n++;
        }
        return n;
    }

    static String text(JsonObject in, String name) {
        JsonElement v = in.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString().trim();
    }

    static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** The bytes of the multipart part named "file". */
    private static byte[] filePart(Call call) {
        String type = call.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return null;
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        String b = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(b))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"file\"")) continue;
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }
}
