/*
 * Collects the values sent about playing a media item, identified by userBizVodMediaId, together
 * with playOptType, playTime, userExclusiveDesignId and the optional inviteUserId and
 * shareRecordId. The accessors store and return values unchanged.
 */
package top.dorlatec.edgefix.common.protocol.home.point;

public class PlayerPointSubmitBean {
    private String userBizVodMediaId;
    /**
     * A plain int with no range check, so it reads 0 when left unset.
     */
    private int playOptType;
    /**
     * Kept as a string, so no time format is checked or converted here.
     */
    private String playTime;
    private String userExclusiveDesignId;

    /**
     * The invite and share ids are set apart from the play fields above and stay null when never
     * set.
     */
    private String inviteUserId;
    private String shareRecordId;

    public void setShareRecordId(String shareRecordId) {
        this.shareRecordId = shareRecordId;
    }

    public void setPlayOptType(int playOptType) {
        this.playOptType = playOptType;
    }

    public void setUserExclusiveDesignId(String userExclusiveDesignId) {
        this.userExclusiveDesignId = userExclusiveDesignId;
    }

    public void setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public void setUserBizVodMediaId(String userBizVodMediaId) {
        this.userBizVodMediaId = userBizVodMediaId;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public String getShareRecordId() {
        return shareRecordId;
    }

    public int getPlayOptType() {
        return playOptType;
    }

    public String getUserExclusiveDesignId() {
        return userExclusiveDesignId;
    }

    public String getInviteUserId() {
        return inviteUserId;
    }

    public String getUserBizVodMediaId() {
        return userBizVodMediaId;
    }

    public String getPlayTime() {
        return playTime;
    }
}
