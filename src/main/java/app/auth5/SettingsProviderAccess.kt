package app.auth5

import app.channel.ChannelHolder
import app.feed.flow.DownloadSettings
import app.feed.flow.RepositoryFlowProvider
import app.preferences.persist.AutoDownloadSettingsRepository
import kotlinx.coroutines.flow.Flow

/*
 * The startup jobs read the auto-download settings through their settings provider as
 * `settingsProvider.preferences.store.data()`: the provider's repository holder, the settings
 * repository it holds, and that repository's settings flow.
 */

internal val RepositoryFlowProvider.preferences: ChannelHolder get() = repository

internal val ChannelHolder.store: AutoDownloadSettingsRepository get() = channel

internal fun AutoDownloadSettingsRepository.data(): Flow<DownloadSettings> = getSettingsFlow()
