/*
 * Holds a service card's id together with its active and expiry times as strings.
 */
package top.dorlatec.edgefix.common.protocol.vip;

public class ServiceCardTimeInfoResultBean {
    public String serviceCardActiveTime;
    public String serviceCardExpiredTime;
    public String userServiceCardId;
}
