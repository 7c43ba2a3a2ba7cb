/*
 * Fixed event ids shared by the builders in Athena for common events.
 */
package dorlatec.tech.athena

// 公共事件模型
// 应用启动
const val APP_STARTUP : Long = 6606466290905251840
// 新增用户
const val NEW_USER_EVENT_ID : Long = 1600051253579087872
// 活跃用户
const val USER_ACTIVE : Long = 5330519772666789888
const val USER_ACTIVE_RETAIN : Long = 4396244087276044288
