// Stand-in for the app's REST backend: invitations, share posters and a distributor's income and
// withdrawals to WeChat (part of the misc area; registered from MiscApi with its seed-misc.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class IncomeApi {

    private IncomeApi() {
    }

    static void register(Routes routes, State state, JsonObject seed, MiscApi.Data data) {
        JsonObject rules = seed.getAsJsonObject("incomeRules");
        JsonObject share = seed.getAsJsonObject("share");

        // ---- invite friends (beans) ----
        routes.auth("invite/share/info", call -> share.getAsJsonObject("info").deepCopy());

        routes.auth("invite/info/statistics", call -> {
            JsonObject in = income(data, call.user);
            JsonObject out = new JsonObject();
            out.addProperty("inviteRewardTotal", in.get("inviteBeansTotal").getAsString());
            out.addProperty("rewardAvailable", call.user.info.has("availableBeans") ? call.user.info.get("availableBeans").getAsString() : "0");
            out.addProperty("predictRewardTotal", in.get("inviteBeansPending").getAsString());
            return out;
        });

        // query: lastId, count
        routes.auth("invite/record/v2", call -> {
            JsonObject out = MiscApi.page(records(income(data, call.user), "inviteRecords"), "id",
                    call.param("lastId", ""), Integer.parseInt(call.param("count", "10")));
            out.addProperty("strategyPicUrl", share.getAsJsonObject("info").get("strategyPicUrl").getAsString());
            return out;
        });

        // The poster/share card of the user's own invitation code.
        routes.auth("share/data", call -> {
            JsonObject in = income(data, call.user);
            String code = in.get("invitationCode").getAsString();
            String name = call.user.info.get("nickName").getAsString();
            JsonObject out = share.getAsJsonObject("data").deepCopy();
            out.addProperty("invitationCode", code);
            out.addProperty("userName", name);
            out.addProperty("shareUrl", call.baseUrl + "invite?invitationCode=" + code);
            out.addProperty("shareTitle", name + out.get("shareTitle").getAsString());
            return out;
        });

        // ---- distributor income ----
        routes.auth("user/invitation/invitationCenter", call -> {
            JsonObject in = income(data, call.user);
            JsonObject out = new JsonObject();
            out.addProperty("userName", call.user.info.get("nickName").getAsString());
            out.addProperty("headPic", call.user.info.has("headPic") ? call.user.info.get("headPic").getAsString() : "");
            out.addProperty("availableReward", available(call.user).toPlainString());
            out.addProperty("accumulativeReward", in.get("accumulativeReward").getAsString());
            out.addProperty("predictReward", in.get("predictReward").getAsString());
            out.addProperty("invitationCode", in.get("invitationCode").getAsString());
            for (String k : new String[]{"withdrawInstructionTitle", "withdrawInstructionContent", "rewardRuleTitle", "rewardRuleContent"}) {
                out.addProperty(k, rules.get(k).getAsString());
            }
            int finished = 0, undone = 0;
            for (JsonObject r : records(in, "earnings")) {
                if (r.get("finishStatus").getAsInt() == 1) finished++;
                else undone++;
            }
            out.addProperty("finishCount", finished);
            out.addProperty("undoneCount", undone);
            return out;
        });

        // query: lastId, count, finishStatus
        routes.auth("user/invitation/myEarnings/v2", call -> {
            String status = call.param("finishStatus", "");
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject r : records(income(data, call.user), "earnings")) {
                if (status.isEmpty() || r.get("finishStatus").getAsString().equals(status)) matching.add(r);
            }
            return MiscApi.page(matching, "id", call.param("lastId", ""), Integer.parseInt(call.param("count", "10")));
        });

        // query: lastId, count, rewardLevel (1 direct, 2 indirect)
        routes.auth("user/invitation/myInvitations", call -> {
            String level = call.param("rewardLevel", "1");
            List<JsonObject> all = records(income(data, call.user), "members");
            List<JsonObject> matching = new ArrayList<>();
            int direct = 0;
            for (JsonObject m : all) {
                if (m.get("rewardLevel").getAsInt() == 1) direct++;
                if (m.get("rewardLevel").getAsString().equals(level)) matching.add(m);
            }
            JsonObject out = MiscApi.page(matching, "id", call.param("lastId", ""), Integer.parseInt(call.param("count", "10")));
            out.addProperty("directInviteCount", direct);
            out.addProperty("indirectInviteCount", all.size() - direct);
            return out;
        });

        routes.auth("user/invitation/myEarningsDetail", call -> MiscApi.page(records(income(data, call.user), "earningsDetail"), "id",
                call.param("lastId", ""), Integer.parseInt(call.param("count", "10"))));

        routes.auth("user/invitation/myWithdrawDetail", call -> {
            List<JsonObject> mine = MiscApi.list(data.withdrawals, call.user.id());
            List<JsonObject> newest;
            synchronized (mine) {
                newest = new ArrayList<>(mine);
            }
            java.util.Collections.reverse(newest);
            JsonObject out = MiscApi.page(newest, "id", call.param("lastId", ""), Integer.parseInt(call.param("count", "10")));
            out.addProperty("rewardAvailable", available(call.user).toPlainString());
            return out;
        });

        // ---- withdraw to WeChat ----
        routes.auth("user/invitation/withdrawEarningsDetail", call -> {
            JsonObject in = income(data, call.user);
            JsonObject out = new JsonObject();
            out.addProperty("availableReward", available(call.user).toPlainString());
            out.addProperty("withdrawMinAmount", rules.get("withdrawMinAmount").getAsString());
            out.addProperty("withdrawMaxAmount", rules.get("withdrawMaxAmount").getAsString());
            boolean bound = in.has("wxAccount");
            out.addProperty("bindWithdrawAccount", bound);
            if (bound) {
                out.addProperty("nickName", in.getAsJsonObject("wxAccount").get("nickName").getAsString());
                out.addProperty("headPic", in.getAsJsonObject("wxAccount").get("headPic").getAsString());
            }
            return out;
        });

        // query: code (the WeChat auth code, which identifies the WeChat account)
        routes.auth("user/invitation/bindWeiXinWithdrawAccount", call -> {
            String code = call.required("code", "微信授权失败，请重试");
            JsonObject account = new JsonObject();
            account.addProperty("openid", code);
            account.addProperty("nickName", rules.get("wxNickName").getAsString());
            account.addProperty("headPic", "");
            income(data, call.user).add("wxAccount", account);
            JsonObject out = state.userInfo(call.user, call.token);
            out.addProperty("nickName", account.get("nickName").getAsString());
            out.addProperty("headPic", "");
            return out;
        });

        // query: withdrawAmount
        routes.auth("user/invitation/withdrawEarningsApply", call -> {
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.required("withdrawAmount", "请输入提现金额"));
            } catch (NumberFormatException e) {
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "提现金额格式不正确");
            }
            BigDecimal min = new BigDecimal(rules.get("withdrawMinAmount").getAsString());
            BigDecimal max = new BigDecimal(rules.get("withdrawMaxAmount").getAsString());
            if (amount.compareTo(min) < 0) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "单笔提现金额不能低于" + min + "元");
            if (amount.compareTo(max) > 0) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "单笔提现金额不能高于" + max + "元");
            JsonObject in = income(data, call.user);
            if (!in.has("wxAccount")) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请先绑定微信提现账户");
            synchronized (call.user) {
                BigDecimal available = available(call.user);
                if (amount.compareTo(available) > 0) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "可提现金额不足");
                call.user.info.addProperty("rewardAvailable", MiscApi.money(available.subtract(amount)));
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", String.valueOf(data.nextId.getAndIncrement()));
            record.addProperty("withdrawAmount", MiscApi.money(amount));
            record.addProperty("money", MiscApi.money(amount));
            record.addProperty("withdrawStatus", 0);
            record.addProperty("message", "提现至微信");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            record.addProperty("withdrawTime", now);
            record.addProperty("time", now);
            MiscApi.list(data.withdrawals, call.user.id()).add(record);
            return Envelope.result("提现申请已提交");
        });
    }

    /** The user's income figures; a user without seed figures starts from zero. */
    private static JsonObject income(MiscApi.Data data, State.User user) {
        return data.income.computeIfAbsent(user.id(), id -> {
            JsonObject fresh = new JsonObject();
            fresh.addProperty("invitationCode", "U" + id);
            fresh.addProperty("accumulativeReward", "0.00");
            fresh.addProperty("predictReward", "0.00");
            fresh.addProperty("inviteBeansTotal", "0");
            fresh.addProperty("inviteBeansPending", "0");
            return fresh;
        });
    }

    private static List<JsonObject> records(JsonObject income, String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array = income.getAsJsonArray(name);
        if (array != null) for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    private static BigDecimal available(State.User user) {
        return new BigDecimal(user.info.has("rewardAvailable") ? user.info.get("rewardAvailable").getAsString() : "0.00");
    }
}
