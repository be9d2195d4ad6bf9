/*
 * A callback that takes no argument and returns any value.
 */
package app.functions

typealias ZeroArgFunction = kotlin.Function0<Any?>
