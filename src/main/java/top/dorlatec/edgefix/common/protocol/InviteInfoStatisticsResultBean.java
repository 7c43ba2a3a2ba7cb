/*
 * The data field uses the bean of the same simple name from the share package, hence the qualified
 * name. This class only adds the envelope, which is parsed whole as a BaseModel.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import top.dorlatec.edgefix.common.ui.BaseModel;

/**
 * Legacy wrapper: the envelope around the invitation totals.
 */
public class InviteInfoStatisticsResultBean extends BaseModel implements Serializable {

    @SerializedName("data")
    public top.dorlatec.edgefix.common.protocol.share.InviteInfoStatisticsResultBean data;

    public top.dorlatec.edgefix.common.protocol.share.InviteInfoStatisticsResultBean getData() {
        return data;
    }
}
