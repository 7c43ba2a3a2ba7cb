/*
 * Holds no data; its meaning lies wholly in its class type.
 */
package top.dorlatec.edgefix.common.event.refresh;

public class RefreshUserStatus {
}
