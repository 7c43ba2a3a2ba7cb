package top.dorlatec.edgefix.common.event

//上传记录广播
class RefreshUpRecord
