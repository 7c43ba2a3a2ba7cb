/*
 * One gift card face value, holding its id and amount as text, plus an isSelect flag that Gson
 * maps by its field name.
 */
package top.dorlatec.edgefix.common.protocol.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 面额
 */
public class DenominationBean implements Serializable {


    @SerializedName("denominationId")
    public String denominationId;
    @SerializedName("denomination")
    public String denomination;

    public boolean isSelect;

}
