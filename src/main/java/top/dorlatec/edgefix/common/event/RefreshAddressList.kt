/*
 * Declares a class with no members, so instances carry only their type.
 */
package top.dorlatec.edgefix.common.event

class RefreshAddressList
