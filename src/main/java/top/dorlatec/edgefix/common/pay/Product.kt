/*
 * Order types whose value is sent as orderType in payment requests; the values skip 7.
 */
package top.dorlatec.edgefix.common.pay

enum class Product(val value: Int) {
    VIP(1),
    FIX_SERVICE_FEE(2),
    GIFT_CARD(3),
    FIX_PRODUCT(4),
    FIX_PRODUCT_WITH_VIP(5),
    SERVICE_CARD(6),
    SINGLE(8),
    FIX_PRODUCT_LATER(9),
    VIRTUAL(10)
}
