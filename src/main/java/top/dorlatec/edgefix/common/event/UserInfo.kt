/*
 * Declares an empty UserInfo class with no fields or behaviour of its own.
 */
package top.dorlatec.edgefix.common.event

class UserInfo
