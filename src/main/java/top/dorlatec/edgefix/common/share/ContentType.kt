/*
 * Numeric codes for the kinds of content a share can carry.
 */
package top.dorlatec.edgefix.common.share

enum class ContentType(val value: Int) {
    NONE(-1),
    TEXT(0),
    IMAGE(1),
    AUDIO(2),
    VIDEO(3),
    WEB(4),
    MINI(5)
}
