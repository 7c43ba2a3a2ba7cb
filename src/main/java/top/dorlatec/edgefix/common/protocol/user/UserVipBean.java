/*
 * Carries one public integer, buyOrderType, which stays zero until it is assigned.
 */
package top.dorlatec.edgefix.common.protocol.user;

public class UserVipBean {
    public int buyOrderType;
}
