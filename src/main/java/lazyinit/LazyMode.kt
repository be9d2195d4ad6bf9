/*
 * Gives kotlin.LazyThreadSafetyMode a short alias in this package.
 */
package lazyinit

typealias LazyMode = kotlin.LazyThreadSafetyMode
