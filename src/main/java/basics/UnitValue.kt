/*
 * Refers to kotlin.Unit, the single value that functions returning nothing produce.
 */
package basics

typealias UnitValue = kotlin.Unit
