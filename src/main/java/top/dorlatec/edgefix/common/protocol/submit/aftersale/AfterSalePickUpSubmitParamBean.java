/*
 * Request body that books one pick-up date and time, both strings, for a list of after-sale order
 * ids.
 */
package top.dorlatec.edgefix.common.protocol.submit.aftersale;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request body: book a pick-up for after-sale orders.
 */
public class AfterSalePickUpSubmitParamBean implements Serializable {

    /**
     * Starts empty, so an unfilled body sends an empty list.
     */
    @SerializedName("aftersaleOrderIdList")
    public List<String> aftersaleOrderIdList = new ArrayList<>();
    @SerializedName("pickupDate")
    public String pickupDate;
    @SerializedName("pickupTime")
    public String pickupTime;
}
