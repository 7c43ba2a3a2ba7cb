/*
 * Maps a gift-card redemption result, with each field bound to its JSON key.
 */
package top.dorlatec.edgefix.common.protocol.life;

import com.google.gson.annotations.SerializedName;

//{userGiftCardId: '二维码标识', receiveStatus: 是否领取，0：否，1是}
public class RedeemGiftCardResultBean {
    @SerializedName("userGiftCardId")
    public String userGiftCardId;
    /**
     * An omitted flag reads as 0, which means not received.
     */
    @SerializedName("receiveStatus")
    public int receiveStatus;
    @SerializedName("redeemTime")
    public String redeemTime;
}
