/*
 * Four public picture URL strings for the invite share page: example, award rules, banner and
 * strategy.
 */
package top.dorlatec.edgefix.common.protocol.share;

public class InviteShareInfoBean {
    public String examplePicUrl;

    public String awardRulePicUrl;

    public String bannerPicUrl;

    public String strategyPicUrl;
}
