/*
 * Three public string fields with the user's bean totals: earned so far, available now and
 * pending. They are text, not numbers.
 */
package top.dorlatec.edgefix.common.protocol.share;

public class InviteInfoStatisticsResultBean {
    public String inviteRewardTotal;   //当前用户到目前为止已获得的美豆数量
    public String rewardAvailable;     //当前用户现有美豆数量
    public String predictRewardTotal;  //当前用户即将到账美豆数量
}
