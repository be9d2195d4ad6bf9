/*
 * Holds one restart lambda that calls BlurredShowsList again, with its eight captured arguments,
 * each time Compose recomposes that scope.
 */
package O8

import V.p_2

/**
 * Unchecked cast that lets each captured Any? take the parameter type the call needs; a wrong type
 * throws ClassCastException at the call into BlurredShowsList.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/**
 * R8-merged recompose (restart) lambda: re-runs app.ui.helpers.UiHelpers.BlurredShowsList with the captured
 * arguments and the caller's changed flags (updateChangedFlags(changed or 1)).
 */
class e_2(
    private val items: Any?,
    private val itemState: Any?,
    private val modifier: Any?,
    private val primaryAction: Any?,
    private val secondaryAction: Any?,
    private val pagingState: Any?,
    private val isLoadingMore: Boolean,
    private val onScrollEnd: Any?,
    private val changed: Int,
) : Function2<p_2, Int, Unit> {
    /**
     * The force argument goes unused; only the captured changed flags, with bit 0 set, reach the
     * call.
     */
    override fun invoke(composer: p_2, force: Int) {
        app.ui.helpers.UiHelpers.BlurredShowsList(
            items.cast(), itemState.cast(), modifier.cast(), primaryAction.cast(), secondaryAction.cast(),
            pagingState.cast(), isLoadingMore, onScrollEnd.cast(), composer, V.d_2.V(changed or 1)
        )
    }
}
