/*
 * Aliases kotlin's no-argument function type whose result is untyped.
 */
package functions

typealias ZeroArgFunction = kotlin.Function0<Any?>
