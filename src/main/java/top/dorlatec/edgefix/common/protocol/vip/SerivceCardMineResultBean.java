/*
 * Holds the user's service card view: status codes, dates and texts as received, plus a rights
 * list of ServiceCardVipInfoBean entries. All fields are public, and the list is null when unset.
 */
package top.dorlatec.edgefix.common.protocol.vip;

import java.util.List;

public class SerivceCardMineResultBean {
    public int manualFixSuiteCount;
    public int finishServiceFormStatus;
    public int serviceCardUseStatus;
    public String predictService;
    public String expiredTime;
    public String planActiveTime;
    public String validityPeriod;
    public String nickName;
    public String serviceCardSlogan;
    public String headPic;
    public String serviceCardName;
    public String userServiceCardId;
    public String userName;
    public List<ServiceCardVipInfoBean> rights;
}
