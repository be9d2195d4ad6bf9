/*
 * Another name for kotlin.time.TimeSource, which hands out measurable time marks.
 */
package Ld

typealias a_2 = kotlin.time.TimeSource
