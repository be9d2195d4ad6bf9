/*
 * Renders the podcast details app bar as a composable lambda that takes a scope, a composer and
 * change bits. Unless the skip test passes, it builds a modifier from the scope and reads the
 * title, follow state and loading flag. It then wraps the follow click and hands everything, with
 * the colours and callbacks, to PodcastComponents.DetailsAppBar.
 */
package app.home.compose

import A.v_2
import V.p_2
import app.ui.compose.ActionDispatcher
import callbacks.BoundCallback
import components.PodcastComponents
import podcast.AudioBooks
import podcast.details.PodcastDetailsUIModel
import screens.SectionAction

/**
 * App bar of the podcast details scaffold; the title is shown only when [showSubtitle] is set.
 */
class AppbarScaffoldLambda(
	val showSubtitle: Boolean,
	val podcast: AudioBooks,
	val uiModel: PodcastDetailsUIModel,
	val backgroundColor: Long,
	val contentColor: Long,
	val onBackClick: ActionDispatcher,
	val onShareClick: ActionDispatcher,
	val onSearchClick: Function0<*>,
	val onMoreClick: ActionDispatcher,
	val onFollowClick: ActionDispatcher,
	val sectionSettings: SectionAction
) : (v_2, p_2, Int) -> Unit {

	override fun invoke(scope: v_2, composer: p_2, changed: Int) {
		// The scope is merged into the change bits only when the 0xe bits are unset. For example,
		// changed 16 with an unchanged scope gives 18, which matches the skip test below. A
		// changed scope gives 20, and 20 and 0x5b is 16, so the bar is redrawn.
		val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
		// Skip when the inputs are unchanged and the composer allows skipping.
		if ((dirty and 0x5b) == 18 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val modifier = h0.a_2.d(
				A.BoxScopeCalls.a(scope, androidx.compose.foundation.layout.d_2.c(h0.n_2.a, 1.0f), h0.b_2.b),
				0.5f
			)
			val title = if (showSubtitle) podcast.title else ""
			val isFollowed = podcast.isFollowed
			val isLoading = uiModel.isLoading
			// Binds the podcast and sectionSettings to onFollowClick, so the bar gets a callback
			// that already carries both.
			val followAction = BoundCallback(podcast, onFollowClick, sectionSettings, 5)
			PodcastComponents.DetailsAppBar(
				modifier, title, isFollowed, podcast.shareLink, podcast.imageUrl,
				backgroundColor, contentColor, onBackClick, followAction, onShareClick,
				onSearchClick, onMoreClick, isLoading, composer, 0
			)
		}
	}
}
