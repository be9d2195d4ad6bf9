/*
 * Names a function that takes no arguments and returns any value.
 */
package callbacks

typealias ZeroArgFunction = kotlin.Function0<Any?>
