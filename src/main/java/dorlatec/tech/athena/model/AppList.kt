/*
 * Response model carrying a mutable list of apps, created with no error.
 */
package dorlatec.tech.athena.model

class AppList : BaseModel(null) {
  var apps: MutableList<App> = ArrayList()
}
