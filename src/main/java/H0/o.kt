package H0

/**
 * The scroll connection a fragment hands its list screen (history, downloads): the nested-scroll connection that
 * joins the Compose list to the fragment's collapsing toolbar (rememberNestedScrollInteropConnection's type).
 */
typealias o = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
