package messaging

import app.notifications.CloudMessagingRepository
import app.storage.SubscriptionPreferences
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

/** The user's local store of the messaging repository, as the token flows name it. */
internal val CloudMessagingRepository.complexPreferences: SubscriptionPreferences
    get() = userLocalDS

/** The data store behind the user's local store. */
internal val SubscriptionPreferences.complexPreferences: NonSafeComplexPreferences
    get() = pref
