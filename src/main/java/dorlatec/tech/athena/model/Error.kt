/*
 * Error code and message, built directly, from a Common.Error or from an exception; BaseModel
 * treats only code 0 as no error.
 */
package dorlatec.tech.athena.model

import pb.Common

open class Error {
  var code: Int = -1
  var message: String = ""

  constructor()

  constructor(code: Int, msg: String) {
    this.code = code
    this.message = msg
  }

  /**
   * A non-null Common.Error wins over the exception.
   */
  constructor(error: Common.Error?, exception: Exception?) {
    if (error != null) {
      this.code = error.code
      this.message = error.msg
    } else {
      // An exception alone gives -8888 and its message; with neither argument the code is 0 and
      // the message is empty.
      this.code = exception?.let { -8888 } ?: 0
      this.message = exception?.message ?: ""
    }
  }
}
