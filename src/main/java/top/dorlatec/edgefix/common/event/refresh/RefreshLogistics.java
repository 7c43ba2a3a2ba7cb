/*
 * Empty type with no members beyond the implicit default constructor.
 */
package top.dorlatec.edgefix.common.event.refresh;

public class RefreshLogistics {
}
