package top.dorlatec.edgefix.common.event

/**
 * 微信分享结果
 */
class WxShareResult(val ok: Boolean)
