package app.episode

import kotlinx.coroutines.flow.Flow

/** Whether a download may start now (network and download settings allow it). */
fun interface DownloadRequirements {
    operator fun invoke(): Flow<Boolean>
}
