package app.episode

import kotlinx.coroutines.flow.Flow

/** The last source of MediaActionsStateStore's array (the user's subscription); invoke gives it as a flow. */
fun interface DownloadStateSource {
    operator fun invoke(): Flow<Any?>
}
