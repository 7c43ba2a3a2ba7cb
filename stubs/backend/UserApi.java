// Stand-in for the app's REST backend: login and account area (SMS code, phone/password login,
// user info, report) and the client update check.
package backend;

import com.google.gson.JsonObject;

public final class UserApi {

    private UserApi() {
    }

    static void register(Routes routes, State state) {
        // query: areaCode, phone, verifyType (1 = login)
        routes.open("phone/verifycode/send", call -> {
            String phone = phone(call);
            String code = state.issueSmsCode(phone, call.param("verifyType", "1"));
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return Envelope.result("验证码已发送");
        });

        // query: phone and verifyCode (quick login; a new phone becomes a user) or password
        routes.open("user/login/phone", call -> {
            String phone = phone(call);
            String code = call.param("verifyCode");
            String password = call.param("password");
            State.User user;
            if (code != null && !code.isEmpty()) {
                if (!state.useSmsCode(phone, code.trim())) throw new ApiError(ApiError.WRONG_SMS_CODE, "验证码错误或已过期");
                user = state.register(phone, call.param("areaCode", "86"));
            } else if (password != null && !password.isEmpty()) {
                user = state.usersByPhone.get(phone);
                if (user == null || user.password == null || !user.password.equals(password)) {
                    throw new ApiError(ApiError.WRONG_PASSWORD, "手机号或密码错误");
                }
            } else {
                throw new ApiError(ApiError.PARAMETER_IS_ERROR, "请输入验证码或密码");
            }
            // A disabled account (userStatus -1) is told so, without a session.
            boolean enabled = user.info.get("userStatus").getAsInt() == 0;
            return state.userInfo(user, enabled ? state.login(user) : null);
        });

        routes.auth("user/info", call -> state.userInfo(call.user, call.token));

        // query: deviceToken, jpushRegistrationId, pushDeviceType, userClientStatus, actionKey, orderId
        routes.auth("user/report", call -> {
            for (String key : new String[]{"deviceToken", "jpushRegistrationId", "pushDeviceType", "userClientStatus", "actionKey", "orderId"}) {
                String value = call.param(key);
                if (value != null) call.user.device.put(key, value);
            }
            return state.userInfo(call.user, call.token);
        });

        // No parameters; the appVersion header decides whether the update is forced.
        routes.open("client/version/checkUpdate", call -> {
            JsonObject latest = state.seed.getAsJsonObject("latestClient");
            String version = latest.get("clientVersion").getAsString();
            String appVersion = call.header("appVersion");
            JsonObject out = new JsonObject();
            out.addProperty("clientVersion", version);
            out.addProperty("clientDownloadUrl", call.baseUrl + "download/edgefix-" + version + ".apk");
            out.addProperty("versionDesc", latest.get("versionDesc").getAsString());
            boolean forced = appVersion != null && compareVersion(appVersion, latest.get("minSupportedVersion").getAsString()) < 0;
            out.addProperty("novatioNecessariaEnum", forced ? 1 : 0);
            return out;
        });
    }

    private static String phone(Call call) {
        String phone = call.required("phone", "手机号码不能为空");
        if (!phone.matches("\\d{5,15}")) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "手机号码格式不正确");
        return phone;
    }

    /** Dotted versions compared number by number; "_beta" is ignored, as the app does. */
    static int compareVersion(String a, String b) {
        String[] x = a.replace("_beta", "").split("\\."), y = b.replace("_beta", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
