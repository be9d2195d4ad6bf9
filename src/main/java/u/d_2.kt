/*
 * Another name for Compose's Animatable, a value animated from coroutines, with its vector type V.
 */
package u

typealias d_2<T, V> = androidx.compose.animation.core.Animatable<T, V>
