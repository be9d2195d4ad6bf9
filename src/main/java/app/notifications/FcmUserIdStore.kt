package app.notifications

import app.storage.FcmUidWriter
import app.storage.SubscriptionPreferences
import auth.model.FCMToUserIDDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Stores which user the FCM token was registered for (FCM_TO_UID_KEY); emits the stored pair once written. */
internal fun SubscriptionPreferences.setFCMToUserID(token: String, userID: String): Flow<FCMToUserIDDTO> =
    flow { emit(FcmUidWriter(pref, FCMToUserIDDTO(token, userID))()) }
