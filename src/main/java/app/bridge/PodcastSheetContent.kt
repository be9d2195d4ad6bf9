package app.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import app.episode.flow.PodcastDetailsUIState
import app.ui.compose4.ValueState

/**
 * The body of the podcast screen's bottom sheets ([kind]): 0 the sort sheet, drawn from the collected podcast
 * state [state] (the current order and the orders to pick); 1 the options sheet, whose [state] is the sheet's own
 * state holding the clicked value, offering to share it.
 */
class PodcastSheetContent(
    private val fragment: Fragment,
    private val state: State<*>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) {
            val details = state.value as? PodcastDetailsUIState
            ScreenPieceList.draw(
                composer, details?.sortOrder?.name, podcast.params.SortOrder.entries.map { it.name }, null, emptyList(),
            )
        } else {
            val value = (state.value as? ValueState)?.value
            ScreenPieceList.draw(
                composer, ScreenPieceList.label(value), emptyList(), null,
                listOf(ScreenPieceList.Button(null, com.telberia.podcast.R.string.share) {
                    FragmentEvents.share(fragment, value)
                    @Suppress("UNCHECKED_CAST")
                    (state as? MutableState<Any?>)?.value = app.sheets.SheetHidden
                }),
            )
        }
    }
}
