// Stand-in for the app's REST backend: orders, delivery and after-sale. Seeded from seed-order.json;
// orders keep moving through the states the calls ask for. Payment never succeeds here: an order
// stays 待支付 (11) unless a test calls markPaid, and closes (12) once its payMinutes have passed
// unpaid. Checkout code may add orders with addOrder.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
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
import java.util.regex.Pattern;

/**
 * Keeps one Store per State in a weak, synchronized map; it is built on first use from the seed,
 * with seed orders whose phone matches no user dropped, cases whose order is missing dropped, and
 * relative day or minute offsets turned into times. Every route except the courier list runs its
 * work inside locked, holding that store's monitor, so checks and updates on orders, cases,
 * pickups and media happen under that lock. An unpaid order is closed only when it is read through
 * mine or order, by comparing its createdAt plus payMinutes with the current time. After-sale
 * cases move through audit and goods states, and each change appends a history record.
 */
public final class OrderApi {

    static final int WAIT_PAY = 11, WAIT_DELIVERY = 4, WAIT_RECEIVE = 5, DONE = 6, CANCELLED = 12;
    static final int AUDIT_WAIT = 1, AUDIT_PASS = 2, AUDIT_CANCELLED = 3;
    /** Goods of an approved return/exchange: waiting for the buyer to send them, then for the platform. */
    static final int GOODS_WAIT_SEND = 1, GOODS_WAIT_COLLECT = 2, GOODS_WAIT_USER = 4, GOODS_DONE = 5;
    /** After-sale types as the app numbers them: 仅退款 4, 退货退款 1, 换货 2. */
    static final int REFUND_ONLY = 4, EXCHANGE = 2;
    /** What an approved case's goods wait for (0 refund-only, 1 sending … 5 done), as its detail says. */
    static final String[] GOODS_TIPS = {"平台将尽快为您退款", "请寄回商品或预约上门取件", "等待平台收货", "等待平台发出换货商品", "换货商品已发出，请注意查收", "售后已完成"};

    /** Orders and after-sale cases of one server. Orders hold their items, address and packages. */
    static final class Store {
        final JsonObject seed;
        final Map<String, JsonObject> orders = new LinkedHashMap<>();
        final Map<String, JsonObject> cases = new LinkedHashMap<>();
        final Map<String, String> media = new LinkedHashMap<>();
        /** Pickup addresses given before their exchange is filed, by pickup id. */
        final Map<String, JsonObject> pickups = new LinkedHashMap<>();
        final AtomicLong ids = new AtomicLong(20000);

        Store(JsonObject seed) {
            this.seed = seed;
        }
    }

    private static final Map<State, Store> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    private OrderApi() {
    }

    static Store store(State state) {
        return STORES.computeIfAbsent(state, s -> {
            JsonObject seed;
            try (Reader in = new InputStreamReader(OrderApi.class.getResourceAsStream("seed-order.json"), StandardCharsets.UTF_8)) {
                seed = JsonParser.parseReader(in).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("backend/seed-order.json missing or invalid", e);
            }
            Store store = new Store(seed);
            long now = System.currentTimeMillis();
            for (JsonElement e : seed.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                State.User user = s.usersByPhone.get(o.remove("userPhone").getAsString());
                if (user == null) continue;
                o.addProperty("userId", user.id());
                long minutes = o.has("createdMinutesAgo") ? o.remove("createdMinutesAgo").getAsLong() : 60;
                o.addProperty("createdAt", now - o.remove("createdDaysAgo").getAsLong() * State.DAY_MS - minutes * 60_000L);
                if (!o.has("packages")) o.add("packages", new JsonArray());
                store.orders.put(o.get("orderId").getAsString(), o);
            }
            for (JsonElement e : seed.getAsJsonArray("cases")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                JsonObject o = store.orders.get(c.get("orderId").getAsString());
                if (o == null) continue;
                c.add("userId", o.get("userId"));
                c.addProperty("createdAt", now - c.remove("createdDaysAgo").getAsLong() * State.DAY_MS);
                JsonArray history = c.remove("history").getAsJsonArray();
                c.add("records", new JsonArray());
                for (JsonElement h : history) record(c, h.getAsJsonArray().get(0).getAsString(), h.getAsJsonArray().get(1).getAsString(), h.getAsJsonArray().get(2).getAsString());
                store.cases.put(c.get("aftersaleOrderId").getAsString(), c);
            }
            return store;
        });
    }

    /** A new unpaid order (status 11) for checkout code; items are ProductCommonBean-shaped objects. */
    static JsonObject addOrder(State state, State.User user, JsonArray items, JsonObject address, String actualPayFee) {
        Store store = store(state);
        synchronized (store) {
            String id = String.valueOf(store.ids.incrementAndGet());
            JsonObject o = new JsonObject();
            o.addProperty("orderId", id);
            o.addProperty("orderCode", "EF" + id);
            o.addProperty("userId", user.id());
            o.addProperty("orderStatus", WAIT_PAY);
            o.addProperty("buyOrderType", 1);
            o.addProperty("createdAt", System.currentTimeMillis());
            o.addProperty("actualPayFee", actualPayFee);
            o.add("address", address);
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                if (!item.has("orderItemId")) item.addProperty("orderItemId", id + "-" + (i + 1));
            }
            o.add("items", items);
            o.add("packages", new JsonArray());
            store.orders.put(id, o);
            return o;
        }
    }

    /** Test-only: the payment provider's notice that an order was paid; it then waits for delivery. */
    public static void markPaid(State state, String orderId) {
        Store store = store(state);
        synchronized (store) {
            JsonObject o = store.orders.get(orderId);
            o.addProperty("orderStatus", WAIT_DELIVERY);
            o.addProperty("payChannel", "微信支付");
            o.addProperty("paidAt", System.currentTimeMillis());
        }
    }

    /** Order counts per state, in the fields of the account page's order summary. */
    static JsonObject summary(State state, State.User user) {
        Store store = store(state);
        int[] n = new int[13];
        int afterSale = 0;
        synchronized (store) {
            for (JsonObject o : mine(store, user)) n[o.get("orderStatus").getAsInt()]++;
            for (JsonObject c : store.cases.values()) {
                if (c.get("userId").getAsString().equals(user.id()) && c.get("audit").getAsInt() == AUDIT_WAIT) afterSale++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("waitPayOrderCount", n[WAIT_PAY]);
        out.addProperty("waitDeliveryOrderCount", n[WAIT_DELIVERY]);
        out.addProperty("waitReceiveOrderCount", n[WAIT_RECEIVE]);
        out.addProperty("waitCommentOrderCount", 0);
        out.addProperty("afterSaleOrderCount", afterSale);
        return out;
    }

    /** For tests: a fresh copy of a seeded order (new ids, now, the given state); returns its id. */
    public static String copyOrder(State state, String orderId, int status) {
        Store store = store(state);
        synchronized (store) {
            JsonObject o = store.orders.get(orderId).deepCopy();
            String id = String.valueOf(store.ids.incrementAndGet());
            o.addProperty("orderId", id);
            o.addProperty("orderCode", "EF" + id);
            o.addProperty("orderStatus", status);
            o.addProperty("createdAt", System.currentTimeMillis());
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                i.addProperty("orderItemId", id + i.get("orderItemId").getAsString());
            }
            for (JsonElement e : o.getAsJsonArray("packages")) {
                JsonObject p = e.getAsJsonObject();
                p.addProperty("orderDeliveryPackageId", id + p.get("orderDeliveryPackageId").getAsString());
                p.remove("received");
                JsonArray ids = new JsonArray();
                for (JsonElement i : p.getAsJsonArray("itemIds")) ids.add(id + i.getAsString());
                p.add("itemIds", ids);
            }
            store.orders.put(id, o);
            return id;
        }
    }

    /** For tests: a fresh copy of a seeded after-sale case and of its order; returns the case id. */
    public static String copyCase(State state, String aftersaleOrderId) {
        Store store = store(state);
        synchronized (store) {
            JsonObject c = store.cases.get(aftersaleOrderId).deepCopy();
            String orderId = c.get("orderId").getAsString();
            String copy = copyOrder(state, orderId, store.orders.get(orderId).get("orderStatus").getAsInt());
            String id = String.valueOf(store.ids.incrementAndGet());
            c.addProperty("aftersaleOrderId", id);
            c.addProperty("orderId", copy);
            c.addProperty("orderItemId", copy + c.get("orderItemId").getAsString());
            c.addProperty("createdAt", System.currentTimeMillis());
            for (JsonElement r : c.getAsJsonArray("records")) r.getAsJsonObject().addProperty("aftersaleCode", "AS" + id);
            store.cases.put(id, c);
            return id;
        }
    }

    /** Read-only view for tests: the titles of a case's history, oldest first. */
    public static List<String> caseHistory(State state, String aftersaleOrderId) {
        Store store = store(state);
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (JsonElement r : store.cases.get(aftersaleOrderId).getAsJsonArray("records")) out.add(r.getAsJsonObject().get("operationTitle").getAsString());
            return out;
        }
    }

    /** Read-only view for tests: an order's current state. */
    public static int orderStatus(State state, String orderId) {
        Store store = store(state);
        synchronized (store) {
            return store.orders.get(orderId).get("orderStatus").getAsInt();
        }
    }

    /** Read-only view for tests: a case's review state (1 waiting, 3 cancelled). */
    public static int caseAudit(State state, String aftersaleOrderId) {
        Store store = store(state);
        synchronized (store) {
            return store.cases.get(aftersaleOrderId).get("audit").getAsInt();
        }
    }

    /** Read-only view for tests: the number of after-sale cases filed. */
    public static int caseCount(State state) {
        Store store = store(state);
        synchronized (store) {
            return store.cases.size();
        }
    }

    static void register(Routes routes, State state) {
        HomeApi.pictures(routes, store(state).seed);
        // query: orderStatus (0 = all), lastId, count
        routes.auth("order/myOrders", call -> locked(state, store -> {
            int status = Integer.parseInt(call.param("orderStatus", "0"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : mine(store, call.user)) {
                if (status == 0 || o.get("orderStatus").getAsInt() == status) list.add(listItem(store, o));
            }
            return page(list, "orderId", call.param("lastId", ""), Integer.parseInt(call.param("count", "20")));
        }));

        // query: orderId
        routes.auth("order/detail/v2", call -> locked(state, store -> detail(store, order(store, call))));

        // query: orderId; only an unpaid order can be cancelled
        routes.auth("order/cancel", call -> locked(state, store -> {
            JsonObject o = order(store, call);
            if (o.get("orderStatus").getAsInt() != WAIT_PAY) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "当前订单不能取消");
            o.addProperty("orderStatus", CANCELLED);
            return Envelope.result("订单已取消");
        }));

        // query: orderId, addressId; the address can change until the goods leave
        routes.auth("order/detail/address/update", call -> locked(state, store -> {
            JsonObject o = order(store, call);
            int s = o.get("orderStatus").getAsInt();
            if (s != WAIT_PAY && s != WAIT_DELIVERY) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "订单已发货，不能修改地址");
            JsonObject address = ShopApi.address(state, call.user, call.required("addressId", "请选择收货地址"));
            address.add("expressType", o.getAsJsonObject("address").get("expressType"));
            o.add("address", address);
            return Envelope.result("地址已修改");
        }));

        // body: PayOrderSubmitBean {orderId, payType}; the order stays unpaid until the provider says so
        routes.auth("pay/goods/byOrderId", call -> locked(state, store -> {
            JsonObject o = order(store, call);
            if (o.get("orderStatus").getAsInt() != WAIT_PAY) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "订单无需支付");
            int payType = Integer.parseInt(call.param("payType", "1"));
            String code = "PAY" + o.get("orderId").getAsString() + "-" + store.ids.incrementAndGet();
            JsonObject out = ShopApi.payInfo(o, code, payType);
            out.addProperty("result", 1);
            return out;
        }));

        // query: actionKey, orderId. FixReceived confirms receipt of the order's goods.
        routes.auth("user/report/action", call -> locked(state, store -> {
            if ("FixReceived".equals(call.param("actionKey"))) {
                JsonObject o = order(store, call);
                if (o.get("orderStatus").getAsInt() != WAIT_RECEIVE) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "订单当前不能确认收货");
                o.addProperty("orderStatus", o.get("buyOrderType").getAsInt() == 2 ? WAIT_PAY : DONE);
                for (JsonElement p : o.getAsJsonArray("packages")) p.getAsJsonObject().addProperty("received", true);
            } else if (call.param("actionKey") != null) {
                call.user.device.put("lastAction", call.param("actionKey"));
            }
            return new JsonObject();
        }));

        // query: orderId
        routes.auth("order/package/logistics", call -> locked(state, store -> {
            JsonObject o = order(store, call);
            JsonArray packages = new JsonArray();
            int sent = 0;
            for (JsonElement p : o.getAsJsonArray("packages")) {
                packages.add(packageView(o, p.getAsJsonObject()));
                sent += p.getAsJsonObject().getAsJsonArray("itemIds").size();
            }
            JsonObject out = new JsonObject();
            out.addProperty("deliveryOrderPackageCount", packages.size());
            out.addProperty("waitDeliveryGoodsCount", o.getAsJsonArray("items").size() - sent);
            out.addProperty("isAllDelivery", sent >= o.getAsJsonArray("items").size());
            out.addProperty("orderPackageLogisticsInfo", "共" + packages.size() + "个包裹");
            out.add("orderDeliveryPackages", packages);
            return out;
        }));

        // query: orderDeliveryPackageId, orderId
        routes.auth("order/package/detail", call -> locked(state, store -> {
            JsonObject[] found = pack(store, call);
            JsonObject out = new JsonObject();
            out.add("orderDeliveryPackage", packageView(found[0], found[1]));
            return out;
        }));

        // query: orderDeliveryPackageId; when every package is in, the order is done
        routes.auth("order/package/receive", call -> locked(state, store -> {
            JsonObject[] found = pack(store, call);
            if (found[1].has("received") && found[1].get("received").getAsBoolean()) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "包裹已确认收货");
            found[1].addProperty("received", true);
            boolean all = true;
            for (JsonElement p : found[0].getAsJsonArray("packages")) all &= p.getAsJsonObject().has("received") && p.getAsJsonObject().get("received").getAsBoolean();
            if (all && found[0].get("orderStatus").getAsInt() == WAIT_RECEIVE) found[0].addProperty("orderStatus", DONE);
            return Envelope.result("已确认收货");
        }));

        registerAfterSale(routes, state);

        // query: metaDataType; AFTERSALE_EXPRESS_COMPANY lists the couriers a return can go by, other types
        // stay with the handler registered before this one
        Routes.Api metaData = routes.api.get("common/metaData/page");
        routes.open("common/metaData/page", call -> {
            if (!"AFTERSALE_EXPRESS_COMPANY".equals(call.param("metaDataType"))) {
                if (metaData == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "未知的数据类型");
                return metaData.handler.handle(call);
            }
            JsonArray record = new JsonArray();
            for (Map.Entry<String, JsonElement> e : store(state).seed.getAsJsonObject("expressCompanies").entrySet()) {
                JsonObject m = new JsonObject();
                m.addProperty("text", e.getValue().getAsString());
                m.addProperty("value", e.getKey());
                record.add(m);
            }
            JsonObject out = Envelope.result("");
            out.add("record", record);
            out.addProperty("hasMore", false);
            return out;
        });

        // multipart: parts named "files"; answers one media key per picture, whose URL then serves the picture
        routes.auth("common/uploadPictures", call -> locked(state, store -> {
            JsonArray items = new JsonArray();
            for (byte[] picture : parts(call, "files")) {
                String key = "media" + store.ids.incrementAndGet();
                String url = call.baseUrl + "media/" + key + ".jpg";
                store.media.put(key, url);
                routes.raw("media/" + key + ".jpg", "image/jpeg", c -> picture);
                JsonObject m = new JsonObject();
                m.addProperty("mediaKey", key);
                m.addProperty("url", url);
                items.add(m);
            }
            if (items.size() == 0) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请选择图片");
            JsonObject out = new JsonObject();
            out.add("mediaItems", items);
            return out;
        }));
    }

    private static void registerAfterSale(Routes routes, State state) {
        // query: orderItemId
        routes.auth("order/aftersale/service/list", call -> locked(state, store -> {
            JsonObject[] found = item(store, call.param("orderItemId"), call.user);
            JsonArray services = new JsonArray();
            boolean sent = found[0].get("orderStatus").getAsInt() == WAIT_RECEIVE || found[0].get("orderStatus").getAsInt() == DONE;
            for (JsonElement s : store.seed.getAsJsonArray("aftersaleServices")) {
                if (sent || s.getAsJsonObject().get("aftersaleType").getAsInt() == REFUND_ONLY) services.add(s);
            }
            JsonObject out = new JsonObject();
            out.add("aftersaleProduct", product(store, found[0], found[1]));
            out.add("aftersalePickupAddressInfo", found[0].get("address"));
            out.add("aftersaleServiceChooses", services);
            return out;
        }));

        // query: aftersaleType, orderId; each type has its reason lists (refund-only also the goods state)
        routes.auth("order/aftersale/aftersaleApplyStatusList", call -> locked(state, store -> {
            int type = Integer.parseInt(call.param("aftersaleType", String.valueOf(REFUND_ONLY)));
            JsonArray categories = new JsonArray();
            for (JsonElement e : store.seed.getAsJsonArray("aftersaleReasons")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("aftersaleType").getAsInt() != type) continue;
                JsonObject c = new JsonObject();
                c.addProperty("aftersaleType", type);
                c.add("aftersaleReasonType", r.get("aftersaleReasonType"));
                c.add("aftersaleReasonTitle", r.get("aftersaleReasonTitle"));
                JsonArray list = new JsonArray();
                for (JsonElement x : r.getAsJsonArray("reasons")) {
                    JsonObject reason = new JsonObject();
                    reason.add("aftersaleReasonId", x.getAsJsonArray().get(0));
                    reason.add("aftersaleReason", x.getAsJsonArray().get(1));
                    list.add(reason);
                }
                c.add("aftersaleApplyStatusList", list);
                categories.add(c);
            }
            JsonObject out = new JsonObject();
            out.add("aftersaleApplyStatusCategories", categories);
            return out;
        }));

        // query: aftersaleCount, orderItemId
        routes.auth("order/aftersale/queryAftersaleOrderRefundInfo", call -> locked(state, store -> {
            JsonObject[] found = item(store, call.param("orderItemId"), call.user);
            int count = Integer.parseInt(call.param("aftersaleCount", "1"));
            JsonObject info = new JsonObject();
            info.addProperty("aftersaleCount", count);
            info.addProperty("refundFee", refund(found[1], count));
            info.addProperty("aftersaleInfo", "最多可退￥" + refund(found[1], count));
            JsonObject out = new JsonObject();
            out.add("aftersaleOrderRefundInfo", info);
            return out;
        }));

        // body: AfterSaleApplyParamBean; a given aftersaleOrderId revises that case
        routes.auth("order/aftersale/aftersaleApply", call -> locked(state, store -> {
            JsonObject body = call.jsonObject();
            JsonObject[] found = item(store, string(body, "orderItemId"), call.user);
            JsonArray reasons = body.has("aftersaleReasonIds") && body.get("aftersaleReasonIds").isJsonArray()
                    ? body.getAsJsonArray("aftersaleReasonIds") : new JsonArray();
            if (reasons.size() == 0) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请填选退款原因");
            int type = body.has("aftersaleType") ? body.get("aftersaleType").getAsInt() : REFUND_ONLY;
            String id = string(body, "aftersaleOrderId");
            JsonObject c = id.isEmpty() ? null : caseById(store, id, call.user);
            if (c != null && c.get("audit").getAsInt() == AUDIT_PASS) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "售后申请已审核通过，不能修改");
            if (c == null) {
                id = String.valueOf(store.ids.incrementAndGet());
                c = new JsonObject();
                c.addProperty("aftersaleOrderId", id);
                c.addProperty("userId", call.user.id());
                c.addProperty("orderId", found[0].get("orderId").getAsString());
                c.addProperty("orderItemId", found[1].get("orderItemId").getAsString());
                c.addProperty("createdAt", System.currentTimeMillis());
                c.add("records", new JsonArray());
                store.cases.put(id, c);
            }
            int count = body.has("aftersaleCount") && body.get("aftersaleCount").getAsInt() > 0 ? body.get("aftersaleCount").getAsInt() : 1;
            c.addProperty("aftersaleType", type);
            c.addProperty("aftersaleOrderType", body.has("aftersaleOrderType") ? body.get("aftersaleOrderType").getAsInt() : 1);
            c.addProperty("aftersaleCount", count);
            c.addProperty("audit", AUDIT_WAIT);
            c.addProperty("goods", type == REFUND_ONLY ? 0 : 1);
            c.add("reasonIds", reasons);
            c.addProperty("remark", string(body, "aftersaleUserRemark"));
            c.add("mediaKeys", body.has("mediaKeyList") && body.get("mediaKeyList").isJsonArray() ? body.get("mediaKeyList") : new JsonArray());
            c.addProperty("goodsReceiveStatus", body.has("goodsReceiveStatus") ? body.get("goodsReceiveStatus").getAsInt() : 0);
            c.addProperty("exchangeSkuId", string(body, "exchangeSkuId"));
            JsonObject given = store.pickups.remove(string(body, "aftersaleOrderPickUpId"));
            if (given != null) c.add("pickupAddress", given);
            record(c, c.getAsJsonArray("records").size() == 0 ? "提交售后申请" : "修改售后申请", "申请数量", String.valueOf(count));
            JsonObject out = new JsonObject();
            out.addProperty("aftersaleOrderId", id);
            return out;
        }));

        // query: aftersaleOrderId
        routes.auth("order/aftersale/queryAftersaleOrderApplyInfo", call -> locked(state, store -> caseDetail(store, aftersale(store, call))));

        // query: aftersaleOrderId; withdraws a request still under review
        routes.auth("order/aftersale/revocationAftersaleOrderApply", call -> locked(state, store -> {
            JsonObject c = aftersale(store, call);
            if (c.get("audit").getAsInt() == AUDIT_CANCELLED) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "售后申请已撤销");
            c.addProperty("audit", AUDIT_CANCELLED);
            record(c, "撤销售后申请", "状态", "已取消");
            return Envelope.result("已撤销");
        }));

        // query: aftersaleOrderId (the pickup id the detail screen names, which is the case id here)
        routes.auth("order/aftersale/cancelOrderDelivery", call -> locked(state, store -> {
            JsonObject c = aftersale(store, call);
            if (!c.has("pickupDate")) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "尚未预约上门取件");
            c.remove("pickupDate");
            c.remove("pickupTime");
            record(c, "取消上门取件", "状态", "待用户寄件");
            return Envelope.result("已取消取件");
        }));

        // query: aftersaleOrderId; the buyer has the exchanged goods
        routes.auth("order/aftersale/confirmAftersaleOrderGoodsReceive", call -> locked(state, store -> {
            JsonObject c = aftersale(store, call);
            if (c.get("aftersaleType").getAsInt() != EXCHANGE || c.get("goods").getAsInt() != GOODS_WAIT_USER) {
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "换货商品尚未发出");
            }
            c.addProperty("goods", GOODS_DONE);
            record(c, "确认收货", "状态", "已完成");
            return Envelope.result("已确认收货");
        }));

        // query: lastId
        routes.auth("order/aftersale/aftersaleOrderPage", call -> locked(state, store -> {
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> all = new ArrayList<>(store.cases.values());
            Collections.reverse(all);
            for (JsonObject c : all) {
                if (!c.get("userId").getAsString().equals(call.user.id())) continue;
                JsonObject row = new JsonObject();
                JsonObject detail = caseDetail(store, c);
                JsonObject head = detail.getAsJsonObject("aftersaleOrderApplyAuditInfo");
                head.addProperty("aftersaleOrderStatusTip", head.get("aftersaleAuditTip").getAsString());
                row.addProperty("aftersaleOrderId", c.get("aftersaleOrderId").getAsString());
                row.add("aftersaleOrderInfo", head);
                row.add("aftersaleProduct", detail.getAsJsonObject("aftersaleOrderInfo").get("aftersaleProduct"));
                list.add(row);
            }
            JsonObject page = page(list, "aftersaleOrderId", call.param("lastId", ""), 20);
            for (JsonElement e : page.getAsJsonArray("record")) e.getAsJsonObject().remove("aftersaleOrderId");
            return page;
        }));

        // query: aftersaleOrderId
        routes.auth("order/aftersale/aftersaleRecord", call -> locked(state, store -> {
            JsonObject c = aftersale(store, call);
            JsonObject out = new JsonObject();
            out.add("operations", c.getAsJsonArray("records"));
            return out;
        }));

        // query: aftersaleOrderPickUpId
        routes.auth("order/aftersale/bookOrderPickUpInfo", call -> locked(state, store -> {
            JsonObject c = caseById(store, call.param("aftersaleOrderPickUpId"), call.user);
            JsonObject[] found = item(store, c.get("orderItemId").getAsString(), call.user);
            JsonObject pickup = (c.has("pickupAddress") ? c.getAsJsonObject("pickupAddress") : found[0].getAsJsonObject("address")).deepCopy();
            pickup.addProperty("aftersaleOrderPickUpId", c.get("aftersaleOrderId").getAsString());
            if (c.has("pickupTime")) pickup.add("pickupTime", c.get("pickupTime"));
            JsonObject out = new JsonObject();
            out.add("pickUpAftersaleOrderAddressInfo", pickup);
            out.add("deliveryOrderInfo", found[0].get("address"));
            out.add("mainPickUpAftersaleProduct", caseProduct(store, c));
            out.add("pickUpAftersaleProducts", toSend(store, c));
            return out;
        }));

        // body: AfterSalePickUpSubmitParamBean {aftersaleOrderIdList, pickupDate, pickupTime}
        routes.auth("order/aftersale/bookOrderPickUpSubmit", call -> locked(state, store -> {
            JsonObject body = call.jsonObject();
            if (string(body, "pickupTime").isEmpty()) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请选择上门时间");
            List<JsonObject> list = cases(store, body, call.user);
            for (JsonObject c : list) waitingToSend(c);
            for (JsonObject c : list) {
                c.addProperty("pickupDate", string(body, "pickupDate"));
                c.addProperty("pickupTime", string(body, "pickupTime"));
                record(c, "预约上门取件", "上门时间", string(body, "pickupDate") + " " + string(body, "pickupTime"));
            }
            return Envelope.result("预约成功");
        }));

        // body: AfterSaleOrderLogisticsParam
        routes.auth("order/aftersale/fillAftersaleOrderLogistics", call -> locked(state, store -> {
            JsonObject body = call.jsonObject();
            if (string(body, "orderExpresCode").isEmpty()) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请填写物流订单号");
            String company = string(body, "expressCompanyCode");
            JsonObject names = store.seed.getAsJsonObject("expressCompanies");
            if (!names.has(company)) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请选择物流公司");
            List<JsonObject> list = cases(store, body, call.user);
            for (JsonObject c : list) waitingToSend(c);
            for (JsonObject c : list) {
                c.addProperty("expressCode", string(body, "orderExpresCode"));
                c.addProperty("expressCompanyCode", company);
                c.addProperty("expressCompanyName", names.get(company).getAsString());
                c.addProperty("returnRemark", string(body, "returnGoodsRemark"));
                c.addProperty("goods", GOODS_WAIT_COLLECT);
                record(c, "填写寄回物流", names.get(company).getAsString(), string(body, "orderExpresCode"));
            }
            return Envelope.result("提交成功");
        }));

        // query: aftersaleOrderId
        routes.auth("order/aftersale/aftersaleOrderLogisticsDetail", call -> locked(state, store -> {
            JsonObject c = aftersale(store, call);
            JsonObject info = new JsonObject();
            for (String k : new String[]{"expressCode", "expressCompanyCode", "expressCompanyName", "returnRemark"}) {
                if (c.has(k)) info.add(k.equals("expressCode") ? "orderExpresCode" : k.equals("returnRemark") ? "returnGoodsRemark" : k, c.get(k));
            }
            JsonObject out = new JsonObject();
            out.add("aftersaleOrderLogisticsDetail", info);
            out.add("mainPickUpAftersaleProduct", caseProduct(store, c));
            out.add("pickUpAftersaleProducts", toSend(store, c));
            return out;
        }));

        // body: AfterSaleOrderPickupAddressParam; answers the pickup id the address is filed under (a
        // case's own id, or a new one an exchange applied for next names)
        routes.auth("order/aftersale/modifyAftersaleOrderPickupAddress", call -> locked(state, store -> {
            JsonObject body = call.jsonObject();
            String id = string(body, "aftersaleOrderPickUpId").isEmpty() ? string(body, "aftersaleOrderId") : string(body, "aftersaleOrderPickUpId");
            JsonObject address = new JsonObject();
            for (String k : new String[]{"addressId", "contactName", "contactPhone", "province", "city", "district", "address"}) {
                if (body.has(k)) address.add(k, body.get(k));
            }
            if (id.isEmpty() || store.pickups.containsKey(id)) {
                if (id.isEmpty()) id = "P" + store.ids.incrementAndGet();
                store.pickups.put(id, address);
            } else {
                JsonObject c = caseById(store, id, call.user);
                if (c.get("audit").getAsInt() == AUDIT_CANCELLED || c.get("goods").getAsInt() > GOODS_WAIT_COLLECT) {
                    throw new ApiError(ApiError.PARAMETER_IS_ERROR, "当前不能修改地址");
                }
                c.add("pickupAddress", address);
                record(c, "修改取件地址", "地址", string(address, "address"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("aftersaleOrderPickUpId", id);
            return out;
        }));
    }

    // ---- views -------------------------------------------------------------------------------

    private static JsonObject listItem(Store store, JsonObject o) {
        JsonObject out = new JsonObject();
        out.add("orderId", o.get("orderId"));
        int status = o.get("orderStatus").getAsInt();
        out.addProperty("orderStatus", status);
        out.addProperty("orderStatusTip", tip(store, status));
        out.add("actualPayFee", o.get("actualPayFee"));
        out.addProperty("createTime", time(o.get("createdAt").getAsLong()));
        out.add("buyOrderType", o.get("buyOrderType"));
        JsonArray items = new JsonArray();
        int count = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String k : new String[]{"productSkuId", "productName", "productSkuPicture", "sellingPrice", "skuPropertyName"}) row.add(k, i.get(k));
            row.add("skuCount", i.get("productCount"));
            count += i.get("productCount").getAsInt();
            items.add(row);
        }
        out.add("myOrderItems", items);
        out.addProperty("productCount", count);
        out.addProperty("express100QueryUrl", "https://m.kuaidi100.com/result.jsp?nu=" + o.get("orderCode").getAsString());
        return out;
    }

    private static JsonObject detail(Store store, JsonObject o) {
        int status = o.get("orderStatus").getAsInt();
        JsonObject out = new JsonObject();
        out.add("orderId", o.get("orderId"));
        out.addProperty("orderStatus", status);
        out.add("buyOrderType", o.get("buyOrderType"));
        out.add("actualPayFee", o.get("actualPayFee"));
        JsonObject info = new JsonObject();
        info.addProperty("orderStatus", status);
        info.addProperty("orderStatusTip", tip(store, status));
        long now = System.currentTimeMillis();
        if (status == WAIT_PAY) {
            long deadline = o.get("createdAt").getAsLong() + store.seed.get("payMinutes").getAsLong() * 60_000L;
            info.addProperty("orderTimeTip", "剩余时间");
            info.addProperty("orderTip", "请在剩余时间内完成支付");
            info.addProperty("orderTimeOfSecond", Math.max(deadline, now) / 1000);
            info.addProperty("currentServerTimeOfSecond", now / 1000);
        } else {
            info.addProperty("orderTip", status == CANCELLED ? "订单已取消" : status == DONE ? "订单已完成，感谢您的购买" : "");
        }
        out.add("orderStatusInfo", info);
        JsonObject address = o.getAsJsonObject("address").deepCopy();
        address.addProperty("deliveryOrderPackageCount", o.getAsJsonArray("packages").size());
        int sent = 0;
        for (JsonElement p : o.getAsJsonArray("packages")) {
            JsonObject pk = p.getAsJsonObject();
            sent += pk.getAsJsonArray("itemIds").size();
            address.addProperty("deliveryType", 1);
            address.add("expressCompanyName", pk.get("expressCompany"));
            address.add("orderExpresCode", pk.get("orderDeliveryPackageExpressCode"));
        }
        address.addProperty("waitDeliveryGoodsCount", o.getAsJsonArray("items").size() - sent);
        address.addProperty("express100QueryUrl", "https://m.kuaidi100.com/result.jsp?nu=" + o.get("orderCode").getAsString());
        out.add("orderAddressInfo", address);
        JsonObject category = new JsonObject();
        category.addProperty("categoryTitle", "商品");
        category.addProperty("bizType", 1);
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) items.add(product(store, o, e.getAsJsonObject()));
        category.add("orderItems", items);
        category.addProperty("totalProductCount", items.size());
        category.add("subtotal", o.get("actualPayFee"));
        category.add("capitalInfos", new JsonArray());
        JsonArray categories = new JsonArray();
        categories.add(category);
        out.add("categories", categories);
        JsonObject summary = new JsonObject();
        summary.add("subtotal", o.get("actualPayFee"));
        JsonArray capitals = new JsonArray();
        JsonObject total = new JsonObject();
        total.addProperty("capitalTitle", "商品总价");
        total.addProperty("capitalColor", "333333");
        total.addProperty("capitalAmount", "￥" + o.get("actualPayFee").getAsString());
        capitals.add(total);
        summary.add("capitalInfos", capitals);
        summary.add("orderDiscountInfos", new JsonArray());
        out.add("orderDiscountSummaryInfo", summary);
        JsonObject orderInfo = new JsonObject();
        orderInfo.add("orderCode", o.get("orderCode"));
        orderInfo.addProperty("createTime", time(o.get("createdAt").getAsLong()));
        if (o.has("payChannel")) orderInfo.add("payChannel", o.get("payChannel"));
        if (o.has("paidAt")) orderInfo.addProperty("payCompleteTime", time(o.get("paidAt").getAsLong()));
        out.add("orderInfo", orderInfo);
        return out;
    }

    /** An order line as ProductCommonBean, with what its after-sale case says. */
    private static JsonObject product(Store store, JsonObject o, JsonObject item) {
        JsonObject p = item.deepCopy();
        // 1 = no case yet (apply); 2 = a case under way (open it); 6/7 = closed refund/exchange
        p.addProperty("afterSalesStatus", 1);
        for (JsonObject c : store.cases.values()) {
            if (!c.get("orderItemId").getAsString().equals(item.get("orderItemId").getAsString())) continue;
            boolean closed = c.get("audit").getAsInt() == AUDIT_CANCELLED;
            p.addProperty("afterSalesStatus", closed ? (c.get("aftersaleType").getAsInt() == EXCHANGE ? 7 : 6) : 2);
            p.add("aftersaleOrderId", c.get("aftersaleOrderId"));
        }
        p.add("orderId", o.get("orderId"));
        p.add("orderStatus", o.get("orderStatus"));
        p.addProperty("orderItemBuyCount", item.get("productCount").getAsInt());
        p.addProperty("maxAftersaleApplyCount", item.get("productCount").getAsInt());
        p.addProperty("orderTimeStatus", false);
        p.addProperty("aftersaleCount", 1);
        p.addProperty("maxVoucherCount", item.get("productCount").getAsInt());
        p.addProperty("refundFee", refund(item, 1));
        p.addProperty("aftersaleInfo", "最多可退￥" + refund(item, item.get("productCount").getAsInt()));
        if (!p.has("deliveryStatus")) p.addProperty("deliveryStatus", o.getAsJsonArray("packages").size() > 0 ? 2 : 1);
        return p;
    }

    private static JsonObject packageView(JsonObject o, JsonObject pk) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"orderDeliveryPackageId", "orderDeliveryPackageName", "expressCompany", "expressCompanyCode", "orderDeliveryPackageExpressCode"}) out.add(k, pk.get(k));
        out.add("orderId", o.get("orderId"));
        out.addProperty("deliveryStatus", 2);
        out.addProperty("deliveryType", 1);
        boolean received = pk.has("received") && pk.get("received").getAsBoolean();
        out.addProperty("receiveGoodsStatus", received ? 2 : 1);
        out.addProperty("express100QueryUrl", "https://m.kuaidi100.com/result.jsp?nu=" + pk.get("orderDeliveryPackageExpressCode").getAsString());
        out.add("orderAddressInfo", o.get("address"));
        JsonArray items = new JsonArray();
        int quantity = 0;
        for (JsonElement id : pk.getAsJsonArray("itemIds")) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                if (!i.get("orderItemId").getAsString().equals(id.getAsString())) continue;
                JsonObject row = new JsonObject();
                row.add("productPicture", i.get("productSkuPicture"));
                row.add("productName", i.get("productName"));
                row.add("specification", i.get("skuPropertyName"));
                row.add("sellingPrice", i.get("sellingPrice"));
                row.add("quantity", i.get("productCount"));
                quantity += i.get("productCount").getAsInt();
                items.add(row);
            }
        }
        out.addProperty("goodsQuantity", quantity);
        out.add("deliveryItems", items);
        return out;
    }

    private static JsonObject caseDetail(Store store, JsonObject c) {
        JsonObject o = store.orders.get(c.get("orderId").getAsString());
        JsonObject item = null;
        for (JsonElement e : o.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("orderItemId").getAsString().equals(c.get("orderItemId").getAsString())) item = e.getAsJsonObject();
        }
        int type = c.get("aftersaleType").getAsInt(), audit = c.get("audit").getAsInt();
        String typeTip = "";
        for (JsonElement s : store.seed.getAsJsonArray("aftersaleServices")) {
            if (s.getAsJsonObject().get("aftersaleType").getAsInt() == type) typeTip = s.getAsJsonObject().get("aftersaleServiceTitle").getAsString();
        }
        JsonObject head = new JsonObject();
        head.add("aftersaleOrderId", c.get("aftersaleOrderId"));
        head.addProperty("createTime", time(c.get("createdAt").getAsLong()));
        head.addProperty("aftersaleOrderAuditStatus", audit);
        head.addProperty("aftersaleAuditTip", audit == AUDIT_CANCELLED ? "售后已取消" : audit == AUDIT_PASS ? "审核通过" : "等待平台审核");
        head.add("aftersaleOrderType", c.get("aftersaleOrderType"));
        head.addProperty("aftersaleType", type);
        head.addProperty("aftersaleTypeTip", typeTip);
        head.addProperty("auditTip", audit == AUDIT_CANCELLED ? "您已撤销本次售后申请" : audit == AUDIT_WAIT ? "平台将在1个工作日内处理"
                : GOODS_TIPS[c.get("goods").getAsInt()]);
        head.addProperty("aftersaleOrderGoodsStatus", c.get("goods").getAsInt());
        head.addProperty("fillPickUpInfo", c.has("pickupTime"));
        JsonObject info = new JsonObject();
        info.add("orderItemId", c.get("orderItemId"));
        info.add("aftersaleOrderType", c.get("aftersaleOrderType"));
        info.addProperty("aftersaleType", type);
        info.add("aftersaleUserRemark", c.get("remark"));
        info.addProperty("aftersaleCode", "AS" + c.get("aftersaleOrderId").getAsString());
        JsonObject product = product(store, o, item);
        product.add("aftersaleOrderId", c.get("aftersaleOrderId"));
        product.add("aftersaleCount", c.get("aftersaleCount"));
        product.addProperty("refundFee", refund(item, c.get("aftersaleCount").getAsInt()));
        if (type == EXCHANGE) product.add("exchangeSkuPropertyName", item.get("skuPropertyName"));
        info.add("aftersaleProduct", product);
        info.add("goodsReceiveStatus", c.get("goodsReceiveStatus"));
        JsonArray reasons = new JsonArray();
        for (JsonElement r : c.getAsJsonArray("reasonIds")) {
            for (JsonElement cat : store.seed.getAsJsonArray("aftersaleReasons")) {
                for (JsonElement x : cat.getAsJsonObject().getAsJsonArray("reasons")) {
                    if (x.getAsJsonArray().get(0).getAsInt() != r.getAsInt()) continue;
                    JsonObject reason = new JsonObject();
                    reason.add("aftersaleReasonId", x.getAsJsonArray().get(0));
                    reason.add("aftersaleReason", x.getAsJsonArray().get(1));
                    reason.addProperty("selected", true);
                    reasons.add(reason);
                }
            }
        }
        info.add("aftersaleReasons", reasons);
        JsonArray media = new JsonArray();
        for (JsonElement k : c.getAsJsonArray("mediaKeys")) {
            JsonObject m = new JsonObject();
            m.add("mediaKey", k);
            m.addProperty("url", store.media.getOrDefault(k.getAsString(), ""));
            media.add(m);
        }
        info.add("mediaList", media);
        JsonArray refunds = new JsonArray();
        JsonObject fee = new JsonObject();
        fee.addProperty("capitalTitle", "退款金额");
        fee.addProperty("capitalColor", "E64340");
        fee.addProperty("capitalAmount", "￥" + refund(item, c.get("aftersaleCount").getAsInt()));
        refunds.add(fee);
        info.add("refundAssetInfos", refunds);
        info.addProperty("waitAutitDays", 1);
        JsonObject out = new JsonObject();
        out.add("aftersaleOrderApplyAuditInfo", head);
        out.add("aftersaleOrderInfo", info);
        // the platform's side: where goods go back to, and the parcel an exchange's new goods came in
        JsonObject delivery = store.seed.getAsJsonObject("returnAddress").deepCopy();
        if (c.has("exchangeExpressCode")) {
            delivery.add("expressCompanyName", c.get("exchangeExpressCompanyName"));
            delivery.add("orderExpresCode", c.get("exchangeExpressCode"));
            delivery.addProperty("express100QueryUrl", "https://m.kuaidi100.com/result.jsp?nu=" + c.get("exchangeExpressCode").getAsString());
        }
        out.add("deliveryAddressInfo", delivery);
        JsonObject pickup = c.has("pickupAddress") ? c.getAsJsonObject("pickupAddress").deepCopy() : o.getAsJsonObject("address").deepCopy();
        pickup.add("aftersaleOrderPickUpId", c.get("aftersaleOrderId"));
        if (c.has("pickupTime")) {
            pickup.addProperty("pickupDateOfChinese", c.get("pickupDate").getAsString() + " ");
            pickup.add("pickupTime", c.get("pickupTime"));
        }
        pickup.addProperty("expressCompanyName", c.has("expressCompanyName") ? c.get("expressCompanyName").getAsString() : "");
        pickup.addProperty("orderExpresCode", c.has("expressCode") ? c.get("expressCode").getAsString() : "");
        pickup.addProperty("express100QueryUrl", "https://m.kuaidi100.com/result.jsp?nu=" + (c.has("expressCode") ? c.get("expressCode").getAsString() : ""));
        out.add("pickUpAftersaleOrderAddressInfo", pickup);
        return out;
    }

    // ---- lookups -----------------------------------------------------------------------------

    private interface Work {
        Object run(Store store);
    }

    private static Object locked(State state, Work work) {
        Store store = store(state);
        synchronized (store) {
            return work.run(store);
        }
    }

    private static List<JsonObject> mine(Store store, State.User user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.orders.values()) if (o.get("userId").getAsString().equals(user.id())) out.add(closeIfDue(store, o));
        out.sort((a, b) -> Long.compare(b.get("createdAt").getAsLong(), a.get("createdAt").getAsLong()));
        return out;
    }

    private static JsonObject order(Store store, Call call) {
        JsonObject o = store.orders.get(call.required("orderId", "订单号不能为空"));
        if (o == null || !o.get("userId").getAsString().equals(call.user.id())) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "订单不存在");
        return closeIfDue(store, o);
    }

    /** An unpaid order whose payment window (payMinutes) has passed is closed, as the server's own timer does. */
    private static JsonObject closeIfDue(Store store, JsonObject o) {
        long deadline = o.get("createdAt").getAsLong() + store.seed.get("payMinutes").getAsLong() * 60_000L;
        if (o.get("orderStatus").getAsInt() == WAIT_PAY && deadline <= System.currentTimeMillis()) o.addProperty("orderStatus", CANCELLED);
        return o;
    }

    /** [order, line] of an order line of the user's. */
    private static JsonObject[] item(Store store, String orderItemId, State.User user) {
        for (JsonObject o : mine(store, user)) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("orderItemId").getAsString().equals(orderItemId)) return new JsonObject[]{o, e.getAsJsonObject()};
            }
        }
        throw new ApiError(ApiError.PARAMETER_IS_ERROR, "订单商品不存在");
    }

    /** [order, package] named by orderDeliveryPackageId. */
    private static JsonObject[] pack(Store store, Call call) {
        String id = call.required("orderDeliveryPackageId", "包裹不存在");
        for (JsonObject o : mine(store, call.user)) {
            for (JsonElement p : o.getAsJsonArray("packages")) {
                if (p.getAsJsonObject().get("orderDeliveryPackageId").getAsString().equals(id)) return new JsonObject[]{o, p.getAsJsonObject()};
            }
        }
        throw new ApiError(ApiError.PARAMETER_IS_ERROR, "包裹不存在");
    }

    private static JsonObject aftersale(Store store, Call call) {
        return caseById(store, call.required("aftersaleOrderId", "售后单号不能为空"), call.user);
    }

    private static JsonObject caseById(Store store, String id, State.User user) {
        JsonObject c = id == null ? null : store.cases.get(id);
        if (c == null || !c.get("userId").getAsString().equals(user.id())) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "售后单不存在");
        return c;
    }

    private static List<JsonObject> cases(Store store, JsonObject body, State.User user) {
        List<JsonObject> out = new ArrayList<>();
        if (body.has("aftersaleOrderIdList") && body.get("aftersaleOrderIdList").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("aftersaleOrderIdList")) out.add(caseById(store, id.getAsString(), user));
        }
        if (out.isEmpty()) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请选择售后单");
        return out;
    }

    /** The line of an order a case is about, named by the case. */
    private static JsonObject caseProduct(Store store, JsonObject c) {
        JsonObject o = store.orders.get(c.get("orderId").getAsString());
        for (JsonElement e : o.getAsJsonArray("items")) {
            if (!e.getAsJsonObject().get("orderItemId").getAsString().equals(c.get("orderItemId").getAsString())) continue;
            JsonObject p = product(store, o, e.getAsJsonObject());
            p.add("aftersaleOrderId", c.get("aftersaleOrderId"));
            return p;
        }
        throw new ApiError(ApiError.PARAMETER_IS_ERROR, "订单商品不存在");
    }

    /** Other approved cases of the same order whose goods still wait to be sent: they can go in one parcel. */
    private static JsonArray toSend(Store store, JsonObject main) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.cases.values()) {
            if (c == main || !c.get("orderId").equals(main.get("orderId"))) continue;
            if (c.get("audit").getAsInt() == AUDIT_PASS && c.get("goods").getAsInt() == GOODS_WAIT_SEND) out.add(caseProduct(store, c));
        }
        return out;
    }

    private static void waitingToSend(JsonObject c) {
        if (c.get("audit").getAsInt() != AUDIT_PASS || c.get("goods").getAsInt() != GOODS_WAIT_SEND) {
            throw new ApiError(ApiError.PARAMETER_IS_ERROR, "售后单当前无需寄回商品");
        }
    }

    private static void record(JsonObject c, String title, String key, String value) {
        JsonObject r = new JsonObject();
        r.addProperty("aftersaleCode", "AS" + c.get("aftersaleOrderId").getAsString());
        r.add("userId", c.get("userId"));
        r.addProperty("createTime", time(System.currentTimeMillis()));
        r.addProperty("operationTitle", title);
        JsonArray ops = new JsonArray();
        JsonObject kv = new JsonObject();
        kv.addProperty("title", key);
        kv.addProperty("type", 1);
        kv.addProperty("content", value);
        ops.add(kv);
        r.add("operations", ops);
        c.getAsJsonArray("records").add(r);
    }

    /** One page after lastId (the id field of the last row the client has). */
    private static JsonObject page(List<JsonObject> list, String idField, String lastId, int count) {
        int from = 0;
        if (lastId != null && !lastId.isEmpty()) {
            for (int i = 0; i < list.size(); i++) if (list.get(i).get(idField).getAsString().equals(lastId)) from = i + 1;
        }
        int to = Math.min(list.size(), from + Math.max(count, 1));
        JsonArray record = new JsonArray();
        for (JsonObject o : list.subList(from, to)) record.add(o);
        JsonObject out = new JsonObject();
        out.add("record", record);
        out.addProperty("hasMore", to < list.size());
        out.addProperty("lastId", to > from ? list.get(to - 1).get(idField).getAsString() : lastId == null ? "" : lastId);
        return out;
    }

    private static String tip(Store store, int status) {
        JsonElement tip = store.seed.getAsJsonObject("statusTips").get(String.valueOf(status));
        return tip == null ? "" : tip.getAsString();
    }

    private static String refund(JsonObject item, int count) {
        return new BigDecimal(item.get("sellingPrice").getAsString()).multiply(BigDecimal.valueOf(count)).setScale(2).toPlainString();
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }

    /** The bytes of the parts of a multipart body whose name is the given one. */
    private static List<byte[]> parts(Call call, String name) {
        List<byte[]> out = new ArrayList<>();
        String type = call.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return out;
        String text = new String(call.body, StandardCharsets.ISO_8859_1);
        Pattern named = Pattern.compile("Content-Disposition: form-data; name=\"" + Pattern.quote(name) + "\"", Pattern.CASE_INSENSITIVE);
        for (String part : text.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !named.matcher(part.substring(0, headerEnd)).find()) continue;
            String content = part.substring(headerEnd + 4);
            out.add((content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content).getBytes(StandardCharsets.ISO_8859_1));
        }
        return out;
    }
}
