package top.dorlatec.edgefix.common.event

//关闭弹框广播
class RefreshDialog
