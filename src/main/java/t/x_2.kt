/*
 * Lets the t package refer to Compose's ContentTransform as x_2.
 */
package t

typealias x_2 = androidx.compose.animation.ContentTransform
