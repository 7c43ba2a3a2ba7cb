/*
 * Gson target for the user's asset totals, current, upcoming and accumulated, with an expiry limit
 * time and the title and text of the usage rule.
 */
package top.dorlatec.edgefix.common.protocol.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Asset totals of the user and the usage rule.
 */
public class MyAssetResultBean implements Serializable {

    /**
     * All amounts are strings; nothing here adds or compares them.
     */
    @SerializedName("assetAmount")
    public String assetAmount;
    @SerializedName("upcomingAssetAmount")
    public String upcomingAssetAmount;
    @SerializedName("accumulatedAssetAmount")
    public String accumulatedAssetAmount;
    @SerializedName("expiredLimitTime")
    public String expiredLimitTime;
    @SerializedName("pointUsageTitle")
    public String pointUsageTitle;
    @SerializedName("pointUsageRule")
    public String pointUsageRule;
}
