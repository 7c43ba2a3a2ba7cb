/*
 * Key with its totalPrice and totalCount; passes a null error to BaseModel.
 */
package dorlatec.tech.athena.model

class OrderItem(val key: String, val totalPrice: Double, val totalCount: Double): BaseModel(null) {
}
