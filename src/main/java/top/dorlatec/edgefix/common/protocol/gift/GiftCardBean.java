/*
 * One gift card with its order number, theme, id, name, image and list of face values.
 */
package top.dorlatec.edgefix.common.protocol.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 礼品卡
 */
public class GiftCardBean implements Serializable{

    @SerializedName("orderNum")
    public String orderNum;
    @SerializedName("cardTheme")
    public String cardTheme;
    @SerializedName("giftCardId")
    public String giftCardId;
    @SerializedName("cardName")
    public String cardName;
    /**
     * GiftCardImageBean and DenominationBean are Serializable too, and Java serialization of this
     * card needs that.
     */
    @SerializedName("cardImage")
    public GiftCardImageBean mCardImage;
    @SerializedName("denominationList")
    public List<DenominationBean> mDenominationBeans = new ArrayList<>();
}
