@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.helpers

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.common.state.FilteredState
import h7.ErrorMessageState

/** The screens' shared helpers for request states and column layout. */
object UiHelpers {
    /** The string resource of a failed request's message (the generic failure message when it has none). */
    @JvmStatic
    fun errorMessageRes(status: Any?): Int = when (status) {
        is FilteredState -> status.message
        is ErrorMessageState -> status.code
        else -> com.telberia.podcast.R.string.error_generic
    }

    /** ColumnScope's Modifier.align(alignment) for a child of a column. */
    @JvmStatic
    fun align(alignment: Alignment.Horizontal, modifier: Modifier): Modifier =
        with(ColumnScopeInstance) { modifier.align(alignment) }
}
