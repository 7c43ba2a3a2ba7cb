package top.dorlatec.edgefix.common.event

/**
 * 刷新首页计划列表
 */
class RefreshHomePlan
