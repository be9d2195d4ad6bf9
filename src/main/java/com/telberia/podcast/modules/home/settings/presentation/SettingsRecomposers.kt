/*
 * Holds the arguments of one SettingsScreenContent call or one SettingsList call, so the
 * composition can replay that call with a fresh composer. ListRecomposer has no retry callback,
 * matching SettingsList's parameters.
 */
package com.telberia.podcast.modules.home.settings.presentation

import androidx.compose.runtime.Composer
import app.download.SubscriptionNotificationsSettingsUIModel
import com.telberia.podcast.modules.home.common.CallbackLambda
import com.telberia.podcast.modules.home.common.ItemLambda

/** Recomposes the settings screen content (kind 1) or its list (kind 4) with the arguments of their last run. */
class SettingsScreenRecomposer(
    private val fragment: SubscriptionsNotificationsSettingsFragment,
    private val uiModel: SubscriptionNotificationsSettingsUIModel,
    private val onRetry: CallbackLambda,
    private val onSubscriptionClick: ItemLambda,
    private val onPlaylistClick: ItemLambda,
    private val onPrinoLinClick: ItemLambda,
    private val onPodcastsAction: CallbackLambda,
    private val onPlaylistsAction: CallbackLambda,
    private val onPrinoLinAction: CallbackLambda,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int the runtime passes is ignored. The stored changed flags are reused with their lowest
     * bit set.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // The stored arguments go back in the order they were captured, with the composer of this
        // run.
        fragment.SettingsScreenContent(
            uiModel, onRetry, onSubscriptionClick, onPlaylistClick, onPrinoLinClick,
            onPodcastsAction, onPlaylistsAction, onPrinoLinAction, composer, changed or 1,
        )
    }
}

/** Recomposes the settings list with the arguments of its last run. */
class ListRecomposer(
    private val fragment: SubscriptionsNotificationsSettingsFragment,
    private val uiModel: SubscriptionNotificationsSettingsUIModel,
    private val onSubscriptionClick: ItemLambda,
    private val onPlaylistClick: ItemLambda,
    private val onPrinoLinClick: ItemLambda,
    private val onPodcastsAction: CallbackLambda,
    private val onPlaylistsAction: CallbackLambda,
    private val onPrinoLinAction: CallbackLambda,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * As above, the passed Int is dropped in favour of the stored flags with the lowest bit set.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Replays SettingsList with the captured model and callbacks on this run's composer.
        fragment.SettingsList(
            uiModel, onSubscriptionClick, onPlaylistClick, onPrinoLinClick,
            onPodcastsAction, onPlaylistsAction, onPrinoLinAction, composer, changed or 1,
        )
    }
}
