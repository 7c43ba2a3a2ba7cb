package top.dorlatec.edgefix.common.protocol.Base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Unwrapped "data" of calls that answer no payload beyond the result; submit calls also carry the
 * new order's id and time.
 */
public class BaseResultBean implements Serializable {

    @SerializedName("result")
    public int result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("orderSuccessTime")
    public String orderSuccessTime;

    @Override
    public String toString() {
        return "BaseResultBean{result=" + result + ", msg='" + msg + "', orderId='" + orderId
                + "', orderSuccessTime='" + orderSuccessTime + "'}";
    }
}
