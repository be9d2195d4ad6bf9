/*
 * Gives the lazy item scope type a second name, a_2.
 */
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
