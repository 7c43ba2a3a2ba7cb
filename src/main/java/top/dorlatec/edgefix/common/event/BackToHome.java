/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package top.dorlatec.edgefix.common.event;

public class BackToHome {
}
