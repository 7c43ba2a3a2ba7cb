/*
 * No fields or methods; any instance serves as well as another.
 */
package top.dorlatec.edgefix.common.event.refresh;

public class RefreshShoppingCart {
}
