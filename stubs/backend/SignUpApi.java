// Stand-in for the app's REST backend: the old sign-up screen (account/ui/StitchFixRegistered),
// a phone + SMS code + password registration with a nickname.
package backend;

final class SignUpApi {

    private SignUpApi() {
    }

    static void register(Routes routes, State state) {
        // query: nickName, areaCode, phone, verifyCode, password, confirmPassword
        routes.open("user/register", call -> {
            String phone = call.required("phone", "手机号码不能为空");
            String password = call.required("password", "密码不能为空");
            if (!password.equals(call.param("confirmPassword"))) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "两次输入的密码不一致");
            if (state.usersByPhone.containsKey(phone)) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "该手机号已注册");
            if (!state.useSmsCode(phone, call.required("verifyCode", "验证码不能为空").trim())) {
                throw new ApiError(ApiError.WRONG_SMS_CODE, "验证码错误或已过期");
            }
            String area = call.param("areaCode", "");
            State.User user = state.register(phone, area.isEmpty() ? "86" : area);
            user.password = password;
            String nickName = call.param("nickName", "");
            if (!nickName.isEmpty()) {
                user.info.addProperty("nickName", nickName);
                user.info.addProperty("userName", nickName);
            }
            return state.userInfo(user, state.login(user));
        });
    }
}
