package top.dorlatec.edgefix.common.protocol.home.comment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of a new comment: the comment as stored.
 */
public class CommentResultBean implements Serializable {

    @SerializedName("commentInfo")
    public CommentBean commentInfo;
}
