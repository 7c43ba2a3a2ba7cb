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
   * A protobuf error wins; otherwise an exception gives -8888, and neither gives code 0, meaning
   * no error.
   */
  constructor(e1: Common.Error?, e2: Exception?) {
    if (e1 != null) {
      this.code = e1.code
      this.message = e1.msg
    } else {
      this.code = e2?.let { -8888 } ?: 0
      this.message = e2?.message ?: ""
    }
  }
}
