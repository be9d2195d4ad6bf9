/*
 * Wraps one call to HomeFragment.updateHomeActions as a (Composer, Int) -> Unit value. The
 * constructor captures the home-action inputs, and each invoke passes those same captured
 * references, plus the Composer it receives, back into updateHomeActions. The file-level
 * suppression lets the code reach Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.home.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.action.RandomEpisodeAction
import app.home.model.TabsState
import com.telberia.podcast.modules.home.presentation.HomeFragment

/** Restarts the home actions content of [HomeFragment] on recomposition. */
class HomeActionsCallback(
    private val fragment: HomeFragment,
    private val uiState: TabsState?,
    private val scrollY: Int,
    private val hasSubscriptionSelected: Boolean,
    private val headerImageUrl: String?,
    private val followedShows: Boolean?,
    private val onProfileClicked: () -> Unit,
    private val onNotificationsClicked: () -> Unit,
    private val onChangeNameClicked: () -> Unit,
    private val hasNotification: RandomEpisodeAction?,
    private val navigateToRegistration: () -> Unit,
    changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The captured values are forwarded unchanged, followed by the received Composer and flags
        // computed by updateChangedFlags from a fixed constant.
        fragment.updateHomeActions(uiState, scrollY, hasSubscriptionSelected, headerImageUrl, followedShows, onProfileClicked, onNotificationsClicked, onChangeNameClicked, hasNotification, navigateToRegistration, composer, updateChangedFlags(1))
    }
}
