/*
 * Plain holder for a list of funnel data rows, with no error field.
 */
package dorlatec.tech.athena.model

class FunnelDataset {
  var dataset: List<FunnelData> = ArrayList()
}
