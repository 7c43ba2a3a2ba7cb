package top.dorlatec.edgefix.common.event

/**
 * 刷新首页列表
 */
class RefreshHomeList
