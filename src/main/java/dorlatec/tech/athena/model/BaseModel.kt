/*
 * Base for response models; an error counts only when its code is nonzero.
 */
package dorlatec.tech.athena.model

open class BaseModel(e: Error?) {
  var e = e
  fun hasError():Boolean {
    // A null error or code 0 gives false, while the default Error code of -1 gives true.
    return (e?.code ?: 0) != 0
  }
}
