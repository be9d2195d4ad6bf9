package app.feed.flow

import app.preferences.persist.AutoDownloadSettingsRepository
import kotlinx.coroutines.flow.Flow

/** The repository's settings stream, as RepositoryFlowProvider reads it from its holder's channel. */
internal fun AutoDownloadSettingsRepository.receive(): Flow<DownloadSettings> = getSettingsFlow()
