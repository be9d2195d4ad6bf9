/*
 * Names a kotlin Pair whose two components are both nullable Any.
 */
package basics

typealias Pair2 = kotlin.Pair<Any?, Any?>
