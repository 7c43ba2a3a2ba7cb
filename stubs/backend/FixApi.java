// Stand-in for the app's REST backend: the old box-subscription plan (FixService / GankService old
// paths): the plan's options, pause, cancel with feedback, payment deadline delay, fix status,
// service introduction, the user's service data and the box's keep-or-return choices. Options,
// texts and the box's items come from seed-fix.json; each user's plan and box are kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FixApi {

    /** Plan states of this stand-in (planInfo.status / planStatus). */
    public static final int PLAN_ACTIVE = 1, PLAN_PAUSED = 2, PLAN_CANCELLED = 3;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** The plan data of the most recently started server (tests look here). */
    public static volatile FixApi last;

    public static final class Plan {
        public int status = PLAN_ACTIVE;
        public long planTime, planRestartTime, payLimitTime;
        public String postpone;
        public JsonObject cancelFeedback;
        /** The box's items by orderItemId (OrderItemModel.OrderList fields). */
        public final Map<String, JsonObject> box = new LinkedHashMap<>();
    }

    public final Map<String, Plan> plans = new ConcurrentHashMap<>();
    final JsonObject seed;

    private FixApi() {
        try (Reader in = new InputStreamReader(FixApi.class.getResourceAsStream("seed-fix.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed-fix.json missing or invalid", e);
        }
    }

    /** The user's plan; a user seen first has an active plan two weeks out. */
    public Plan plan(State.User user) {
        return plans.computeIfAbsent(user.id(), id -> {
            Plan plan = new Plan();
            plan.planTime = System.currentTimeMillis() + 14 * DAY_MS;
            for (JsonElement item : seed.getAsJsonObject("box").getAsJsonArray("orderItems")) {
                JsonObject copy = item.getAsJsonObject().deepCopy();
                copy.addProperty("reserveStatus", 0);
                copy.addProperty("flawStatus", 0);
                plan.box.put(copy.get("orderItemId").getAsString(), copy);
            }
            return plan;
        });
    }

    static void register(Routes routes, State state) {
        FixApi fix = new FixApi();
        last = fix;

        routes.auth("user/service/plan", call -> {
            JsonObject out = new JsonObject();
            out.add("planCycleList", fix.options("planCycleList"));
            out.add("postponeList", fix.options("postponeList"));
            out.addProperty("planStatus", fix.plan(call.user).status);
            out.add("servicePlanFeedback", fix.seed.get("servicePlanFeedback"));
            return out;
        });

        // query: postpone (a postponeList value)
        routes.auth("user/service/plan/suspend", call -> {
            JsonObject option = fix.find("postponeList", call.param("postpone"));
            if (option == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请选择暂停时长");
            Plan plan = fix.plan(call.user);
            if (plan.status == PLAN_CANCELLED) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "服务计划已取消");
            plan.status = PLAN_PAUSED;
            plan.postpone = option.get("value").getAsString();
            plan.planRestartTime = System.currentTimeMillis() + option.get("days").getAsLong() * DAY_MS;
            return fix.home(plan);
        });

        // body: {feedbackId, feedbackOptionList: [{optionId, feedbackContent}]}
        routes.auth("user/service/plan/cancel", call -> {
            JsonObject body = call.jsonObject();
            JsonObject feedback = fix.seed.getAsJsonObject("servicePlanFeedback");
            JsonArray chosen = body.has("feedbackOptionList") ? body.getAsJsonArray("feedbackOptionList") : new JsonArray();
            if (!feedback.get("feedbackId").getAsString().equals(string(body, "feedbackId"))) {
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "反馈信息有误");
            }
            boolean known = false;
            for (JsonElement c : chosen) {
                for (JsonElement o : feedback.getAsJsonArray("option")) {
                    known |= string(o.getAsJsonObject(), "feedbackOptionId").equals(string(c.getAsJsonObject(), "optionId"));
                }
            }
            if (!known) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请选择取消原因");
            Plan plan = fix.plan(call.user);
            plan.status = PLAN_CANCELLED;
            plan.cancelFeedback = body;
            return fix.home(plan);
        });

        // query: limitTime (yyyy-MM-dd), the new payment deadline
        routes.auth("order/payment/delay", call -> {
            long day;
            try {
                day = new SimpleDateFormat("yyyy-MM-dd").parse(call.required("limitTime", "请选择日期")).getTime();
            } catch (ParseException e) {
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "日期格式不正确");
            }
            if (day + DAY_MS < System.currentTimeMillis()) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "不能早于今天");
            fix.plan(call.user).payLimitTime = day;
            return new JsonObject();
        });

        routes.auth("order/query", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("orderId", "box-" + call.user.id());
            JsonArray items = new JsonArray();
            fix.plan(call.user).box.values().forEach(items::add);
            out.add("orderItems", items);
            out.add("retailOrderItems", new JsonArray());
            return out;
        });

        // body: OrderItemCheckoutBean {orderItemId, productSkuId, reserveStatus (1 keep, 2 return), flawStatus, comments}
        routes.auth("order/item/checkout", call -> {
            JsonObject body = call.jsonObject();
            JsonObject item = fix.plan(call.user).box.get(string(body, "orderItemId"));
            if (item == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "商品不存在");
            String status = string(body, "reserveStatus");
            if (!status.equals("1") && !status.equals("2") && !status.equals("3")) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请选择留下或退回");
            // 3: exchange for another size of the same product, which must be in stock
            JsonObject size = fix.size(string(body, "productSkuId"));
            if (status.equals("3") && (size == null || size.get("skuStoreCount").getAsInt() == 0
                    || !fix.sizesOf(size).equals(fix.sizesOf(fix.size(string(item, "originProductSkuId")))))) {
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "该尺码暂时缺货");
            }
            item.addProperty("reserveStatus", Integer.parseInt(status));
            if (body.has("productSkuId")) item.add("productSkuId", body.get("productSkuId"));
            if (body.has("flawStatus")) item.add("flawStatus", body.get("flawStatus"));
            return new JsonObject();
        });

        // query: skuId; the sizes of that SKU's product, the queried one marked as sent
        routes.auth("product/sku/query", call -> {
            JsonObject sent = fix.size(call.required("skuId", "商品不存在"));
            if (sent == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "商品不存在");
            JsonArray sizes = new JsonArray();
            for (JsonElement e : fix.sizesOf(sent)) {
                JsonObject size = e.getAsJsonObject().deepCopy();
                size.addProperty("send", size.equals(sent) ? 1 : 0);
                sizes.add(size);
            }
            JsonObject out = new JsonObject();
            out.add("productSkuBeans", sizes);
            return out;
        });

        // query: lastId, count; the box items the user kept (1) or exchanged (3), as "my items"
        routes.auth("item/list", call -> fix.page(call, 1, 3));

        // query: lastId, count; the box items the user sent back (2)
        routes.auth("item/past/list", call -> fix.page(call, 2, 2));

        routes.auth("item/fix/status", call -> {
            Plan plan = fix.plan(call.user);
            JsonObject out = new JsonObject();
            out.addProperty("status", 0);
            out.addProperty("serviceTimes", remainTimes(call.user));
            out.addProperty("predictDeliverTime", plan.planTime / 1000);
            out.addProperty("tipNoteType", 0);
            out.addProperty("tipNote", "");
            return out;
        });

        routes.auth("service/introduction", call -> {
            JsonObject out = new JsonObject();
            out.add("introductionList", fix.seed.get("introductionList"));
            return out;
        });

        routes.auth("user/data", call -> {
            JsonObject out = new JsonObject();
            JsonElement phase = call.user.info.get("orderPhaseStatus");
            out.addProperty("orderPhaseStatus", phase == null ? 0 : phase.getAsInt());
            out.addProperty("totalServiceTimes", remainTimes(call.user));
            out.addProperty("deductServiceTimes", 0);
            out.addProperty("remainServiceTimes", remainTimes(call.user));
            return out;
        });
    }

    private static int remainTimes(State.User user) {
        JsonElement times = user.info.get("remainServiceCardTimes");
        return times == null ? 0 : times.getAsInt();
    }

    private static String string(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** The seed options as the app reads them (text, value, selected). */
    private JsonArray options(String list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(list)) {
            JsonObject o = new JsonObject();
            o.add("text", e.getAsJsonObject().get("text"));
            o.add("value", e.getAsJsonObject().get("value"));
            o.addProperty("selected", false);
            out.add(o);
        }
        return out;
    }

    private JsonObject find(String list, String value) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("value").getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** One page of the user's box items with one of the two reserve states, after lastId. */
    private JsonObject page(Call call, int state, int other) {
        int count = Integer.parseInt(call.param("count", "10"));
        String lastId = call.param("lastId", "");
        JsonArray record = new JsonArray();
        boolean after = lastId.isEmpty(), more = false;
        for (JsonObject item : plan(call.user).box.values()) {
            int status = item.get("reserveStatus").getAsInt();
            if (status != state && status != other) continue;
            if (!after) {
                after = string(item, "orderItemId").equals(lastId);
                continue;
            }
            if (record.size() == count) {
                more = true;
                break;
            }
            JsonObject row = new JsonObject();
            row.add("itemId", item.get("orderItemId"));
            row.addProperty("title", string(item, "brandName") + string(item, "productName"));
            row.add("label", item.get("sizeSkuPropertyName"));
            row.addProperty("itemImageUrl", "");
            row.addProperty("reserveStatus", status);
            row.add("list", new JsonArray());
            record.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("record", record);
        out.addProperty("hasMore", more);
        out.addProperty("lastId", record.size() == 0 ? lastId : string(record.get(record.size() - 1).getAsJsonObject(), "itemId"));
        return out;
    }

    /** The seed size with this skuId, or null. */
    private JsonObject size(String skuId) {
        for (Map.Entry<String, JsonElement> product : seed.getAsJsonObject("box").getAsJsonObject("sizes").entrySet()) {
            for (JsonElement e : product.getValue().getAsJsonArray()) {
                if (string(e.getAsJsonObject(), "skuId").equals(skuId)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** All sizes of the product a seed size belongs to. */
    private JsonArray sizesOf(JsonObject size) {
        for (Map.Entry<String, JsonElement> product : seed.getAsJsonObject("box").getAsJsonObject("sizes").entrySet()) {
            if (product.getValue().getAsJsonArray().contains(size)) return product.getValue().getAsJsonArray();
        }
        return new JsonArray();
    }

    /** UserPlanModel's data: {home: planInfo}. */
    private JsonObject home(Plan plan) {
        JsonObject info = new JsonObject();
        info.addProperty("status", plan.status);
        info.addProperty("planTime", plan.planTime);
        info.addProperty("planRestartTime", plan.planRestartTime);
        info.addProperty("payLimitTime", plan.payLimitTime);
        JsonObject out = new JsonObject();
        out.add("home", info);
        return out;
    }
}
