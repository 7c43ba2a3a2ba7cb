/*
 * Row label with one list of Int counts and one list of Float ratios.
 */
package dorlatec.tech.athena.model

class Table1Rows(val rowLabels: String,
                 val countRows: List<Int>,
                 val ratioRows: List<Float>) {
}
