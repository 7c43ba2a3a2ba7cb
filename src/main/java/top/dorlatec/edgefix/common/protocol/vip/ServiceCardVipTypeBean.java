/*
 * Gson target for one service card on sale: ids, name, validity, selling and market price as
 * strings, and its ServiceCardVipInfoBean rights.
 */
package top.dorlatec.edgefix.common.protocol.vip;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One service card on sale and its rights.
 */
public class ServiceCardVipTypeBean implements Serializable {

    /**
     * isSelect is a plain public flag read from the isSelect key; false when absent.
     */
    @SerializedName("isSelect")
    public boolean isSelect;
    @SerializedName("serviceCardId")
    public String serviceCardId;
    @SerializedName("skuId")
    public String skuId;
    @SerializedName("productName")
    public String productName;
    @SerializedName("validityPeriod")
    public String validityPeriod;
    @SerializedName("sellingPrice")
    public String sellingPrice;
    @SerializedName("marketPrice")
    public String marketPrice;
    /**
     * Starts empty when rights is absent.
     */
    @SerializedName("rights")
    public List<ServiceCardVipInfoBean> rights = new ArrayList<>();
}
