/*
 * Holds one business record; source type defaults to web (1) and chart type to no chart (-1), from
 * BusinessConstants.
 */
package dorlatec.tech.athena.model

class Business {
  var appid: Long = 0L
  var id: Long = 0L
  var name: String = ""
  var desc: String = ""
  var dataSource: String = ""
  var sourceType: Int = BusinessConstants.sourceTypeWeb//source 1: web 2: api
  var chartType: Int = BusinessConstants.noChart//chart type
}
