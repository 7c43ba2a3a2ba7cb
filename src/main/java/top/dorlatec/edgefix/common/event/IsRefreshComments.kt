package top.dorlatec.edgefix.common.event

/**
 * 是否可以评论
 */
class IsRefreshComments
