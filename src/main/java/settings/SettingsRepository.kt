package settings

import kotlinx.coroutines.flow.Flow

/** The stored settings, observed. */
fun interface SettingsRepository {
    fun observe(): Flow<Any?>
}
