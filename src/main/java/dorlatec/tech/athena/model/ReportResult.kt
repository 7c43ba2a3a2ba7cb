/*
 * Empty class with no fields, members or base type.
 */
package dorlatec.tech.athena.model

class ReportResult {
}
