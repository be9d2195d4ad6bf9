/*
 * Handles choices made in the mini player dialog's sheets, branching on kind. A choice can forward
 * a more-options selection, set the sleep timer, or open an episode or content screen. Every
 * branch works with the dialog's MutableState. Branch 0 resets it to IdleState and branch 1 to
 * HiddenState after acting. Branches 2, 3 and the default read it as PlayerDetailsState and fail
 * with a ClassCastException if it holds anything else.
 */
package app.playback2

import app.player2.PlayerStore as DefaultPlayerStore
import androidx.compose.runtime.MutableState
import app.sync3.LongTimer
import app.sync3.LongestTimer
import app.sync3.MediumTimer
import app.sync3.ShortTimer
import app.sync3.ShortestTimer
import app.sync3.SleepMood
import app.sync3.SleepMoodPreset
import app.action.NavigationEffect
import app.ui.compose4.HiddenState
import app.ui.compose4.IdleState
import app.home.model2.ContentType
import kotlinx.coroutines.flow.update
import analytics2.AnalyticsEvent
import app.flow.store

class SheetActionHandler(
    @JvmField
    val owner: MiniPlayerDialogFragment,
    @JvmField
    val delegate: MutableState<Any?>,
    @JvmField
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val fragment = owner
        val dialogState = delegate
        when (kind) {
            0 -> {
                val otherPodcast = p1 as Pair<*, *>
                fragment.detailsViewModel().onMoreOptionSelected(otherPodcast)
                dialogState.value = IdleState.INSTANCE
            }
            1 -> {
                val option = p1 as SleepMoodOption
                val viewModel = fragment.playerViewModel()
                // Ordinal 0 maps to end of episode, ordinals 1 to 5 to the timers from shortest to
                // longest, and any other ordinal to Off.
                val mood: SleepMood = when (option.ordinal) {
                    0 -> SleepMoodPreset.EndOfEpisode
                    1 -> ShortestTimer
                    2 -> ShortTimer
                    3 -> MediumTimer
                    4 -> LongTimer
                    5 -> LongestTimer
                    else -> SleepMoodPreset.Off
                }
                val store = viewModel.playerController.store as DefaultPlayerStore
                // Choosing the mood that is already active switches the timer off
                store.sleepMoodTimer.mutableMood.update { current ->
                    if (mood == current) SleepMoodPreset.Off else mood
                }
                val player = store.playerHolder.player // none after the media service ended (PlayerStore.release)
                // The mood is read back after the update so pausing follows the toggled result:
                // choosing EndOfEpisode again turns it Off and clears pause-at-end.
                val pauseAtEnd = store.sleepMoodTimer.mood.value == SleepMoodPreset.EndOfEpisode
                // With no player the flag is not applied, though the mood change above is kept.
                player?.setPauseAtEndOfMediaItems(pauseAtEnd)
                dialogState.value = HiddenState.INSTANCE
            }
            2 -> {
                // Kind 2 and the default branch act alike. Each collapses the player and compares
                // the id with the playing item's id, which is false when nothing plays. It then
                // dismisses the dialog and sends NavigationEffect 19 with an OpenEpisodeRequest
                // naming this dialog class.
                val id = p1 as String
                fragment.mainViewModel.value.collapsePlayer()
                val playingItem = (dialogState.value as PlayerDetailsState).playingItem
                val isCurrentEpisode = id == playingItem?.id
                fragment.dismiss()
                fragment.playerViewModel().sendEffect(
                    NavigationEffect(
                        OpenEpisodeRequest(
                            id,
                            MiniPlayerDialogFragment::class.java.simpleName,
                            isCurrentEpisode
                        ), 19
                    )
                )
            }
            3 -> {
                // Kind 3 tracks click_on_episode_title from the details view model's state, then
                // takes the content type from j.b0 of the dialog state's episode, or Episode when
                // there is none.
                val id = p1 as String
                val detailsViewModel = fragment.detailsViewModel()
                val meta = (detailsViewModel.currentState() as PlayerDetailsState).episode
                val user = detailsViewModel.analytics
                val params = user.episodeProperties(meta)
                val event =
                    AnalyticsEvent("click_on_episode_title", params)
                user.provider.tracker.track(event)
                val currentEpisode = (dialogState.value as PlayerDetailsState).episode
                val contentType = if (currentEpisode != null) {
                    androidx.core.widget.j.b0(currentEpisode)
                } else {
                    ContentType.Episode
                }
                // The dialog is dismissed before OpenContentEffect is sent, matching the order in
                // the episode-opening branches.
                fragment.dismiss()
                fragment.playerViewModel().sendEffect(
                    OpenContentEffect(id, contentType, 0)
                )
            }
            else -> {
                val id = p1 as String
                fragment.mainViewModel.value.collapsePlayer()
                val playingItem = (dialogState.value as PlayerDetailsState).playingItem
                val isCurrentEpisode = id == playingItem?.id
                fragment.dismiss()
                fragment.playerViewModel().sendEffect(
                    NavigationEffect(
                        OpenEpisodeRequest(
                            id,
                            MiniPlayerDialogFragment::class.java.simpleName,
                            isCurrentEpisode
                        ), 19
                    )
                )
            }
        }
    }
}
