/*
 * Aliases kotlin's three-argument function type, all arguments and result untyped.
 */
package functions

typealias Function3 = kotlin.Function3<Any?, Any?, Any?, Any?>
