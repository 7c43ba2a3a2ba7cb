/*
 * Empty class: instances differ from other objects only by their type.
 */
package top.dorlatec.edgefix.common.event.refresh;

public class RefreshAfterSaleOrder {
}
