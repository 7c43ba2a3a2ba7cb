/*
 * Has no fields or methods; an instance is told apart only by its type.
 */
package top.dorlatec.edgefix.common.event.refresh;

public class RefreshAccount {
}
