package app.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.home.screen.HomeUiState
import com.telberia.podcast.modules.home.presentation.HomeFragment

/**
 * The home screen's body ([kind] 0): the grouped sections of the collected home state [state], each opening its
 * section page through the fragment's deep links. The sheet and dialog states are drawn by the screen itself.
 */
class HomeContent(
    private val fragment: HomeFragment,
    private val state: Any?,
    private val optionsSheetState: Any?,
    private val dialogState: Any?,
    private val priraRaState: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val home = (state as? State<*>)?.value as? HomeUiState
        ScreenPieceList.draw(
            composer, null, home?.groupedHomeSections.orEmpty(),
            { section -> FragmentEvents.openItem(fragment, section, FragmentEvents.ItemKind.Playlist) }, emptyList(),
        )
    }
}
