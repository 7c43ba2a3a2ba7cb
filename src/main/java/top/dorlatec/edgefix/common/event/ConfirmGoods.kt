package top.dorlatec.edgefix.common.event

/**
 * 确认收货刷新
 */
class ConfirmGoods
