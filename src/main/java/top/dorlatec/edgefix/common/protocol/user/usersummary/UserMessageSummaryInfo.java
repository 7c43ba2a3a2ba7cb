/*
 * Holds the user's unread message total as a single int behind a getter and setter; it is zero
 * until assigned.
 */
package top.dorlatec.edgefix.common.protocol.user.usersummary;

// 未读消息统计信息
public class UserMessageSummaryInfo {
    /**
     * 用户未读消息总数
     */
    private int unReadMessageCount;

    public void setUnReadMessageCount(int unReadMessageCount) {
        this.unReadMessageCount = unReadMessageCount;
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }
}
