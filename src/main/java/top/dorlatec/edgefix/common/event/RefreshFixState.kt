package top.dorlatec.edgefix.common.event

/**
 * 维修状态广播
 */
class RefreshFixState
