/*
 * Holds no state, so every instance of it is interchangeable.
 */
package top.dorlatec.edgefix.common.event.refresh;

public class RefreshAfterSaleOrderList {
}
