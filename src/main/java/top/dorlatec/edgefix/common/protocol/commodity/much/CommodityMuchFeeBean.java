/*
 * Gson target for the price of the chosen match products: the total and a predicted reward, both
 * kept as strings and exposed through getters.
 */
package top.dorlatec.edgefix.common.protocol.commodity.much;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Price of the chosen match products.
 */
public class CommodityMuchFeeBean implements Serializable {

    @SerializedName("totalFee")
    public String totalFee;
    @SerializedName("predictRewardUserBeans")
    public String predictRewardUserBeans;

    public String getTotalFee() {
        return totalFee;
    }

    public String getPredictRewardUserBeans() {
        return predictRewardUserBeans;
    }
}
