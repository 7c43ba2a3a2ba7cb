/*
 * Mutable holder for a share action: two int codes and five string ids covering the media item,
 * the invited user, two parent share records and a design. Every field has a plain setter and
 * getter that store and return it without checks, with the setters listed before the getters and
 * in a different order from the fields. Strings stay null and ints stay 0 until set.
 */
package top.dorlatec.edgefix.common.protocol.submit.opare;

public class ShareSubmitBean {
    private int shareOptType;               //int
    private String userBizVodMediaId;       // string
    private String inviteUserId;            //string
    /**
     * The two parent record ids are independent fields; nothing here requires one when the other
     * is set or keeps them consistent.
     */
    private String shareRecordFromParentId; //string
    private String shareRecordStackParentId;//string
    private int shareType;                  //int
    private String userExclusiveDesignId;

    public void setShareOptType(int shareOptType) {
        this.shareOptType = shareOptType;
    }

    public void setUserExclusiveDesignId(String userExclusiveDesignId) {
        this.userExclusiveDesignId = userExclusiveDesignId;
    }

    public void setShareRecordStackParentId(String shareRecordStackParentId) {
        this.shareRecordStackParentId = shareRecordStackParentId;
    }

    public void setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public void setUserBizVodMediaId(String userBizVodMediaId) {
        this.userBizVodMediaId = userBizVodMediaId;
    }

    public void setShareRecordFromParentId(String shareRecordFromParentId) {
        this.shareRecordFromParentId = shareRecordFromParentId;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getShareOptType() {
        return shareOptType;
    }

    public String getUserExclusiveDesignId() {
        return userExclusiveDesignId;
    }

    public String getShareRecordStackParentId() {
        return shareRecordStackParentId;
    }

    public String getInviteUserId() {
        return inviteUserId;
    }

    public String getUserBizVodMediaId() {
        return userBizVodMediaId;
    }

    public String getShareRecordFromParentId() {
        return shareRecordFromParentId;
    }

    public int getShareType() {
        return shareType;
    }
}
