/*
 * Fills a lazy list for the details screen, adding items in a fixed order. The order is the
 * header, tags when non-empty, the description, hosts or authors when non-empty, the actions
 * header, then the episode or content items. Each item lambda is passed to d0.a_2 with its own
 * fixed integer and added through B.LazyListScopeCalls.p. The podcast and article forms share one
 * set of loosely typed fields, and invoke casts them back by variant. A constructor and its branch
 * must therefore agree on which field holds what.
 */
package app.home.compose

import app.ui.compose.ActionDispatcher
import article.Article
import article.ArticleUiModel
import articleactions.ArticleActionReference
import articleactions.ArticleOpenReference
import callbacks.BoundSectionCallback
import detailsui.ArticleActionsHeader
import detailsui.ContentListItems
import handlers.HandlerReference
import podcast.AudioBooks
import podcast.details.PodcastDetailsUIModel
import references.AdaptedActionReference
import screens.ArticleItemAction
import screens.EpisodeAction
import screens.SectionAction

/**
 * Lazy list content of the details scaffold, for a podcast ([variant] 0) or an article.
 */
class ScaffoldContentLambda private constructor(
	val variant: Int,
	val podcastOrArticle: Any,
	val uiModel: Any,
	val onItemClick: Function<*>,
	val onItemPlay: Function1<*, *>,
	val onItemDownload: Function<*>,
	val onItemMore: Function<*>,
	val onItemShare: Any,
	val headerSource: Any,
	val headerColor: Long,
	val headerHeight: Float,
	val onSectionClick: Function0<*>,
	val onClick: Function<*>,
	val title: String,
	val onPlayClick: Function<*>,
	val scrollState: Function<*>,
	val onMoreClick: Function<*>
) : (B.h_2) -> Unit {

	/**
	 * Podcast form: fields are filled in declaration order, so each field name matches what it
	 * holds.
	 */
	constructor(
		podcast: AudioBooks,
		uiModel: PodcastDetailsUIModel,
		onItemClick: ActionDispatcher,
		onItemPlay: EpisodeAction,
		onItemDownload: HandlerReference,
		onItemMore: HandlerReference,
		onItemShare: ActionDispatcher,
		headerModel: PodcastDetailsUIModel,
		headerColor: Long,
		headerHeight: Float,
		onSectionClick: SectionAction,
		onClick: ActionDispatcher,
		title: String,
		onPlayClick: ActionDispatcher,
		scrollState: AdaptedActionReference,
		onMoreClick: ActionDispatcher
	) : this(
		0, podcast, uiModel, onItemClick, onItemPlay, onItemDownload, onItemMore, onItemShare,
		headerModel, headerColor, headerHeight, onSectionClick, onClick, title, onPlayClick,
		scrollState, onMoreClick
	)

	/**
	 * The article form stores values shifted by one slot. onArticlePlay goes into onItemClick,
	 * download into onItemPlay, more into onItemDownload and share into onItemMore. headerModel
	 * goes into onItemShare and onArticleClick into headerSource. The else branch of invoke reads
	 * them back from those same slots, so both places must change together.
	 */
	constructor(
		article: Article,
		uiModel: ArticleUiModel,
		onArticleClick: ArticleActionReference,
		onArticlePlay: ArticleItemAction,
		onArticleDownload: ArticleItemAction,
		onArticleMore: ArticleItemAction,
		onArticleShare: ArticleActionReference,
		headerColor: Long,
		headerModel: ArticleUiModel,
		headerHeight: Float,
		onSectionClick: ArticleOpenReference,
		onClick: ArticleActionReference,
		title: String,
		onPlayClick: ArticleActionReference,
		scrollState: AdaptedActionReference,
		onMoreClick: ArticleActionReference
	) : this(
		1, article, uiModel, onArticlePlay, onArticleDownload, onArticleMore, onArticleShare,
		headerModel, onArticleClick, headerColor, headerHeight, onSectionClick, onClick, title,
		onPlayClick, scrollState, onMoreClick
	)

	override fun invoke(scope: B.h_2) {
		when (variant) {
			0 -> {
				val podcast = podcastOrArticle as AudioBooks
				val model = uiModel as PodcastDetailsUIModel
				val onItemClick = this.onItemClick as ActionDispatcher
				val onItemPlay = this.onItemPlay as EpisodeAction
				val onItemDownload = this.onItemDownload as HandlerReference
				val onItemMore = this.onItemMore as HandlerReference
				val onItemShare = this.onItemShare as ActionDispatcher
				val headerModel = headerSource as PodcastDetailsUIModel
				val onSectionClick = this.onSectionClick as SectionAction
				val onClick = this.onClick as ActionDispatcher
				val onPlayClick = this.onPlayClick as ActionDispatcher
				val scrollState = this.scrollState as AdaptedActionReference
				val onMoreClick = this.onMoreClick as ActionDispatcher
				// A single 16f value is handed to every item that takes one, so changing it here
				// moves them all together.
				val spacing = 16f
				val header = ListItemLambda(headerModel, podcast, headerColor, headerHeight)
				// The header is always added first; ListItemLambda's podcast constructor fixes its
				// variant to 0.
				B.LazyListScopeCalls.p(scope, d0.a_2(-1765540767, header, true))
				// Empty tags add no item at all rather than an empty one.
				if (podcast.tags.isNotEmpty()) {
					val tags = BoundSectionCallback(7, podcast, onSectionClick)
					B.LazyListScopeCalls.p(scope, d0.a_2(1107047846, tags, true))
				}
				// The description item is always added. Hosts are read from the details model, so
				// ItemBlockLambda gets model rather than podcast for variant 1.
				val description = ItemBlockLambda(spacing, podcast, 0)
				B.LazyListScopeCalls.p(scope, d0.a_2(-1087214518, description, true))
				if (model.hosts.isNotEmpty()) {
					val hosts = ItemBlockLambda(model, spacing, 1)
					B.LazyListScopeCalls.p(scope, d0.a_2(2101438543, hosts, true))
				}
				val actions = ArticleHeaderLambda(model, onClick, title, onPlayClick, scrollState, podcast, onMoreClick, spacing)
				B.LazyListScopeCalls.p(scope, d0.a_2(-1127183831, actions, true))
				val state = model.episodesState
				// ContentListItems is built and invoked at once on the same scope, so the episode
				// items follow the actions item; the episodes, episodesState and selectedFilter
				// all come from one model.
				ContentListItems(
					model.episodes, state, onItemClick, onItemPlay, onItemDownload, onItemMore,
					spacing, model.selectedFilter, onItemShare
				).invoke(scope)
			}
			else -> {
				val article = podcastOrArticle as Article
				val model = uiModel as ArticleUiModel
				// Reads back the shifted slots filled by the article constructor.
				val onArticleClick = headerSource as ArticleActionReference
				val onArticlePlay = onItemClick as ArticleItemAction
				val onArticleDownload = onItemPlay as ArticleItemAction
				val onArticleMore = onItemDownload as ArticleItemAction
				val onArticleShare = onItemMore as ArticleActionReference
				val headerModel = onItemShare as ArticleUiModel
				val onSectionClick = this.onSectionClick as ArticleOpenReference
				val onClick = this.onClick as ArticleActionReference
				val onPlayClick = this.onPlayClick as ArticleActionReference
				val scrollState = this.scrollState as AdaptedActionReference
				val onMoreClick = this.onMoreClick as ArticleActionReference
				val spacing = 16f
				val header = ListItemLambda(article, headerColor, headerModel, headerHeight)
				B.LazyListScopeCalls.p(scope, d0.a_2(-1309345049, header, true))
				if (article.tags.isNotEmpty()) {
					// Same rule as the podcast branch: tags are added only when the article has
					// any, with 11 passed instead of 7.
					val tags = BoundSectionCallback(11, article, onSectionClick)
					B.LazyListScopeCalls.p(scope, d0.a_2(-1753409428, tags, true))
				}
				val description = ItemBlockLambda(spacing, article, 2)
				B.LazyListScopeCalls.p(scope, d0.a_2(1962488848, description, true))
				if (model.authors.isNotEmpty()) {
					val authors = ItemBlockLambda(model, spacing, 3)
					B.LazyListScopeCalls.p(scope, d0.a_2(418382933, authors, true))
				}
				// The article actions header takes no podcast argument, unlike ArticleHeaderLambda
				// in the podcast branch.
				val actions = ArticleActionsHeader(model, onClick, title, onPlayClick, scrollState, onMoreClick, spacing)
				B.LazyListScopeCalls.p(scope, d0.a_2(2146497199, actions, true))
				val state = model.contentState
				// Content items come from model.items and contentState; onArticleShare takes the
				// last argument slot that onItemShare fills for podcasts.
				ContentListItems(
					model.items, state, onArticleClick, onArticlePlay, onArticleDownload, onArticleMore,
					spacing, model.selectedFilter, onArticleShare
				).invoke(scope)
			}
		}
	}
}
