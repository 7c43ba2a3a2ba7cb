/*
 * Same shape as the statistics wrapper: a BaseModel parsed whole, whose data is the share
 * package's bean of the same simple name.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import top.dorlatec.edgefix.common.ui.BaseModel;

/**
 * Legacy wrapper: the envelope around the invitation share pictures.
 */
public class InviteShareInfoBean extends BaseModel implements Serializable {

    @SerializedName("data")
    public top.dorlatec.edgefix.common.protocol.share.InviteShareInfoBean data;

    public top.dorlatec.edgefix.common.protocol.share.InviteShareInfoBean getData() {
        return data;
    }
}
