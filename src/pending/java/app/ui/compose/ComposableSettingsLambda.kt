/*
 * Captures eight values plus a flags word and a kind, and on a Compose restart calls one of five
 * settings or section composables again with them. Only kinds 2 and 3 have their own constructors;
 * the other kinds are built through the primary constructor, with the kind passed last. Invoke
 * casts each slot back to the type its target takes. It passes changedFlags with the low bit set
 * through updateChangedFlags and ignores the Int the runtime hands it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import ui.model.AccountSettingsUIModel
import app.actions2.ViewModelActionInvoker
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bookauthor.CallbackReference
import app.bookauthor.ClickActionHandler
import clicks.ItemClickHandler
import com.telberia.podcast.modules.home.settings.presentation.SubscriptionsNotificationsSettingsFragment
import app.episode.flow.PodcastFunctionAdapter
import feed.ItemSelectionHandler
import h0.n_2
import app.home.model.ArticleSectionUIModel
import app.home.model.EpisodesSectionUIModel
import app.download.SubscriptionNotificationsSettingsUIModel
import podcast.ui.model.SubscribedPodcastsUIModel
import premium.ActionCallback
import sections.FollowSection
import subscribed.AccountSettingsScreen

// Restart lambda shared by several composables; [kind] selects which one is called again.
class ComposableSettingsLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Function1<*, *>?,
    val fourthCapture: Function<*>?,
    val fifthCapture: Any?,
    val sixthCapture: Function<*>?,
    val seventhCapture: Function<*>?,
    val eighthCapture: Function<*>?,
    val changedFlags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    // kind 2
    constructor(
        uiModel: ArticleSectionUIModel,
        onSectionClicked: ((Nothing) -> Unit)?,
        onItemLongClicked: ((Nothing) -> Unit)?,
        onItemClicked: (Nothing) -> Unit,
        onExploreClicked: () -> Unit,
        modifier: h0.q_2?,
        onShareClicked: ((Nothing) -> Unit)?,
        onMoreOptionClicked: (Nothing) -> Unit,
        changedFlags: Int,
    ) : this(
        uiModel,
        onItemLongClicked,
        onItemClicked,
        onExploreClicked,
        modifier,
        onShareClicked,
        onMoreOptionClicked,
        onSectionClicked,
        changedFlags,
        2,
    )

    // kind 3
    constructor(
        uiModel: EpisodesSectionUIModel,
        onSectionClicked: ((Nothing) -> Unit)?,
        onItemLongClicked: ((Nothing) -> Unit)?,
        onItemClicked: (Nothing) -> Unit,
        onExploreClicked: () -> Unit,
        modifier: h0.q_2?,
        onShareClicked: ((Nothing) -> Unit)?,
        onMoreOptionClicked: (Nothing) -> Unit,
        changedFlags: Int,
    ) : this(
        uiModel,
        onItemLongClicked,
        onItemClicked,
        onExploreClicked,
        modifier,
        onShareClicked,
        onMoreOptionClicked,
        onSectionClicked,
        changedFlags,
        3,
    )

    /**
     * Slots three, four, six, seven and eight are declared as Kotlin function types. Whatever a
     * kind stores there, including the handler and adapter types cast below, must be a function
     * value or null. Slots one, two and five accept any value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 to 3 falls to the last branch, which calls a member of the
        // captured notifications settings fragment. Its first two captures are cast to non-null
        // types, so a null in either throws.
        when (kind) {
            // Kind 0 has no secondary constructor. Its first capture is cast to a non-null type,
            // so a null model throws at restart.
            0 -> {
                AccountSettingsScreen(
                    firstCapture as SubscribedPodcastsUIModel,
                    secondCapture as FeedItemAction?,
                    thirdCapture as ItemClickHandler?,
                    fourthCapture as ActionCallback?,
                    fifthCapture as ItemSelectionHandler?,
                    sixthCapture as ItemSelectionHandler?,
                    seventhCapture as FeedItemAction?,
                    eighthCapture as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            // Kind 1 passes all eight slots in stored order. Three of them are cast to the adapter
            // type and four to the invoker type.
            1 -> {
                com.bumptech.glide.c_2.a(
                    firstCapture as AccountSettingsUIModel?,
                    secondCapture as ViewModelActionInvoker?,
                    thirdCapture as PodcastFunctionAdapter?,
                    fourthCapture as PodcastFunctionAdapter?,
                    fifthCapture as PodcastFunctionAdapter?,
                    sixthCapture as ViewModelActionInvoker?,
                    seventhCapture as ViewModelActionInvoker?,
                    eighthCapture as ViewModelActionInvoker?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            // The kind 2 and 3 constructors store onSectionClicked in the eighth slot and shift
            // the arguments after it up by one. This call passes eighthCapture second, which puts
            // it back right after the model. For example, the constructor's second argument ends
            // up in the eighth slot and its third argument in the second.
            2 -> {
                com.bumptech.glide.e_2.K(
                    firstCapture as ArticleSectionUIModel,
                    eighthCapture as ((Any?) -> Unit)?,
                    secondCapture as ((Any?) -> Unit)?,
                    thirdCapture as (Any?) -> Unit,
                    fourthCapture as () -> Unit,
                    fifthCapture as h0.q_2?,
                    sixthCapture as ((Any?) -> Unit)?,
                    seventhCapture as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            // This uses the same slot layout as kind 2, with an episodes model in place of the
            // article model.
            3 -> {
                FollowSection(
                    firstCapture as EpisodesSectionUIModel,
                    eighthCapture as ((Any?) -> Unit)?,
                    secondCapture as ((Any?) -> Unit)?,
                    thirdCapture as (Any?) -> Unit,
                    fourthCapture as () -> Unit,
                    fifthCapture as h0.q_2?,
                    sixthCapture as ((Any?) -> Unit)?,
                    seventhCapture as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            else -> {
                (firstCapture as SubscriptionsNotificationsSettingsFragment).renderSettings(
                    secondCapture as SubscriptionNotificationsSettingsUIModel,
                    thirdCapture as CallbackReference?,
                    fourthCapture as CallbackReference?,
                    fifthCapture as CallbackReference?,
                    sixthCapture as ClickActionHandler?,
                    seventhCapture as ClickActionHandler?,
                    eighthCapture as ClickActionHandler?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
        }
    }
}
