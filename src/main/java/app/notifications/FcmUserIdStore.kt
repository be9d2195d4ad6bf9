package app.notifications

import app.storage.FcmUidWriter
import app.storage.PreferencesSyncTask
import app.storage.SubscriptionPreferences
import auth.model.FCMToUserIDDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Stores which user the FCM token was registered for (FCM_TO_UID_KEY), then the registration's time (the first commit's
 * PreferencesSyncTask, which takes the stored pair: FCM_LAST_UPDATE_TIME, read by UserTokenUpdater's weekly check); emits the pair.
 */
internal fun SubscriptionPreferences.setFCMToUserID(token: String, userID: String): Flow<FCMToUserIDDTO> =
    flow { emit(FcmUidWriter(pref, FCMToUserIDDTO(token, userID))().also { PreferencesSyncTask(this@setFCMToUserID).run(it) }) }
