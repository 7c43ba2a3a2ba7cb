// Stand-in for the app's REST backend: membership card, styling demand, gift cards, wallet, coupons.
// Seeded from seed-wallet.json. Balance (GIFT_CARD), beans (BEANS) and rewards (REWARD) live in the
// user's info (availableBalance, availableBeans, rewardAvailable) beside their records; redeeming a
// gift card raises the balance, claiming a coupon adds it to the user's list and to payment choices.
// Card orders and bought gift cards stay unpaid until their payment (the order pay/goods placed)
// is marked paid (paidAt), which only tests do (ShopApi.markPaid).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class WalletApi {

    static final String[] INFO_FIELD = {"GIFT_CARD", "availableBalance", "BEANS", "availableBeans", "REWARD", "rewardAvailable"};
    static final int BEANS_PER_YUAN = 100;

    /** The area's state for one server. */
    public static final class Wallets {
        final JsonObject seed;
        /** userId -> wallet type -> records, newest first. */
        final Map<String, Map<String, List<JsonObject>>> records = new LinkedHashMap<>();
        /** userId -> coupons held (couponId, status 1 unused / 2 used / 3 expired, userCouponId, start, end). */
        final Map<String, List<JsonObject>> coupons = new LinkedHashMap<>();
        /** userId -> membership card held. */
        final Map<String, JsonObject> cards = new LinkedHashMap<>();
        /** cardCipher -> userId who redeemed it. */
        public final Map<String, String> redeemed = new LinkedHashMap<>();
        /** Card orders by id (userId, skuId, fee, orderStatus 0 unpaid). */
        public final Map<String, JsonObject> cardOrders = new LinkedHashMap<>();
        /** Gift cards bought (userGiftCardId -> card: owner, cardNumber, denomination, payStatus, receiver). */
        public final Map<String, JsonObject> giftCards = new LinkedHashMap<>();
        /** userId -> styling-service demand (orderId, chunkList as the form shows it, submitted). */
        public final Map<String, JsonObject> demands = new LinkedHashMap<>();
        /** Option updates the demand form sent. */
        public int demandUpdates;
        final AtomicLong ids = new AtomicLong(5000);

        Wallets(JsonObject seed, State state) {
            this.seed = seed;
            long now = System.currentTimeMillis();
            for (Map.Entry<String, JsonElement> u : seed.getAsJsonObject("records").entrySet()) {
                for (Map.Entry<String, JsonElement> t : u.getValue().getAsJsonObject().entrySet()) {
                    for (JsonElement r : t.getValue().getAsJsonArray()) {
                        JsonObject o = r.getAsJsonObject();
                        list(u.getKey(), t.getKey()).add(record(o.get("message").getAsString(), o.get("money").getAsString(),
                                now - o.get("daysAgo").getAsLong() * State.DAY_MS));
                    }
                }
            }
            for (Map<String, List<JsonObject>> byType : records.values()) {
                for (List<JsonObject> list : byType.values()) list.sort((a, b) -> Long.compare(b.get("at").getAsLong(), a.get("at").getAsLong()));
            }
            for (Map.Entry<String, JsonElement> u : seed.getAsJsonObject("userCoupons").entrySet()) {
                for (JsonElement c : u.getValue().getAsJsonArray()) {
                    JsonObject held = give(u.getKey(), c.getAsJsonObject().get("couponId").getAsString());
                    held.addProperty("status", c.getAsJsonObject().get("status").getAsInt());
                }
            }
            for (Map.Entry<String, JsonElement> u : seed.getAsJsonObject("ownedGiftCards").entrySet()) {
                for (JsonElement c : u.getValue().getAsJsonArray()) {
                    JsonObject o = c.getAsJsonObject();
                    JsonObject card = buyGift(u.getKey(), o.get("denominationId").getAsString(), o.get("message").getAsString(),
                            now - o.get("daysAgo").getAsLong() * State.DAY_MS);
                    card.add("cardNumber", o.get("cardNumber"));
                    card.addProperty("payStatus", 1);
                    if (o.has("receiver")) {   // sent to, and received by, that user
                        card.add("receiver", o.get("receiver"));
                        card.addProperty("redeemTime", format(now - o.get("receivedDaysAgo").getAsLong() * State.DAY_MS));
                    }
                }
            }
            for (Map.Entry<String, JsonElement> u : seed.getAsJsonObject("userServiceCards").entrySet()) {
                JsonObject c = u.getValue().getAsJsonObject();
                grantCard(u.getKey(), c.get("skuId").getAsString(), now - c.get("activeDaysAgo").getAsLong() * State.DAY_MS);
            }
        }

        /** The coupons a user holds. */
        public List<JsonObject> coupons(String userId) {
            return coupons.getOrDefault(userId, Collections.emptyList());
        }

        /** The membership card a user holds, or null. */
        public JsonObject card(String userId) {
            return cards.get(userId);
        }

        List<JsonObject> list(String userId, String type) {
            return records.computeIfAbsent(userId, k -> new LinkedHashMap<>()).computeIfAbsent(type, k -> new ArrayList<>());
        }

        JsonObject record(String message, String money, long time) {
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(ids.incrementAndGet()));
            r.addProperty("message", message);
            r.addProperty("money", money);
            r.addProperty("time", format(time));
            r.addProperty("at", time);
            return r;
        }

        JsonObject coupon(String couponId) {
            for (JsonElement c : seed.getAsJsonArray("coupons")) {
                if (c.getAsJsonObject().get("couponId").getAsString().equalsIgnoreCase(couponId)) return c.getAsJsonObject();
            }
            return null;
        }

        JsonObject give(String userId, String couponId) {
            JsonObject c = coupon(couponId);
            long now = System.currentTimeMillis();
            JsonObject held = new JsonObject();
            held.addProperty("userCouponId", "UC" + ids.incrementAndGet());
            held.addProperty("couponId", c.get("couponId").getAsString());
            held.addProperty("status", 1);
            held.addProperty("start", now);
            held.addProperty("end", now + c.get("days").getAsLong() * State.DAY_MS);
            coupons.computeIfAbsent(userId, k -> new ArrayList<>()).add(held);
            return held;
        }

        /** [theme, denomination] of a denomination id, or null. */
        JsonObject[] denomination(String id) {
            for (JsonElement t : seed.getAsJsonArray("giftThemes")) {
                for (JsonElement d : t.getAsJsonObject().getAsJsonArray("denominationList")) {
                    if (d.getAsJsonObject().get("denominationId").getAsString().equals(id)) {
                        return new JsonObject[]{t.getAsJsonObject(), d.getAsJsonObject()};
                    }
                }
            }
            return null;
        }

        /** A gift card bought by userId, unpaid until payment succeeds. */
        JsonObject buyGift(String userId, String denominationId, String message, long at) {
            JsonObject card = new JsonObject();
            String id = "UG" + ids.incrementAndGet();
            card.addProperty("userGiftCardId", id);
            card.addProperty("owner", userId);
            card.addProperty("cardNumber", "8800" + ids.incrementAndGet());
            card.addProperty("denominationId", denominationId);
            card.addProperty("message", message);
            card.addProperty("payStatus", 0);
            card.addProperty("at", at);
            giftCards.put(id, card);
            return card;
        }

        JsonObject serviceCard(String skuOrCardId) {
            for (JsonElement c : seed.getAsJsonArray("serviceCards")) {
                JsonObject o = c.getAsJsonObject();
                if (o.get("skuId").getAsString().equals(skuOrCardId) || o.get("serviceCardId").getAsString().equals(skuOrCardId)) return o;
            }
            return null;
        }

        void grantCard(String userId, String skuId, long activeAt) {
            JsonObject kind = serviceCard(skuId);
            JsonObject card = new JsonObject();
            card.addProperty("userServiceCardId", "USC" + ids.incrementAndGet());
            card.addProperty("skuId", skuId);
            card.addProperty("activeAt", activeAt);
            card.addProperty("expiredAt", activeAt + kind.get("days").getAsLong() * State.DAY_MS);
            cards.put(userId, card);
        }

        /** A card order whose payment went through: the card is granted, or a running one extended. */
        void cardPaid(State.User user, JsonObject order, long paidAt) {
            JsonObject kind = serviceCard(order.get("skuId").getAsString());
            JsonObject held = cards.get(user.id());
            int times = kind.get("serviceTimes").getAsInt();
            if (held != null && held.get("expiredAt").getAsLong() > paidAt) {
                held.addProperty("expiredAt", held.get("expiredAt").getAsLong() + kind.get("days").getAsLong() * State.DAY_MS);
                times += user.info.has("remainServiceCardTimes") ? user.info.get("remainServiceCardTimes").getAsInt()
                        : serviceCard(held.get("skuId").getAsString()).get("serviceTimes").getAsInt();
            } else {
                grantCard(user.id(), kind.get("skuId").getAsString(), paidAt);
                held = cards.get(user.id());
            }
            order.addProperty("orderStatus", 1);
            order.addProperty("payTime", format(paidAt));
            user.info.addProperty("remainServiceCardTimes", times);
            user.info.addProperty("serviceCardUseStatus", 1);
            user.info.addProperty("serviceCardExpiredTime", format(held.get("expiredAt").getAsLong()).substring(0, 10));
            if (!user.info.has("finishServiceFormStatus") || user.info.get("finishServiceFormStatus").getAsInt() != 2) {
                user.info.addProperty("finishServiceFormStatus", 1);
            }
        }
    }

    private static final Map<State, Wallets> WALLETS = Collections.synchronizedMap(new WeakHashMap<>());

    private WalletApi() {
    }

    /** The area's state of a server, for tests that check what the calls changed. */
    public static Wallets wallets(State state) {
        return WALLETS.get(state);
    }

    static void register(Routes routes, State state) {
        JsonObject seed;
        try (Reader in = new InputStreamReader(WalletApi.class.getResourceAsStream("seed-wallet.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed-wallet.json missing or invalid", e);
        }
        Wallets w = new Wallets(seed, state);
        WALLETS.put(state, w);

        // ---- balance, beans, rewards ----
        // query: walletTypeEnum (GIFT_CARD / BEANS / REWARD)
        routes.auth("wallet/my/asset", call -> {
            synchronized (w) {
                String type = call.param("walletTypeEnum", "GIFT_CARD");
                JsonObject rule = seed.getAsJsonObject("assetRules").getAsJsonObject(type);
                if (rule == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "钱包类型错误");
                BigDecimal earned = BigDecimal.ZERO;
                for (JsonObject r : w.list(call.user.id(), type)) {
                    BigDecimal m = new BigDecimal(r.get("money").getAsString().replace("+", ""));
                    if (m.signum() > 0) earned = earned.add(m);
                }
                JsonObject out = new JsonObject();
                out.addProperty("assetAmount", amount(call.user, type));
                out.addProperty("accumulatedAssetAmount", earned.toPlainString());
                JsonElement upcoming = "BEANS".equals(type) ? seed.getAsJsonObject("upcomingBeans").get(call.user.id()) : null;
                out.addProperty("upcomingAssetAmount", upcoming == null ? "0" : upcoming.getAsString());
                out.addProperty("expiredLimitTime", format(System.currentTimeMillis() + 30 * State.DAY_MS).substring(0, 10));
                out.addProperty("pointUsageTitle", rule.get("title").getAsString());
                out.addProperty("pointUsageRule", rule.get("rule").getAsString());
                return out;
            }
        });

        // query: walletTypeEnum, lastId (record id of the previous page's end, empty = first), count
        routes.auth("wallet/query", call -> {
            synchronized (w) {
                return page(w.list(call.user.id(), call.param("walletTypeEnum", "GIFT_CARD")), call, r -> {
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"message", "money", "time"}) o.add(k, r.get(k));
                    return o;
                });
            }
        });

        // ---- gift card codes ----
        // query: cardCipher; a code the stand-in issued (seed giftCards) tops up the balance once.
        routes.auth("gift/card/redeem/cipher/v2", call -> {
            synchronized (w) {
                String cipher = call.required("cardCipher", "请输入礼品卡兑换码").trim();
                JsonObject card = null;
                for (JsonElement c : seed.getAsJsonArray("giftCards")) {
                    if (c.getAsJsonObject().get("cardCipher").getAsString().equalsIgnoreCase(cipher)) card = c.getAsJsonObject();
                }
                if (card == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "兑换码无效");
                String key = card.get("cardCipher").getAsString();
                String by = w.redeemed.get(key);
                if (by != null && !by.equals(call.user.id())) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "该礼品卡已被他人领取");
                JsonObject out = new JsonObject();
                out.addProperty("userGiftCardId", card.get("cardNumber").getAsString());
                out.addProperty("receiveStatus", by == null ? 1 : 2);
                if (by == null) {
                    w.redeemed.put(key, call.user.id());
                    String amount = card.get("amount").getAsString();
                    add(call.user, "GIFT_CARD", new BigDecimal(amount));
                    w.list(call.user.id(), "GIFT_CARD").add(0, w.record("礼品卡兑换", "+" + amount, System.currentTimeMillis()));
                }
                out.addProperty("redeemTime", w.list(call.user.id(), "GIFT_CARD").get(0).get("time").getAsString());
                return out;
            }
        });

        // query: userGiftCardId (the card number a redeem answered)
        routes.auth("gift/card/receive/result", call -> {
            synchronized (w) {
                String id = call.required("userGiftCardId", "礼品卡不存在");
                for (JsonElement c : seed.getAsJsonArray("giftCards")) {
                    JsonObject card = c.getAsJsonObject();
                    if (!card.get("cardNumber").getAsString().equals(id)) continue;
                    if (!call.user.id().equals(w.redeemed.get(card.get("cardCipher").getAsString()))) break;
                    JsonObject balance = new JsonObject();
                    balance.add("chargeFee", card.get("amount"));
                    balance.addProperty("chargeTotalFee", amount(call.user, "GIFT_CARD"));
                    balance.addProperty("giftCardImage", "");
                    JsonArray balances = new JsonArray();
                    balances.add(balance);
                    JsonObject out = new JsonObject();
                    out.add("balanceCards", balances);
                    for (String k : new String[]{"beans", "serviceCards", "coupons"}) out.add(k, new JsonArray());
                    out.addProperty("actualPayFee", "0.00");
                    for (JsonObject r : w.list(call.user.id(), "GIFT_CARD")) {
                        if (r.get("message").getAsString().equals("礼品卡兑换")) {
                            out.add("redeemTime", r.get("time"));
                            break;
                        }
                    }
                    out.addProperty("containsServiceCard", 1);
                    return out;
                }
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "礼品卡不存在");
            }
        });

        // ---- coupons ----
        // query: couponStatus (1 unused, 2 used, 3 expired), lastId, count
        routes.auth("user/coupon/self", call -> {
            synchronized (w) {
                int status = Integer.parseInt(call.param("couponStatus", "1"));
                List<JsonObject> held = new ArrayList<>();
                for (JsonObject c : w.coupons.getOrDefault(call.user.id(), Collections.emptyList())) {
                    if (status(c) == status) held.add(c);
                }
                Collections.reverse(held);
                return page(held, call, c -> couponView(w, c));
            }
        });

        // query: couponId (the code the user typed)
        routes.auth("user/coupon/claim", call -> {
            synchronized (w) {
                String code = call.required("couponId", "请输入优惠码").trim();
                JsonObject c = w.coupon(code);
                if (c == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "优惠码无效");
                for (JsonObject held : w.coupons.getOrDefault(call.user.id(), Collections.emptyList())) {
                    if (held.get("couponId").getAsString().equals(c.get("couponId").getAsString())) {
                        throw new ApiError(ApiError.PARAMETER_IS_ERROR, "你已领取过该优惠券");
                    }
                }
                w.give(call.user.id(), code);
                call.user.info.addProperty("myCouponCount", w.coupons.get(call.user.id()).size());
                return Envelope.result("领取成功");
            }
        });

        // query: orderId, orderType; orderId is a card (id or sku) or a card order
        routes.auth("user/coupon/self/payable", call -> {
            synchronized (w) {
                return payable(w, call.user, orderFee(w, call.param("orderId", "")));
            }
        });

        // JSON body: CouponUseSubmitBean (subtotalOfNoDiscount, useBeans, keepFixCount, payOrderType)
        routes.auth("user/coupon/self/payable/v2", call -> {
            synchronized (w) {
                String subtotal = call.param("subtotalOfNoDiscount", "");
                return payable(w, call.user, subtotal.isEmpty() ? null : new BigDecimal(subtotal));
            }
        });

        // ---- membership card ----
        routes.auth("servicecard/list/v3", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement c : seed.getAsJsonArray("serviceCards")) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"serviceCardId", "skuId", "productName", "validityPeriod", "sellingPrice", "marketPrice"}) {
                    o.add(k, c.getAsJsonObject().get(k));
                }
                o.add("rights", seed.get("rights"));
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("record", list);
            return out;
        });

        routes.auth("user/servicecard/my", call -> {
            synchronized (w) {
                JsonObject out = new JsonObject();
                JsonObject info = call.user.info;
                out.add("nickName", info.get("nickName"));
                out.add("userName", info.get("userName"));
                out.add("headPic", info.get("headPic"));
                out.add("rights", seed.get("rights"));
                JsonObject card = w.cards.get(call.user.id());
                int demand = info.has("finishServiceFormStatus") ? info.get("finishServiceFormStatus").getAsInt() : 0;
                out.addProperty("finishServiceFormStatus", demand);
                if (card == null) {
                    out.addProperty("serviceCardUseStatus", 0);
                    return out;
                }
                JsonObject kind = w.serviceCard(card.get("skuId").getAsString());
                boolean expired = card.get("expiredAt").getAsLong() < System.currentTimeMillis();
                out.addProperty("serviceCardUseStatus", expired ? 4 : 1);
                out.add("userServiceCardId", card.get("userServiceCardId"));
                out.add("serviceCardName", kind.get("productName"));
                out.addProperty("serviceCardSlogan", "专属搭配师为你服务");
                out.addProperty("validityPeriod", format(card.get("activeAt").getAsLong()).substring(0, 10) + " 至 "
                        + format(card.get("expiredAt").getAsLong()).substring(0, 10));
                out.addProperty("expiredTime", format(card.get("expiredAt").getAsLong()).substring(0, 10));
                out.addProperty("planActiveTime", format(card.get("activeAt").getAsLong()).substring(0, 10));
                out.addProperty("manualFixSuiteCount", info.has("remainServiceCardTimes") ? info.get("remainServiceCardTimes").getAsInt()
                        : kind.get("serviceTimes").getAsInt());
                out.addProperty("predictService", "预计" + kind.get("serviceTimes").getAsInt() + "次搭配服务");
                return out;
            }
        });

        // no query; UserVipBean: buyOrderType 2 (try first, pay after) while the user holds a running card, else 1
        routes.auth("user/vip/info", call -> {
            synchronized (w) {
                JsonObject card = w.cards.get(call.user.id()), out = new JsonObject();
                out.addProperty("buyOrderType", card != null && card.get("expiredAt").getAsLong() > System.currentTimeMillis() ? 2 : 1);
                return out;
            }
        });

        // query: userServiceCardId
        routes.auth("user/servicecard/time/info", call -> {
            synchronized (w) {
                JsonObject card = w.cards.get(call.user.id());
                if (card == null || !card.get("userServiceCardId").getAsString().equals(call.param("userServiceCardId"))) {
                    throw new ApiError(ApiError.PARAMETER_IS_ERROR, "会员卡不存在");
                }
                JsonObject out = new JsonObject();
                out.add("userServiceCardId", card.get("userServiceCardId"));
                out.addProperty("serviceCardActiveTime", format(card.get("activeAt").getAsLong()).substring(0, 10));
                out.addProperty("serviceCardExpiredTime", format(card.get("expiredAt").getAsLong()).substring(0, 10));
                return out;
            }
        });

        // query: skuId, couponId, useBeans, useGiftCard (YES/NO)
        routes.auth("servicecard/pay/info", call -> {
            synchronized (w) {
                JsonObject kind = w.serviceCard(call.required("skuId", "请选择会员卡"));
                if (kind == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "会员卡不存在");
                return quote(w, call, new BigDecimal(kind.get("sellingPrice").getAsString()), null);
            }
        });

        // JSON body: CommoditySubmitBean (orderSubmit [{skuId, skuCount}], productType)
        routes.auth("order/submit", call -> {
            synchronized (w) {
                JsonObject body = call.jsonObject();
                JsonArray lines = body.has("orderSubmit") && body.get("orderSubmit").isJsonArray() ? body.getAsJsonArray("orderSubmit") : new JsonArray();
                if (lines.size() == 0 || w.serviceCard(lines.get(0).getAsJsonObject().get("skuId").getAsString()) == null) {
                    throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请选择会员卡");
                }
                JsonObject kind = w.serviceCard(lines.get(0).getAsJsonObject().get("skuId").getAsString());
                JsonObject order = new JsonObject();
                String id = "V" + w.ids.incrementAndGet();
                order.addProperty("orderId", id);
                order.addProperty("userId", call.user.id());
                order.add("skuId", kind.get("skuId"));
                order.add("totalFee", kind.get("sellingPrice"));
                order.addProperty("orderStatus", 0);
                w.cardOrders.put(id, order);
                JsonObject out = new JsonObject();
                out.addProperty("orderId", id);
                out.addProperty("orderSuccessTime", format(System.currentTimeMillis()));
                return out;
            }
        });

        // query: orderId, couponId, useBeans, useGiftCard, needExpress
        routes.auth("order/settlement/v2", call -> {
            synchronized (w) {
                JsonObject order = w.cardOrders.get(call.required("orderId", "订单不存在"));
                if (order == null || !order.get("userId").getAsString().equals(call.user.id())) {
                    throw new ApiError(ApiError.PARAMETER_IS_ERROR, "订单不存在");
                }
                JsonObject out = quote(w, call, new BigDecimal(order.get("totalFee").getAsString()), order);
                out.add("orderId", order.get("orderId"));
                out.add("subtotal", order.get("totalFee"));
                out.addProperty("totalQuanity", 1);
                out.addProperty("productType", 2);
                return out;
            }
        });

        // ---- gift cards ----
        routes.auth("gift/card/page", call -> {
            JsonObject out = new JsonObject();
            out.add("record", seed.get("giftThemes"));
            return out;
        });

        // query: giftCardId, denominationId, message, userGiftCardId (set when resubmitting)
        routes.auth("gift/card/prepurchased", call -> {
            synchronized (w) {
                JsonObject[] d = w.denomination(call.required("denominationId", "请选择面值"));
                if (d == null || !d[0].get("giftCardId").getAsString().equals(call.param("giftCardId"))) {
                    throw new ApiError(ApiError.PARAMETER_IS_ERROR, "礼品卡面值不存在");
                }
                JsonObject card = w.giftCards.get(call.param("userGiftCardId", ""));
                if (card == null || !card.get("owner").getAsString().equals(call.user.id()) || card.get("payStatus").getAsInt() != 0) {
                    card = w.buyGift(call.user.id(), d[1].get("denominationId").getAsString(), "", System.currentTimeMillis());
                }
                card.add("denominationId", d[1].get("denominationId"));
                card.addProperty("message", call.param("message", ""));
                return giftView(w, state, card);
            }
        });

        // query: orderType, productId (the userGiftCardId), couponId, useGiftCard, usePoint
        routes.auth("pay/goods/info", call -> {
            synchronized (w) {
                JsonObject card = w.giftCards.get(call.required("productId", "商品不存在"));
                if (card == null || !card.get("owner").getAsString().equals(call.user.id())) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "商品不存在");
                JsonObject[] d = w.denomination(card.get("denominationId").getAsString());
                JsonObject out = quote(w, call, new BigDecimal(d[1].get("denomination").getAsString()), null);
                out.addProperty("payFee", out.get("totalFee").getAsString());
                out.add("subtotal", out.get("totalFee"));
                out.add("productId", card.get("userGiftCardId"));
                out.add("productName", d[0].get("cardName"));
                out.addProperty("availableBalance", amount(call.user, "GIFT_CARD"));
                out.addProperty("myPoint", amount(call.user, "BEANS"));
                return out;
            }
        });

        // query: giftCardStatusQueryEnum (NO_GIVE paid and not received / ALREADY_GIVE / RECEIVED), lastId, count
        routes.auth("user/gift/card/page", call -> {
            synchronized (w) {
                String status = call.param("giftCardStatusQueryEnum", "NO_GIVE");
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject c : w.giftCards.values()) {
                    boolean own = c.get("owner").getAsString().equals(call.user.id()) && c.get("payStatus").getAsInt() == 1;
                    boolean given = c.has("receiver");
                    if ("NO_GIVE".equals(status) ? own && !given : "ALREADY_GIVE".equals(status) ? own && given
                            : given && c.get("receiver").getAsString().equals(call.user.id())) {
                        JsonObject view = giftView(w, state, c);
                        view.add("id", c.get("userGiftCardId"));
                        mine.add(view);
                    }
                }
                Collections.reverse(mine);
                return page(mine, call, v -> v);
            }
        });

        // query: cardNumber
        routes.auth("gift/card/query/by/cardnumber", call -> {
            synchronized (w) {
                String number = call.required("cardNumber", "礼品卡不存在");
                for (JsonObject c : w.giftCards.values()) {
                    boolean mine = c.get("owner").getAsString().equals(call.user.id())
                            || (c.has("receiver") && c.get("receiver").getAsString().equals(call.user.id()));
                    if (c.get("cardNumber").getAsString().equals(number) && mine) return giftView(w, state, c);
                }
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "礼品卡不存在");
            }
        });

        // ---- styling-service demand ----
        // query: userSex
        routes.auth("item/fix/order/v2", call -> {
            synchronized (w) {
                JsonObject d = demand(w, call.user);
                JsonObject out = new JsonObject();
                out.add("orderId", d.get("orderId"));
                out.add("chunkList", d.get("chunkList"));
                int answered = 0, total = 0;
                for (JsonElement chunk : d.getAsJsonArray("chunkList")) {
                    total++;
                    if (answered(chunk.getAsJsonObject())) answered++;
                }
                out.addProperty("answeredQuestionNum", answered);
                out.addProperty("totalQuestionNum", total);
                out.addProperty("questionAnswerPercent", total == 0 ? 100 : answered * 100 / total);
                out.addProperty("userSex", call.user.info.has("sex") ? call.user.info.get("sex").getAsInt() : 0);
                out.addProperty("usefulServiceCardExist", w.cards.containsKey(call.user.id()));
                return out;
            }
        });

        // JSON body: DemandUpdateBean (chunkCode: a question code, optionCodeList [{code, name, value, selected}])
        routes.auth("item/fix/order/option/update/v2", call -> {
            synchronized (w) {
                JsonObject body = call.jsonObject();
                String code = call.required("chunkCode", "问题不存在");
                JsonArray chosen = body.has("optionCodeList") ? body.getAsJsonArray("optionCodeList") : new JsonArray();
                for (JsonElement chunk : demand(w, call.user).getAsJsonArray("chunkList")) {
                    for (JsonElement sub : chunk.getAsJsonObject().getAsJsonArray("subList")) {
                        JsonObject q = sub.getAsJsonObject();
                        if (!q.get("code").getAsString().equals(code) && !chunk.getAsJsonObject().get("code").getAsString().equals(code)) continue;
                        if ("FIX_SCENE".equals(chunk.getAsJsonObject().get("code").getAsString()) && (chosen.size() < 1 || chosen.size() > 3)) {
                            throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请至少选择一项,最多只能选择3项");
                        }
                        // A question of typed values (height, weight) keeps the options not sent; a choice is replaced.
                        boolean typed = false;
                        for (JsonElement o : q.getAsJsonArray("optionList")) typed |= !o.getAsJsonObject().get("value").getAsString().isEmpty();
                        for (JsonElement o : q.getAsJsonArray("optionList")) {
                            JsonObject option = o.getAsJsonObject();
                            JsonObject sent = null;
                            for (JsonElement c : chosen) {
                                if (c.getAsJsonObject().get("code").getAsString().equals(option.get("code").getAsString())) sent = c.getAsJsonObject();
                            }
                            if (sent == null && typed) continue;
                            option.addProperty("selected", sent != null);
                            if (sent != null && sent.has("value")) option.add("value", sent.get("value"));
                        }
                        w.demandUpdates++;
                        return Envelope.result("保存成功");
                    }
                }
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "问题不存在");
            }
        });

        // query: orderId (the app sends none: the user's open demand is meant)
        routes.auth("item/fix/order/submit/v2", call -> {
            synchronized (w) {
                JsonObject d = demand(w, call.user);
                for (JsonElement chunk : d.getAsJsonArray("chunkList")) {
                    if (!answered(chunk.getAsJsonObject())) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请先完成全部服务需求");
                }
                d.addProperty("submitted", true);
                call.user.info.addProperty("finishServiceFormStatus", 2);
                return Envelope.result("提交成功");
            }
        });

        // multipart part "file": the photo for the stylist; stored, served at its URL and put on the demand form
        routes.auth("user/stylist/photo/upload", call -> {
            byte[] image = filePart(call);
            if (image == null || image.length == 0) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请选择照片");
            String name = "files/stylist-" + call.user.id() + "-" + w.ids.incrementAndGet() + ".jpg";
            routes.raw(name, "image/jpeg", c -> image);
            String url = call.baseUrl + name;
            synchronized (w) {
                for (JsonElement chunk : demand(w, call.user).getAsJsonArray("chunkList")) {
                    if (!"FIX_STYLIST_IMAGE".equals(chunk.getAsJsonObject().get("code").getAsString())) continue;
                    JsonObject photo = chunk.getAsJsonObject().getAsJsonArray("subList").get(0).getAsJsonObject()
                            .getAsJsonArray("optionList").get(0).getAsJsonObject();
                    photo.addProperty("url", url);
                    photo.addProperty("selected", true);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("stylistImageUrl", url);
            return out;
        });

        // ---- payments: pay/goods and its payment (order) live in the shop area, where tests mark them paid ----
        // Card orders are queried by their own id; their answers follow the payment made for them.
        Routes.Api shopQuery = routes.api.get("order/payment/query"), shopResult = routes.api.get("virtual/goods/pay/result");
        routes.auth("order/payment/query", call -> {
            if (!w.cardOrders.containsKey(call.param("orderId", ""))) return shopQuery.handler.handle(call);
            synchronized (w) {
                JsonObject order = cardOrder(w, state, call);
                JsonObject out = new JsonObject();
                for (String k : new String[]{"orderId", "orderStatus", "actualPayFee", "payTime"}) out.add(k, order.get(k));
                out.addProperty("orderType", 10);
                out.addProperty("count", 1);
                return out;
            }
        });

        routes.auth("virtual/goods/pay/result", call -> {
            if (!w.cardOrders.containsKey(call.param("orderId", ""))) return shopResult.handler.handle(call);
            synchronized (w) {
                JsonObject order = cardOrder(w, state, call);
                JsonArray cards = new JsonArray();
                JsonObject out = new JsonObject();
                if (order.get("orderStatus").getAsInt() == 1) {
                    JsonObject kind = w.serviceCard(order.get("skuId").getAsString()), held = w.cards.get(call.user.id()), card = new JsonObject();
                    card.add("serviceCardName", kind.get("productName"));
                    card.addProperty("serviceCardCount", "1");
                    card.addProperty("serviceTimes", kind.get("serviceTimes").getAsString());
                    card.add("totalFee", order.get("totalFee"));
                    card.add("userServiceCardId", held.get("userServiceCardId"));
                    cards.add(card);
                    out.addProperty("serviceCardExpirdTime", format(held.get("expiredAt").getAsLong()).substring(0, 10));
                }
                out.add("serviceCards", cards);
                for (String k : new String[]{"beans", "coupons", "balanceCards"}) out.add(k, new JsonArray());
                out.add("actualPayFee", order.get("actualPayFee"));
                out.add("payCompleteTime", order.get("payTime"));
                out.add("finishServiceFormStatus", call.user.info.get("finishServiceFormStatus"));
                return out;
            }
        });

        // query: payOrderCode (of the pay/goods payment), orderId; a gift card's payment, answered from its state
        routes.auth("pay/goods/result", call -> {
            synchronized (w) {
                JsonObject pay = null;
                for (JsonObject p : ShopApi.orders(state)) {
                    if (p.get("userId").getAsString().equals(call.user.id()) && (p.get("payOrderCode").getAsString().equals(call.param("payOrderCode", ""))
                            || p.get("orderId").getAsString().equals(call.param("orderId", "")))) pay = p;
                }
                JsonObject card = pay == null || !pay.has("productId") ? null : w.giftCards.get(pay.get("productId").getAsString());
                if (card == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "订单不存在");
                if (pay.has("paidAt") && card.get("payStatus").getAsInt() == 0) {
                    card.addProperty("payStatus", 1);
                    card.addProperty("payTime", format(pay.get("paidAt").getAsLong()));
                }
                JsonObject out = new JsonObject();
                out.add("orderId", pay.get("orderId"));
                out.addProperty("orderStatus", pay.has("paidAt") ? 1 : 0);
                out.add("orderType", pay.get("orderType"));
                out.addProperty("count", 1);
                out.add("actualPayFee", pay.get("actualPayFee"));
                out.add("payTime", card.get("payTime"));
                out.add("userGiftCardBean", giftView(w, state, card));
                return out;
            }
        });
    }

    /** What paying productId (the user's gift card, card order, or a card) by pay/goods costs after the request's
     *  couponId, useBeans and useGiftCard, as quote answers it; null when productId is none of these. */
    static JsonObject payQuote(State state, Call call) {
        Wallets w = WALLETS.get(state);
        String id = call.param("productId", "");
        synchronized (w) {
            JsonObject gift = w.giftCards.get(id), order = w.cardOrders.get(id);
            if (gift != null && gift.get("owner").getAsString().equals(call.user.id())) {
                return quote(w, call, new BigDecimal(w.denomination(gift.get("denominationId").getAsString())[1].get("denomination").getAsString()), null);
            }
            if (gift != null || order != null && !order.get("userId").getAsString().equals(call.user.id())) return null;
            BigDecimal fee = orderFee(w, id);
            return fee == null ? null : quote(w, call, fee, order != null && order.get("orderStatus").getAsInt() == 0 ? order : null);
        }
    }

    /** The user's card order; once the payment made for it is reported paid, the card is granted. */
    static JsonObject cardOrder(Wallets w, State state, Call call) {
        JsonObject order = w.cardOrders.get(call.required("orderId", "订单不存在"));
        if (!order.get("userId").getAsString().equals(call.user.id())) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "订单不存在");
        if (order.get("orderStatus").getAsInt() != 0) return order;
        for (JsonObject p : ShopApi.orders(state)) {
            if (p.has("productId") && p.get("productId").getAsString().equals(order.get("orderId").getAsString()) && p.has("paidAt")) {
                w.cardPaid(call.user, order, p.get("paidAt").getAsLong());
                break;
            }
        }
        return order;
    }

    /** The bytes of the multipart part named "file", or null. */
    static byte[] filePart(Call call) {
        String type = call.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return null;
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"file\"")) continue;
            String content = part.substring(headerEnd + 4);
            return (content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content).getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    static JsonObject demand(Wallets w, State.User user) {
        return w.demands.computeIfAbsent(user.id(), k -> {
            JsonObject d = new JsonObject();
            d.addProperty("orderId", "F" + w.ids.incrementAndGet());
            d.add("chunkList", w.seed.getAsJsonArray("demandChunks").deepCopy());
            d.addProperty("submitted", false);
            return d;
        });
    }

    /** Every question of the chunk has a chosen option. */
    static boolean answered(JsonObject chunk) {
        for (JsonElement sub : chunk.getAsJsonArray("subList")) {
            boolean any = false;
            for (JsonElement o : sub.getAsJsonObject().getAsJsonArray("optionList")) {
                any |= o.getAsJsonObject().get("selected").getAsBoolean();
            }
            if (!any) return false;
        }
        return true;
    }


    /** A bought gift card as UserGiftCardBean / PrePurchasedGiftBean. */
    static JsonObject giftView(Wallets w, State state, JsonObject c) {
        JsonObject[] d = w.denomination(c.get("denominationId").getAsString());
        State.User owner = state.usersById.get(c.get("owner").getAsString());
        long at = c.get("at").getAsLong();
        JsonObject o = new JsonObject();
        for (String k : new String[]{"userGiftCardId", "cardNumber", "message", "payStatus"}) o.add(k, c.get(k));
        String n = c.get("cardNumber").getAsString();
        o.addProperty("cardNumberDecode", n.substring(0, 4) + " **** " + n.substring(n.length() - 2));
        o.add("cardName", d[0].get("cardName"));
        o.add("cardPrice", d[1].get("denomination"));
        o.add("cardImage", d[0].get("cardImage"));
        o.add("fromUserName", owner.info.get("nickName"));
        o.add("fromUserHeadPic", owner.info.get("headPic"));
        o.addProperty("purchaseTime", format(at));
        o.addProperty("expireTime", format(at + 365 * State.DAY_MS).substring(0, 10));
        o.addProperty("isExpire", false);
        o.addProperty("giftCardStatus", c.has("receiver") ? 2 : 1);
        if (c.has("receiver")) {
            State.User to = state.usersById.get(c.get("receiver").getAsString());
            o.add("redeemUserName", to.info.get("nickName"));
            o.add("redeemUserPhone", to.info.get("phone"));
            o.add("redeemTime", c.get("redeemTime"));
        }
        return o;
    }

    // ---- helpers ----

    interface View {
        JsonObject of(JsonObject item);
    }

    /** A lastId/count page of items (each carries "id" or "userCouponId"). */
    static JsonObject page(List<JsonObject> items, Call call, View view) {
        String lastId = call.param("lastId", "");
        int count = Integer.parseInt(call.param("count", "10"));
        int from = 0;
        if (!lastId.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (lastId.equals(id(items.get(i)))) from = i + 1;
            }
        }
        int to = Math.min(items.size(), from + count);
        JsonArray record = new JsonArray();
        for (int i = from; i < to; i++) record.add(view.of(items.get(i)));
        JsonObject out = new JsonObject();
        out.add("record", record);
        out.addProperty("hasMore", to < items.size());
        out.addProperty("lastId", to > from ? id(items.get(to - 1)) : lastId);
        return out;
    }

    static String id(JsonObject item) {
        return item.has("id") ? item.get("id").getAsString() : item.get("userCouponId").getAsString();
    }

    static String amount(State.User user, String type) {
        for (int i = 0; i < INFO_FIELD.length; i += 2) {
            if (INFO_FIELD[i].equals(type)) {
                JsonElement v = user.info.get(INFO_FIELD[i + 1]);
                return v == null ? "0" : v.getAsString();
            }
        }
        throw new ApiError(ApiError.PARAMETER_IS_ERROR, "钱包类型错误");
    }

    static void add(State.User user, String type, BigDecimal delta) {
        BigDecimal now = new BigDecimal(amount(user, type)).add(delta);
        for (int i = 0; i < INFO_FIELD.length; i += 2) {
            if (INFO_FIELD[i].equals(type)) {
                user.info.addProperty(INFO_FIELD[i + 1], "BEANS".equals(type) ? now.setScale(0, RoundingMode.DOWN).toPlainString()
                        : now.setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
        }
    }

    /** 1 unused, 2 used, 3 expired (an unused coupon past its end is expired). */
    static int status(JsonObject held) {
        int s = held.get("status").getAsInt();
        return s == 1 && held.get("end").getAsLong() < System.currentTimeMillis() ? 3 : s;
    }

    static JsonObject couponView(Wallets w, JsonObject held) {
        JsonObject c = w.coupon(held.get("couponId").getAsString());
        JsonObject o = new JsonObject();
        o.add("userCouponId", held.get("userCouponId"));
        for (String k : new String[]{"couponName", "couponAmount", "couponInceptAmount", "couponUsageTip", "useLimit"}) o.add(k, c.get(k));
        o.addProperty("couponStartTime", format(held.get("start").getAsLong()).substring(0, 10));
        o.addProperty("couponEndTime", format(held.get("end").getAsLong()).substring(0, 10));
        return o;
    }

    /** The fee of a card, card sku or card order id; null when unknown. */
    static BigDecimal orderFee(Wallets w, String orderId) {
        JsonObject order = w.cardOrders.get(orderId);
        if (order != null) return new BigDecimal(order.get("totalFee").getAsString());
        JsonObject kind = w.serviceCard(orderId);
        return kind == null ? null : new BigDecimal(kind.get("sellingPrice").getAsString());
    }

    /** The user's unused coupons split by whether the fee reaches each threshold (unknown fee: all usable). */
    static JsonObject payable(Wallets w, State.User user, BigDecimal fee) {
        JsonArray ok = new JsonArray(), no = new JsonArray();
        for (JsonObject held : w.coupons.getOrDefault(user.id(), Collections.emptyList())) {
            if (status(held) != 1) continue;
            JsonObject view = couponView(w, held);
            boolean usable = fee == null || fee.compareTo(new BigDecimal(view.get("couponInceptAmount").getAsString())) >= 0;
            (usable ? ok : no).add(view);
        }
        JsonObject out = new JsonObject();
        out.add("availableCoupons", ok);
        out.add("unAvailableCoupons", no);
        out.addProperty("hasMore", false);
        out.addProperty("lastId", "");
        return out;
    }

    /** Price of fee after the chosen coupon, balance and beans, as the card pay page and settlement show it. */
    static JsonObject quote(Wallets w, Call call, BigDecimal fee, JsonObject order) {
        State.User user = call.user;
        String couponId = call.param("couponId", "");
        BigDecimal left = fee;
        int available = 0, total = 0;
        JsonObject chosen = null;
        for (JsonObject held : w.coupons.getOrDefault(user.id(), Collections.emptyList())) {
            if (status(held) != 1) continue;
            total++;
            JsonObject c = w.coupon(held.get("couponId").getAsString());
            if (fee.compareTo(new BigDecimal(c.get("couponInceptAmount").getAsString())) >= 0) {
                available++;
                if (held.get("userCouponId").getAsString().equals(couponId)) chosen = c;
            }
        }
        JsonArray infos = new JsonArray();
        JsonObject coupon = new JsonObject();
        coupon.addProperty("assetType", 5);
        coupon.addProperty("userAssetId", chosen == null ? "" : couponId);
        BigDecimal couponCut = chosen == null ? BigDecimal.ZERO : new BigDecimal(chosen.get("couponAmount").getAsString()).min(left);
        left = left.subtract(couponCut);
        coupon.addProperty("deductionFee", couponCut.setScale(2, RoundingMode.HALF_UP).toPlainString());
        infos.add(coupon);

        BigDecimal beans = new BigDecimal(amount(user, "BEANS"));
        BigDecimal beansCut = "YES".equals(call.param("useBeans")) ? beans.divide(BigDecimal.valueOf(BEANS_PER_YUAN), 2, RoundingMode.DOWN).min(left) : BigDecimal.ZERO;
        left = left.subtract(beansCut);
        JsonObject beansInfo = new JsonObject();
        beansInfo.addProperty("assetType", 4);
        beansInfo.addProperty("userAssetTitle", "慧豆");
        beansInfo.addProperty("userAssetAmount", beans.toPlainString());
        beansInfo.addProperty("deductionAssetAmount", beansCut.multiply(BigDecimal.valueOf(BEANS_PER_YUAN)).setScale(0, RoundingMode.DOWN).toPlainString());
        beansInfo.addProperty("deductionFee", beansCut.setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonObject rule = w.seed.getAsJsonObject("assetRules").getAsJsonObject("BEANS");
        beansInfo.add("discountRuleTitle", rule.get("title"));
        beansInfo.add("discountRuleUsage", rule.get("rule"));
        beansInfo.addProperty("selectEnabled", beans.signum() > 0);
        infos.add(beansInfo);

        BigDecimal balance = new BigDecimal(amount(user, "GIFT_CARD"));
        BigDecimal balanceCut = "YES".equals(call.param("useGiftCard")) ? balance.min(left) : BigDecimal.ZERO;
        left = left.subtract(balanceCut);
        JsonObject balanceInfo = new JsonObject();
        balanceInfo.addProperty("assetType", 1);
        balanceInfo.addProperty("userAssetTitle", "余额");
        balanceInfo.addProperty("userAssetAmount", balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
        balanceInfo.addProperty("deductionFee", balanceCut.setScale(2, RoundingMode.HALF_UP).toPlainString());
        infos.add(balanceInfo);

        if (order != null) order.addProperty("actualPayFee", left.setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonObject out = new JsonObject();
        out.addProperty("totalFee", fee.setScale(2, RoundingMode.HALF_UP).toPlainString());
        out.addProperty("actualPayFee", left.setScale(2, RoundingMode.HALF_UP).toPlainString());
        out.addProperty("couponAvailableCount", available);
        out.addProperty("couponTotalCount", total);
        out.addProperty("couponId", chosen == null ? "" : couponId);
        out.addProperty("couponDeductFee", couponCut.setScale(2, RoundingMode.HALF_UP).toPlainString());
        out.addProperty("productType", 2);
        out.addProperty("expressType", 0);
        out.add("orderDiscountInfos", infos);
        return out;
    }

    static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }
}
