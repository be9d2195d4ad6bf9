/*
 * Composable header item for the details list; its variant is fixed by whichever constructor was
 * used. Variant 0 passes the podcast, episode count and subtitle to PodcastHeader. Any other
 * variant builds a two-colour gradient background from the article model and sizes it with
 * headerHeight. It then draws ArticleHeader on that background and emits a further 16f element
 * after it.
 */
package app.home.compose

import V.p_2
import article.Article
import article.ArticleUiModel
import articleui.ArticleComponents
import components.PodcastComponents
import o0.G_2
import o0.N
import o0.w_2
import podcast.AudioBooks
import podcast.details.PodcastDetailsUIModel

/**
 * Header item of the details list: the podcast header ([variant] 0) or the article header
 * drawn over a vertical gradient.
 */
class ListItemLambda private constructor(
	val variant: Int,
	val itemData: Any,
	val itemOwner: Any,
	val accentColor: Long,
	val headerHeight: Float
) : (androidx.compose.foundation.lazy.a_2, p_2, Int) -> Unit {

	/**
	 * The primary constructor is private, so these two constructors are the only way in and
	 * variant always matches the runtime types of itemData and itemOwner.
	 */
	constructor(itemData: PodcastDetailsUIModel, itemOwner: AudioBooks, accentColor: Long, headerHeight: Float) :
		this(0, itemData, itemOwner, accentColor, headerHeight)

	/**
	 * Here accentColor comes before itemOwner, unlike the podcast form.
	 */
	constructor(itemData: Article, accentColor: Long, itemOwner: ArticleUiModel, headerHeight: Float) :
		this(1, itemData, itemOwner, accentColor, headerHeight)

	override fun invoke(scope: androidx.compose.foundation.lazy.a_2, composer: p_2, changed: Int) {
		when (variant) {
			0 -> {
				if ((changed and 0x51) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val model = itemData as PodcastDetailsUIModel
					val episodeCount = model.episodeCount
					PodcastComponents.PodcastHeader(
						itemOwner as AudioBooks, episodeCount, model.subtitle, accentColor, headerHeight,
						composer, 24584
					)
				}
			}
			else -> {
				if ((changed and 0x51) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val article = itemData as Article
					val title = article.title
					val modifier = h0.n_2.a
					val model = itemOwner as ArticleUiModel
					// Both model colours go through N.c and then w_2, so the gradient's colour
					// list always has exactly two entries.
					val colors = listOf(
						w_2(N.c(model.gradientStartColor)),
						w_2(N.c(model.gradientEndColor))
					)
					// Vertical gradient from the top edge to the bottom edge.
					val start = android.support.v4.media.session.e_2.u(0.0f, Float.POSITIVE_INFINITY)
					val end = android.support.v4.media.session.e_2.u(Float.POSITIVE_INFINITY, 0.0f)
					val background = androidx.compose.foundation.layout.d_2.d(
						androidx.compose.foundation.layout.d_2.c(
							androidx.compose.foundation.a_2.a(modifier, G_2(colors, null, start, end)),
							1.0f
						),
						headerHeight
					)
					ArticleComponents.ArticleHeader(
						title, article.imageUrl, accentColor, article.readTime, article.duration,
						background, composer, 0
					)
					A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 16f))
				}
			}
		}
	}
}
