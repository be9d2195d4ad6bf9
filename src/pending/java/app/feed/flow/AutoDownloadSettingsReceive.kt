package app.feed.flow

import app.preferences.persist.AutoDownloadSettingsRepository
import kotlinx.coroutines.flow.Flow

/** The auto-download settings as they change (what RepositoryFlowProvider receives from its channel). */
internal fun AutoDownloadSettingsRepository.receive(): Flow<DownloadSettings> = getSettingsFlow()
