/*
 * Pairs a user service card id with its rights, given as plain strings.
 */
package top.dorlatec.edgefix.common.protocol.vip;

import java.util.List;

public class ServiceCardRightsInfoResultBean {
    public String userServiceCardId;
    public List<String> rights;
}
