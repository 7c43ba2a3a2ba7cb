/*
 * Holds the single image URL of a gift card, keyed "url" in JSON.
 */
package top.dorlatec.edgefix.common.protocol.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 礼品卡
 */
public class GiftCardImageBean implements Serializable {
    @SerializedName("url")
    public String url;

}
