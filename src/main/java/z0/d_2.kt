package z0

/** androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher (R8 name). */
typealias d_2 = androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
