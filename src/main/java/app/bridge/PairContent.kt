package app.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import app.playlist.PlaylistUsersUiState
import app.prinolin.PodcastDetailsUiState
import app.ui.compose4.ValueState

/**
 * Sheet bodies built from two values ([kind]): 9 the series options sheet (the series state [first], the fragment
 * [second]) offering to share the series; 10 the series sort sheet (the fragment [first], the sheet state
 * [second]); 2 the playlist listeners sheet (the users state [first], the fragment [second]) listing the users,
 * each opening its profile.
 */
class PairContent(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            9 -> {
                val series = first as PodcastDetailsUiState
                val fragment = second as Fragment
                ScreenPieceList.draw(
                    composer, ScreenPieceList.label(series.podcast), emptyList(), null,
                    listOf(ScreenPieceList.Button(null, com.telberia.podcast.R.string.share) {
                        FragmentEvents.share(fragment, series.shareAction?.message)
                    }),
                )
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val sheet = second as MutableState<Any?>
                val picked = (sheet.value as? ValueState)?.value
                ScreenPieceList.draw(
                    composer, ScreenPieceList.label(picked), podcast.params.SortOrder.entries.map { it.name },
                    { sheet.value = app.sheets.SheetHidden }, emptyList(),
                )
            }
            else -> {
                val users = first as PlaylistUsersUiState
                val fragment = second as Fragment
                ScreenPieceList.draw(
                    composer, null, users.users,
                    { user -> FragmentEvents.openItem(fragment, user, FragmentEvents.ItemKind.User) }, emptyList(),
                )
            }
        }
    }
}
