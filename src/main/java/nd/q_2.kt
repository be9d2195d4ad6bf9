/*
 * Another name for Lazy<Any?>, the same type as LazyValue.
 */
package nd

typealias q_2 = kotlin.Lazy<Any?>
