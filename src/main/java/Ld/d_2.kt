/*
 * Names kotlin.time.DurationUnit, the enum of units a duration converts between.
 */
package Ld

typealias d_2 = kotlin.time.DurationUnit
