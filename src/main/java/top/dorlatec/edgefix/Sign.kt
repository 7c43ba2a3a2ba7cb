/*
 * Computes a signature string from key-value pairs in native code.
 */
package top.dorlatec.edgefix

object Sign {
    init {
        System.loadLibrary("native-lib")
    }

    fun getSign(map: Map<String, String>): String {
        // Both arrays come from the same map, so index i pairs a key with its value.
        val keys: Array<String> = map.keys.toTypedArray()
        val values: Array<String> = map.values.toTypedArray()
        return getSign(keys, values)
    }

    external fun getSign(key: Array<String>, values: Array<String>): String
}
