/*
 * Names a three-argument function type, all arguments and result untyped.
 */
package functions

typealias Action3 = kotlin.Function3<Any?, Any?, Any?, Any?>
