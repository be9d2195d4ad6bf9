/*
 * Lets the t package refer to Compose's AnimatedVisibilityScope as s_2.
 */
package t

typealias s_2 = androidx.compose.animation.AnimatedVisibilityScope
