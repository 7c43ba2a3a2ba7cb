package top.dorlatec.edgefix.common.event

//分享链接回调
class RefreshShare
