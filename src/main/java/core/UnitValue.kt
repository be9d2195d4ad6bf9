/*
 * Names kotlin.Unit as UnitValue; the two are interchangeable in every signature.
 */
package core

typealias UnitValue = kotlin.Unit
