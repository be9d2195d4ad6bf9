package app.timeline

import app.feature.DateExtensions
import app.storage.SubscriptionPreferences
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import java.text.SimpleDateFormat

/** The format the timeline stores its last-seen date in (and the my-count request's "after"). */
val DateExtensions.dateFormat: SimpleDateFormat get() = isoMillisEnglishFormat

/** The preferences store behind the subscription preferences (where the timeline's last-seen date is). */
val SubscriptionPreferences.complexPreferences: NonSafeComplexPreferences get() = pref

/** The data store's snapshots (DataStore.data). */
fun <T> androidx.datastore.core.DataStore<T>.a(): kotlinx.coroutines.flow.Flow<T> = data
