/*
 * Captures every argument of a details screen call so that the same Screen call can be re-run
 * later with only a composer supplied, for either PodcastDetailsFragment or
 * PrinoLinDetailsFragment. Both constructors fill one shared set of loosely typed fields. invoke
 * casts those fields back to the chosen screen's parameter types, in the order that screen
 * expects. The changed value each constructor receives is not stored, and invoke passes V.d_2.V(9)
 * in place of its own changed argument.
 */
package app.episode.flow

import actions.DeferredAction
import androidx.fragment.app.Fragment
import articleactions.ArticleAction
import articleactions.ArticleCallback
import prinolin.PrinoLinUiModel
import com.telberia.podcast.modules.home.article.series.presentation.PrinoLinDetailsFragment
import com.telberia.podcast.modules.home.podcast.presentation.PodcastDetailsFragment
import menus.MenuAction
import podcastactions.PodcastAction
import oblavia.OblaViaModel
import ui.UiAction

// Re-renders the screen of the captured fragment with the captured arguments.
class DetailsFragmentLambda : Function2<V.p_2, Int, Unit> {
    /**
     * kind records which constructor ran: 0 for PodcastDetailsFragment, 1 for
     * PrinoLinDetailsFragment. invoke casts each field back to that screen's parameter types,
     * so the two screens' values must never be mixed.
     */
    val kind: Int
    /**
     * Holds either fragment type, and invoke casts it back according to kind.
     */
    val fragment: Fragment
    /**
     * An OblaViaModel for podcasts or a PrinoLinUiModel for article series.
     */
    val uiModel: Any
    val enabled: Boolean
    /**
     * The fields typed as FunctionReferenceImpl accept PodcastAction, ArticleAction, UiAction and
     * EpisodeAction arguments, so those types must stay subclasses of it or the constructors stop
     * compiling.
     */
    val onEpisodeClicked: kotlin.jvm.internal.FunctionReferenceImpl
    val onSubscribeClicked: kotlin.jvm.internal.FunctionReferenceImpl
    val onSeekRequested: kotlin.jvm.internal.FunctionReferenceImpl
    /**
     * Typed as Function1 so it can hold either a PodcastDetailsCallback or an EpisodeAction.
     */
    val onQueueChanged: Function1<*, *>
    val onRetry: kotlin.jvm.internal.FunctionReferenceImpl
    val onPlayClicked: kotlin.jvm.internal.FunctionReferenceImpl
    val onShareClicked: kotlin.jvm.internal.FunctionReferenceImpl
    val onFollowClicked: kotlin.jvm.internal.FunctionReferenceImpl
    /**
     * The four Function0<Unit> fields take PodcastAction, DeferredAction, ArticleCallback,
     * EpisodeSelection and ArticleAction values, so each of those types must also be a
     * Function0<Unit>.
     */
    val onItemSelected: Function0<Unit>
    val onMoreOptionsClicked: Function0<Unit>
    val onDownloadClicked: Function0<Unit>
    val onRemoveClicked: Function0<Unit>
    val onSortChanged: kotlin.jvm.internal.FunctionReferenceImpl
    val onFilterChanged: kotlin.jvm.internal.FunctionReferenceImpl
    /**
     * Passed to Screen unchanged, and a null value is kept as null.
     */
    val searchQuery: String?
    val onSearchChanged: Any
    /**
     * Holds an EpisodeSelection or a MenuAction, so only the common Function type fits both.
     */
    val onOptionSelected: Function<*>
    val onNavigateBack: kotlin.jvm.internal.FunctionReferenceImpl

    /**
     * Article series variant. Unlike the podcast constructor, onFilterChanged comes before
     * searchQuery here, following the argument order of PrinoLinDetailsFragment.Screen.
     */
    constructor(
        fragment: PrinoLinDetailsFragment,
        uiModel: PrinoLinUiModel,
        enabled: Boolean,
        onEpisodeClicked: ArticleAction,
        onSubscribeClicked: ArticleAction,
        onSeekRequested: EpisodeAction,
        onQueueChanged: EpisodeAction,
        onRetry: EpisodeAction,
        onPlayClicked: ArticleAction,
        onShareClicked: ArticleAction,
        onFollowClicked: ArticleAction,
        onItemSelected: DeferredAction,
        onMoreOptionsClicked: ArticleCallback,
        onDownloadClicked: ArticleAction,
        onRemoveClicked: ArticleCallback,
        onSortChanged: EpisodeAction,
        onFilterChanged: ArticleAction,
        searchQuery: String?,
        onSearchChanged: ArticleAction,
        onOptionSelected: MenuAction,
        onNavigateBack: ArticleAction,
        changed: Int,
    ) {
        kind = 1
        this.fragment = fragment
        this.uiModel = uiModel
        this.enabled = enabled
        this.onEpisodeClicked = onEpisodeClicked
        this.onSubscribeClicked = onSubscribeClicked
        this.onSeekRequested = onSeekRequested
        this.onQueueChanged = onQueueChanged
        this.onRetry = onRetry
        this.onPlayClicked = onPlayClicked
        this.onShareClicked = onShareClicked
        this.onFollowClicked = onFollowClicked
        this.onItemSelected = onItemSelected
        this.onMoreOptionsClicked = onMoreOptionsClicked
        this.onDownloadClicked = onDownloadClicked
        this.onRemoveClicked = onRemoveClicked
        this.onSortChanged = onSortChanged
        this.onFilterChanged = onFilterChanged
        this.searchQuery = searchQuery
        this.onSearchChanged = onSearchChanged
        this.onOptionSelected = onOptionSelected
        this.onNavigateBack = onNavigateBack
    }

    /**
     * Podcast variant. Its parameters appear in the same order in which invoke passes them to
     * PodcastDetailsFragment.Screen, so reordering one side requires reordering the other.
     */
    constructor(
        fragment: PodcastDetailsFragment,
        uiModel: OblaViaModel,
        enabled: Boolean,
        onEpisodeClicked: PodcastAction,
        onSubscribeClicked: PodcastAction,
        onSeekRequested: UiAction,
        onQueueChanged: PodcastDetailsCallback,
        onRetry: UiAction,
        onPlayClicked: PodcastAction,
        onShareClicked: PodcastAction,
        onFollowClicked: PodcastAction,
        onItemSelected: PodcastAction,
        onMoreOptionsClicked: Function0<Unit>,
        onDownloadClicked: EpisodeSelection,
        onRemoveClicked: PodcastAction,
        onSortChanged: PodcastAction,
        searchQuery: String?,
        onFilterChanged: PodcastAction,
        onSearchChanged: MenuAction,
        onOptionSelected: EpisodeSelection,
        onNavigateBack: UiAction,
        changed: Int,
    ) {
        kind = 0
        this.fragment = fragment
        this.uiModel = uiModel
        this.enabled = enabled
        this.onEpisodeClicked = onEpisodeClicked
        this.onSubscribeClicked = onSubscribeClicked
        this.onSeekRequested = onSeekRequested
        this.onQueueChanged = onQueueChanged
        this.onRetry = onRetry
        this.onPlayClicked = onPlayClicked
        this.onShareClicked = onShareClicked
        this.onFollowClicked = onFollowClicked
        this.onItemSelected = onItemSelected
        this.onMoreOptionsClicked = onMoreOptionsClicked
        this.onDownloadClicked = onDownloadClicked
        this.onRemoveClicked = onRemoveClicked
        this.onSortChanged = onSortChanged
        this.searchQuery = searchQuery
        this.onFilterChanged = onFilterChanged
        this.onSearchChanged = onSearchChanged
        this.onOptionSelected = onOptionSelected
        this.onNavigateBack = onNavigateBack
    }

    /**
     * The casts run on every call, so a field holding a value of the other screen's type fails at
     * its cast with a ClassCastException.
     */
    override fun invoke(composer: V.p_2, changed: Int) {
        when (kind) {
            0 -> {
                val podcastFragment = fragment as PodcastDetailsFragment
                // Arguments follow constructor order, and each is narrowed back from its shared
                // field type. enabled, onMoreOptionsClicked and searchQuery need no cast because
                // their fields already have the parameter types.
                podcastFragment.Screen(
                    uiModel as OblaViaModel,
                    enabled,
                    onEpisodeClicked as PodcastAction,
                    onSubscribeClicked as PodcastAction,
                    onSeekRequested as UiAction,
                    onQueueChanged as PodcastDetailsCallback,
                    onRetry as UiAction,
                    onPlayClicked as PodcastAction,
                    onShareClicked as PodcastAction,
                    onFollowClicked as PodcastAction,
                    onItemSelected as PodcastAction,
                    onMoreOptionsClicked,
                    onDownloadClicked as EpisodeSelection,
                    onRemoveClicked as PodcastAction,
                    onSortChanged as PodcastAction,
                    searchQuery,
                    onFilterChanged as PodcastAction,
                    onSearchChanged as MenuAction,
                    onOptionSelected as EpisodeSelection,
                    onNavigateBack as UiAction,
                    composer,
                    V.d_2.V(9),
                )
            }

            else -> {
                // Every kind other than 0 ends up here, which only fits the values stored by the
                // PrinoLinDetailsFragment constructor.
                val articleFragment = fragment as PrinoLinDetailsFragment
                // In this branch only enabled and searchQuery are passed without a cast;
                // onMoreOptionsClicked must be cast to ArticleCallback.
                articleFragment.Screen(
                    uiModel as PrinoLinUiModel,
                    enabled,
                    onEpisodeClicked as ArticleAction,
                    onSubscribeClicked as ArticleAction,
                    onSeekRequested as EpisodeAction,
                    onQueueChanged as EpisodeAction,
                    onRetry as EpisodeAction,
                    onPlayClicked as ArticleAction,
                    onShareClicked as ArticleAction,
                    onFollowClicked as ArticleAction,
                    onItemSelected as DeferredAction,
                    onMoreOptionsClicked as ArticleCallback,
                    onDownloadClicked as ArticleAction,
                    onRemoveClicked as ArticleCallback,
                    onSortChanged as EpisodeAction,
                    onFilterChanged as ArticleAction,
                    searchQuery,
                    onSearchChanged as ArticleAction,
                    onOptionSelected as MenuAction,
                    onNavigateBack as ArticleAction,
                    composer,
                    V.d_2.V(9),
                )
            }
        }
    }
}
