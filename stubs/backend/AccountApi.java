// Stand-in for the app's REST backend: onboarding and account: WeChat login and phone
// binding, forgotten password, inviter code, sign-up profile, the style questionnaire and logout.
// WeChat itself is not here: an auth code is taken as the WeChat identity (openid) it stands for.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class AccountApi {

    private AccountApi() {
    }

    /** A WeChat account with no phone yet: it becomes a user once a phone is bound. */
    private static final class WxPending {
        final String userId;
        final String openid;

        WxPending(String userId, String openid) {
            this.userId = userId;
            this.openid = openid;
        }
    }

    static void register(Routes routes, State state) {
        JsonObject seed = seed();
        Map<String, String> wxUser = new ConcurrentHashMap<>();        // openid -> userId
        Map<String, WxPending> wxPending = new ConcurrentHashMap<>();  // openid -> pending account
        Map<String, String> inviterOf = new ConcurrentHashMap<>();     // userId -> inviter userId
        Map<String, JsonObject> basicInfo = new ConcurrentHashMap<>(); // userId -> filled profile
        Map<String, Map<String, Set<String>>> answers = new ConcurrentHashMap<>(); // userId -> rid -> optionIds
        for (JsonElement e : seed.getAsJsonArray("wxAccounts")) {
            wxUser.put(e.getAsJsonObject().get("openid").getAsString(), e.getAsJsonObject().get("userId").getAsString());
        }
        JsonObject codes = seed.getAsJsonObject("invitationCodes");
        JsonObject questions = seed.getAsJsonObject("questions");
        int[] pendingIds = {1};

        // query: code (the WeChat auth code)
        routes.open("user/login/wx", call -> {
            String code = call.required("code", "微信授权失败，请重试");
            String linked = wxUser.get(code);
            if (linked != null) {
                State.User user = state.usersById.get(linked);
                boolean enabled = user.info.get("userStatus").getAsInt() == 0;
                JsonObject out = state.userInfo(user, enabled ? state.login(user) : null);
                out.addProperty("snsUserId", code);
                return out;
            }
            WxPending pending = wxPending.computeIfAbsent(code, openid -> {
                synchronized (pendingIds) {
                    return new WxPending("wx" + pendingIds[0]++, openid);
                }
            });
            JsonObject out = new JsonObject();
            out.addProperty("userId", pending.userId);
            out.addProperty("snsUserId", pending.openid);
            out.addProperty("nickName", seed.get("wxNewUserNickName").getAsString());
            out.addProperty("phone", "");
            out.addProperty("userStatus", 0);
            return out;
        });

        // query: areaCode, phone, verifyCode, userId, snsUserId
        routes.open("user/login/wx/bind/phone", call -> {
            String phone = phone(call);
            String code = call.required("verifyCode", "验证码不能为空");
            String openid = call.required("snsUserId", "微信授权已失效，请重新授权");
            WxPending pending = wxPending.get(openid);
            if (pending == null || !pending.userId.equals(call.param("userId"))) {
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "微信授权已失效，请重新授权");
            }
            if (!state.useSmsCode(phone, code)) throw new ApiError(ApiError.WRONG_SMS_CODE, "验证码错误或已过期");
            State.User known = state.usersByPhone.get(phone);
            if (known != null && wxUser.containsValue(known.id())) {
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "该手机号已绑定其他微信");
            }
            State.User user = state.register(phone, call.param("areaCode", "86"));
            wxPending.remove(openid);
            wxUser.put(openid, user.id());
            boolean enabled = user.info.get("userStatus").getAsInt() == 0;
            JsonObject out = state.userInfo(user, enabled ? state.login(user) : null);
            out.addProperty("snsUserId", openid);
            return out;
        });

        // query: areaCode, phone, verifyCode, verifyType; the code stays valid for the next step
        routes.open("phone/verifycode/verify", call -> {
            String phone = phone(call);
            String code = call.required("verifyCode", "验证码不能为空");
            if ("2".equals(call.param("verifyType")) && !state.usersByPhone.containsKey(phone)) {
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "该手机号还未注册");
            }
            State.SmsCode sent = state.smsCodes.get(phone);
            if (sent == null || System.currentTimeMillis() - sent.issuedAt > State.SMS_CODE_TTL_MS || !sent.code.equals(code)) {
                throw new ApiError(ApiError.WRONG_SMS_CODE, "验证码错误或已过期");
            }
            return Envelope.result("验证成功");
        });

        // query: areaCode, phone, verifyCode, password, confirmPassword
        routes.open("user/login/phone/forgot", call -> {
            String phone = phone(call);
            String code = call.required("verifyCode", "验证码不能为空");
            String password = call.required("password", "密码不能为空");
            if (!password.equals(call.param("confirmPassword"))) {
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "两次输入的密码不一致");
            }
            State.User user = state.usersByPhone.get(phone);
            if (user == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "该手机号还未注册");
            if (!state.useSmsCode(phone, code)) throw new ApiError(ApiError.WRONG_SMS_CODE, "验证码错误或已过期");
            user.password = password;
            boolean enabled = user.info.get("userStatus").getAsInt() == 0;
            return state.userInfo(user, enabled ? state.login(user) : null);
        });

        routes.auth("user/logout", call -> {
            state.tokens.remove(call.token);
            return Envelope.result("已退出登录");
        });

        routes.auth("user/invitation/myInvitation", call -> {
            JsonObject out = state.userInfo(call.user, call.token);
            String inviter = inviterOf.get(call.user.id());
            if (inviter != null) {
                String name = state.usersById.get(inviter).info.get("nickName").getAsString();
                out.addProperty("myInviter", name);
                out.addProperty("inviteTip", "你的邀请人：" + name);
            } else {
                out.addProperty("inviteTip", seed.get("inviteTip").getAsString());
            }
            return out;
        });

        // query: invitationCode
        routes.auth("user/invitation/entryInvitationCode", call -> {
            String code = call.required("invitationCode", "请输入邀请码");
            JsonElement owner = codes.get(code.toUpperCase());
            if (owner == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "邀请码不存在，请核对后再填写");
            if (owner.getAsString().equals(call.user.id())) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "不能填写自己的邀请码");
            if (inviterOf.putIfAbsent(call.user.id(), owner.getAsString()) != null) {
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "你已经填写过邀请人了");
            }
            return Envelope.result("填写成功");
        });

        routes.auth("user/basic/info/check", call -> {
            JsonObject info = basicInfo.get(call.user.id());
            JsonObject out = info != null ? info.deepCopy() : new JsonObject();
            out.addProperty("sex", call.user.info.has("sex") ? call.user.info.get("sex").getAsInt() : 0);
            out.addProperty("finishStatus", info != null ? 2 : 0);
            return out;
        });

        // query: metaDataType (AGE_VINTAGE)
        routes.open("common/metaData/page", call -> {
            if (!"AGE_VINTAGE".equals(call.param("metaDataType"))) {
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "未知的数据类型");
            }
            JsonArray record = seed.getAsJsonArray("ageVintages").deepCopy();
            JsonObject out = Envelope.result("");
            out.addProperty("pageNo", 1);
            out.addProperty("pageCount", 1);
            out.addProperty("pageSize", record.size());
            out.addProperty("totalCount", record.size());
            out.addProperty("hasMore", false);
            out.add("record", record);
            return out;
        });

        // JSON body: sex, province, city, height, weight, ageVintageCode; sex is chosen once only
        routes.auth("user/basic/info/fill", call -> {
            JsonObject body = call.jsonObject();
            int sex = body.has("sex") ? body.get("sex").getAsInt() : 0;
            if (sex != 1 && sex != 2) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请选择性别");
            int had = call.user.info.has("sex") ? call.user.info.get("sex").getAsInt() : 0;
            if (had != 0 && had != sex) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "性别只有一次选择机会");
            JsonObject info = new JsonObject();
            for (String key : new String[]{"province", "city", "height", "weight", "ageVintageCode"}) {
                info.addProperty(key, body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "");
            }
            basicInfo.put(call.user.id(), info);
            call.user.info.addProperty("sex", sex);
            if (call.user.info.get("guideStatus").getAsInt() == 4) call.user.info.addProperty("guideStatus", 5);
            return Envelope.result("保存成功");
        });

        routes.auth("user/register/question/guide/v2", call -> {
            JsonArray list = seed.getAsJsonArray("guide").deepCopy();
            Map<String, Set<String>> mine = answers.getOrDefault(call.user.id(), Map.of());
            int index = -1, total = list.size();
            for (int i = 0; i < total; i++) {
                JsonObject q = list.get(i).getAsJsonObject();
                q.addProperty("questionIndex", i + 1);
                q.addProperty("totalQuestionCount", total);
                q.addProperty("maxRewardBeans", format(guideReward(q)));
                if (index < 0 && !answered(q, mine)) index = i;
            }
            JsonObject out = new JsonObject();
            out.addProperty("doneAllQuestion", index < 0);
            out.addProperty("currentAnsweringQuestionIndex", Math.max(index, 0));
            out.addProperty("totalRewardBeans", format(earned(seed, mine)));
            out.add("questions", list);
            return out;
        });

        // JSON body: rid (a guide questionId), answerSource
        routes.auth("question/next", call -> {
            String rid = call.jsonObject().has("rid") ? call.jsonObject().get("rid").getAsString() : "";
            JsonObject guide = guideQuestion(seed, rid);
            if (guide == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "问题不存在");
            Map<String, Set<String>> mine = answers.getOrDefault(call.user.id(), Map.of());
            JsonArray subs = guide.getAsJsonArray("subQuestions");
            if (subs.size() == 1) {
                return question(questions, subs.get(0).getAsJsonObject(), mine);
            }
            JsonObject out = new JsonObject();
            out.addProperty("rid", rid);
            out.addProperty("title", guide.get("title").getAsString());
            JsonArray together = new JsonArray();
            for (JsonElement sub : subs) together.add(question(questions, sub.getAsJsonObject(), mine));
            out.add("togetherQuestionList", together);
            out.add("optionList", new JsonArray());
            return out;
        });

        // JSON body: rid (a question), answerSource, optionAnswerList[{optionId}]
        routes.auth("question/answer", call -> {
            JsonObject body = call.jsonObject();
            String rid = body.has("rid") && !body.get("rid").isJsonNull() ? body.get("rid").getAsString() : "";
            JsonObject question = questions.getAsJsonObject(rid);
            if (question == null) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "问题不存在");
            Set<String> chosen = new LinkedHashSet<>();
            if (body.has("optionAnswerList") && body.get("optionAnswerList").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("optionAnswerList")) {
                    String id = e.getAsJsonObject().has("optionId") ? e.getAsJsonObject().get("optionId").getAsString() : "";
                    if (!question.getAsJsonObject("options").has(id)) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "选项不存在");
                    chosen.add(id);
                }
            }
            Map<String, Set<String>> mine = answers.computeIfAbsent(call.user.id(), id -> new ConcurrentHashMap<>());
            double before = earned(seed, mine);
            if (chosen.isEmpty()) mine.remove(rid);
            else mine.put(rid, chosen);
            double gained = earned(seed, mine) - before;
            if (gained > 0) {
                double beans = Double.parseDouble(call.user.info.get("availableBeans").getAsString());
                call.user.info.addProperty("availableBeans", String.valueOf((long) (beans + gained)));
            }
            if (guideDone(seed, mine)) call.user.info.addProperty("guideStatus", 0);
            return Envelope.result("已保存");
        });

        routes.auth("user/register/question/reward/beans", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("totalRewardBeans", format(earned(seed, answers.getOrDefault(call.user.id(), Map.of()))));
            return out;
        });

        routes.auth("user/register/question/guide/result", call -> {
            Map<String, Set<String>> mine = answers.getOrDefault(call.user.id(), Map.of());
            int total = 0;
            for (JsonElement g : seed.getAsJsonArray("guide")) total += g.getAsJsonObject().getAsJsonArray("subQuestions").size();
            double percent = total == 0 ? 100 : 100.0 * mine.size() / total;
            String beans = format(earned(seed, mine));
            JsonObject out = new JsonObject();
            out.addProperty("accomplishPercent", String.format("%.1f%%", percent));
            out.addProperty("totalRewardBeans", beans);
            out.addProperty("userBeansTip", "慧豆已存入你的账户，下单时可抵扣");
            return out;
        });
    }

    private static JsonObject seed() {
        try (Reader in = new InputStreamReader(AccountApi.class.getResourceAsStream("seed-account.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed-account.json missing or invalid", e);
        }
    }

    private static String phone(Call call) {
        String phone = call.required("phone", "手机号码不能为空");
        if (!phone.matches("\\d{5,15}")) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "手机号码格式不正确");
        return phone;
    }

    private static JsonObject guideQuestion(JsonObject seed, String questionId) {
        for (JsonElement g : seed.getAsJsonArray("guide")) {
            if (g.getAsJsonObject().get("questionId").getAsString().equals(questionId)) return g.getAsJsonObject();
        }
        return null;
    }

    /** A question as QuestionBean, with the user's earlier answers selected. */
    private static JsonObject question(JsonObject questions, JsonObject sub, Map<String, Set<String>> mine) {
        String rid = sub.get("subQuestionId").getAsString();
        JsonObject q = questions.getAsJsonObject(rid);
        Set<String> chosen = mine.getOrDefault(rid, Set.of());
        JsonObject out = new JsonObject();
        out.addProperty("rid", rid);
        out.addProperty("title", q.get("title").getAsString());
        out.addProperty("chooiseTip", q.get("chooiseTip").getAsString());
        out.addProperty("rewardBeans", sub.get("rewardBeans").getAsString());
        out.addProperty("answered", !chosen.isEmpty());
        JsonArray options = new JsonArray();
        for (Map.Entry<String, JsonElement> o : q.getAsJsonObject("options").entrySet()) {
            JsonObject option = new JsonObject();
            option.addProperty("rid", o.getKey());
            option.addProperty("text", o.getValue().getAsString());
            option.addProperty("selected", chosen.contains(o.getKey()));
            option.addProperty("selectedStatus", chosen.contains(o.getKey()) ? 1 : 0);
            options.add(option);
        }
        out.add("optionList", options);
        out.add("togetherQuestionList", new JsonArray());
        return out;
    }

    private static boolean answered(JsonObject guide, Map<String, Set<String>> mine) {
        for (JsonElement sub : guide.getAsJsonArray("subQuestions")) {
            if (!mine.containsKey(sub.getAsJsonObject().get("subQuestionId").getAsString())) return false;
        }
        return true;
    }

    private static boolean guideDone(JsonObject seed, Map<String, Set<String>> mine) {
        for (JsonElement g : seed.getAsJsonArray("guide")) if (!answered(g.getAsJsonObject(), mine)) return false;
        return true;
    }

    private static double guideReward(JsonObject guide) {
        double sum = 0;
        for (JsonElement sub : guide.getAsJsonArray("subQuestions")) sum += sub.getAsJsonObject().get("rewardBeans").getAsDouble();
        return sum;
    }

    /** Beans for every answered question (the reward of each sub-question answered). */
    private static double earned(JsonObject seed, Map<String, Set<String>> mine) {
        Map<String, Double> reward = new LinkedHashMap<>();
        for (JsonElement g : seed.getAsJsonArray("guide")) {
            for (JsonElement sub : g.getAsJsonObject().getAsJsonArray("subQuestions")) {
                reward.put(sub.getAsJsonObject().get("subQuestionId").getAsString(), sub.getAsJsonObject().get("rewardBeans").getAsDouble());
            }
        }
        double sum = 0;
        for (String rid : mine.keySet()) sum += reward.getOrDefault(rid, 0.0);
        return sum;
    }

    private static String format(double beans) {
        return String.format("%.2f", beans);
    }
}
