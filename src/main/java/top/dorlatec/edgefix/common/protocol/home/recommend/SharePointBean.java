/*
 * Holds one public string field, userBizVodMediaShareRecordId, with no accessors.
 */
package top.dorlatec.edgefix.common.protocol.home.recommend;

public class SharePointBean {

    public String userBizVodMediaShareRecordId;
}
