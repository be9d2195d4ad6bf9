/*
 * Aliases Compose's SnapPosition, which sets where a snapped page or item aligns.
 */
package y

typealias n_2 = androidx.compose.foundation.gestures.snapping.SnapPosition
