/*
 * Read-only wrapper around a list of row strings.
 */
package dorlatec.tech.athena.model

class Table2Rows(val rows: List<String>) {
}
