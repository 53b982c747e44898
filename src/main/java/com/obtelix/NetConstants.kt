/*
 * Holds shared constants for query repeat limits, their message and milliseconds per second.
 */
package com.obtelix

object NetConstants {
    const val MAX_QUERY_REPEAT_COUNTS = 6
    const val MAX_QUERY_REPEAT_COUNTS_LIMIT = 5
    const val MAX_QUERY_REPEAT_COUNTS_LIMIT_MESSAGE = "Max query count limit reached"
    const val SECOND_IN_MILLIS = 1000L
}
