/*
 * Gives kotlin.collections.IntIterator a short alias inside package od.
 */
package od

typealias x_2 = kotlin.collections.IntIterator
