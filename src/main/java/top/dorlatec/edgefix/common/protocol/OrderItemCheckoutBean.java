/*
 * Carries one order item's ids, statuses, quantity and comments. Its fields match the ids and
 * status codes of OrderItemModel.OrderList, plus a quantity, and toString gives a readable dump
 * for logging.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderItemCheckoutBean {

    /**
     * orderItemId : 12000
     * productSkuId : 1031013081040609280
     * originProductSkuId : 1019690106318389248
     * reserveStatus : 1
     * quantity : 1
     * flawStatus : 0
     * comments : []
     */

    @SerializedName("orderItemId")
    public String orderItemId;
    @SerializedName("productSkuId")
    public String productSkuId;
    @SerializedName("originProductSkuId")
    public String originProductSkuId;
    @SerializedName("reserveStatus")
    public int reserveStatus;
    @SerializedName("quantity")
    public int quantity;
    @SerializedName("flawStatus")
    public int flawStatus;
    /**
     * Serialized under the key "comments" and starts as an empty list, so an item with no comments
     * sends an empty array.
     */
    @SerializedName("comments")
    public List<Comments> mComments = new ArrayList<>();

    /**
     * String fields are wrapped in single quotes and ints are left bare. For the sample item this
     * gives orderItemId='12000', reserveStatus=1, quantity=1, and a null id prints as 'null'. The
     * comment list prints through List.toString, which calls each element's own toString.
     */
    @Override
    public String toString() {
        return "OrderItemCheckoutBean{" +
                "orderItemId='" + orderItemId + '\'' +
                ", productSkuId='" + productSkuId + '\'' +
                ", originProductSkuId='" + originProductSkuId + '\'' +
                ", reserveStatus=" + reserveStatus +
                ", quantity=" + quantity +
                ", flawStatus=" + flawStatus +
                ", mComments=" + mComments +
                '}';
    }
}
