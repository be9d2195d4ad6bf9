/*
 * Short alias for ComposeView, the view that hosts Compose content.
 */
package H0

typealias o0_2 = androidx.compose.ui.platform.ComposeView
