/*
 * Adds a run of items to a lazy list, either for the episodes of a categorised section or for a
 * playlist array. Each public constructor fixes kind, which chooses the branch in invoke. Invoke
 * casts its scope argument and calls LazyListScopeCalls.q once. That call gets the item count, a
 * ListItemLambda over the same list, and item content that wraps the stored callbacks and scale.
 * The two callbacks are stored with the loose type Function<*> because their shapes differ between
 * kinds.
 */
package app.lambda

import app.home.model.CategorisedEpisodesSectionUIModel
import app.ui.compose.ListItemLambda

/**
 * Lambda for LazyListScope content builders.
 */
class LazyListContent2 private constructor(
    val kind: Int,
    val items: Any?,
    val primaryCallback: Function<*>,
    val onItemClicked: (Any?) -> Any?,
    val secondaryCallback: Function<*>,
    val scale: Float
) : (Any?) -> Any? {

    /**
     * Sets kind 0, with the resolver as primaryCallback and cardCallback as secondaryCallback.
     */
    constructor(
        uiModel: CategorisedEpisodesSectionUIModel,
        episodeCardTypeResolver: (Any?) -> Any?,
        onItemClicked: (Any?) -> Any?,
        cardCallback: (Any?) -> Any?,
        scale: Float
    ) : this(0, uiModel, episodeCardTypeResolver, onItemClicked, cardCallback, scale)

    /**
     * Sets kind 1; here primaryCallback is a no-arg function, unlike kind 0.
     */
    constructor(
        playlists: ArrayList<*>,
        authorEpisodesProvider: () -> Any?,
        onPlaylistClicked: (Any?) -> Any?,
        secondaryCallback: (Any?) -> Any?,
        scale: Float
    ) : this(1, playlists, authorEpisodesProvider, onPlaylistClicked, secondaryCallback, scale)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val listScope = scope as B.h_2
        when (kind) {
            0 -> {
                val model = items as CategorisedEpisodesSectionUIModel
                val onClick = onItemClicked
                val episodes = model.categorisedEpisodes
                // The item count is the episode list size, so a section with 3 episodes adds 3
                // items, and an empty list adds none.
                B.LazyListScopeCalls.q(listScope,
                    episodes.size,
                    null,
                    ListItemLambda(11, episodes),
                    d0.a_2(
                        -1091073711,
                        BookAuthorPresenter(
                            episodes,
                            primaryCallback as (Any?) -> Any?,
                            onClick,
                            secondaryCallback as (Any?) -> Any?,
                            scale
                        ),
                        true
                    )
                )
            }
            else -> {
                val playlists = items as ArrayList<*>
                val onPlaylistClicked = onItemClicked
                B.LazyListScopeCalls.q(listScope,
                    playlists.size,
                    null,
                    ListItemLambda(13, playlists),
                    d0.a_2(
                        -1091073711,
                        LitePlaylistResponseSerializer(
                            playlists,
                            playlists,
                            primaryCallback as () -> Any?,
                            onPlaylistClicked,
                            secondaryCallback as (Any?) -> Any?,
                            scale
                        ),
                        true
                    )
                )
            }
        }
        return Unit
    }
}
