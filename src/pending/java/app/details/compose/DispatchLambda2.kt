/*
 * Packs many unrelated two-argument functions into one class, with the branch fixed by switchIndex
 * at construction. Most branches treat p1 as a Composer, draw a parameterless composable with a
 * mask of 1 and return Unit. The rest put an Episode into a section's actions state, compare two
 * episodes by id, or derive a value from p2 alone. No branch checks its arguments before casting,
 * so a call of the wrong shape throws ClassCastException, and every index above 28 or below 0
 * reaches the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.details.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.CommonComposables
import app.home.actions.EpisodeActionsState
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.Episode
import app.home.model2.PodcastSection
import app.home.model2.TimelineFeedSectionItem
import app.home.state.FeedSectionState
import app.podcast.ui2.EpisodeUIModel
import app.settings.SettingsComposables
import app.splash.SplashComposables
import app.ui4.PodcastComposables
import app.ui4.ProfileShimmer
import kotlin.jvm.functions.Function2

// Shared two-argument lambdas: composable restarts, episode reducers and item keys.
class DispatchLambda2(
    private val switchIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes a changed value ahead of the index, but stores only the index.
     */
    constructor(changed: Int, switchIndex: Int) : this(switchIndex)

    /**
     * The result is Unit for each drawing branch and a data value for the others (a section, a
     * Boolean or something taken from p2), so callers must know which kind of index they hold.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (switchIndex) {
            0 -> {
                // Drawing branches never read p2, so any value, null included, is accepted there.
                PodcastComposables.LoadingPlaceholder(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            1 -> {
                PodcastComposables.EmptyPlaceholder(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            2 -> {
                PodcastComposables.ErrorPlaceholder(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            3 -> {
                PodcastComposables.HeaderPlaceholder(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            4 -> {
                PodcastComposables.FooterPlaceholder(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            5 -> {
                com.bumptech.glide.e_2.d(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            6 -> {
                com.bumptech.glide.e_2.F(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            7 -> {
                com.bumptech.glide.e_2.J(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            8 -> {
                CommonComposables.LoadingIndicator(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            9 -> {
                EpisodeActionsState.ActionsLoading(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            10 -> {
                EpisodeActionsState.ActionsEmpty(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            11 -> {
                EpisodeActionsState.ActionsError(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            12 -> {
                EpisodeActionsState.ActionsDivider(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            13 -> {
                val section = p1 as FeedSectionState
                val episode = p2 as Episode
                // The non-null assertion turns a null return from withEpisode into a
                // NullPointerException rather than a section without an actions state. Copy keeps
                // every other field of the section.
                val actionsState = section.actionsState.withEpisode(episode)!!
                section.copy(actionsState = actionsState)
            }
            // Same steps and result as branch 13.
            14 -> {
                val section = p1 as FeedSectionState
                val episode = p2 as Episode
                val actionsState = section.actionsState.withEpisode(episode)!!
                section.copy(actionsState = actionsState)
            }
            15 -> {
                com.bumptech.glide.e_2.C(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            // Returns true only when both arguments are Episodes whose ids are equal under ==,
            // which compares with equals.
            16 -> (p1 as Episode).id == (p2 as Episode).id
            17 -> {
                com.bumptech.glide.e_2.s(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            18 -> {
                ProfileShimmer.ShimmerContent(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            19 -> {
                val section = p1 as TimelineFeedSectionItem
                val newEpisode = p2 as Episode
                val actionsState = section.actionsState.withEpisode(newEpisode)!!
                // Builds a new item rather than changing the old one. Every field except
                // actionsState is copied across in the constructor's order, so a wrong order
                // between parameters of the same type would still compile.
                TimelineFeedSectionItem(
                    section.id,
                    section.types,
                    section.userId,
                    actionsState,
                    section.user,
                    section.time,
                    section.extra,
                    section.name,
                    section.description,
                    section.image,
                    section.type
                )
            }
            // Reads only p2, which must be a PodcastSection; p1 plays no part.
            20 -> androidx.appcompat.app.a_2.e0(p2 as PodcastSection)
            // Returns p2 unchanged; the cast only checks that it is an Article.
            21 -> p2 as Article
            22 -> p2 as AudioBook
            // The episode's id is the result, and p1 is not read.
            23 -> (p2 as EpisodeUIModel).id
            24 -> {
                SettingsComposables.SettingsLoading(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            25 -> {
                SettingsComposables.SettingsEmpty(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            26 -> {
                SplashComposables.SplashContent(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            27 -> {
                CommonComposables.EmptyView(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            28 -> {
                CommonComposables.ErrorView(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            else -> {
                // Every index not listed above draws RetryView here instead of failing.
                CommonComposables.RetryView(updateChangedFlags(1), p1 as Composer)
                Unit
            }
        }
    }
}
