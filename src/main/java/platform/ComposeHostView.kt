package platform

/** The Compose host view of the fragments' screens. */
typealias ComposeHostView = androidx.compose.ui.platform.ComposeView
