/*
 * Carries one Boolean, ischeck; data class equality compares only that flag.
 */
package top.dorlatec.edgefix.common.event

data class IsGift(val ischeck: Boolean)
