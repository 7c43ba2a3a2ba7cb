/*
 * Gson-mapped wrapper holding report events under the JSON key events.
 */
package dorlatec.tech.athena.model

import com.google.gson.annotations.SerializedName

class EventBatch {
  @SerializedName("events")
  var events: List<ReportData> = listOf()
}
