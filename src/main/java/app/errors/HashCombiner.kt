package app.errors

import app.ui.compose3.ScreenComposables
import app.ui.mapper.combine

/** Screen mappers: the message resource of a failed action state (the code its FilteredState carries). */
object HashCombiner {
    @JvmStatic
    fun messageFor(action: ScreenComposables?): Int = action.combine()
}
