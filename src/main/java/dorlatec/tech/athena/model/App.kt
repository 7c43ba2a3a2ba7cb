/*
 * Holds one app's id, name, description and secret, each defaulting to an empty string.
 */
package dorlatec.tech.athena.model

class App {
  var appid: String = ""
  var name: String = ""
  var desc: String = ""
  var secret: String = ""
}
