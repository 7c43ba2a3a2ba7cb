/*
 * Holds a nullable fee, 20 by default, and a nullable string list, empty by default.
 */
package top.dorlatec.edgefix.common.protocol

import butterknife.internal.Utils

class VipIntroModel {
    var fee: Int? = 20
    // 权益优惠
    var previledge: List<String>? = listOf<String>()
}
