/*
 * Composable lambda that either skips or emits V0_2.g and then PodcastComponents.ActionsSection.
 * Every constructor value passes through unchanged except spacing, which only shapes the section's
 * modifier.
 */
package app.home.compose

import S.V0_2
import V.p_2
import app.ui.compose.ActionDispatcher
import components.PodcastComponents
import podcast.AudioBooks
import podcast.details.PodcastDetailsUIModel
import references.AdaptedActionReference

/**
 * List item with a divider followed by the podcast actions section.
 */
class ArticleHeaderLambda(
	val article: PodcastDetailsUIModel,
	val onClick: ActionDispatcher,
	val title: String,
	val onPlayClick: ActionDispatcher,
	val scrollState: AdaptedActionReference,
	val podcast: AudioBooks,
	val onMoreClick: ActionDispatcher,
	val spacing: Float
) : (androidx.compose.foundation.lazy.a_2, p_2, Int) -> Unit {

	override fun invoke(scope: androidx.compose.foundation.lazy.a_2, composer: p_2, changed: Int) {
		// Unlike the scaffold lambdas, this one never checks the scope for changes. Changed 16
		// with a skipping composer skips the whole item.
		if ((changed and 0x51) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val modifier = h0.n_2.a
			V0_2.g(0.0f, 6, 6, 0L, composer, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 16f, 0.0f, 10f, 5))
			// spacing appears twice in this call next to 20f, so the caller's value (16f from
			// ScaffoldContentLambda) feeds the section's modifier in both places.
			val padded = androidx.compose.foundation.layout.a_2.o(
				androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
				spacing, 0.0f, spacing, 20f, 2
			)
			PodcastComponents.ActionsSection(
				article, onClick, title, onPlayClick, scrollState, podcast, onMoreClick, padded, composer, 262152
			)
		}
	}
}
