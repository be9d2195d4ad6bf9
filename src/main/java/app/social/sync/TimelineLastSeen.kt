package app.social.sync

import app.storage.SubscriptionPreferences
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The preferences store behind the subscription preferences, where the timeline keeps its last-seen date. */
val SubscriptionPreferences.complexPreferences: NonSafeComplexPreferences get() = pref

/** Stores [time] as the timeline's last-seen date (TIMELINE_LAST_SEEN_DATE), then emits it. */
fun lastSeenTimeFlow(preferences: NonSafeComplexPreferences, time: String): Flow<String> =
    flow { emit(LastSeenDateReader(preferences, time).read()) }
