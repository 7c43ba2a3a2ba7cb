/*
 * Integer codes for interval choices: day 0, week 1, month 2, hour 3.
 */
package dorlatec.tech.athena.model

const val INTERVAL_DAY = 0
const val INTERVAL_WEEK = 1
const val INTERVAL_MONTH = 2
const val INTERVAL_HOUR = 3
