/*
 * Numeric codes for share destinations, with NONE meaning no target.
 */
package top.dorlatec.edgefix.common.share

enum class ShareType(val value: Int) {
    NONE(-1),
    WX_CIRCLE(0),
    WX_FRIEND(1),
    QQ_FRIEND(2),
    QZONE(3)
}
