/*
 * Aliases kotlin's two-argument function type, all arguments and result untyped.
 */
package functions

typealias Function2 = kotlin.Function2<Any?, Any?, Any?>
