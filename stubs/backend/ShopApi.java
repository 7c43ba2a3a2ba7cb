// Stand-in for the app's REST backend: shopping: product, SKU, cart, checkout, pay, pay result, QR.
// Seeded from seed-shop.json. Orders placed here are kept in the order area's store (OrderApi), the
// one store of orders. Payment never succeeds here: orders stay unpaid unless a test calls markPaid
// (the stand-in for the payment provider's notice, for tests only).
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ShopApi {

    /** One line of a user's cart. */
    static final class CartItem {
        String cartItemId;
        String skuId;
        int count;
        boolean selected = true;
        int bizType;    // 0 single product, 1 and 2 outfits (many, one-to-many), 4 match card
        String upperBizId = "";
        String userExclusiveDesignId = "";
    }

    /** The shop's state for one server: seed products, carts, the ids of orders placed here. */
    static final class Shop {
        final JsonObject seed;
        final Map<String, List<CartItem>> carts = new LinkedHashMap<>();
        final List<String> orderIds = new ArrayList<>();
        final AtomicLong ids = new AtomicLong(1000);

        Shop(JsonObject seed) {
            this.seed = seed;
            // Carts the seeded users left filled, per user id.
            for (Map.Entry<String, JsonElement> saved : seed.getAsJsonObject("carts").entrySet()) {
                for (JsonElement e : saved.getValue().getAsJsonArray()) {
                    CartItem c = new CartItem();
                    c.skuId = string(e.getAsJsonObject(), "skuId");
                    c.count = e.getAsJsonObject().get("count").getAsInt();
                    c.cartItemId = "C" + ids.incrementAndGet();
                    carts.computeIfAbsent(saved.getKey(), k -> new ArrayList<>()).add(c);
                }
            }
        }

        JsonObject product(String productId) {
            for (JsonElement p : seed.getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("productId").getAsString().equals(productId)) return p.getAsJsonObject();
            }
            throw new ApiError(ApiError.PARAMETER_IS_ERROR, "商品不存在");
        }

        /** [product, color, sku] of a sku id, or an error. */
        JsonObject[] sku(String skuId) {
            for (JsonElement p : seed.getAsJsonArray("products")) {
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("colors")) {
                    for (JsonElement s : c.getAsJsonObject().getAsJsonArray("skus")) {
                        if (s.getAsJsonObject().get("skuId").getAsString().equals(skuId)) {
                            return new JsonObject[]{p.getAsJsonObject(), c.getAsJsonObject(), s.getAsJsonObject()};
                        }
                    }
                }
            }
            throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请选择具体型号");
        }

        List<CartItem> cart(State.User user) {
            return carts.computeIfAbsent(user.id(), k -> new ArrayList<>());
        }
    }

    private static final Map<State, Shop> SHOPS = Collections.synchronizedMap(new WeakHashMap<>());

    private ShopApi() {
    }

    static Shop shop(State state) {
        return SHOPS.computeIfAbsent(state, s -> {
            try (Reader in = new InputStreamReader(ShopApi.class.getResourceAsStream("seed-shop.json"), StandardCharsets.UTF_8)) {
                return new Shop(JsonParser.parseReader(in).getAsJsonObject());
            } catch (Exception e) {
                throw new IllegalStateException("backend/seed-shop.json missing or invalid", e);
            }
        });
    }

    /** Test-only: the payment provider's notice that an order was paid. */
    public static void markPaid(State state, String orderId) {
        OrderApi.markPaid(state, orderId);
    }

    /** Orders placed through checkout or pay/goods, newest last (read by tests and other areas). */
    public static List<JsonObject> orders(State state) {
        Shop shop = shop(state);
        OrderApi.Store store = OrderApi.store(state);
        synchronized (shop) {
            synchronized (store) {
                List<JsonObject> out = new ArrayList<>();
                for (String id : shop.orderIds) out.add(store.orders.get(id));
                return out;
            }
        }
    }

    /** Number of pieces in the user's cart. */
    public static int cartCount(State state, State.User user) {
        Shop shop = shop(state);
        synchronized (shop) {
            int n = 0;
            for (CartItem i : shop.cart(user)) n += i.count;
            return n;
        }
    }

    static void register(Routes routes, State state) {
        Shop shop = shop(state);
        HomeApi.pictures(routes, shop.seed);

        // query: productId
        routes.open("product/sku/detail/query/v2", call -> {
            JsonObject p = shop.product(call.required("productId", "商品不存在"));
            JsonObject out = new JsonObject();
            for (String k : new String[]{"productId", "productName", "productType", "sellingPrice", "marketPrice", "description"}) {
                out.add(k, p.get(k));
            }
            out.add("newProductPictureList", p.get("pictures"));
            out.add("productPictureList", p.get("pictures"));
            out.add("properties", p.get("properties"));
            JsonArray colors = colors(p);
            // A virtual product (type 2) is bought as it is: no sizes to pick (the app would clear the named SKU).
            if (p.get("productType").getAsInt() != 2) out.add("productSkuList", colors);
            int stock = 0;
            List<String> skuIds = new ArrayList<>();
            for (JsonElement c : colors) {
                stock += c.getAsJsonObject().get("skuStoreCount").getAsInt();
                for (JsonElement sku : c.getAsJsonObject().getAsJsonArray("productSkuList")) skuIds.add(sku.getAsJsonObject().get("skuId").getAsString());
            }
            out.addProperty("totalSkuStoreCount", stock);
            // A product of one SKU is that SKU: the detail names it (a virtual product is bought with it at once).
            if (skuIds.size() == 1) out.addProperty("skuId", skuIds.get(0));
            JsonObject share = new JsonObject();
            share.addProperty("shareTitle", p.get("productName").getAsString());
            share.addProperty("shareUrl", call.baseUrl + "share/product/" + p.get("productId").getAsString());
            out.add("shareData", share);
            return out;
        });

        // query: productId, orderId
        routes.open("product/choose/sku/query/v2", call -> {
            JsonObject p = shop.product(call.required("productId", "商品不存在"));
            JsonObject out = new JsonObject();
            out.add("productName", p.get("productName"));
            out.add("record", colors(p));
            return out;
        });

        // query: matchCardId; the card's products, none with a sku chosen yet
        routes.open("product/match/card/list", call -> {
            String id = call.required("matchCardId", "搭配卡不存在");
            for (JsonElement e : shop.seed.getAsJsonArray("matchCards")) {
                JsonObject card = e.getAsJsonObject();
                if (!card.get("matchCardId").getAsString().equals(id)) continue;
                JsonArray record = new JsonArray();
                for (JsonElement pe : card.getAsJsonArray("productIds")) {
                    JsonObject p = shop.product(pe.getAsString());
                    JsonObject row = new JsonObject();
                    row.add("productId", p.get("productId"));
                    row.add("productName", p.get("productName"));
                    row.add("productSkuPicture", p.getAsJsonArray("colors").get(0).getAsJsonObject().get("picture"));
                    row.addProperty("isSelect", false);
                    record.add(row);
                }
                JsonObject out = new JsonObject();
                out.add("title", card.get("title"));
                out.add("record", record);
                return out;
            }
            throw new ApiError(ApiError.PARAMETER_IS_ERROR, "搭配卡不存在");
        });

        // body: CommodityMuchCheckBean {skuList: [{skuId, skuCount}]}; the price of the chosen goods
        routes.open("product/match/goods/price/query", call -> {
            BigDecimal total = BigDecimal.ZERO;
            JsonElement skus = call.jsonObject().get("skuList");
            if (skus != null && skus.isJsonArray()) {
                for (JsonElement e : skus.getAsJsonArray()) {
                    JsonObject[] found = shop.sku(string(e.getAsJsonObject(), "skuId"));
                    int count = Math.max(1, e.getAsJsonObject().has("skuCount") ? e.getAsJsonObject().get("skuCount").getAsInt() : 1);
                    if (found[2].get("skuStoreCount").getAsInt() < count) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "所选数量已超过库存数");
                    total = total.add(found[0].get("sellingPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(count)));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("totalFee", money(total));
            out.addProperty("predictRewardUserBeans", beans(shop, total));
            return out;
        });

        // body: ProductSubmitBean; every chosen sku goes into the cart
        routes.auth("shopping/cart/add/v2", call -> {
            synchronized (shop) {
                List<CartItem> cart = shop.cart(call.user);
                List<CartItem> chosen = chosen(shop, call.jsonObject());
                if (chosen.isEmpty()) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请选择具体型号");
                for (CartItem c : chosen) {
                    CartItem same = null;
                    for (CartItem i : cart) {
                        if (i.skuId.equals(c.skuId) && i.upperBizId.equals(c.upperBizId)) same = i;
                    }
                    if (same != null) {
                        same.count += c.count;
                    } else {
                        c.cartItemId = "C" + shop.ids.incrementAndGet();
                        cart.add(c);
                    }
                }
                return result("加入购物车成功");
            }
        });

        // body: ShoppingCartSubmitBean: selection, count and sku changes of cart lines
        routes.auth("shopping/cart/my/v2", call -> {
            synchronized (shop) {
                List<CartItem> cart = shop.cart(call.user);
                JsonElement changes = call.jsonObject().get("cartItems");
                if (changes != null && changes.isJsonArray()) {
                    for (JsonElement e : changes.getAsJsonArray()) {
                        JsonObject ch = e.getAsJsonObject();
                        CartItem item = find(cart, string(ch, "cartItemId"));
                        if (item == null) continue;
                        if (ch.has("selected")) item.selected = ch.get("selected").getAsBoolean();
                        int count = ch.has("productCount") ? ch.get("productCount").getAsInt() : 0;
                        if (count > 0) item.count = count;
                        String newSku = string(ch, "changeProductSkuId");
                        if (!newSku.isEmpty()) {
                            shop.sku(newSku);
                            item.skuId = newSku;
                        }
                    }
                }
                return cartView(shop, cart);
            }
        });

        // body: CommodityCartSettleBean {cartItemIdList}
        routes.auth("shopping/cart/remove/item", call -> {
            synchronized (shop) {
                JsonElement ids = call.jsonObject().get("cartItemIdList");
                if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                    throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请选择要删除的商品");
                }
                List<CartItem> cart = shop.cart(call.user);
                for (JsonElement id : ids.getAsJsonArray()) cart.remove(find(cart, id.getAsString()));
                return result("删除成功");
            }
        });

        // body: ProductSubmitBean; the quote of an order before it is paid
        routes.auth("order/submit/v2", call -> quote(shop, state, call));

        // body: ProductSubmitBean with payType (1 WeChat, other Alipay); places an unpaid order
        routes.auth("pay/goods/v2", call -> {
            JsonObject body = call.jsonObject();
            JsonObject quote = quote(shop, state, call);
            // Goods sent by post need an address from the user's book; pickup and virtual goods need none.
            JsonObject to = quote.getAsJsonObject("orderAddressInfo");
            if (quote.get("productType").getAsInt() == 1 && to.get("expressType").getAsInt() == 1 && !to.has("contactName")) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请选择收货地址");
            synchronized (shop) {
                JsonArray items = new JsonArray();
                for (JsonElement g : quote.getAsJsonArray("categories")) {
                    for (JsonElement i : g.getAsJsonObject().getAsJsonArray("orderItems")) items.add(i.deepCopy());
                }
                JsonObject order = placed(shop, state, OrderApi.addOrder(state, call.user, items,
                        to.deepCopy(), quote.get("actualPayFee").getAsString()), 1, "");
                // Lines bought from the cart leave it.
                List<CartItem> cart = shop.cart(call.user);
                for (CartItem c : chosen(shop, body)) {
                    if (c.cartItemId != null) cart.remove(find(cart, c.cartItemId));
                }
                int payType = body.has("payType") && !body.get("payType").isJsonNull() ? body.get("payType").getAsInt() : 1;
                return payInfo(order, payType);
            }
        });

        // query: payType, orderType, productId, couponId, useBeans, ... (old pay path, whole envelope); the payment costs
        // what the wallet area prices productId at (card order, card, gift card) after the coupon, else that order's fee
        routes.auth("pay/goods", call -> {
            JsonObject priced = WalletApi.payQuote(state, call);
            String fee = priced != null ? priced.get("actualPayFee").getAsString() : "0.00";
            OrderApi.Store store = OrderApi.store(state);
            synchronized (store) {
                JsonObject paid = store.orders.get(call.param("productId", ""));
                if (priced == null && paid != null && paid.get("userId").getAsString().equals(call.user.id())) fee = paid.get("actualPayFee").getAsString();
            }
            synchronized (shop) {
                JsonObject order = placed(shop, state, OrderApi.addOrder(state, call.user, new JsonArray(), new JsonObject(), fee),
                        Integer.parseInt(call.param("orderType", "0")), call.param("productId", ""));
                if (priced != null && !priced.get("couponId").getAsString().isEmpty()) {
                    synchronized (store) {
                        for (String k : new String[]{"couponId", "couponDeductFee"}) order.add(k, priced.get(k));
                    }
                }
                return payInfo(order, Integer.parseInt(call.param("payType", "1")));
            }
        });

        // query: orderId
        routes.auth("order/payment/query", call -> withOrder(state, call, "orderId", order -> {
            JsonObject out = new JsonObject();
            for (String k : new String[]{"orderId", "orderStatus", "orderType", "actualPayFee"}) out.add(k, order.get(k));
            out.addProperty("payTime", payTime(order));
            int count = 0;
            for (JsonElement i : order.getAsJsonArray("items")) count += i.getAsJsonObject().get("productCount").getAsInt();
            out.addProperty("count", Math.max(count, 1));
            out.addProperty("payTip", paid(order) ? "支付成功" : "待支付");
            out.addProperty("beansReward", beans(shop, new BigDecimal(order.get("actualPayFee").getAsString())));
            return out;
        }));

        // query: payOrderCode, cancelPayCode; a payment given up leaves the order cancelled, a paid one stays
        routes.auth("pay/goods/order/cancel", call -> withOrder(state, call, "payOrderCode", order -> {
            if (order.get("orderStatus").getAsInt() == OrderApi.WAIT_PAY) order.addProperty("orderStatus", OrderApi.CANCELLED);
            return Envelope.result("订单已取消");
        }));

        // query: orderId
        routes.auth("virtual/goods/pay/result", call -> withOrder(state, call, "orderId", order -> {
            JsonObject out = new JsonObject();
            out.add("actualPayFee", order.get("actualPayFee"));
            out.addProperty("payCompleteTime", payTime(order));
            for (String k : new String[]{"beans", "serviceCards", "coupons", "balanceCards"}) out.add(k, new JsonArray());
            return out;
        }));

        // body: ProductModelSubmitBean {upperBizId, userExclusiveDesignId, userChooses}: an outfit and its pieces
        routes.open("product/suit/media/match/detail", call -> {
            JsonObject body = call.jsonObject();
            String upperBizId = string(body, "upperBizId");
            JsonObject suit = null;
            for (JsonElement e : shop.seed.getAsJsonArray("suits")) {
                if (e.getAsJsonObject().get("upperBizId").getAsString().equals(upperBizId)) suit = e.getAsJsonObject();
            }
            if (suit == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "搭配不存在");
            Map<String, JsonObject> chosen = new LinkedHashMap<>();
            JsonElement chooses = body.get("userChooses");
            if (chooses != null && chooses.isJsonArray()) {
                for (JsonElement u : chooses.getAsJsonArray()) {
                    String skuId = string(u.getAsJsonObject(), "skuId");
                    if (!skuId.isEmpty() && (!u.getAsJsonObject().has("selected") || u.getAsJsonObject().get("selected").getAsBoolean())) {
                        chosen.put(shop.sku(skuId)[0].get("productId").getAsString(), u.getAsJsonObject());
                    }
                }
            }
            BigDecimal subtotal = BigDecimal.ZERO;
            JsonArray suits = new JsonArray();
            for (JsonElement ce : suit.getAsJsonArray("cards")) {
                JsonObject card = ce.getAsJsonObject();
                JsonObject out = new JsonObject();
                for (String k : new String[]{"bizId", "matchCardTitle", "matchCardNote", "matchCardImages"}) out.add(k, card.get(k));
                JsonArray products = new JsonArray();
                BigDecimal total = BigDecimal.ZERO, min = null, max = null;
                for (JsonElement pe : card.getAsJsonArray("productIds")) {
                    JsonObject p = shop.product(pe.getAsString());
                    JsonObject piece = new JsonObject();
                    for (String k : new String[]{"productId", "productName", "sellingPrice"}) piece.add(k, p.get(k));
                    piece.add("productSkuPicture", p.getAsJsonArray("colors").get(0).getAsJsonObject().get("picture"));
                    piece.add("bizId", card.get("bizId"));
                    JsonObject choice = chosen.get(pe.getAsString());
                    int count = choice == null || !choice.has("skuCount") ? 1 : Math.max(1, choice.get("skuCount").getAsInt());
                    piece.addProperty("productCount", count);
                    piece.addProperty("skuStatus", 1);
                    String skuId = choice == null ? null : string(choice, "skuId");
                    piece.addProperty("productSkuId", skuId == null ? "" : skuId);
                    piece.addProperty("isSelect", skuId != null);
                    piece.addProperty("skuStoreCount", skuId == null ? 0 : shop.sku(skuId)[2].get("skuStoreCount").getAsInt());
                    if (skuId != null) piece.addProperty("skuPropertyName", shop.sku(skuId)[1].get("skuColor").getAsString() + " " + shop.sku(skuId)[2].get("skuSize").getAsString());
                    BigDecimal price = p.get("sellingPrice").getAsBigDecimal();
                    total = total.add(price);
                    min = min == null || price.compareTo(min) < 0 ? price : min;
                    max = max == null || price.compareTo(max) > 0 ? price : max;
                    if (skuId != null) subtotal = subtotal.add(price.multiply(BigDecimal.valueOf(count)));
                    if (products.size() == 0 && !out.has("mainProduct")) out.add("mainProduct", piece);
                    else products.add(piece);
                }
                out.add("products", products);
                out.addProperty("matchCardTotalPrice", money(total));
                out.addProperty("minSellingPrice", money(min));
                out.addProperty("maxSellingPrice", money(max));
                suits.add(out);
            }
            JsonObject out = new JsonObject();
            out.addProperty("bizType", 2);
            out.addProperty("upperBizId", upperBizId);
            out.add("userExclusiveDesignId", suit.get("userExclusiveDesignId"));
            out.add("productSuits", suits);
            out.addProperty("subtotal", money(subtotal));
            out.addProperty("totalDiscountFee", "");
            return out;
        });

        // query: qrCode
        routes.auth("qr/code/info", call -> {
            String code = call.required("qrCode", "二维码无效");
            for (JsonElement q : shop.seed.getAsJsonArray("qrCodes")) {
                if (q.getAsJsonObject().get("qrCode").getAsString().equals(code)) {
                    JsonObject out = q.getAsJsonObject().deepCopy();
                    out.addProperty("qrCodeStatus", 1);
                    out.addProperty("loginStatus", 1);
                    return out;
                }
            }
            throw new ApiError(ApiError.PARAMETER_IS_ERROR, "二维码无效");
        });
    }

    private static JsonArray colors(JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("colors")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject color = new JsonObject();
            color.add("productId", p.get("productId"));
            color.add("skuColor", c.get("skuColor"));
            color.add("propertyName", c.get("skuColor"));
            color.add("productSkuPicture", c.get("picture"));
            color.add("minSellingPrice", p.get("sellingPrice"));
            color.add("maxSellingPrice", p.get("sellingPrice"));
            JsonArray skus = new JsonArray();
            int stock = 0;
            for (JsonElement s : c.getAsJsonArray("skus")) {
                JsonObject sku = s.getAsJsonObject().deepCopy();
                sku.addProperty("propertyName", c.get("skuColor").getAsString() + " " + sku.get("skuSize").getAsString());
                sku.add("sellingPrice", p.get("sellingPrice"));
                sku.addProperty("productCount", 1);
                stock += sku.get("skuStoreCount").getAsInt();
                skus.add(sku);
            }
            color.addProperty("skuStoreCount", stock);
            color.add("productSkuList", skus);
            out.add(color);
        }
        return out;
    }

    /** The chosen lines of a ProductSubmitBean body (selected, with a sku, in stock). */
    private static List<CartItem> chosen(Shop shop, JsonObject body) {
        List<CartItem> out = new ArrayList<>();
        JsonElement cats = body.get("categories");
        if (cats == null || !cats.isJsonArray()) return out;
        for (JsonElement ce : cats.getAsJsonArray()) {
            JsonObject cat = ce.getAsJsonObject();
            JsonElement chooses = cat.get("userChooses");
            if (chooses == null || !chooses.isJsonArray()) continue;
            for (JsonElement ue : chooses.getAsJsonArray()) {
                JsonObject u = ue.getAsJsonObject();
                String skuId = string(u, "skuId");
                if (skuId.isEmpty() || (u.has("selected") && !u.get("selected").getAsBoolean())) continue;
                JsonObject sku = shop.sku(skuId)[2];
                CartItem c = new CartItem();
                c.skuId = skuId;
                c.count = Math.max(1, u.has("skuCount") ? u.get("skuCount").getAsInt() : 1);
                if (sku.get("skuStoreCount").getAsInt() < c.count) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "所选数量已超过库存数");
                c.bizType = cat.has("bizType") ? cat.get("bizType").getAsInt() : 0;
                c.upperBizId = string(cat, "upperBizId");
                c.userExclusiveDesignId = string(u, "userExclusiveDesignId");
                String cartItemId = string(u, "cartItemId");
                c.cartItemId = cartItemId.isEmpty() ? null : cartItemId;
                out.add(c);
            }
        }
        return out;
    }

    /** A cart line as the app's ProductCommonBean. */
    private static JsonObject line(Shop shop, CartItem i) {
        JsonObject[] found = shop.sku(i.skuId);
        JsonObject line = new JsonObject();
        line.add("productId", found[0].get("productId"));
        line.add("productName", found[0].get("productName"));
        line.add("sellingPrice", found[0].get("sellingPrice"));
        line.add("mainProductType", found[0].get("productType"));
        line.add("productSkuPicture", found[1].get("picture"));
        line.addProperty("productSkuId", i.skuId);
        line.addProperty("skuPropertyName", found[1].get("skuColor").getAsString() + " " + found[2].get("skuSize").getAsString());
        int stock = found[2].get("skuStoreCount").getAsInt();
        line.addProperty("skuStoreCount", stock);
        line.addProperty("skuStatus", stock > 0 ? 1 : 2);
        line.addProperty("productCount", i.count);
        line.addProperty("cartItemId", i.cartItemId);
        line.addProperty("isSelect", i.selected && stock > 0);
        line.addProperty("bizId", i.skuId);
        line.addProperty("userExclusiveDesignId", i.userExclusiveDesignId);
        return line;
    }

    private static JsonObject cartView(Shop shop, List<CartItem> cart) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        BigDecimal gross = BigDecimal.ZERO;
        int count = 0;
        for (CartItem i : cart) {
            JsonObject line = line(shop, i);
            JsonObject group = groups.computeIfAbsent(i.bizType + "/" + i.upperBizId, k -> {
                JsonObject g = new JsonObject();
                g.addProperty("bizType", i.bizType);
                g.addProperty("upperBizId", i.upperBizId);
                g.addProperty("categoryType", i.bizType);
                g.addProperty("categoryTitle", i.bizType == 1 || i.bizType == 2 ? "套装" : "单品");
                g.add("cartItems", new JsonArray());
                return g;
            });
            group.getAsJsonArray("cartItems").add(line);
            if (line.get("isSelect").getAsBoolean()) {
                count += i.count;
                gross = gross.add(new BigDecimal(line.get("sellingPrice").getAsString()).multiply(BigDecimal.valueOf(i.count)));
            }
        }
        JsonArray categories = new JsonArray();
        for (JsonObject g : groups.values()) {
            int chosen = 0;
            for (JsonElement l : g.getAsJsonArray("cartItems")) {
                if (l.getAsJsonObject().get("isSelect").getAsBoolean()) chosen += l.getAsJsonObject().get("productCount").getAsInt();
            }
            g.addProperty("chooseProductTotalCount", chosen);
            categories.add(g);
        }
        BigDecimal off = discount(shop, gross);
        JsonObject out = new JsonObject();
        out.add("categories", categories);
        out.addProperty("totalProductCount", count);
        out.addProperty("subtotal", money(gross.subtract(off)));
        out.addProperty("totalDiscountFee", off.signum() > 0 ? money(off) : "");
        JsonArray discounts = new JsonArray();
        if (off.signum() > 0) discounts.add(discountInfo(shop.seed.getAsJsonObject("fullReduction").get("title").getAsString(), "-" + money(off), shop.seed.getAsJsonObject("fullReduction").get("tip").getAsString()));
        out.add("discountInfos", discounts);
        JsonArray totals = new JsonArray();
        totals.add(discountInfo("商品总价", money(gross), ""));
        out.add("subtotalDiscountInfos", totals);
        return out;
    }

    private static JsonObject discountInfo(String title, String amount, String tip) {
        JsonObject d = new JsonObject();
        d.addProperty("discountTitle", title);
        d.addProperty("discountAmount", amount);
        d.addProperty("discountTip", tip);
        d.addProperty("discountColor", "FF4A4A");
        return d;
    }

    private static BigDecimal discount(Shop shop, BigDecimal gross) {
        JsonObject rule = shop.seed.getAsJsonObject("fullReduction");
        return gross.compareTo(rule.get("threshold").getAsBigDecimal()) >= 0 ? rule.get("off").getAsBigDecimal() : BigDecimal.ZERO;
    }

    /** SettlementOrderResultBean for the chosen lines of a ProductSubmitBean. */
    private static JsonObject quote(Shop shop, State state, Call call) {
        State.User user = call.user;
        JsonObject body = call.jsonObject();
        List<CartItem> chosen = chosen(shop, body);
        if (chosen.isEmpty()) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "你还没有选择商品哦〜");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        BigDecimal gross = BigDecimal.ZERO;
        int count = 0;
        int productType = 1;
        for (CartItem c : chosen) {
            JsonObject line = line(shop, c);
            productType = line.get("mainProductType").getAsInt();
            BigDecimal fee = new BigDecimal(line.get("sellingPrice").getAsString()).multiply(BigDecimal.valueOf(c.count));
            JsonObject g = groups.computeIfAbsent(c.bizType + "/" + c.upperBizId, k -> {
                JsonObject n = new JsonObject();
                n.addProperty("bizType", c.bizType);
                n.addProperty("upperBizId", c.upperBizId);
                n.addProperty("categoryTitle", c.bizType == 1 || c.bizType == 2 ? "套装" : "单品");
                n.addProperty("productTotalFee", "0");
                n.addProperty("totalProductCount", 0);
                n.add("orderItems", new JsonArray());
                n.add("capitalInfos", new JsonArray());
                return n;
            });
            g.getAsJsonArray("orderItems").add(line);
            g.addProperty("totalProductCount", g.get("totalProductCount").getAsInt() + c.count);
            g.addProperty("productTotalFee", money(new BigDecimal(g.get("productTotalFee").getAsString()).add(fee)));
            g.addProperty("subtotal", g.get("productTotalFee").getAsString());
            gross = gross.add(fee);
            count += c.count;
        }
        BigDecimal off = discount(shop, gross);
        // The wallet prices what is left after the full reduction: the coupon, beans and balance the request switches on.
        WalletApi.Wallets w = WalletApi.wallets(state);
        JsonObject assets;
        synchronized (w) {
            assets = WalletApi.quote(w, call, gross.subtract(off), null);
        }
        BigDecimal pay = new BigDecimal(assets.get("actualPayFee").getAsString());
        JsonObject out = new JsonObject();
        JsonArray cats = new JsonArray();
        groups.values().forEach(cats::add);
        out.add("categories", cats);
        out.addProperty("productType", productType);
        out.addProperty("totalProductCount", count);
        out.addProperty("subtotalOfNoDiscount", money(gross));
        out.addProperty("subtotal", money(gross));
        out.addProperty("actualPayFee", money(pay));
        out.addProperty("keepFixCount", 0);
        out.addProperty("predictRewardUserBeans", beans(shop, pay));
        JsonObject summary = new JsonObject();
        summary.addProperty("subtotal", money(gross));
        JsonArray infos = new JsonArray();
        if (off.signum() > 0) {
            JsonObject d = new JsonObject();
            d.addProperty("discountRuleTitle", shop.seed.getAsJsonObject("fullReduction").get("tip").getAsString());
            d.addProperty("deductionFee", money(off));
            infos.add(d);
        }
        for (JsonElement e : assets.getAsJsonArray("orderDiscountInfos")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("assetType").getAsInt() != 5) {
                a.addProperty("deductionAssetTip", "-￥" + a.get("deductionFee").getAsString());
                a.addProperty("deductionAssetColor", "FF4A4A");
            }
            infos.add(a);
        }
        summary.add("orderDiscountInfos", infos);
        summary.add("capitalInfos", new JsonArray());
        out.add("orderDiscountSummaryInfo", summary);
        JsonObject coupon = new JsonObject();
        coupon.add("payableCouponId", assets.get("couponId"));
        coupon.add("couponTotalCount", assets.get("couponTotalCount"));
        coupon.add("couponAvailableCount", assets.get("couponAvailableCount"));
        out.add("orderCouponInfo", coupon);
        JsonObject address = address(state, user, string(body, "addressId"));
        address.addProperty("expressType", "NO".equals(string(body, "needExpress")) ? 2 : 1);
        out.add("orderAddressInfo", address);
        return out;
    }

    /** Marks an order the order area now keeps as placed here, paid for under its own code. */
    private static JsonObject placed(Shop shop, State state, JsonObject order, int orderType, String productId) {
        synchronized (OrderApi.store(state)) {
            order.addProperty("payOrderCode", "PAY" + order.get("orderId").getAsString());
            order.addProperty("orderType", orderType);
            if (!productId.isEmpty()) order.addProperty("productId", productId);
        }
        shop.orderIds.add(order.get("orderId").getAsString());
        return order;
    }

    /** The user's address of that id, else the default one, from the misc area's address book. */
    static JsonObject address(State state, State.User user, String addressId) {
        JsonObject found = null;
        MiscApi.Data misc = MiscApi.data(state);
        List<JsonObject> mine = misc == null ? new ArrayList<>() : MiscApi.list(misc.addresses, user.id());
        synchronized (mine) {
            for (JsonObject a : mine) {
                boolean isDefault = a.has("defaultUsedEnum") && a.get("defaultUsedEnum").getAsInt() == 1;
                if (string(a, "addressId").equals(addressId) || (addressId.isEmpty() && isDefault)) found = a.deepCopy();
            }
        }
        if (found != null) return found;
        JsonObject out = new JsonObject();
        out.addProperty("addressId", addressId);
        return out;
    }

    private static JsonObject payInfo(JsonObject order, int payType) {
        return payInfo(order, order.get("payOrderCode").getAsString(), payType);
    }

    /** What the app hands to the WeChat or Alipay SDK for an order's payment code (also the order area's). */
    static JsonObject payInfo(JsonObject order, String code, int payType) {
        JsonObject out = new JsonObject();
        out.add("orderId", order.get("orderId"));
        out.addProperty("payOrderCode", code);
        out.addProperty("payType", payType);
        if (payType == 1) {
            JsonObject wx = new JsonObject();
            // A real WeChat Pay request carries a registered merchant's app id and partner id, and
            // a prepayId issued by WeChat's own order API. Here both ids are fixed strings and
            // prepayId is built from the payment code, so the WeChat SDK cannot complete a payment
            // with these fields.
            wx.addProperty("appid", "wx-standin");
            wx.addProperty("partnerId", "standin-partner");
            wx.addProperty("prepayId", "prepay-" + code);
            // WeChat Pay expects a fresh random nonce for each request. This one comes from the
            // hash of the payment code, so it is the same every time for the same code.
            wx.addProperty("nonceStr", Long.toHexString(code.hashCode() & 0xffffffffL));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("packageValue", "Sign=WXPay");
            wx.addProperty("signType", "MD5");
            // WeChat Pay checks sign as an MD5 digest (matching signType) of the sorted fields,
            // keyed with the merchant's key. This value is only the Java string hash of the code
            // plus "wx", so it does not follow that scheme.
            wx.addProperty("sign", Integer.toHexString((code + "wx").hashCode()));
            out.add("weixinPaySignedData", wx);
        } else {
            // The Alipay SDK takes an order string built on the server with the app id, method,
            // business content and an RSA signature. This string holds only the trade number and
            // the amount, with no signature.
            out.addProperty("aliPayOrderParamString", "out_trade_no=" + code + "&total_amount=" + order.get("actualPayFee").getAsString());
        }
        return out;
    }

    /** Runs work on the caller's order (found by the request's orderId or payOrderCode) from the order area's store, under its lock. */
    private static Object withOrder(State state, Call call, String key, java.util.function.Function<JsonObject, Object> work) {
        OrderApi.Store store = OrderApi.store(state);
        synchronized (store) {
            String id = call.required(key, "订单不存在");
            JsonObject order = null;
            for (JsonObject o : store.orders.values()) if (id.equals(string(o, key))) order = o;
            if (order == null || !order.get("userId").getAsString().equals(call.user.id())) {
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "订单不存在");
            }
            return work.apply(order);
        }
    }

    private static boolean paid(JsonObject order) {
        int status = order.get("orderStatus").getAsInt();
        return status != OrderApi.WAIT_PAY && status != OrderApi.CANCELLED;
    }

    private static String payTime(JsonObject order) {
        return order.has("paidAt") ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(order.get("paidAt").getAsLong())) : "";
    }

    /** Reward beans for a paid amount, by the seed's percentage (whole beans). */
    private static String beans(Shop shop, BigDecimal fee) {
        return fee.multiply(shop.seed.get("rewardBeansPercent").getAsBigDecimal()).divide(BigDecimal.valueOf(100), 0, java.math.RoundingMode.DOWN).toPlainString();
    }

    private static CartItem find(List<CartItem> cart, String id) {
        for (CartItem i : cart) if (i.cartItemId.equals(id)) return i;
        return null;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject result(String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("result", 1);
        out.addProperty("msg", msg);
        return out;
    }
}
