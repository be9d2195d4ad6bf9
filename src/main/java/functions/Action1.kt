/*
 * Names a one-argument function type with untyped argument and result.
 */
package functions

typealias Action1 = kotlin.Function1<Any?, Any?>
