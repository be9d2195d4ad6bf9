/*
 * Lets code in app.core write kotlin.Unit as plain Unit, with identical behavior.
 */
package app.core

typealias Unit = kotlin.Unit
