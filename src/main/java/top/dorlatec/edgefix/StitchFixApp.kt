/*
 * Signs request parameters with the native Sign; a null map throws.
 */
package top.dorlatec.edgefix

import top.dorlatec.edgefix.common.ui.BaseApplication

class StitchFixApp:BaseApplication() {
    override fun sign(kv: Map<String, String>?): String? {
        return Sign.getSign(kv!!)
    }
}
