/*
 * Loads the native library when the companion is first used, so even md5 needs it. AES calls go to
 * native code, and md5 returns a lowercase hex digest.
 */
package dorlatec.tech.athena

import java.security.MessageDigest

class Crypto {

    companion object {
        init {
            // The AES functions live in the signer's native library.
            System.loadLibrary("native-lib")
        }

        external fun nativeAesEncrypt(text: ByteArray): ByteArray
        external fun nativeAesDecrypt(text: ByteArray): ByteArray

        fun md5(str: String): String {
            try {
                val digest = MessageDigest.getInstance("MD5")
                val result = digest.digest(str.toByteArray())
                val sb = StringBuilder(result.size * 2)
                for (b in result) {

                    // Masks the signed byte to 0..255, e.g. -1 becomes 255 ("ff"). Values below 16
                    // get a leading '0', giving 32 characters; any exception yields "".
                    val i = b.toInt() and 255
                    if (i < 0x10) sb.append('0')
                    sb.append(Integer.toHexString(i))
                }

                return sb.toString()

            } catch (e: Exception) {
                return ""
            }

        }
    }
}
