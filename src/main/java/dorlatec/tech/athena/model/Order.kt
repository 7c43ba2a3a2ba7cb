/*
 * Order can only be made through the nested Builder, because its constructor is private; fields
 * left unset stay at -1, or 0.0 for price.
 */
package dorlatec.tech.athena.model

class Order private constructor() {
    var sku: Int = -1
    var orderType: Int = -1
    var status: Int = -1
    var price: Double = 0.0

    class Builder {
        private val order = Order()
        fun setSku(sku: Int): Builder {
            order.sku = sku
            return this
        }

        fun setOrderType(type: Int): Builder {
            order.orderType = type
            return this
        }

        fun setOrderStatus(status: Int): Builder {
            order.status = status
            return this
        }

        fun setOrderPrice(price: Double): Builder {
            order.price = price
            return this
        }

        /**
         * Hands back the one shared instance rather than a copy, so later setter calls still
         * change it.
         */
        fun get(): Order {
            return order
        }
    }
}
