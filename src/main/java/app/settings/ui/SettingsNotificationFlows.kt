package app.settings.ui

import Pd.k_2
import app.common.flow.FlowSource
import app.podcast.api.PodcastDataLoad
import app.premium.data.FetchAllCall

/**
 * The one-shot remote reads of the subscription notifications screen as flows
 * (NotificationsSubscriptionsViewModel): each flow emits the answer of its call once.
 */
object SettingsNotificationFlows {
    /** The podcasts' notification settings (PodcastDataLoad). */
    @JvmStatic
    fun podcasts(load: PodcastDataLoad): k_2<Any?> = k_2 { emit(load()) }

    /** The subscribed playlists' notification settings (FetchAllCall). */
    @JvmStatic
    fun playlists(call: FetchAllCall): FlowSource = FlowSource({ emit(call()) })
}
