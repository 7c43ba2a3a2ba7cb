/*
 * Holds one string id, userBizVodMediaPlayRecordId, stored and returned through a plain getter and
 * setter with no checks.
 */
package top.dorlatec.edgefix.common.protocol.home.point;

public class PlayerPointResultBean {
    private String userBizVodMediaPlayRecordId;

    public String getUserBizVodMediaPlayRecordId() {
        return userBizVodMediaPlayRecordId;
    }

    public void setUserBizVodMediaPlayRecordId(String userBizVodMediaPlayRecordId) {
        this.userBizVodMediaPlayRecordId = userBizVodMediaPlayRecordId;
    }
}
