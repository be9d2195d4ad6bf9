/*
 * Names any function taking no arguments and returning a nullable value of any type.
 */
package app.common

typealias ZeroArgFunction = kotlin.Function0<Any?>
