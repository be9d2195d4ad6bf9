/*
 * Draws one piece of sheet or dialog content per kind, as a Function4 that receives an unused
 * first argument, a payload, the Composer and the changed flags. Kinds 0 and 1 turn a podcast's or
 * a series' actions into ContextMenuItems backed by ActionClickLambda and render them with
 * ContextMenu. Kinds 3, 5, 6 and 8 take a media model and its option list and pass them, with a
 * click callback, to one shared call. Kinds 2, 4 and the default wrap a fragment or view model and
 * a visibility MutableState into handlers. Kind 7 forwards a list to two dispatchers, and kind 9
 * derives a pay button from the subscription state. state and owner are cast per kind.
 */
package app.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.bindings.UiAction
import app.contextmenu.PrinoLinUiModel
import app.core.PodcastScreenHelper
import app.dispatch.ActionDispatcher
import app.download.DownloadEvent
import app.episode.MediaActionViewModel
import app.errors.UnhandledStateException
import app.events.EventPayload
import app.home.model.LiteOblaViaModel
import app.home.screen.AnnouncementButtonHandler
import app.lambda.MultiLambda
import app.podcast.ui2.EpisodeUIModel
import app.podcast.ui2.MinimalMediaUIModel
import app.mediaoptions.MediaOptionsHost
import app.menu.ContextMenu
import app.premium.PremiumSectionPayload
import app.premium.PremiumSubscriptionDialogAction
import app.premium2.PremiumSubscriptionViewModel
import app.premium.SubscriptionFunctionRef
import app.premium.SubscriptionRepository
import app.premiumui.PremiumComponents
import app.playback2.SheetActionHandler
import app.sheetactions.SheetActionLambda
import app.subscription2.LegacyPremiumSubscriptionDialogUIModel
import app.subscription2.PremiumSubscriptionDialogUIModel
import app.subscription2.SubscriptionBenefits
import app.subscription.SubscriptionState
import app.ui.helpers.UiHelpers
import app.ui.sheet.BoundLambda
import com.bumptech.glide.e_2
import com.telberia.podcast.modules.home.presentation.HomeFragment
import com.telberia.podcast.modules.home.settings.presentation.MainNotificationsSettingsFragment

/**
 * Item content renderers; the payload (second argument) and the captured values depend on [kind].
 */
class SectionRenderLambda(
    val kind: Int,
    val state: Any,
    val owner: Any
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                // p1 is never read by any branch.
                val podcast = p2 as LiteOblaViaModel
                val composer = p3 as Composer
                composer.startReplaceableGroup(1290696483)
                var rememberedValue = composer.rememberedValue()
                // The item list is built only when nothing is remembered at this position. Later
                // recompositions reuse it without comparing podcast, state or owner.
                if (rememberedValue == Composer.Empty) {
                    // The casts of state and owner run inside map, so with an empty action list
                    // they are never checked and the menu has no items. Each action gets its own
                    // kind 0 ActionClickLambda.
                    val menuItems = podcast.actions.map { action ->
                        ContextMenuItem(
                            action.icon,
                            action.title,
                            ActionClickLambda(podcast, action, state as Function1<*, *>, owner as Function0<*>, 0)
                        )
                    }
                    composer.updateRememberedValue(menuItems)
                    rememberedValue = menuItems
                }
                val menuItems = rememberedValue as List<*>
                composer.endReplaceableGroup()
                ContextMenu.ContextMenuContent(
                    ContextMenuHeader(podcast.title, podcast.subtitle, podcast.imageUrl),
                    menuItems,
                    composer,
                    64
                )
                Unit
            }

            1 -> {
                val seriesModel = p2 as PrinoLinUiModel
                val composer = p3 as Composer
                composer.startReplaceableGroup(2101184236)
                var rememberedValue = composer.rememberedValue()
                // Same build-once caching as kind 0, with a kind 1 ActionClickLambda created for
                // each series action.
                if (rememberedValue == Composer.Empty) {
                    val menuItems = seriesModel.actions.map { action ->
                        ContextMenuItem(
                            action.icon,
                            action.title,
                            ActionClickLambda(seriesModel, action, state as ContextActionHandler, owner as Function0<*>, 1)
                        )
                    }
                    rememberedValue = menuItems
                    composer.updateRememberedValue(rememberedValue)
                }
                val menuItems = rememberedValue as List<*>
                composer.endReplaceableGroup()
                ContextMenu.ContextMenuContent(
                    ContextMenuHeader(seriesModel.title, seriesModel.subtitle, seriesModel.imageUrl),
                    menuItems,
                    composer,
                    64
                )
                Unit
            }

            2 -> {
                val event = p2 as EventPayload
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                val fragment = state as HomeFragment
                val isVisible = owner as MutableState<Boolean>
                // Two AnnouncementButtonHandler instances share the same fragment, event and
                // visibility state and differ only by their last argument, 0 and 1. Of the
                // incoming flags, only the bits in 0x70 are forwarded.
                com.bumptech.glide.f_2.c(
                    null,
                    event,
                    AnnouncementButtonHandler(fragment, event, isVisible, 0),
                    AnnouncementButtonHandler(fragment, event, isVisible, 1),
                    composer,
                    flags and 0x70
                )
                Unit
            }

            3 -> {
                val pair = p2 as Pair<*, *>
                val composer = p3 as Composer
                val primary = pair.first as MinimalMediaUIModel
                val options = pair.second as List<*>
                composer.startReplaceableGroup(1905819217)
                val host = state as MediaOptionsHost
                // The click lambda is rebuilt when host differs from the previous composition or
                // when nothing is cached yet. isVisible is not compared, so a new state object
                // with the same host keeps the old lambda.
                val changed = composer.changed(host)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue == Composer.Empty) {
                    val isVisible = owner as MutableState<Boolean>
                    rememberedValue = MultiLambda(16, host, isVisible)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onClick = rememberedValue as Function1<*, *>
                composer.endReplaceableGroup()
                // Kinds 3, 5, 6 and 8 all end in this call and differ only in how the click
                // callback is obtained. The callback is remembered here and in kind 6, but created
                // anew on every composition in kinds 5 and 8.
                e_2.q(primary, options, onClick, composer, 64)
                Unit
            }

            4 -> {
                val action = p2 as DownloadEvent
                val composer = p3 as Composer
                val fragment = state as MainNotificationsSettingsFragment
                val isVisible = owner as MutableState<Boolean>
                // A new UiAction is created on every composition, with nothing remembered.
                UiHelpers.ActionRow(null, UiAction(fragment, action, isVisible, 17), composer, 0)
                Unit
            }

            5 -> {
                val pair = p2 as Pair<*, *>
                val composer = p3 as Composer
                val primary = pair.first as MinimalMediaUIModel
                val options = pair.second as List<*>
                val actionHandler = state as SheetActionHandler
                val isVisible = owner as MutableState<Boolean>
                e_2.q(primary, options, SheetActionLambda(actionHandler, isVisible, 0), composer, 64)
                Unit
            }

            6 -> {
                val pair = p2 as Pair<*, *>
                val composer = p3 as Composer
                val primary = pair.first as MinimalMediaUIModel
                val options = pair.second as List<*>
                composer.startReplaceableGroup(-916536202)
                val dispatcher = state as ActionDispatcher
                // Same keyed caching as kind 3, keyed on the dispatcher instead of the host.
                val changed = composer.changed(dispatcher)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue == Composer.Empty) {
                    val isVisible = owner as MutableState<Boolean>
                    rememberedValue = BoundLambda(14, dispatcher, isVisible)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onClick = rememberedValue as Function1<*, *>
                composer.endReplaceableGroup()
                e_2.q(primary, options, onClick, composer, 64)
                Unit
            }

            7 -> {
                val actions = p2 as List<*>
                val composer = p3 as Composer
                // state and owner must both be ActionDispatcher instances.
                android.support.v4.media.session.b_2.g(
                    actions,
                    state as ActionDispatcher,
                    owner as ActionDispatcher,
                    composer,
                    8
                )
                Unit
            }

            8 -> {
                val episode = p2 as EpisodeUIModel
                val composer = p3 as Composer
                // Unlike kinds 3, 5 and 6, the payload is a whole episode, converted with
                // PodcastScreenHelper.toMinimal, and its options come from episode.contextActions.
                val primary = PodcastScreenHelper.toMinimal(episode)
                val viewModel = state as MediaActionViewModel<*>
                val isVisible = owner as MutableState<Boolean>
                val lambda = BoundLambda(22, viewModel, isVisible)
                e_2.q(primary, episode.contextActions, lambda, composer, 64)
                Unit
            }

            9 -> {
                val pair = p2 as Pair<*, *>
                val composer = p3 as Composer
                val subscriptionState = state as SubscriptionState
                // A legacy model yields its payButtonUIModel only when premiumSubscriptionUIModel
                // is SubscriptionBenefits. The newer model yields no button while
                // screenState.enabled is true, and otherwise the footer's button, which is null
                // when footer is null. Any other SubscriptionState throws UnhandledStateException.
                // For example, a PremiumSubscriptionDialogUIModel with screenState.enabled false
                // and a footer gives footer.button.
                val payButton = when (subscriptionState) {
                    is LegacyPremiumSubscriptionDialogUIModel -> {
                        val legacyModel = subscriptionState.premiumSubscriptionUIModel
                        if (legacyModel is SubscriptionBenefits) legacyModel.payButtonUIModel else null
                    }

                    is PremiumSubscriptionDialogUIModel -> {
                        if (subscriptionState.screenState.enabled) null else subscriptionState.footer?.button
                    }

                    else -> throw UnhandledStateException()
                }
                val models = pair.second as List<*>
                // The pair carries the current tab as a Number in first and the models list in
                // second.
                val currentTab = (pair.first as Number).toInt()
                val subscriptionEnabled = subscriptionState.enabled
                val subscriptionViewModel = owner as PremiumSubscriptionViewModel
                val subscribeRepository = subscriptionViewModel.subscriptionRepository
                // Each reference binds the repository read from the view model to a named method
                // taking no arguments. The two are onSubscribeToPremium here and onSignInClicked
                // below, and their final arguments, 0 and 1, also differ.
                val onSubscribeClicked = SubscriptionFunctionRef(
                    0,
                    subscribeRepository,
                    SubscriptionRepository::class.java,
                    "onSubscribeToPremium",
                    "onSubscribeToPremium()V",
                    0,
                    0
                )
                // The same property is read again, so each reference binds whatever
                // subscriptionRepository returns at its own read.
                val signInRepository = subscriptionViewModel.subscriptionRepository
                androidx.core.widget.j.t(
                    models,
                    payButton,
                    subscriptionEnabled,
                    currentTab,
                    onSubscribeClicked,
                    SubscriptionFunctionRef(
                        0,
                        signInRepository,
                        SubscriptionRepository::class.java,
                        "onSignInClicked",
                        "onSignInClicked()V",
                        0,
                        1
                    ),
                    composer,
                    8
                )
                Unit
            }

            else -> {
                // Reached for kind 10 and any value outside 0 to 9. As in kind 2, only the bits in
                // 0x70 of the flags are forwarded.
                val event = p2 as PremiumSectionPayload
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                val viewModel = state as PremiumSubscriptionViewModel
                val isVisible = owner as MutableState<Boolean>
                PremiumComponents.ActionRow(
                    PremiumSubscriptionDialogAction(viewModel, isVisible, 1),
                    event,
                    null,
                    composer,
                    flags and 0x70
                )
                Unit
            }
        }
    }
}
