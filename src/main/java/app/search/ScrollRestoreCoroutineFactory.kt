package app.search

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation

/**
 * ScrollRestoreCoroutine as the pager tab click builds it (R8 suspend lambda: state, page and the
 * completion slot, null for a new block); the block jumps [state] to [index].
 */
fun ScrollRestoreCoroutine(state: PagerState, index: Int, completion: Continuation<Unit>?): ScrollRestoreCoroutine =
    ScrollRestoreCoroutine(state, index)
