/*
 * Gives the pager's nested-scroll connection type a short alias and builds the library's internal
 * default connection, fixed to horizontal orientation; the file-level suppression is what lets
 * this code reach that internal class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package D

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.DefaultPagerNestedScrollConnection
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

typealias a_2 = NestedScrollConnection

/** The pager's default nested-scroll connection for a horizontal [state]. */
fun a_2(state: PagerState): NestedScrollConnection =
    DefaultPagerNestedScrollConnection(state, Orientation.Horizontal)
