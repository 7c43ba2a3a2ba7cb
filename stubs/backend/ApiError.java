// Stand-in for the app's REST backend: a failure a handler reports; it becomes the error envelope.
package backend;

public class ApiError extends RuntimeException {

    public static final int PARAMETER_IS_ERROR = -7;
    public static final int REQUEST_HAD_EXPIRED = -6;
    public static final int REQUEST_SIGN_INVALID = -5;
    public static final int WRONG_SMS_CODE = 20001;
    public static final int WRONG_PASSWORD = 20002;
    public static final int ACCESS_TOKEN_IS_NULL = 20005;
    public static final int USER_IS_NOT_LOGIN = 20006;

    public final int status;

    public ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}
