package top.dorlatec.edgefix.common.event

//下载记录更新
class RefreshDownRecord
