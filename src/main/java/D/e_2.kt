/*
 * Short alias for the Compose pager state type.
 */
package D

typealias e_2 = androidx.compose.foundation.pager.PagerState
