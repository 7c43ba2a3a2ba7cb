/*
 * Declares nothing, so only the class identity of an instance matters.
 */
package top.dorlatec.edgefix.common.event.refresh;

public class RefreshOrder {
}
