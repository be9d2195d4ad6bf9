package state

import androidx.compose.runtime.MutableIntState

/** One step of a sequence: [index] is this step's position, [current] the step the sequence has reached. */
class IndexState(val index: Int, val current: MutableIntState)
