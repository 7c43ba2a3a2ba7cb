/*
 * Gson wrapper for the confirmList array; the list stays empty rather than null if that key is
 * absent.
 */
package top.dorlatec.edgefix.common.protocol.vip.match;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MateResultBean {

    @SerializedName("confirmList")
    public List<MateInfoBean> confirmList = new ArrayList<>();
}
