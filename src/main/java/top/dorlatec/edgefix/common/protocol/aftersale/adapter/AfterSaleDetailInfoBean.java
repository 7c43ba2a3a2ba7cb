package top.dorlatec.edgefix.common.protocol.aftersale.adapter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the after-sale detail list: type 1 text, 2 address.
 */
public class AfterSaleDetailInfoBean implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("type")
    public int type;
}
