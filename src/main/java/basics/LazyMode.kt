/*
 * Shortens kotlin.LazyThreadSafetyMode, which picks how a lazy value synchronizes its
 * initialization.
 */
package basics

typealias LazyMode = kotlin.LazyThreadSafetyMode
