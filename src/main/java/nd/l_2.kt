/*
 * Names a Kotlin Pair of two nullable values of any type l_2.
 */
package nd

typealias l_2 = kotlin.Pair<Any?, Any?>
